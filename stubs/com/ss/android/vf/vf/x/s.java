// Stand-in for the download library of the ad SDK, which no registry serves: the installed-app check; nothing is installed here.
package com.ss.android.vf.vf.x;

public class s {
    public static boolean vf(Object p0, String p1) {
        return false;
    }
}

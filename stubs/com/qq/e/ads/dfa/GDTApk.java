// Stand-in for the GDT ad SDK's GDTApk: an APK offered for install.
package com.qq.e.ads.dfa;

public class GDTApk {
}

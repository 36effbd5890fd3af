// Stand-in for the GDT ad SDK's IGDTApkListener.
package com.qq.e.ads.dfa;

public interface IGDTApkListener {
}

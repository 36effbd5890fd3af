// Stand-in for the GDT ad SDK's HADI: the hybrid (web page) ad.
package com.qq.e.comm.pi;

public interface HADI {
    void loadUrl(String url);
}

// Stand-in for m of the ad SDK (package com.ss.android.vf.vf.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.m;

import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public interface m {
    default Map b() {
        return null;
    }
    default int be() {
        return 0;
    }
    default com.ss.android.vf.vf.cy.x bj() {
        return null;
    }
    default boolean bz() {
        return false;
    }
    default String cy() {
        return null;
    }
    default String d() {
        return null;
    }
    default List dj() {
        return null;
    }
    default String ei() {
        return null;
    }
    default String f() {
        return null;
    }
    default int fb() {
        return 0;
    }
    default boolean fc() {
        return false;
    }
    default boolean g() {
        return false;
    }
    default boolean hs() {
        return false;
    }
    default String i() {
        return null;
    }
    default boolean ia() {
        return false;
    }
    default String if__3() {
        return null;
    }
    default boolean k() {
        return false;
    }
    default void kk() {
    }
    default String m() {
        return null;
    }
    default String mh() {
        return null;
    }
    default JSONObject mp() {
        return null;
    }
    default boolean n() {
        return false;
    }
    default boolean nf() {
        return false;
    }
    default boolean p() {
        return false;
    }
    default com.ss.android.vf.vf.cy.s pa() {
        return null;
    }
    default String q() {
        return null;
    }
    default long qv() {
        return 0;
    }
    default List s() {
        return null;
    }
    default int sf() {
        return 0;
    }
    default void tt() {
    }
    default void u() {
    }
    default long uv() {
        return 0;
    }
    default String v() {
        return null;
    }
    default String vf() {
        return null;
    }
    default long x() {
        return 0;
    }
    default JSONObject xg() {
        return null;
    }
    default int ym() {
        return 0;
    }
    default boolean yn() {
        return false;
    }
    default String yq() {
        return null;
    }
    default boolean zg() {
        return false;
    }
}

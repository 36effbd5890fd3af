// Stand-in for tt of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

public class tt {
    public tt() {
    }
    public static String vf(Object p0, String p1) {
        if (!(p0 instanceof android.content.Context) || p1 == null) {
            return "";
        }
        android.content.Context context = (android.content.Context) p0;
        int id = context.getResources().getIdentifier(p1, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}

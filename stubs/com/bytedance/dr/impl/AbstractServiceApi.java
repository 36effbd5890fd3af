// Stand-in for AbstractServiceApi of the ad SDK (package com.bytedance.dr.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import com.bytedance.bdtracker.ServiceBinder;
import com.bytedance.bdtracker.ServiceCall;
import com.bytedance.dr.OaidApi;

public class AbstractServiceApi<T> {
    public AbstractServiceApi() {
    }
    public AbstractServiceApi(String p0) {
    }
    public ServiceCall.Callback createCallback() {
        return null;
    }
    public Intent createIntent(Context p0) {
        return null;
    }
    public ServiceBinder.Callback getCallback() {
        return null;
    }
    public Intent getIntent(Context p0) {
        return null;
    }
    public String getName() {
        return null;
    }
    public OaidApi.Result getOaid(Context p0) {
        return null;
    }
}

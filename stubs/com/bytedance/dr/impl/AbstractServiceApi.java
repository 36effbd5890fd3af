// Stand-in for AbstractServiceApi of the ad SDK (package com.bytedance.dr.impl), which no registry serves: an OAID reader
// that binds the vendor service named by its subclass (getIntent/getCallback, or createIntent/createCallback) and reads the id.
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import com.bytedance.bdtracker.PackageUtils;
import com.bytedance.bdtracker.ServiceBinder;
import com.bytedance.bdtracker.ServiceCall;
import com.bytedance.dr.OaidApi;

public class AbstractServiceApi<T> implements OaidApi {
    public final String packageName;

    public AbstractServiceApi() {
        this(null);
    }
    public AbstractServiceApi(String packageName) {
        this.packageName = packageName;
    }
    public ServiceCall.Callback<T, String> createCallback() {
        return null;
    }
    public Intent createIntent(Context context) {
        return null;
    }
    public ServiceBinder.Callback<T, String> getCallback() {
        return null;
    }
    public Intent getIntent(Context context) {
        return null;
    }
    public String getName() {
        return packageName;
    }
    public boolean support(Context context) {
        return context != null && PackageUtils.hasPackage(context, packageName);
    }
    public OaidApi.Result getOaid(Context context) {
        if (context == null) {
            return null;
        }
        String id = null;
        Intent intent = getIntent(context);
        ServiceBinder.Callback<T, String> callback = getCallback();
        if (intent != null && callback != null) {
            id = new ServiceBinder<>(context, intent, callback).fetch();
        } else {
            Intent callIntent = createIntent(context);
            ServiceCall.Callback<T, String> call = createCallback();
            if (callIntent != null && call != null) {
                id = new ServiceCall<>(context, callIntent, call).execute();
            }
        }
        OaidApi.Result result = new OaidApi.Result();
        result.id = id;
        return result;
    }
}

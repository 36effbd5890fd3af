// Stand-in for OaidBinderCallback of the ad SDK (package com.bytedance.dr.impl), which no registry serves: turns the bound
// vendor service into its interface; the service's own calls are not known here, so no id and flag pair is read.
package com.bytedance.dr.impl;

import android.os.IBinder;
import android.util.Pair;
import com.bytedance.bdtracker.ServiceBinder;
import com.bytedance.dr.aidl.IOaidService;

public class OaidBinderCallback implements ServiceBinder.Callback<IOaidService, Pair<String, Boolean>> {
    public final OaidApiImpl api;

    public OaidBinderCallback() {
        this(null);
    }
    public OaidBinderCallback(OaidApiImpl api) {
        this.api = api;
    }
    @Override
    public IOaidService asInterface(IBinder binder) {
        return IOaidService.Stub.asInterface(binder);
    }
    @Override
    public Pair<String, Boolean> call(IOaidService service) {
        return null;
    }
}

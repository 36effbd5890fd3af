// Stand-in for ServiceCall of the ad SDK (package com.bytedance.bdtracker), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.bdtracker;

import android.os.IBinder;
import com.bytedance.dr.aidl.IRegistrationCallback;
import com.bytedance.dr.aidl.IVersionProvider;

public class ServiceCall {
    public ServiceCall() {
    }
    public interface Callback<T, U> {
        IVersionProvider asInterface(IBinder p0);
        String call(IVersionProvider p0);
        String call(IRegistrationCallback p0);
    }
}

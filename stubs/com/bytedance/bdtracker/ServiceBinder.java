// Stand-in for ServiceBinder of the ad SDK (package com.bytedance.bdtracker), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.bdtracker;

import android.os.IBinder;
import com.bytedance.dr.aidl.IEventCallback;
import com.bytedance.dr.aidl.INameProvider;
import com.bytedance.dr.aidl.IOaidQueryService;

public class ServiceBinder {
    public ServiceBinder() {
    }
    public interface Callback<T, U> {
        IOaidQueryService asInterface(IBinder p0);
        String call(INameProvider p0);
        String call(IOaidQueryService p0);
        String call(IEventCallback p0);
    }
}

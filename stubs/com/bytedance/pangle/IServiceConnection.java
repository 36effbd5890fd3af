// Stand-in for IServiceConnection of the ad SDK (package com.bytedance.pangle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.RemoteException;

public class IServiceConnection {
    public IServiceConnection() {
    }
    public void connected(ComponentName p0, IBinder p1) throws RemoteException {
    }
    public int getId() throws RemoteException {
        return System.identityHashCode(this);
    }
}

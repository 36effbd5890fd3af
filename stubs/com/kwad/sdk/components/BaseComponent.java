// Stand-in for BaseComponent of the ad SDK (package com.kwad.sdk.components), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.components;

import android.content.Context;
import com.kwad.sdk.core.crypto.Encryptor;

public class BaseComponent {
    private long egidTime;
    private String egid2;
    public BaseComponent() {
    }
    public Encryptor createDataProvider() {
        return null;
    }
    public Class getComponentsType() {
        return null;
    }
    public String getEgidForReport() {
        return null;
    }
    public void init(Context p0) {
    }
    public int priority() {
        return 0;
    }
    public void setEgid2(String egid2) {
        this.egid2 = egid2;
    }
    public void setEgidTime(long egidTime) {
        this.egidTime = egidTime;
    }
}

// Stand-in for ZipEntryDirectory of the ad SDK (package com.bytedance.pangle.util.zip.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util.zip.model;

import java.util.ArrayList;

public class ZipEntryDirectory {
    private ArrayList vEntries;
    public ZipEntryDirectory() {
    }
    public void setEntries(ArrayList p0) {
        this.vEntries = p0;
    }
}

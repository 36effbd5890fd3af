// Stand-in for ZipEntryDirectory of the ad SDK (package com.bytedance.pangle.util.zip.io), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util.zip.io;

public class ZipEntryDirectory {
    public ZipEntryDirectory() {
    }
}

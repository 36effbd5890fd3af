// Stand-in for ElfFile of the ad SDK (package com.bytedance.pangle.installer), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.installer;

import java.io.File;

public class ElfFile {
    public ElfFile() {
    }
    public static boolean tryOpen(File p0) {
        return false;
    }
}

// Stand-in for PackageBinderHelper of the ad SDK (package com.bytedance.pangle.installer), which no registry serves: the device-side
// dex optimisation it asks for is not available here, so no entry is reported optimised.
package com.bytedance.pangle.installer;

public class PackageBinderHelper implements DexOptimizer.EntryChecker {
    @Override
    public boolean check(String pluginPkg, int version) {
        return false;
    }
}

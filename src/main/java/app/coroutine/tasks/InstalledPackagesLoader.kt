/*
 * Builds a map from installed package names to configs: it reads the installed applications, keeps
 * names found in an allowed list, then asks SplashAdContainer to create a config for each kept
 * name.
 */
package app.coroutine.tasks

import app.recents.SplashAdContainer

internal class InstalledPackagesLoader {

    suspend fun load(): HashMap<String, String> {
        val allowedPkgs = listOf<String>()
        val allowedConfigs = HashMap<String, String>()

        val installedPackages = SplashAdContainer.getInstalledApplications()
            .map { it.packageName }

        val installedAllowedPackages = ArrayList<String>()
        for (packageName in installedPackages) {
            if (allowedPkgs.contains(packageName)) {
                installedAllowedPackages.add(packageName)
            }
        }

        // Names are map keys, so a package reported twice ends with one entry, holding the config
        // from its last createConfig call.
        for (packageName in installedAllowedPackages) {
            allowedConfigs.put(packageName, SplashAdContainer.createConfig(packageName))
        }

        return allowedConfigs
    }
}

// Stand-in for the plugin loader's file store contract (package com.kwad.library.solder.lib.core), which no registry
// serves. The updater and installer name its steps in other words; each of those hands on to the store's own step.
package com.kwad.library.solder.lib.core;

import com.kwad.library.solder.lib.ext.PluginError;

import java.io.File;
import java.io.IOException;

public interface PluginDownloader {
    String buildPluginPath(String id, String version);

    void checkFreeSpace() throws IOException;

    File createCacheFile(String md5, boolean needPredictableName) throws IOException;

    void deleteByName(String id);

    void deleteFile(String id, String version);

    String getPathByName(String id);

    String installPlugin(Plugin plugin) throws PluginError.InstallError;

    boolean verifyPlugin(String id, String version, String md5);

    default void init() throws IOException {
        checkFreeSpace();
    }

    default void prepare(String id) {
        deleteByName(id);
    }

    default File download(String url, boolean needPredictableName) throws IOException {
        return createCacheFile(url, needPredictableName);
    }

    default String download(Plugin plugin) throws PluginError.InstallError {
        return installPlugin(plugin);
    }

    default boolean isDownloaded(String id, String version, String md5) {
        return verifyPlugin(id, version, md5);
    }

    default String getDownloadPath(String id, String version) {
        return buildPluginPath(id, version);
    }

    default void deleteVersion(String id, String version) {
        deleteFile(id, version);
    }
}

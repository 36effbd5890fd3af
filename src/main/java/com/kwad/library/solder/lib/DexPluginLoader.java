/*
 * Loads a plugin archive in several steps: the parent class checks that the file exists, a
 * directory beside the archive is set up, the archive's entries are unpacked into it (or files
 * already there are reused), the configured file hashes are checked, and the directory is injected
 * into a class loader. The load method drives the whole sequence. The extractPlugin and
 * getExtractDir methods take their directory names from executorConfig, and verifyFiles reads
 * config.fileHashes. Each failure becomes a PluginError.LoadError: 4003 for directory setup, 4004
 * for extraction or injection, and 4001 or 4008 from verification.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.library.solder.lib.extract.ApkExtractor;
import com.kwad.library.solder.lib.ext.ClassLoaderInjector;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.HashUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import runtime.strings.builder.impl.StringBuilderHelper;
import runtime.strings.decode.base.impl.StringDecoder;

/**
 * 解压、校验并注入插件的 Loader
 */
public class DexPluginLoader extends PluginFileLoader {

    public DexPluginLoader(String id) {
        super(id);
    }

    /**
     * 校验文件
     */
    private void verifyFiles(Set<File> files) throws PluginError.LoadError {
        // Verification is skipped when there is no config, no configured hashes, or a null file
        // set, and names with an empty hash are skipped too; for example, fileHashes {"a.dex":
        // "h1", "b.so": ""} checks only a.dex.
        if (null != config && config.fileHashes.size() > 0 && null != files) {
            for (Map.Entry<String, String> fileHashItem : config.fileHashes.entrySet()) {
                String fileName = fileHashItem.getKey();
                String verifyHash = fileHashItem.getValue();
                if (!TextUtils.isEmpty(verifyHash)) {
                    boolean found = false;
                    for (File f : files) {
                        String realHash = HashUtils.computeHash(f);
                        if (f.getName().equals(fileName)) {
                            // Matched
                            found = true;
                            // On a mismatch every extracted file is deleted before 4008 is thrown,
                            // so the directory becomes empty and the next extractPlugin call
                            // unpacks the archive again instead of reusing the bad files.
                            if (!TextUtils.equals(realHash, verifyHash)) {
                                deleteFiles(files);
                                StringBuilder builder = new StringBuilder();
                                builder.append(f.getName());
                                StringBuilderHelper.appendPair(new byte[]{}, 165, builder, realHash);
                                String logMessage = StringBuilderHelper.appendPairAndBuild(new byte[]{},
                                        24, builder, verifyHash);
                                throw new PluginError.LoadError(new Exception(logMessage), 4008);
                            }
                            break;
                        }
                    }
                    // A configured name that matches no extracted file fails with 4001; the
                    // extracted files stay, but load still deletes the source archive.
                    if (!found) {
                        StringBuilder builder = StringBuilderHelper.newBuilder(fileName);
                        String message = StringBuilderHelper.appendAndBuild(new byte[]{}, 149, builder);
                        throw new PluginError.LoadError(new Exception(message), 4001);
                    }
                }
            }
        }
    }

    /**
     * Removes only the listed files; the extraction directory itself is kept.
     */
    private static void deleteFiles(Set<File> files) {
        for (File file : files) {
            FileUtils.delete(file);
        }
    }

    @Override
    public void load(Context context, String filePath) throws PluginError.LoadError {
        super.load(context, filePath);

        File extractDir;
        new StringBuilder(StringDecoder.decode(new byte[]{}, 129)).append(getId());

        final File pluginFile = new File(filePath);

        // The local extractDir and the inherited installDir point to the same directory, and
        // installDir is the one later passed to the injector; a failure to create it maps to 4003.
        try {
            extractDir = installDir = getExtractDir(pluginFile);
        } catch (IOException e) {
            throw new PluginError.LoadError(e, 4003);
        }

        Set<File> files = null;
        try {
            files = extractPlugin(context, pluginFile, extractDir);
        } catch (IOException e) {
            throw new PluginError.LoadError(e, 4004);
        }

        // 校验不过，删除插件的文件
        try {
            // When verification fails, the source archive at filePath is deleted as well and the
            // same error is rethrown unchanged.
            verifyFiles(files);
        } catch (PluginError.LoadError loadError) {
            FileUtils.delete(pluginFile);
            throw loadError;
        }

        // 进行插件库的注入
        ClassLoader classLoader = config != null && config.classLoader != null ? config.classLoader : this.getClass()
                .getClassLoader();
        // Injection uses config.classLoader when one is set, otherwise the loader of this class.
        // It runs while holding the Runtime object's monitor, so injections that lock the same
        // object run one at a time. Any Throwable, errors included, is wrapped as 4004.
        synchronized (Runtime.getRuntime()) {
            try {
                ClassLoaderInjector.inject(classLoader, installDir);
            } catch (Throwable e) {
                throw new PluginError.LoadError(e, 4004);
            }
        }
    }

    /**
     * 获取插件 文件
     */
    private Set<File> extractPlugin(Context context, File pluginFile, File extractDir) throws IOException {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 73)).append(extractDir);

        final Set<File> result = new HashSet<>();

        // A non-empty extraction directory is returned as it is, without being compared with the
        // archive; only verifyFiles checks its contents afterwards.
        if (extractDir.exists()) {
            final String[] existFiles = extractDir.list();
            if (null != existFiles && existFiles.length > 0) {
                // Already extracted
                for (String name : existFiles) {
                    String abs = StringBuilderHelper.join(new StringBuilder().append(extractDir.getAbsolutePath()), File.separator, name);
                    result.add(new File(abs));
                }
                return result;
            }
        }

        // 将插件包解压到临时目录
        final File tempDir = new File(extractDir.getParentFile(), executorConfig.getTempDirName());
        // The temporary directory is a sibling of the extraction directory, named by
        // executorConfig, and is deleted once every entry has been handled.
        FileUtils.ensureDir(tempDir);

        for (String entry : ApkExtractor.listEntries(pluginFile, tempDir)) {
            new StringBuilder(StringDecoder.decode(new byte[]{}, 235)).append(entry);
            // Entries for which extractEntry returns null are left out of the result, so
            // verifyFiles reports them as not found if they have a configured hash.
            File extracted = ApkExtractor.extractEntry(tempDir, entry, extractDir);
            if (null != extracted) {
                result.add(extracted);
            }
        }

        FileUtils.delete(tempDir);
        return result;
    }

    /**
     * 获取解压 目录
     */
    private File getExtractDir(File file) throws IOException {
        // The extraction directory sits beside the plugin file, so /x/plugin.apk gives /x/<extract
        // dir name>.
        File extractedDir = new File(file.getParentFile(), executorConfig.getExtractDirName());
        FileUtils.ensureDir(extractedDir);
        return extractedDir;
    }

}

/*
 * Installs the plugin bundled in the app's assets into a given file and records its version and
 * signature in a config file. It first checks that the asset directory lists the plugin entry,
 * then clears older plugins through PluginFileHelper and writes the config line. The asset is then
 * copied either unchanged or, when a XOR key is configured, with every byte after a fixed-length
 * prefix XORed with that key. On success the output is made read-only, and any failure or false
 * result ends in a thrown exception.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.comm.constants.CustomPkgConstants;
import com.qq.e.comm.constants.Sig;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.GDTLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

import stringguard.runtime.decoder.core.text.StringDecoder;

public class AssetPluginInstaller {

    /**
     * Returns normally only when the asset exists, the copy finishes and the read-only step
     * succeeds; every other path throws.
     */
    public static void installFromAssets(Context context, File outputPlugin, File configFile) throws Throwable {
        AssetManager assets = context.getAssets();
        InputStream is = null;
        FileOutputStream os = null;
        boolean isSuccess = false;
        try {
            String assetName = PluginFileHelper.pluginDirName;
            String[] assetFiles = assets.list(NativeStringDecoder.decodeString(new byte[]{}, 128));
            // A negative search result means the plugin entry is missing; the error message then
            // lists the directory's entries joined by a separator, or a fixed text when the
            // listing is empty.
            if (Arrays.binarySearch(assetFiles, NativeStringDecoder.decodeString(new byte[]{}, 50)) < 0) {
                String assetInfo = "";
                if (assetFiles != null && assetFiles.length > 0) {
                    assetInfo = TextUtils.join(StringDecoder.decode(new byte[]{}, 48), assetFiles);
                } else {
                    assetInfo = StringDecoder.decode(new byte[]{}, 15);
                }
                String message = NativeStringDecoder.decodeString(new byte[]{}, 137) + assetInfo;
                GDTLogger.e(message);
                throw new Exception(message);
            }
            String pluginAssetName = NativeStringDecoder.decodeString(new byte[]{}, 128) + File.separator + NativeStringDecoder.decodeString(new byte[]{}, 50);
            String assetSign = Sig.ASSET_PLUGIN_SIG;
            // A null signature becomes an empty string, so the config line written below is always
            // version, separator, then signature text.
            assetSign = assetSign == null ? "" : assetSign;
            PluginFileHelper.cleanOldPlugins(context);
            PluginFileHelper.writeStringToFile(SDKStatus.getBuildInPluginVersion() + StringDecoder.decode(new byte[]{}, 37) + assetSign, configFile);
            // With no XOR key the asset is copied unchanged, and copyStream's boolean becomes the
            // success flag.
            if (TextUtils.isEmpty(CustomPkgConstants.getAssetPluginXorKey())) {
                isSuccess = PluginFileHelper.copyStream(assets.open(pluginAssetName), outputPlugin);
            } else {
                is = assets.open(pluginAssetName);
                if (!outputPlugin.canWrite()) {
                    outputPlugin.setWritable(true);
                }
                os = new FileOutputStream(outputPlugin);
                int byteCount;
                int b;
                int i;
                // ki walks the key cyclically, and it only advances on XORed bytes; with a 4-byte
                // key, bytes 64 to 67 use key[0] to key[3] and byte 68 starts again at key[0].
                byte[] key = CustomPkgConstants.getAssetPluginXorKey().getBytes(Charset.forName(NativeStringDecoder.decodeString(new byte[]{}, 214)));
                byte[] bytes = new byte[1024];
                int ki = 0;
                int keyLenth = key.length;
                int position = 0;
                // The first 64 bytes are copied as they are, the rest is XORed with the key
                while ((byteCount = is.read(bytes)) > 0) {
                    for (i = 0; i < byteCount; ++i) {
                        // position counts across all reads, not per buffer, so the prefix left
                        // unchanged stays exactly 64 bytes even when it spans several reads.
                        if (position++ >= 64) {
                            b = bytes[i];
                            bytes[i] = (byte)(b ^ key[ki++ % keyLenth]);
                        }
                    }
                    os.write(bytes, 0, byteCount);
                }
                isSuccess = true;
            }
            // Success now also depends on PluginFileHelper.makeReadOnly accepting the output file.
            if (isSuccess) {
                isSuccess = PluginFileHelper.makeReadOnly(outputPlugin, context);
            }
        } catch (Throwable e) {
            // Any error is logged and rethrown as the same Throwable.
            GDTLogger.e(StringDecoder.decode(new byte[]{}, 76), e);
            throw e;
        } finally {
            // Close errors are ignored, so they never replace an exception already being thrown.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e1) {
            }
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
            }
        }
        // Reached without an exception only when the copy or the read-only step reported false.
        if (!isSuccess) {
            throw new Exception(NativeStringDecoder.decodeString(new byte[]{}, 162));
        }
    }

}

/*
 * Base loader whose load only confirms that the plugin file exists and throws LoadError 4001 when
 * it does not. DexPluginLoader calls this first and then does its own extraction and injection.
 */
package com.kwad.library.solder.lib;

import android.content.Context;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.library.solder.lib.core.BasePlugin;
import com.kwad.library.solder.lib.ext.PluginError;

import java.io.File;

import runtime.strings.decode.base.impl.StringDecoder;

/**
 * 校验插件文件是否存在
 */
public class PluginFileLoader extends BasePlugin {

    public PluginFileLoader(String id) {
        super(id);
    }

    /**
     * 检查对应的文件是否 存在
     */
    private static void checkPluginFile(File file) throws PluginError.LoadError {
        // A missing file uses code 4001, the same code DexPluginLoader uses when a hashed file is
        // absent after extraction.
        if (!file.exists()) {
            throw new PluginError.LoadError(StringDecoder.decode(new byte[]{}, 125), 4001);
        }
        final String path = file.getAbsolutePath().trim();
        if (!path.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 15))) {
            new StringBuilder(StringDecoder.decode(new byte[]{}, 82)).append(file.getAbsolutePath());
        }
    }

    @Override
    public void load(Context context, String filePath) throws PluginError.LoadError {
        new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 2))
                .append(filePath);
        // No other state is set here, so subclasses can rely on the file existing only once this
        // returns.
        checkPluginFile(new File(filePath));
    }

}

/*
 * Pairs a plugin file with its info file and checks that they match. verify reads the info file as
 * a version and a signature split by a separator, then checks the signature against the plugin
 * file's digest through the shared PluginSignatureVerifier. Only after that check passes are
 * version and signature stored.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;

public class PluginInfo {

  public final File pluginFile;
  public final File infoFile;
  /**
   * version and signature change only when verify passes the signature check; content holds the
   * raw info text after any read.
   */
  public int version;
  public String signature;
  public String content;

  public boolean verify(Context context, boolean needReadonly) {
    try {
      if (infoFile.exists() && pluginFile.exists()) {
        content = PluginFileHelper.readFileToString(infoFile);
        if (TextUtils.isEmpty(content)) {
          return false;
        }
        String[] ss = content.split(NativeStringDecoder.decodeString(new byte[]{}, 16));
        // Exactly two parts are required; a version that fails to parse leaves 0, but the
        // signature is still checked.
        if (ss.length == 2) {
          String pluginSign = ss[1];
          int v = 0;
          try {
            v = Integer.parseInt(ss[0]);
          } catch (Throwable ignore) {
          }
          if (PluginSignatureVerifier.getInstance().verifyFile(pluginSign, pluginFile)) {
            signature = pluginSign;
            version = v;
            // On API 34+ with a target of 34+, make the plugin file read-only when requested
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                context != null &&
                context.getApplicationInfo() != null &&
                context.getApplicationInfo().targetSdkVersion >= 34 && needReadonly) {
              // If the file is still writable or executable, the result is whether setReadOnly
              // succeeded; otherwise the file only needs to be readable.
              if (pluginFile.canWrite() || pluginFile.canExecute()) {
                return pluginFile.setReadOnly();
              } else {
                return pluginFile.canRead();
              }
            }
            return true;
          }
        }
      }
    } catch (Throwable error) {
      //ignore error
    }
    // Missing files, malformed content, a failed signature or any thrown error all end here with
    // false.
    return false;
  }

  public PluginInfo(File pluginFile, File infoFile) {
    this.pluginFile = pluginFile;
    this.infoFile = infoFile;
  }

  public String getContent() {
    return content;
  }
}

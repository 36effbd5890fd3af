/*
 * Thin wrappers around the Activity permission request and the Context permission check for this
 * process's own pid and uid.
 */
package com.bytedance.sdk.openadsdk.core.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

/**
 * 权限管理工具类
 */
public class PermissionUtils {
  /**
   * 请求权限
   */
  public static void requestPermissions(Activity activity, String[] permissions,
                                        int requestCode) {
    activity.requestPermissions(permissions, requestCode);
  }

  /**
   * 检查权限
   */
  public static int checkSelfPermission(Context context, String permission) {
    // A null permission is rejected here instead of being passed to the platform.
    if (permission == null) {
      throw new IllegalArgumentException(NativeStringDecoder.decodeString(new byte[]{},
              58));
    }
    try {
      return context.checkPermission(permission, Process.myPid(), Process.myUid());
    } catch (Throwable e) {
      LogUtils.printStackTrace(e);
      // -1 equals PackageManager.PERMISSION_DENIED, so any failure in the check is reported as
      // denied.
      return -1;
    }
  }
}

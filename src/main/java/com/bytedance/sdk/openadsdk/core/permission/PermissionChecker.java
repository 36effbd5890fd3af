/*
 * Answers whether this app holds a permission in two ways: a package-manager grant check through
 * hasPermission (also reached through the singleton's check), and an AppOps mode check through
 * checkPermission, which delegates to the private checkAppOpPermission. The AppOps path maps the
 * permission string to an op name, asks AppOpsManager for the mode of the calling uid and this
 * package, and logs each step. Neither path keeps state between calls, and the one eagerly created
 * instance exposes only the package-manager check.
 */
package com.bytedance.sdk.openadsdk.core.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import encrypted.strings.runtime.decoder.core.StringDecoder;

/**
 * 权限校验工具类，支持标准权限校验与 AppOps 权限校验。
 */
public final class PermissionChecker {

    private static final String TAG = "";

    private PermissionChecker() {
    }

    /**
     * 校验单个权限是否已授予。
     *
     * @param context    上下文
     * @param permission 要校验的权限字符串
     * @return true 表示已授予，false 表示未授予
     */
    public static boolean hasPermission(Context context, String permission) {
        // The grant is checked for this app's own package name, and only PERMISSION_GRANTED
        // counts, so PERMISSION_DENIED (-1) gives false.
        return context.getPackageManager().checkPermission(permission, context.getPackageName())
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 对权限进行 AppOps 模式校验。
     *
     * @param context    上下文
     * @param permission 要校验的权限字符串
     * @return true 表示 AppOps 允许或校验过程出错，false 表示未允许
     */
    private static boolean checkAppOpPermission(Context context, String permission) {
        LogUtils.v(TAG, NativeStringDecoder.decodeString(new byte[]{},
                55) + permission);
        // 仅在查询 AppOps 之前出错时视为已授予
        boolean grantedOnError = true;
        // An exception thrown before a mode is known, for example from the system service lookup
        // or from checkOp, reaches the catch with grantedOnError still true, so the permission is
        // reported as granted.
        try {
            String op;
            // Three fixed permission strings each map to their own op name, and anything else
            // falls through to the generic rewrite below.
            if (permission.equals(StringDecoder.decodeString(new byte[]{}, 236))) {
                op = NativeStringDecoder.decodeString(new byte[]{}, 35);
            } else if (permission.equals(StringDecoder.decodeString(new byte[]{}, 207))) {
                op = NativeStringDecoder.decodeString(new byte[]{}, 42);
            } else if (permission.equals(NativeStringDecoder.decodeString(new byte[]{},
                    14))) {
                op = StringDecoder.decodeString(new byte[]{}, 243);
            } else {
                // Generic mapping: the first match of a fixed pattern is replaced and the result
                // is lowercased to form the op name.
                op = permission.replaceFirst(StringDecoder.decodeString(new byte[]{}, 130), StringDecoder.decodeString(new byte[]{}, 180)).toLowerCase();
            }
            int mode = ((AppOpsManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 114)))
                    .checkOp(op, Binder.getCallingUid(), context.getPackageName());
            LogUtils.v(TAG,
                    StringDecoder.decodeString(new byte[]{}, 208)
                            + mode + NativeStringDecoder.decodeString(new byte[]{},
                            172) + op);
            // Only MODE_ALLOWED counts as granted. Every other mode falls through to false.
            if (mode == AppOpsManager.MODE_ALLOWED) {
                return true;
            }
            // This is cleared once a definite non-allowed mode is known, so an exception thrown
            // later while logging still returns false.
            grantedOnError = false;
            LogUtils.v(TAG,
                    StringDecoder.decodeString(new byte[]{},
                            86) + op);
            return false;
        } catch (Exception e) {
            LogUtils.v(TAG, StringDecoder.decodeString(new byte[]{}, 209) + e);
            return grantedOnError;
        }
    }

    /**
     * 通过 AppOps 校验单个权限是否已授予。
     *
     * @param context    上下文
     * @param permission 要校验的权限字符串
     * @return true 表示已授予，false 表示未授予
     */
    public static boolean checkPermission(Context context, String permission) {
        return checkAppOpPermission(context, permission);
    }
    private static final PermissionChecker INSTANCE = new PermissionChecker();

    /**
     * Instance form of the package-manager check, not of the AppOps check.
     */
    public boolean check(Context context, String permission) {
        return hasPermission(context, permission);
    }
    public static PermissionChecker getInstance() {
        return INSTANCE;
    }
}

/*
 * Static helpers that decode Base64 payloads into bitmaps or files, create image files in a
 * subfolder of the external DCIM directory, and answer permission and hardware-feature questions.
 * saveBase64ToFile builds on createTimestampedFile, and createDefaultImageFile records its result
 * in lastFilePath. hasFeature builds a bitmask of FLAG_ values, caches it in the shared static
 * featureFlags and afterwards only tests bits against it. All state lives in mutable public static
 * fields shared by every caller.
 */
package com.bytedance.sdk.openadsdk.bridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.bytedance.sdk.component.utils.LogUtils;
import com.textguard.decode.impl.TextDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import stringguard.runtime.decode.core.impl.StringDecoder;

public class DeviceUtils {
    /**
     * Subfolder under DCIM used by createDefaultImageFile; createTimestampedFile builds its folder
     * from its own decoded name.
     */
    public static String folderName = TextDecoder.decodeString(new byte[]{}, 58);
    /**
     * Absolute path of the last file returned by createDefaultImageFile; stays null until that
     * method succeeds once.
     */
    public static String lastFilePath = null;
    public static int defaultQuality = 1;
    public static int maxFrameRate = 30;
    public static long maxFileSize = 15360L;
    /**
     * Cached bitmask filled in by hasFeature; 0 means not yet computed, so it is rebuilt on every
     * call while no bit is set.
     */
    public static int featureFlags = 0;
    /**
     * Each flag is a distinct power of two, so flags can be OR-ed into featureFlags and tested
     * with AND, e.g. FLAG_GPS | FLAG_COMPASS is 12.
     */
    public static int FLAG_CAMERA = 1;
    public static int FLAG_MICROPHONE = 2;
    public static int FLAG_GPS = 4;
    public static int FLAG_COMPASS = 8;
    public static int FLAG_BLUETOOTH = 16;
    public static int FLAG_TELEPHONY = 32;

    /**
     * Malformed Base64 throws IllegalArgumentException from Base64.decode, while bytes that are
     * not a supported image make BitmapFactory return null.
     */
    public static Bitmap decodeBitmap(String paramString) {
        byte[] bytes = Base64.decode(paramString, 2);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Flag 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions from the
     * manifest; the name must match exactly. This shows only that the permission is declared, not
     * that it was granted, and gives false when the package is not found.
     */
    public static boolean isPermissionDeclared(Context paramContext, String paramString) {
        try {
            String[] permissions = paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 4096).requestedPermissions;
            if (permissions.length > 0)
                for (int i = 0; i < permissions.length; i++)
                    if (paramString.equals(permissions[i]))
                        return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return false;
    }

    /**
     * Checks the runtime grant, unlike isPermissionDeclared; checkSelfPermission exists from API
     * 23, hence the annotation.
     */
    @RequiresApi(api = 23)
    public static boolean isPermissionGranted(Context context, String permisson) {
        return context.checkSelfPermission(permisson) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Creates the DCIM subfolder if needed, then a file with a fixed decoded name inside it,
     * reusing the file if it already exists; returns null on IOException.
     */
    public static File createDefaultImageFile() {
        try {
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + File.separator
                    + folderName);
            if (!mediaStorageDir.exists())
                mediaStorageDir.mkdirs();
            File file = new File(mediaStorageDir, TextDecoder.decodeString(new byte[]{}, 31));
            if (!file.exists())
                file.createNewFile();
            // Set only on success, so after an IOException lastFilePath still holds the previous
            // path.
            lastFilePath = file.getAbsolutePath();
            return file;
        } catch (IOException localIOException) {
            return null;
        }
    }

    /**
     * Builds the file name from the current minute, second and millisecond, joined by decoded
     * separators and followed by the extension. At 14:05:09.042 the numeric parts are 5, 9 and 42,
     * with no zero padding. The hour is not part of the name, so an existing file with the same
     * name is reused.
     */
    public static File createTimestampedFile(String extension) {
        try {
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory() , Environment.DIRECTORY_DCIM + File.separator
                    + StringDecoder.decodeString(new byte[]{}, 128));
            if (!mediaStorageDir.exists())
                mediaStorageDir.mkdirs();
            Calendar calendar = Calendar.getInstance();
            File file = new File(mediaStorageDir, calendar.get(Calendar.MINUTE) + StringDecoder.decodeString(new byte[]{}, 198) + calendar.get(Calendar.SECOND) + StringDecoder.decodeString(new byte[]{}, 224) + calendar.get(Calendar.MILLISECOND) + TextDecoder.decodeString(new byte[]{}, 204) + extension);
            if (!file.exists())
                file.createNewFile();
            return file;
        } catch (IOException localIOException) {
            return null;
        }
    }

    /**
     * Returns the new timestamped file holding the decoded bytes, or null when the file cannot be
     * created or the write throws an IOException.
     */
    public static File saveBase64ToFile(String extension, String base64Data) {
        FileOutputStream outputStream = null;
        File file;
        try {
            file = DeviceUtils.createTimestampedFile(extension);
            // A null file means createTimestampedFile hit an IOException; the exists() test also
            // rejects a file that was not actually created.
            if ((file == null) || (!file.exists()))
                return null;
            byte[] data = Base64.decode(base64Data, 2);
            outputStream = new FileOutputStream(file);
            outputStream.write(data, 0, data.length);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            if (outputStream != null)
                try {
                    outputStream.close();
                } catch (IOException e1) {
                    LogUtils.logError(e1);
                }
            // Callers get null after a failed write, but the file created above is not deleted.
            file = null;
        } finally {
            if (outputStream != null)
                try {
                    outputStream.close();
                } catch (IOException e) {
                    LogUtils.logError(e);
                }
        }
        return file;
    }

    /**
     * Reports whether any bit of permissionFlag is set, computing the whole mask on first use. The
     * camera bit depends only on declared permissions; microphone and telephony also need the
     * hardware feature; GPS, compass and Bluetooth depend on the hardware feature alone.
     */
    public static boolean hasFeature(Context context, int permissionFlag) {
        if (featureFlags == 0) {
            boolean primaryPermissionDeclared;
            boolean secondaryPermissionDeclared;
            // From API 33 one permission name replaces the pair checked below, and the second
            // check counts as passed.
            if (Build.VERSION.SDK_INT >= 33) {
                primaryPermissionDeclared = isPermissionDeclared(context, StringDecoder.decodeString(new byte[]{}, 252));
                secondaryPermissionDeclared = true;
            } else {
                primaryPermissionDeclared = isPermissionDeclared(context, StringDecoder.decodeString(new byte[]{}, 37));
                secondaryPermissionDeclared = isPermissionDeclared(context, StringDecoder.decodeString(new byte[]{}, 126));
            }
            boolean microphonePermissionDeclared = isPermissionDeclared(context, TextDecoder.decodeString(new byte[]{}, 155));
            boolean telephonyPermissionDeclared = isPermissionDeclared(context, TextDecoder.decodeString(new byte[]{}, 81));
            PackageManager packageManager = context.getPackageManager();
            if ((primaryPermissionDeclared) && (secondaryPermissionDeclared))
                featureFlags = FLAG_CAMERA | featureFlags;
            if ((microphonePermissionDeclared) && (packageManager.hasSystemFeature(TextDecoder.decodeString(new byte[]{}, 139))))
                featureFlags = FLAG_MICROPHONE | featureFlags;
            if (packageManager.hasSystemFeature(StringDecoder.decodeString(new byte[]{}, 60)))
                featureFlags = FLAG_GPS | featureFlags;
            if (packageManager.hasSystemFeature(StringDecoder.decodeString(new byte[]{}, 230)))
                featureFlags = FLAG_COMPASS | featureFlags;
            if (packageManager.hasSystemFeature(StringDecoder.decodeString(new byte[]{}, 243)))
                featureFlags = FLAG_BLUETOOTH | featureFlags;
            if ((telephonyPermissionDeclared) && (packageManager.hasSystemFeature(StringDecoder.decodeString(new byte[]{}, 142))))
                featureFlags = FLAG_TELEPHONY | featureFlags;
        }
        // Any overlap is enough: hasFeature(ctx, FLAG_GPS | FLAG_COMPASS) is true if either bit is
        // set.
        return (featureFlags & permissionFlag) != 0;
    }

    /**
     * Both checks must pass. From API 33 only one permission name is checked and the second counts
     * as granted; below that, both names must be granted at runtime.
     */
    @RequiresApi(api = 23)
    public static boolean hasStoragePermission(Context context) {
        boolean perm1Granted;
        boolean perm2Granted;
        if (Build.VERSION.SDK_INT >= 33) {
            perm2Granted = true;
            perm1Granted = context.checkSelfPermission(TextDecoder.decodeString(new byte[]{}, 193)) == PackageManager.PERMISSION_GRANTED;

        } else {
            perm1Granted = context.checkSelfPermission(StringDecoder.decodeString(new byte[]{}, 111)) == PackageManager.PERMISSION_GRANTED;
            perm2Granted = context.checkSelfPermission(StringDecoder.decodeString(new byte[]{}, 18)) == PackageManager.PERMISSION_GRANTED;
        }
        return (perm2Granted) && (perm1Granted);
    }
}

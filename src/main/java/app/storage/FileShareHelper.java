/*
 * Opens a file in another app by wrapping it in a FileProvider content URI with read access
 * granted; a null file does nothing.
 */
package app.storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.text.simple.codec.core.StringDecoder;

import java.io.File;

public class FileShareHelper {
    
    public static final String SHARE_KEY = StringDecoder.decode(new byte[]{}, 183);
    
    public static void shareFile(Context context, File file) {

        if (file != null) {
            Intent intent = new Intent(NativeStringDecoder.decodeString(new byte[]{}, 41));
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus a decoded suffix and must match a declared
            // FileProvider, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, 176), file);
            intent.setDataAndType(uri, NativeStringDecoder.decodeString(new byte[]{}, 121));
            // addFlags keeps the read grant set above. A new task is needed because the Context
            // may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        }
    }
}

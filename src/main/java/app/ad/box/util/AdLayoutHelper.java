/*
 * Keeps an ad layout width in density-independent pixels. It starts at 320, can be replaced by a
 * nonzero value read from preferences, and can be measured from a laid-out view and written back
 * to preferences. It also checks whether a key's keyed hash matches either of two cached hash
 * strings.
 */
package app.ad.box.util;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.storage.PrefsUtils;
import app.storage.HashUtils;
import ad.core.container.AdManager2;
import app.toast.DensityUtil;
import app.text.decode.codec.bytes.StringDecoder;

public class AdLayoutHelper {
    private static String cachedKeyA = "";
    private static String cachedKeyB = "";
    public static int defaultWidth = 320;

    /**
     * A null or empty key returns false before any hashing. Otherwise the hash is compared against
     * cachedKeyB and then cachedKeyA.
     */
    public static boolean isCachedKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        String hashWithKey = HashUtils.hashWithKey(key);
        return cachedKeyB.equals(hashWithKey) || cachedKeyA.equals(hashWithKey);
    }

    public static int loadDefaultWidth() {
        int savedWidth = PrefsUtils.getInt(NativeStringDecoder.decodeString(new byte[0], 86), StringDecoder.decode(new byte[0], 3), 0);
        // A stored 0 means no width was saved, so the current value is kept. For example, a stored
        // 360 replaces 320.
        if (savedWidth != 0) {
            defaultWidth = savedWidth;
        }
        return defaultWidth;
    }

    public static void measureViewWidth(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so it runs on one layout pass only. Otherwise
                // every later layout would measure again and write to preferences again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The pixel width is converted to dp using the context held by the AdManager2
                // singleton.
                int widthDp = DensityUtil.pxToDp(AdManager2.getInstance().getContext(), view.getWidth());
                AdLayoutHelper.defaultWidth = widthDp;
                PrefsUtils.putInt(StringDecoder.decode(new byte[0], 13), NativeStringDecoder.decodeString(new byte[0], 220), widthDp);
            }
        });
    }
}

/*
 * Appends styled text rows to a LinearLayout and reports screen or window dimensions. showText
 * first substitutes one marker in the string, then passes text containing another marker to
 * addWrappedText, which splits it into one justified row per piece; any other text goes to
 * addPlainText as a single plain TextView. Rows are black, 16 sp, full width and wrap-content
 * height, with 10 dp of extra line spacing. The static lineSpacing carries the last wrapped row's
 * spacing across calls and becomes the bottom margin of later rows. A view that is not a
 * LinearLayout receives nothing.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.banner.JustifiedTextView;

import app.storage.LogUtils;
import app.security.strings.codec.impl.StringDecoder;

public class TextLayoutHelper {
    /**
     * Holds -1 until the first wrapped row is added, then the last row's line-spacing extra. It is
     * shared by all callers and never reset.
     */
    private static float lineSpacing = -1.0f;

    /**
     * On API 30 and above this reads the current window bounds, otherwise the real display size.
     * If either dimension is -1 it returns (0, 0).
     */
    public static Pair<Integer, Integer> getScreenSize(Context context) {
        Size screenSize;
        if (Build.VERSION.SDK_INT >= 30) {
            screenSize = getCurrentWindowSize(context);
        } else {
            screenSize = getRealScreenSize(context);
        }
        int width = screenSize.getWidth();
        int height = screenSize.getHeight();
        return (width == -1 || height == -1) ? new Pair<>(0, 0) : new Pair<>(width, height);
    }

    @RequiresApi(api = 21)
    public static Size getRealScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 22));
        if (windowManager != null) {
            Point size = new Point();
            // getRealSize reports the full display without subtracting areas used by system
            // decorations.
            windowManager.getDefaultDisplay().getRealSize(size);
            return new Size(size.x, size.y);
        }
        return new Size(0, 0);
    }

    /**
     * The margin is applied only when it is positive, so the initial -1 leaves none; the cast
     * truncates it. -16777216 is 0xFF000000, which is opaque black. The single-argument
     * setTextSize uses sp.
     */
    private static JustifiedTextView createStyledView(Context context, float bottomMargin) {
        JustifiedTextView justifiedTextView = new JustifiedTextView(context);
        justifiedTextView.setLineSpacing(dpToPx(context, 10.0f), 1.0f);
        justifiedTextView.setTextColor(-16777216);
        justifiedTextView.setTextSize(16.0f);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        if (bottomMargin > 0.0f) {
            layoutParams.setMargins(0, 0, 0, (int) bottomMargin);
        }
        justifiedTextView.setLayoutParams(layoutParams);
        return justifiedTextView;
    }

    public static void showText(String text, View view) {
        if (view == null) {
            return;
        }
        if (!TextUtils.isEmpty(text) && text.contains(StringDecoder.decode(new byte[]{}, 226))) {
            text = text.replace(NativeStringDecoder.decodeString(new byte[]{}, 249), StringDecoder.decode(new byte[]{}, 34));
        }
        // A null text passes the isEmpty guard above and reaches this call.
        if (text.contains(StringDecoder.decode(new byte[]{}, 201))) {
            addWrappedText(text, view);
        } else {
            addPlainText(text, view);
        }
    }

    private static void addTextLine(String text, View view) {
        addStyledText(text, view, 0.0f);
    }

    private static void addPlainText(String text, View view) {
        if (view instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) view;
            TextView createDefaultTextView = createDefaultTextView(linearLayout.getContext());
            createDefaultTextView.setText(text);
            linearLayout.addView(createDefaultTextView);
        }
    }

    public static void addWrappedText(String text, View view) {
        String logTag;
        String logMessage;
        if (view == null) {
            return;
        }
        if (!TextUtils.isEmpty(text) && text.contains(StringDecoder.decode(new byte[]{}, 68))) {
            text = text.replace(StringDecoder.decode(new byte[]{}, 56), NativeStringDecoder.decodeString(new byte[]{}, 157));
        }
        TextView textView = null;
        if (!text.contains(StringDecoder.decode(new byte[]{}, 218))) {
            String defaultTag = StringDecoder.decode(new byte[]{}, 245);
            String defaultMessage = StringDecoder.decode(new byte[]{}, 144);
            logTag = defaultTag;
            logMessage = defaultMessage;
        } else {
            // String.split takes a regular expression and drops trailing empty strings. Text made
            // only of separators therefore yields length 0 and falls through to the logged
            // single-row path.
            String[] split = text.split(StringDecoder.decode(new byte[]{}, 101));
            if (split.length > 0) {
                for (String line : split) {
                    // The first row uses the lineSpacing value from before the loop. After that
                    // row is added, lineSpacing holds its spacing extra, so each later row in this
                    // call gets that value as its bottom margin.
                    TextView addStyledText = addStyledText(line, view, lineSpacing);
                    if (textView == null) {
                        textView = addStyledText;
                    }
                    if (addStyledText != null) {
                        lineSpacing = addStyledText.getLineSpacingExtra();
                    }
                }
                // the first added line gets the spacing as its bottom margin
                if (textView != null && lineSpacing > 0.0f) {
                    // Replacing the first row's params gives it the margin even when the call
                    // started with lineSpacing at -1.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                    layoutParams.setMargins(0, 0, 0, (int) lineSpacing);
                    textView.setLayoutParams(layoutParams);
                    return;
                }
                return;
            }
            logTag = StringDecoder.decode(new byte[]{}, 191);
            logMessage = StringDecoder.decode(new byte[]{}, 121);
        }
        // On the fallback paths the whole text becomes a single styled row, using addTextLine with
        // no margin.
        LogUtils.logToFile(logTag, logMessage);
        addTextLine(text, view);
    }

    /**
     * The top margin of 4 is in raw pixels, not dp.
     */
    private static TextView createDefaultTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setLineSpacing(dpToPx(context, 10.0f), 1.0f);
        textView.setTextColor(-16777216);
        textView.setTextSize(16.0f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, 4, 0, 0);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @RequiresApi(api = 30)
    public static Size getCurrentWindowSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 186));
        if (windowManager != null) {
            // Window bounds follow the current window, so in multi-window mode they can be smaller
            // than the display.
            Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
            return new Size(bounds.width(), bounds.height());
        }
        return new Size(0, 0);
    }

    /**
     * Returns the new row, or null when the view is not a LinearLayout; a null result leaves
     * lineSpacing unchanged in the caller.
     */
    private static JustifiedTextView addStyledText(String text, View view, float bottomMargin) {
        if (view instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) view;
            JustifiedTextView createStyledView = createStyledView(linearLayout.getContext(), bottomMargin);
            createStyledView.setText(text);
            linearLayout.addView(createStyledView);
            return createStyledView;
        }
        return null;
    }
}

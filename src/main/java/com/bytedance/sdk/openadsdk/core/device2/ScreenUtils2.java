/*
 * Static helpers for Android screens and views: reading and caching display metrics, converting
 * between dp, sp and px, styling small labels and toasts, fading views and detecting notches or
 * cutouts. The screen density, size and scale values live in shared volatile fields that start at
 * -1; refreshMetrics fills them the first time any getter or converter runs and swaps width and
 * height to match the current orientation on every call. Notch detection feeds the shared
 * immersiveState field, which checkImmersiveState fills in the background.
 * adjustTopMarginForCutout caches the cutout's top inset in another field the first time it reads
 * a nonzero value.
 */
package com.bytedance.sdk.openadsdk.core.device2;
import com.bytedance.sdk.openadsdk.core.clickutil.AdClickHandler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.pangle.annotations.ForbidWrapParam;
import com.bytedance.sdk.component.service.ConfigQueryService;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.component.webview.WebViewHolder;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;
import obfuscation.runtime.strings.decoder.core.StringDecoder;
import obfuscation.runtime.text.builder.factory.StringBuilders;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class ScreenUtils2 {
    /**
     * Cached display values, where -1 means not loaded yet; refreshMetrics reloads all five while
     * any of them is still negative.
     */
    private static volatile float density = -1.0F;
    private static volatile int densityDpi = -1;
    private static volatile float scaledDensity = -1.0F;
    private static volatile int screenWidth = -1;
    /**
     * Top safe inset of the display cutout in px, cached by adjustTopMarginForCutout once a
     * nonzero value has been read; 0 means unknown or no cutout.
     */
    private static float safeInsetTop = 0.0F;
    /**
     * Result of notch detection: -1 not checked yet, 1 a notch was found, 0 none was found. It is
     * written only by the background task in checkImmersiveState.
     */
    public static volatile int immersiveState = -1;
    /**
     * Text size in sp shared by createRoundedLabel and showToast.
     */
    private static int textSizeSp = 13;
    private static volatile int screenHeight = -1;

    /**
     * Accepts only the three platform visibility constants, so setVisibilitySafe ignores any other
     * int.
     */
    private static boolean isValidVisibility(int visibility) {
        return visibility == View.VISIBLE ||
                visibility == View.GONE ||
                visibility == View.INVISIBLE;
    }

    /**
     * -3 means keep that side's current margin. The view is relaid out only when at least one
     * requested value differs from the current one. For example, (-3, 10, -3, -3) with a current
     * top of 0 changes only the top margin to 10.
     */
    private static void applyMargins(View view, ViewGroup.MarginLayoutParams params,
                                     int left, int top, int right, int bottom) {
        if (view != null && params != null &&
                (params.leftMargin != left || params.topMargin != top ||
                        params.rightMargin != right || params.bottomMargin != bottom)) {

            if (left != -3) {
                params.leftMargin = left;
            }
            if (top != -3) {
                params.topMargin = top;
            }
            if (right != -3) {
                params.rightMargin = right;
            }
            if (bottom != -3) {
                params.bottomMargin = bottom;
            }
            view.setLayoutParams(params);
        }
    }

    /**
     * Sizes a label to a fixed 32 x 14 dp. It is used when there is no text to show. It expects
     * the view to already have layout params.
     */
    private static void setDefaultLabelSize(TextView textView) {
        if (textView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = textView.getLayoutParams();
        lp.width = ScreenUtils2.dpToPx(SdkContext.getContext(), 32.0F);
        lp.height = ScreenUtils2.dpToPx(SdkContext.getContext(), 14.0F);
        textView.setLayoutParams(lp);
    }

    /**
     * Like setDefaultLabelSize, but a zero or negative width or height falls back to 32 or 14 dp
     * respectively.
     */
    private static void setLabelSize(TextView textView, int widthDp, int heightDp) {
        if (textView == null) {
            return;
        }
        if (widthDp <= 0) {
            widthDp = 32;
        }
        if (heightDp <= 0) {
            heightDp = 14;
        }
        ViewGroup.LayoutParams lp = textView.getLayoutParams();
        lp.width = ScreenUtils2.dpToPx(SdkContext.getContext(), (float) widthDp);
        lp.height = ScreenUtils2.dpToPx(SdkContext.getContext(), (float) heightDp);
        textView.setLayoutParams(lp);
    }

    /**
     * Builds a centred, non-clickable text label with a rounded 4 dp background, 20 dp horizontal
     * and 11 dp vertical padding, and white text. It returns null when there is no context.
     */
    public static TextView createRoundedLabel(Context context) {
        if (context == null)
            return null;
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 146)));
        gd.setCornerRadius(com.bytedance.sdk.openadsdk.core.dislike.util.UiHelper.getInstance().dpToPx(context, 4.0F));
        TextView tv = new TextView(context);
        tv.setClickable(false);
        tv.setFocusable(false);
        tv.setBackground(gd);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        // A negative top margin lifts the centred label above the middle. With a cached screen
        // height of 2000 px the margin is (int)(2000 * -0.3) = -600 px.
        int w = (int) (ScreenUtils2.getScreenHeight(context) * -0.3D);
        params.topMargin = w;
        int hPaddingPx = ScreenUtils2.dpToPx(context, 20.0F);
        int vPaddingPx = ScreenUtils2.dpToPx(context, 11.0F);
        tv.setPadding(hPaddingPx, vPaddingPx, hPaddingPx, vPaddingPx);
        tv.setLayoutParams(params);
        tv.setTextColor(android.graphics.Color.WHITE);
        tv.setTextSize(textSizeSp);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * Reads the density from the live resources rather than the cached field, falling back to the
     * SDK context when none is given.
     */
    private static float getDensity(Context context) {
        Context ctx = context == null ? SdkContext.getContext() : context;
        Resources resources = ctx.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.density;
    }

    /**
     * Returns an int from the config query service when RomInfo allows querying. It returns 0 when
     * querying is off or no service is loaded, so 0 reads as not set.
     */
    public static int queryStringValue(String key, Activity activity) {
        if (RomInfo.isQueryEnabled()) {
            ConfigQueryService service = AutoService.load(ConfigQueryService.class);
            if (service != null) {
                return service.queryInt(key);
            }
        }
        return 0;
    }

    /**
     * True while any cached metric still holds its initial negative value, which makes
     * refreshMetrics load all five values at once.
     */
    private static boolean isScreenInfoMissing() {
        return density < 0.0F || densityDpi < 0 || scaledDensity < 0.0F ||
                screenWidth < 0 || screenHeight < 0;
    }

    /**
     * Works by reflection on Activity. It first tries to obtain an object from a declared
     * no-argument method, leaving it null if that fails. It then picks the last declared nested
     * class whose simple name starts with a given prefix. Finally it calls a declared method
     * taking that class and ActivityOptions, passing null and the object it obtained. Every
     * failure is swallowed, so the call has no effect if any step cannot be found.
     */
    private static void invokeActivityOptionsMethod(Activity activity) {
        try {
            Object activityOptions = null;
            try {
                Method getActivityOptions = Activity.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 3));
                getActivityOptions.setAccessible(true);
                activityOptions = getActivityOptions.invoke(activity);
            } catch (Throwable ignored) {
            }
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> matchedClass = null;
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().startsWith(NativeStringDecoder.decodeString(new byte[]{}, 180))) {
                    matchedClass = clazz;
                }
            }
            Method targetMethod = Activity.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 215), matchedClass, ActivityOptions.class);
            targetMethod.setAccessible(true);
            targetMethod.invoke(activity, null, activityOptions);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Null-tolerant wrapper around setAlpha.
     */
    public static void setAlphaSafe(View view, float alpha) {
        if (view == null)
            return;
        view.setAlpha(alpha);
    }

    /**
     * Makes the view clickable and focusable and routes a click to AdClickHandler with the SDK
     * context, not the view's own context. It does nothing if either argument is null.
     */
    public static void setClickToOpen(View view, AdModel adModel) {
        if (view == null || adModel == null)
            return;
        view.setClickable(true);
        view.setFocusable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdClickHandler.handleClick(SdkContext.getContext(), adModel);
            }
        });
    }

    /**
     * One-shot layout hook: the listener removes itself before calling back, so the callback runs
     * only on the first global layout after registration. A null callback just removes the
     * listener.
     */
    public static void onLayoutReady(View view, OnLayoutCallback callback) {
        if (view == null)
            return;
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (callback != null) {
                    callback.onLayout(view);
                }
            }
        });
    }

    // 获取view的左上角在屏幕上的坐标; 获取不到时返回null
    public static int[] getVisibleLocation(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE)
            return null;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * Leaves the existing text in place when the new text is null or empty.
     */
    public static void setTextSafe(TextView view, CharSequence text) {
        if (view == null || TextUtils.isEmpty(text))
            return;
        view.setText(text);
    }

    /**
     * Arguments come in top, bottom, left, right order. For example, a hit rect of (100, 200, 140,
     * 240) with 10 on every side becomes (90, 190, 150, 250). The view must already have a parent
     * View, because the delegate is installed on the parent.
     */
    public static void expandTouchArea(final View view, final int top, final int bottom,
                                       final int left, final int right) {
        Rect bounds = new Rect();

        // 1. 获取view的点击矩形区域
        view.getHitRect(bounds);

        // 2. 扩展各方向区域
        bounds.top -= top;
        bounds.bottom += bottom;
        bounds.left -= left;
        bounds.right += right;

        // 3. 设置给父view
        com.bytedance.sdk.component.utils.ExtendedTouchDelegate touchDelegate =
                new com.bytedance.sdk.component.utils.ExtendedTouchDelegate(bounds, view);
        ((View) view.getParent()).setTouchDelegate(touchDelegate);
    }

    /**
     * Shows a centred toast with a custom rounded background holding a padded white TextView. Null
     * context or empty text shows nothing. The duration is passed straight to Toast.setDuration.
     */
    @Deprecated
    public static void showToast(Context context, String text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = new Toast(context);

        LinearLayout backgroundLayout = new LinearLayout(context);
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 17)));
        gd.setCornerRadius(com.bytedance.sdk.openadsdk.core.dislike.util.UiHelper.getInstance().dpToPx(context, 4.0F));

        // 二、设置背景到根布局
        backgroundLayout.setBackground(gd);

        TextView tv = new TextView(context);
        tv.setClickable(false);
        tv.setFocusable(false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        int hPaddingPx = ScreenUtils2.dpToPx(context, 20.0F);
        int vPaddingPx = ScreenUtils2.dpToPx(context, 11.0F);
        tv.setPadding(hPaddingPx, vPaddingPx, hPaddingPx, vPaddingPx);
        tv.setLayoutParams(params);
        tv.setTextColor(android.graphics.Color.WHITE);
        tv.setTextSize(textSizeSp);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        backgroundLayout.addView(tv);

        toast.setView(backgroundLayout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.show();
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap at its unconstrained measured size, laying it out
     * at (0, 0) first so it can be drawn off screen. The view must measure to a positive size,
     * because Bitmap.createBitmap rejects zero width or height.
     */
    public static Bitmap captureView(View view) {
        if (view == null)
            return null;
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        canvas.save();
        return bitmap;
    }

    /**
     * Computes immersiveState at most once. The check is posted to the decor view so it runs after
     * the window is attached, then handed to the NetworkUtils executor. A weak reference lets a
     * finished activity be collected before the task runs. The state is checked again inside the
     * task because several calls may have queued tasks. Any error leaves the state at -1, so a
     * later call retries.
     */
    public static void checkImmersiveState(@ForbidWrapParam Activity activity) {
        if (isImmersiveStateKnown())
            return;
        try {
            WeakReference activityRef = new WeakReference<>(activity);
            activity.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    NetworkUtils.execute(new DelayedTask(StringDecoder.decodeString(new byte[]{}, 0)) {
                        @Override
                        public void run() {
                            try {
                                Activity currentActivity = (Activity) activityRef.get();
                                if (currentActivity == null)
                                    return;
                                if (isImmersiveStateKnown())
                                    return;
                                immersiveState = hasNotch(currentActivity) ? 1 : 0;
                            } catch (Throwable ignored) {
                            }
                        }
                    });
                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * Divides with rounding half up, treating a ratio of 0 or below as 1. For example, a ratio of
     * 2.0 and 75 px give (int)(37.5 + 0.5) = 38.
     */
    public static int dividePx(float ratio, float px) {
        return (int) (px / (ratio <= 0 ? 1F : ratio) + 0.5F);
    }

    /**
     * Multiplies with rounding half up, so 2.75 x 4 gives (int)(11.0 + 0.5) = 11.
     */
    public static int multiplyPx(float ratio, float value) {
        return (int) (value * ratio + 0.5F);
    }

    /**
     * refreshMetrics only warms the shared cache here; the result uses the live density. With
     * density 2.75, 4 dp gives 11 px.
     */
    public static int dpToPx(Context context, float dpValue) {
        refreshMetrics(context);
        float density2 = getDensity(context);
        return (int) (dpValue * density2 + 0.5F);
    }

    /**
     * Does nothing unless the view has MarginLayoutParams. Pass -3 for any side that should keep
     * its current margin.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view == null)
            return;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            applyMargins(view, (ViewGroup.MarginLayoutParams) layoutParams, left, top, right, bottom);
        }
    }

    /**
     * Returns false while the keyguard restricts input, and also when the service or the call
     * fails, so an error reads as locked.
     */
    public static boolean isScreenUnlocked() {
        try {
            KeyguardManager km = (KeyguardManager) SdkContext.getContext().getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 140));
            if (km.inKeyguardRestrictedInputMode()) {
                return false;
            } else {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static boolean isVisible(View view) {
        return view != null &&
                view.getVisibility() == View.VISIBLE;
    }

    /**
     * Counts an activity as alive only if it is neither finishing nor destroyed. The activity must
     * not be null.
     */
    public static boolean isActivityAlive(Activity activity) {
        if (activity.isFinishing()) {
            return false;
        }
        return !activity.isDestroyed();
    }

    /**
     * On API 26 and above, with a decor view that has been laid out, this reports whether the full
     * display is larger than the decor view in either direction. For example, a real height of
     * 2400 px with a decor height of 2320 px gives 80 > 0, so true. A decor view with no size yet,
     * or an error, gives false.
     */
    private static boolean isContentOverflowing(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    activity.getWindow().getDecorView().getHeight() > 0 &&
                    activity.getWindow().getDecorView().getWidth() > 0) {

                int heightDiff = getRealScreenHeight((Context) activity) -
                        activity.getWindow().getDecorView().getHeight();
                int widthDiff = getRealScreenWidth((Context) activity) -
                        activity.getWindow().getDecorView().getWidth();
                return heightDiff > 0 || widthDiff > 0;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Uses getRealMetrics, so the width is the full display size, unlike getScreenWidth, which
     * reads the resource metrics.
     */
    public static int getRealScreenWidth(Context context) {
        if (context == null) {
            context = SdkContext.getContext();
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 240));
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Adds up to three fields to the given JSON, or to a new object if it is null, and returns
     * that same object. Each field is written only when its checked key is absent. The third field
     * is added only for a non-empty sdkId. A JSON error is logged, and the fields written before
     * it stay.
     */
    public static JSONObject appendDeviceInfo(JSONObject inputJson, String sdkId) {
        if (inputJson == null)
            inputJson = new JSONObject();
        boolean slideStatus;
        boolean isScreenLocked;
        try {
            // Stored as 1 or 0 from AdSdkManager's enabled flag.
            if (!inputJson.has(NativeStringDecoder.decodeString(new byte[]{}, 200))) {
                slideStatus = AdSdkManager.getInstance().isEnabled();
                inputJson.put(NativeStringDecoder.decodeString(new byte[]{}, 82), (slideStatus ? 1 : 0));
            }
            if (!inputJson.has(StringDecoder.decodeString(new byte[]{}, 86))) {
                // Stored as 1 when the screen counts as locked, which includes the case where the
                // keyguard check fails.
                isScreenLocked = !isScreenUnlocked();
                inputJson.put(StringDecoder.decodeString(new byte[]{}, 53), (isScreenLocked ? 1 : 0));
            }
            if (sdkId != null && !sdkId.isEmpty() && !inputJson.has(NativeStringDecoder.decodeString(new byte[]{}, 76))) {
                inputJson.put(NativeStringDecoder.decodeString(new byte[]{}, 55), sdkId);
            }
        } catch (Throwable e) {
            com.bytedance.sdk.component.utils.LogUtils.error(StringDecoder.decodeString(new byte[]{}, 170) + e.toString());
        }
        return inputJson;
    }

    /**
     * Detaches the view only when its parent is a ViewGroup; views with no parent or another kind
     * of parent are left as they are.
     */
    public static void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    /**
     * Sets the full-screen system UI flags and then calls enableTranslucentNavigation. Exceptions
     * are logged rather than thrown.
     */
    public static void enterImmersiveMode(Activity activity) {
        if (activity == null)
            return;
        try {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_IMMERSIVE);
            enableTranslucentNavigation(activity);
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.LogUtils.logException(e);
        }
    }

    /**
     * Replaces the decor view's system UI visibility with the immersive and hide-navigation flags.
     * Errors, including a null activity, are logged.
     */
    public static void applyImmersiveFlags(Activity activity) {
        try {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.LogUtils.logException(e);
        }
    }

    /**
     * Inverse of dpToPx using the live density with rounding half up. A density of 0 or below is
     * treated as 1. For example, 33 px at density 2.75 gives (int)(12.0 + 0.5) = 12.
     */
    public static int pxToDp(Context context, float pxValue) {
        refreshMetrics(context);
        float density2 = getDensity(context);
        return (int) (pxValue / (density2 <= 0 ? 1F : density2) + 0.5F);
    }

    /**
     * True when the ROM name reported by AppInfo equals one of three fixed strings.
     */
    public static boolean isSpecialRom(Context context) {
        String manufacturer = AppInfo.getRomName();
        return manufacturer.equals(NativeStringDecoder.decodeString(new byte[]{}, 225)) ||
                manufacturer.equals(StringDecoder.decodeString(new byte[]{}, 135)) ||
                manufacturer.equals(NativeStringDecoder.decodeString(new byte[]{}, 181));
    }

    /**
     * Returns a new {width, height} array from the cache. After refreshMetrics it matches the
     * current orientation, and it stays {-1, -1} if no context or resources were available.
     */
    public static int[] getScreenSize(Context context) {
        refreshMetrics(context);
        return new int[]{screenWidth, screenHeight};
    }

    /**
     * Applies the immersive flags first and then adds a window flag. Failures are logged.
     */
    public static void enableTranslucentNavigation(Activity activity) {
        try {
            applyImmersiveFlags(activity);
            activity.getWindow().addFlags(134217728);
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.LogUtils.logException(e);
        }
    }

    /**
     * Like getRealScreenWidth, this is the full display height from getRealMetrics.
     */
    public static int getRealScreenHeight(Context context) {
        if (context == null) {
            context = SdkContext.getContext();
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 103));
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Converts using the platform's sp rule on the context's own metrics. Unlike most helpers
     * here, it needs a non-null context.
     */
    public static float spToPx(Context context, float spValue) {
        refreshMetrics(context);
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
    }

    public static boolean isImmersiveStateKnown() {
        return immersiveState != -1;
    }

    /**
     * On API 28 and above, checks whether the root window insets report a display cutout. Before
     * the window is attached the insets are null, so this returns false. Lower API levels also
     * return false.
     */
    public static boolean hasDisplayCutout(Activity activity) {
        boolean hasCutout = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                DisplayCutout cutout = windowInsets != null ? windowInsets.getDisplayCutout() : null;
                hasCutout = cutout != null;
            } catch (Throwable e) {
                com.bytedance.sdk.component.utils.LogUtils.logException(e);
            }
        }
        return hasCutout;
    }

    // 任一检测命中即视为有刘海
    public static boolean hasNotch(Activity activity) {
        return hasDisplayCutout(activity)
                || queryStringValue(StringDecoder.decodeString(new byte[]{}, 47), activity) == 1
                || hasVendorFlag(activity)
                || hasCutoutFeature(activity)
                || isSpecialRom(activity)
                || isManufacturerMatch(activity)
                || isContentOverflowing(activity)
                || hasSystemFeature(activity);
    }

    /**
     * Cached screen height, already swapped to match the current orientation by refreshMetrics.
     */
    public static int getScreenHeight(Context context) {
        refreshMetrics(context);
        return screenHeight;
    }

    /**
     * Styles the view as a small tag: 8 sp centred text on a 3 dp rounded background with 2 dp
     * horizontal and 3 dp vertical padding. It does nothing if any argument is null or the text is
     * empty.
     */
    public static void styleAsLabel(TextView textView, String text, Context context) {
        if (textView == null || TextUtils.isEmpty(text) || context == null)
            return;
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 27)));
        gd.setCornerRadius(dpToPx(context, 3));
        textView.setBackgroundDrawable(gd);
        textView.setTextColor(ContextUtils.getColor(context, NativeStringDecoder.decodeString(new byte[]{}, 234)));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dpToPx(context, 2), dpToPx(context, 3), dpToPx(context, 2), dpToPx(context, 3));
    }

    /**
     * Extra guard around invokeActivityOptionsMethod, which already swallows its own failures.
     */
    public static void invokeActivityOptionsMethodSafe(Activity activity) {
        try {
            invokeActivityOptionsMethod(activity);
        } catch (Throwable ignored) {
        }
    }

    /**
     * When the model has non-empty trimmed text, the view is styled to show it. Otherwise the view
     * gets the fixed 32 x 14 dp size, and, if a model exists, a click that opens the ad.
     */
    public static void bindLabel(TextView targetView, AdModel model) {
        if (targetView == null || model == null) {
            setDefaultLabelSize(targetView);
            return;
        }
        String r = model.getTrimmedR();
        if (TextUtils.isEmpty(r)) {
            setDefaultLabelSize(targetView);
            setClickToOpen(targetView, model);
            return;
        }
        styleAsLabel(targetView, r, SdkContext.getContext());
    }

    /**
     * Same flow as bindLabel, but the fallback size comes from the caller, and values of 0 or
     * below fall back to 32 x 14 dp.
     */
    public static void bindLabelSized(TextView targetView, AdModel model, int widthDp, int heightDp) {
        if (targetView == null || model == null) {
            setLabelSize(targetView, widthDp, heightDp);
            return;
        }
        String r = model.getTrimmedR();
        if (TextUtils.isEmpty(r)) {
            setLabelSize(targetView, widthDp, heightDp);
            setClickToOpen(targetView, model);
            return;
        }
        styleAsLabel(targetView, r, SdkContext.getContext());
    }

    /**
     * Logs a warning with the caller's tag instead of throwing when the view is null. A null
     * listener clears the existing one.
     */
    public static void setTouchListenerSafe(View view, View.OnTouchListener listener, String tag) {
        if (view == null) {
            com.bytedance.sdk.component.utils.LogUtils.warn(NativeStringDecoder.decodeString(new byte[]{}, 76),
                    StringBuilders.newBuilder(tag).append(StringDecoder.decodeString(new byte[]{}, 167)).toString());
            return;
        }
        view.setOnTouchListener(listener);
    }

    /**
     * Click-listener counterpart of setTouchListenerSafe, with the same null handling.
     */
    public static void setClickListenerSafe(View view, View.OnClickListener listener, String tag) {
        if (view == null) {
            com.bytedance.sdk.component.utils.LogUtils.warn(StringDecoder.decodeString(new byte[]{}, 33),
                    StringBuilders.newBuilder(tag).append(NativeStringDecoder.decodeString(new byte[]{}, 222)).toString());
            return;
        }
        view.setOnClickListener(listener);
    }

    /**
     * Case-sensitive exact match of Build.MANUFACTURER against one fixed string.
     */
    public static boolean isManufacturerMatch(Context context) {
        return android.os.Build.MANUFACTURER.equals(StringDecoder.decodeString(new byte[]{}, 185));
    }

    /**
     * Looks up a dimension resource by name, type and package, and returns its size in px. It
     * returns 0 when the identifier does not resolve.
     */
    public static int getSystemDimensionPixelSize(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(
                StringDecoder.decodeString(new byte[]{}, 250),
                NativeStringDecoder.decodeString(new byte[]{}, 125),
                StringDecoder.decodeString(new byte[]{}, 1));
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Clips the view to a rounded rectangle. The outline uses the view's size each time it is
     * queried, so it follows later resizes. A radius of 0 or below leaves the view unchanged.
     */
    public static void setRoundCorners(View view, float radius) {
        if (view == null || radius <= 0) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                if (outline == null) {
                    return;
                }
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    /**
     * Returns the current laid-out size, which is {0, 0} before the first layout, or null for a
     * null view.
     */
    public static int[] getViewSize(View view) {
        return view != null ? new int[]{view.getWidth(), view.getHeight()} : null;
    }

    public static int getScreenWidth(Context context) {
        refreshMetrics(context);
        return screenWidth;
    }

    /**
     * Returns false straight away when the ROM name equals one fixed string. Otherwise it loads a
     * class by name through the context's class loader and calls a public static method on it with
     * the int 32. It also returns false if the class or method is missing or the call throws.
     */
    public static boolean hasCutoutFeature(Context context) {
        try {
            if (NativeStringDecoder.decodeString(
                    new byte[]{},
                    68).equals(AppInfo.getRomName())) {
                return false;
            } else {
                String className = NativeStringDecoder.decodeString(
                        new byte[]{},
                        225);

                ClassLoader loader = context.getClassLoader();

                Class<?> clazz =
                        loader.loadClass(className);

                Method method = clazz.getMethod(
                        NativeStringDecoder.decodeString(new byte[]{}, 183),
                        int.class
                );

                return (boolean) method.invoke(clazz, 32);
            }
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Asks the package manager for a system feature whose name is built by StringConverter. A null
     * context or package manager gives false, while an exception from the query counts as present.
     */
    public static boolean hasSystemFeature(Context context) {
        String feature = StringConverter.convert(NativeStringDecoder.decodeString(new byte[]{}, 77));

        if (context != null && context.getPackageManager() != null) {
            try {
                return context.getPackageManager().hasSystemFeature(feature);
            } catch (Throwable t) {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Uses the cached scaled density, so the font scale is the one seen when the cache was first
     * filled. A value of 0 or below is treated as 1.
     */
    public static int pxToSp(Context context, float pxValue) {
        refreshMetrics(context);
        float scale = getScaledDensity(context);
        return (int) (pxValue / (scale <= 0 ? 1F : scale) + 0.5F);
    }

    /**
     * Loads all cached metrics once, from the given context or the SDK context. After that only
     * the width and height are adjusted: each call swaps them so that width <= height in portrait
     * and width >= height otherwise. For example, a cache of 2340 x 1080 read in portrait becomes
     * width 1080, height 2340. Density values are not reloaded after a configuration change.
     */
    public static void refreshMetrics(Context context) {
        context = context == null ? SdkContext.getContext() : context;
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return;
        }
        if (isScreenInfoMissing()) {
            DisplayMetrics dm = resources.getDisplayMetrics();
            density = dm.density;
            densityDpi = dm.densityDpi;
            scaledDensity = dm.scaledDensity;
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
        if (resources.getConfiguration() != null) {
            if (resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (screenWidth > screenHeight) {
                    int rawW = screenWidth;
                    screenWidth = screenHeight;
                    screenHeight = rawW;
                }
            } else {
                if (screenWidth < screenHeight) {
                    int rawW = screenWidth;
                    screenWidth = screenHeight;
                    screenHeight = rawW;
                }
            }
        }
    }

    /**
     * Cached scaled density, filled on first use.
     */
    public static float getScaledDensity(Context context) {
        refreshMetrics(context);
        return scaledDensity;
    }

    /**
     * Cached density dpi, filled on first use.
     */
    public static int getDensityDpi(Context context) {
        refreshMetrics(context);
        return densityDpi;
    }

    /**
     * Cached density, unlike getDensity, which reads live resources each time.
     */
    public static float getCachedDensity(Context context) {
        refreshMetrics(context);
        return density;
    }

    /**
     * Loads a class by name and calls a public static no-argument method on it, reading the result
     * as a boolean. Any reflection or cast failure gives false.
     */
    public static boolean hasVendorFlag(Context context) {
        boolean result = false;
        try {
            Class<?> clz = context.getClassLoader().loadClass(NativeStringDecoder.decodeString(new byte[]{}, 2));
            Method method = clz.getMethod(StringDecoder.decodeString(new byte[]{}, 105));
            result = (boolean) method.invoke(clz);
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * Resolves a named dimension through the application context and returns its px size as a
     * float. It returns 0 when the resource is not found or the lookup throws; a throw is logged
     * at info level.
     */
    public static float getStatusBarHeight(Context context) {
        if (context == null) {
            context = SdkContext.getContext();
        }
        try {
            int resourceId = context.getApplicationContext().getResources().getIdentifier(
                    StringDecoder.decodeString(new byte[]{}, 113),
                    StringDecoder.decodeString(new byte[]{}, 249),
                    StringDecoder.decodeString(new byte[]{}, 250)
            );
            if (resourceId > 0) {
                return context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Throwable e) {
            com.bytedance.sdk.component.utils.LogUtils.info(NativeStringDecoder.decodeString(new byte[]{}, 135), StringDecoder.decodeString(new byte[]{}, 108) + e.getMessage());
        }
        return 0;
    }

    /**
     * Same as getVisibleLocation, but without the visibility check, so hidden views still get
     * coordinates.
     */
    public static int[] getLocationOnScreen(View view) {
        if (view == null) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * Returns true only when the web view actually navigated back, so a caller can fall back to
     * another action on false.
     */
    public static boolean goBackIfPossible(SSWebView webView) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Sets the web view's text zoom to 100 percent on the NetworkUtils executor. The web view is
     * read only when the task runs, and a missing view or settings object skips the change.
     */
    public static void setDefaultTextZoom(WebViewHolder holder) {
        if (holder == null) {
            return;
        }
        NetworkUtils.execute(new Runnable() {
            @Override
            public void run() {
                WebView webView = holder.getWebView();
                if (webView == null) {
                    return;
                }
                WebSettings settings = webView.getSettings();
                if (settings == null) {
                    return;
                }
                settings.setTextZoom(100);
            }
        });
    }

    /**
     * Changes visibility only when the view exists, the value differs from the current one, and it
     * is one of the three platform constants.
     */
    public static void setVisibilitySafe(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility && isValidVisibility(visibility)) {
            view.setVisibility(visibility);
        }
    }

    /**
     * True while the notch check has not run or has found a notch, so callers treat unknown the
     * same as present.
     */
    public static boolean isImmersiveOrUnset() {
        return immersiveState == 1 ||
                immersiveState == -1;
    }

    /**
     * Animates a view property from 1 to 0 over 800 ms, then sets the view to GONE. It then runs a
     * zero-length animation of a property from 0 back to 1.
     */
    public static void fadeOutAndHide(View view) {
        if (view == null) {
            return;
        }
        ObjectAnimator shadowAnim = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 234), 1.0F, 0.0F);
        AnimatorListenerAdapter endListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibilitySafe(view, View.GONE);
                ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 211), 0.0F, 1.0F).setDuration(0).start();
            }
        };
        shadowAnim.addListener(endListener);
        shadowAnim.setDuration(800);
        shadowAnim.start();
    }

    /**
     * Returns {width, height} of the current window. On API 30 and above it reads the
     * WindowMetrics bounds, and below that the default display metrics. If either value is still 0
     * or below, for example because the service lookup or the call failed, it falls back to the
     * context's resource metrics. It returns null only for a null context.
     */
    public static int[] getWindowSize(Context context) {
        if (context == null) {
            return null;
        }
        WindowManager wm = null;
        try {
            wm = (WindowManager) context.getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 209));
        } catch (Exception ignored) {
        }
        int[] size = new int[2];
        if (wm != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics metrics = wm.getCurrentWindowMetrics();
                    Rect bounds = metrics.getBounds();
                    size[0] = bounds.width();
                    size[1] = bounds.height();
                } else {
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(outMetrics);
                    size[0] = outMetrics.widthPixels;
                    size[1] = outMetrics.heightPixels;
                }
            } catch (Throwable e) {
            }
        }
        if (size[0] <= 0 || size[1] <= 0) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            size[0] = dm.widthPixels;
            size[1] = dm.heightPixels;
        }
        return size;
    }

    /**
     * Makes the view VISIBLE before starting so the 300 ms animation of a property from 0 to 1 can
     * be seen.
     */
    public static void fadeIn(View view) {
        if (view == null) {
            return;
        }
        setVisibilitySafe(view, View.VISIBLE);
        ObjectAnimator shadowAnim = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 197), 0.0F, 1.0F);
        AnimatorListenerAdapter endListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                onAnimationEnd(animation);
            }
        };
        shadowAnim.addListener(endListener);
        shadowAnim.setDuration(300);
        shadowAnim.start();
    }

    /**
     * Uses reflection like invokeActivityOptionsMethod. It takes the last nested Activity class
     * whose simple name contains a given string and calls a declared single-argument method of
     * that type with null. Any failure leaves the activity unchanged.
     */
    public static void invokeActivityInnerClassMethod(Activity activity) {
        try {
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> matchedClass = null;
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains(NativeStringDecoder.decodeString(new byte[]{}, 153))) {
                    matchedClass = clazz;
                }
            }
            Method targetMethod = Activity.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 154), matchedClass);
            targetMethod.setAccessible(true);
            targetMethod.invoke(activity, (Object) null);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Receives the view passed to onLayoutReady after its first global layout.
     */
    public interface OnLayoutCallback {
        void onLayout(View view);
    }

    /**
     * Shifts the content view down by the larger of the status bar height and the cutout's top
     * safe inset. The inset is read on API 28 and above only while the cached value is still 0.
     * The margin is added to, not set, so each call adds the amount again. The float sum is
     * truncated when stored in the int margin.
     */
    public static void adjustTopMarginForCutout(View root, View contentView) {
        if (root == null || contentView == null)
            return;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && safeInsetTop == 0) {
                WindowInsets rawWindowInsets = root.getRootWindowInsets();
                DisplayCutout displayCutout;
                if (rawWindowInsets != null) {
                    displayCutout = rawWindowInsets.getDisplayCutout();
                } else {
                    displayCutout = null;
                }
                if (displayCutout != null) {
                    safeInsetTop = displayCutout.getSafeInsetTop();
                }
            }

            // No cutout inset means no shift, even when the status bar has a height.
            if (safeInsetTop == 0) {
                return;
            }

            float statusBarHeight = getStatusBarHeight(contentView.getContext());
            float topPadding = Math.max(statusBarHeight, safeInsetTop);
            ViewGroup.LayoutParams contentParam = contentView.getLayoutParams();
            if (contentParam instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams fail = (FrameLayout.LayoutParams) contentParam;
                fail.topMargin += topPadding;
            }
            if (contentParam instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams fail = (RelativeLayout.LayoutParams) contentParam;
                fail.topMargin += topPadding;
            }
            if (contentParam instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams fail = (LinearLayout.LayoutParams) contentParam;
                fail.topMargin += topPadding;
            }
            contentView.setLayoutParams(contentParam);
        } catch (Throwable e) {
        }
    }
    /**
     * Alias of dpToPx.
     */
    public static int dp2px(android.content.Context p0, float p1) {
        return dpToPx(p0, p1);
    }
    /**
     * Alias of multiplyPx, so the result is a rounded whole number widened to float.
     */
    public static float dpToPxRatio(float p0, float p1) {
        return multiplyPx(p0, p1);
    }
    /**
     * Returns the dimension from getSystemDimensionPixelSize for the given activity.
     */
    public static int getNavigationBarHeight(com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity p0) {
        return getSystemDimensionPixelSize(p0);
    }
    /**
     * Alias of getScreenSize, returning the cached {width, height}.
     */
    public static int[] s(android.content.Context p0) {
        return getScreenSize(p0);
    }
    /**
     * Alias of getVisibleLocation, which returns null for views that are not VISIBLE.
     */
    public static int[] visibleLocation(android.view.View p0) {
        return getVisibleLocation(p0);
    }
}

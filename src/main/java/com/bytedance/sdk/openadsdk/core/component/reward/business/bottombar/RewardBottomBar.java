/*
 * Drives the bottom bar of a reward video screen: a 76 dp strip holding a countdown title and a
 * button, slid up from the screen bottom while the cover view animates upward by the same height,
 * with a blurred image as backdrop. addToContainer must run first, because it stores the container
 * and cover view that showBottomBar and the animations use, and it adds the image view the
 * backdrop is drawn into. The animators are kept in fields so reset can cancel them, hide the bar
 * and image, and restore the cover before telling the video controller. The countdown text and end
 * card are driven from outside through setCountdown, startCountdownView and showEndCard.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.business.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.utils.BlurUtils;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.net.NetworkResponse;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.config.PlayableCloseEvent;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.video.player.VideoController;
import com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class RewardBottomBar {

  /**
   * Set by addToContainer; showBottomBar adds the bar to it outside its try block, so calling
   * showBottomBar first fails with a null container.
   */
  private ViewGroup container;
  private View coverView;
  private ImageView coverImage;
  /**
   * Created by showBottomBar and never cleared; reset only hides it, so startCountdownView does
   * not build a second bar afterwards.
   */
  private LinearLayout bottomLayout;
  private TextView titleText;
  /**
   * Held so reset can cancel an in-flight animation; reset cancels and clears each animator only
   * while it is running, so a finished one stays referenced.
   */
  private ObjectAnimator coverAnimator;
  private ObjectAnimator slideAnimator;
  private final TTBaseVideoActivity activity;
  private final AdModel adInfo;
  private final VideoController videoController;

  public RewardBottomBar(TTBaseVideoActivity activity,
                         AdModel adInfo,
                         VideoController videoController) {
    this.activity = activity;
    this.adInfo = adInfo;
    this.videoController = videoController;
  }

  /**
   * Resets first, then animates the cover view from 1.0 to 0.3 over one second; when the animation
   * ends, the cover's alpha is put back to 1 and the video controller is told the cover animation
   * finished.
   */
  public void animateCover() {
    reset();
    ObjectAnimator coverAnimator = ObjectAnimator.ofFloat(coverView, NativeStringDecoder.decode(new byte[]{}, 78), 1.0f, 0.3f);
    coverAnimator.setDuration(1000);
    coverAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        coverView.setAlpha(1f);
        videoController.onCoverAnimationEnd();
      }
    });
    coverAnimator.start();
  }

  /**
   * 重置封面和底栏
   */
  public void reset() {
    // Cancelling before hiding stops a running slide from moving the bar further; the
    // null-and-running checks let reset run repeatedly, or before showBottomBar, without error.
    if (slideAnimator != null && slideAnimator.isRunning()) {
      slideAnimator.cancel();
      slideAnimator = null;
    }
    if (coverAnimator != null && coverAnimator.isRunning()) {
      coverAnimator.cancel();
      coverAnimator = null;
    }
    if (bottomLayout != null) {
      bottomLayout.setVisibility(View.GONE);
    }
    if (coverView != null) {
      coverView.setTranslationY(0);
    }
    if (coverImage != null) {
      coverImage.setVisibility(View.GONE);
    }

    // The controller is notified on every reset, even when nothing was shown.
    videoController.onBottomBarReset();
  }

  /**
   * 读取系统资源中的尺寸，找不到时返回 0
   */
  public int getResourceDimension() {
    Resources resources = activity.getResources();
    // getIdentifier resolves the resource by name, type and package at runtime and gives 0 on a
    // miss, which the next line maps to a 0 dimension.
    int resourceId = resources.getIdentifier(StringDecoder.decodeString(new byte[]{}, 198), StringDecoder.decodeString(new byte[]{}, 31), NativeStringDecoder.decode(new byte[]{}, 148));
    int dimension = resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    return dimension;
  }

  /**
   * 将封面图添加到容器上
   */
  public void addToContainer(ViewGroup realContainer, View realCoverView) {
    // Both views are kept for later: showBottomBar adds the bar to this container and animates
    // this cover view.
    container = realContainer;
    coverView = realCoverView;
    // The image view is 76 dp tall and pinned to the bottom, matching the bar, so the blurred
    // backdrop sits behind it; it stays empty until loadBackground succeeds.
    coverImage = new ImageView(activity);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtils2.dpToPx(activity, 76));
    params.gravity = Gravity.BOTTOM;
    coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    container.addView(coverImage, params);
  }

  /**
   * 展开底栏
   */
  public void showBottomBar() {
    bottomLayout = new LinearLayout(activity);
    bottomLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    bottomLayout.setPadding(0, ScreenUtils2.dpToPx(activity, 16), 0, 0);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtils2.dpToPx(activity, 76));
    titleText = new TextView(activity);
    titleText.setTextSize(12);
    titleText.setTextColor(Color.WHITE);
    titleText.setSingleLine();
    // Truncating at the start keeps the end of the countdown text visible when it exceeds 260 dp.
    titleText.setEllipsize(TextUtils.TruncateAt.START);
    titleText.setGravity(Gravity.RIGHT);
    titleText.setMaxWidth(ScreenUtils2.dpToPx(activity, 260));
    bottomLayout.addView(titleText);
    TextView button = new TextView(activity);
    button.setTextSize(12);
    button.setTextColor(Color.WHITE);
    button.setTypeface(Typeface.DEFAULT_BOLD);
    button.setGravity(Gravity.CENTER);
    button.setSingleLine();
    button.setText(NativeStringDecoder.decode(new byte[]{}, 29));
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The button only resets: it hides the bar and restores the cover.
        reset();
      }
    });
    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
            , ViewGroup.LayoutParams.WRAP_CONTENT);
    linearParams.leftMargin = ScreenUtils2.dpToPx(activity, 10);
    bottomLayout.addView(button, linearParams);

    // Loading is asynchronous, so the backdrop may arrive after the bar has already slid in.
    int radius=25;
    String key=AdVideoInfo.getVideoCacheKey(adInfo);
    loadBackground(radius, key);

    int coverHeight = ScreenUtils2.dpToPx(activity, 76);
    container.addView(bottomLayout, params);
    try {
      int screenHeight = DisplayUtils.getScreenHeight(activity);
      // The bar's top starts coverHeight above screenHeight and is then pushed down by a
      // system-bar amount; for example, screenHeight 2000 and coverHeight 228 px (76 dp at density
      // 3) give 1772, and with no notch and a 132 px navigation bar y becomes 1904.
      int y = screenHeight - coverHeight;
      // With a notch, the added amount is the real screen height minus the reported height minus
      // the looked-up resource dimension, instead of the navigation-bar height.
      if (ScreenUtils2.hasNotch(activity)) {
        y += DisplayUtils.getRealScreenHeight(activity)
                - screenHeight - getResourceDimension();
      } else {
        y += ScreenUtils2.getNavigationBarHeight(activity);
      }
      // The bar animates from screenHeight to y while the cover animates from 0 to -coverHeight,
      // both over 300 ms, so they move in step.
      slideAnimator = ObjectAnimator.ofFloat(bottomLayout, NativeStringDecoder.decode(new byte[]{}, 14), screenHeight, y);
      slideAnimator.setDuration(300);
      slideAnimator.start();
      coverAnimator = ObjectAnimator.ofFloat(coverView, StringDecoder.decodeString(new byte[]{}, 21), 0, -coverHeight);
      coverAnimator.setDuration(300);
      coverAnimator.start();
    } catch (Throwable th) {
      LogUtils.logMessage(NativeStringDecoder.decode(new byte[]{}, 239), "" + th.getMessage());
    }
  }

  /**
   * 加载图片并模糊后作为底栏背景
   *
   * @param radius  模糊半径
   * @param videoUrl    图片链接
   */
  public void loadBackground(final int radius, String videoUrl) {
    ImageLoader.from(videoUrl)
            .mode(2)
            .config(Bitmap.Config.ARGB_8888)
            .request(new Callback2<Bitmap>() {

              @Override
              @ATSMethod(1)
              public void onSuccess(NetworkResponse<Bitmap> response) {
                try {
                  Bitmap bitmap = response.getResult();
                  // A null bitmap, or a null blur result below, ends silently and leaves the image
                  // view empty.
                  if (bitmap == null) {
                    return;
                  }

                  // RGB_565 bitmaps are copied into a mutable ARGB_8888 bitmap before blurring;
                  // other configs are passed through unchanged.
                  if (bitmap.getConfig() == Bitmap.Config.RGB_565) {
                    bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                  }
                  Bitmap blurBitmap = BlurUtils.blur(activity, bitmap, radius);
                  if (blurBitmap == null) {
                    return;
                  }

                  final Drawable drawable = new BitmapDrawable(activity.getResources(),
                          blurBitmap);
                  // View changes go into a Runnable handed to NetworkUtils.post; the null checks
                  // cover the bar or image view not existing yet when the image arrives.
                  NetworkUtils.post(new Runnable() {
                    @Override
                    public void run() {
                      if (bottomLayout != null) {
                        bottomLayout.setBackgroundColor(Color.parseColor(NativeStringDecoder.decode(new byte[]{}, 83)));
                      }
                      if (coverImage != null) {
                        coverImage.setImageDrawable(drawable);
                      }
                    }
                  });
                } catch (Throwable th) {
                  // Errors from copying, blurring or posting are only logged.
                  LogUtils.logMessage(NativeStringDecoder.decode(new byte[]{}, 213), th.getMessage());
                }
              }

              // Load failures are ignored, so the bar keeps no backdrop.
              @Override
              @ATSMethod(2)
              public void onFailed(int code, String msg, Throwable th) {
              }
            }, 4);
  }


  /**
   * 上报事件
   */
  public void reportEvent(AdModel adModel) {
    // Builds a close event marked closed, then both notifies and reports it on the given model
    // rather than on adInfo; a null model makes this a no-op.
    PlayableCloseEvent event = new PlayableCloseEvent();
    event.setClosed(true);
    if (adModel != null) {
      adModel.notifyClose(event);
      adModel.reportClose(null, event);
    }
  }

  /**
   * 设置底栏倒计时
   */
  public void setCountdown(long countDown) {
    // Ignored until showBottomBar has created the title; the text is a fixed prefix, the number
    // and a fixed suffix, so 5 gives prefix + "5" + suffix.
    if (titleText != null) {
      titleText.setText(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 116)).append(countDown)
              .append(StringDecoder.decodeString(new byte[]{}, 23)).toString());
    }
  }
    /**
     * Hides the bar and restores the cover before the activity shows its end card; the dispatcher
     * argument is not read.
     */
    public void showEndCard(com.bytedance.sdk.openadsdk.core.event.AdEventDispatcher p0) {
        reset();
        activity.showEndCardView();
    }
    /**
     * Builds the bar only on the first call; later calls, including after reset, leave the
     * existing bar as it is.
     */
    public void startCountdownView() {
        if (bottomLayout == null) {
            showBottomBar();
        }
    }
}

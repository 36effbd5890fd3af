/*
 * Builds and animates the coupon card inside the coupon dialog. onBind fills the title, value,
 * prefix and button texts from the first coupon in the ad's product info, then posts the enter
 * animation to the root view. When the enter animation ends, it reports action 169, animates the
 * background image toward 0 over the configured show duration, and schedules the exit animation
 * after that same duration. The exit animation takes the card's properties to 0, moves it toward
 * the location given at construction when there is one, and finally asks the callback to dismiss.
 * A tap on the action button reaches the callback as the coupon action.
 */
package com.kwad.components.ad.reward.coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.kwad.components.ad.reward.apkinfo.BaseRewardView;
import com.kwad.components.ad.reward.apkinfo.PresenterContext;
import com.kwad.components.ad.reward.config.RewardConfigHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.context.ContextUtils2;
import com.kwad.sdk.core.adlog.AdLog2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.ui.util.ViewUtils;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.IoUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.List;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class CouponDialogView extends BaseRewardView implements View.OnClickListener {
   @Nullable
   private CouponDialogView.Callback2 callback;
   /**
    * The point the card moves toward on exit; when it is null or has fewer than two entries, the
    * exit runs without moving the card.
    */
   private int[] location;
   private final ViewGroup rootView;
   private View cardView;
   private ImageView bgImageView;
   private TextView contentView;
   private TextView descView;
   private TextView titleView;
   private Button actionButton;

   /**
    * Inflates the coupon layout with parent as the layout parent and looks up the child views at
    * once, so every view field is set before the constructor returns.
    */
   public CouponDialogView(Context context, @Nullable ViewGroup parent, @Nullable int[] location) {
      this.location = location;
      this.rootView = (ViewGroup)ContextUtils2.inflateView(context, R.layout.ksad_reward_coupon_dialog, parent, false);
      this.bindViews(this.rootView);
   }

   /**
    * These static helpers let the anonymous listeners in onBind reach the private fields and
    * methods of this view.
    */
   public static Animator newFadeAnimator(CouponDialogView dialogView, ImageView imageView, long duration) {
      return createFadeAnimator(imageView, duration);
   }

   public static Animator newEnterAnimator(CouponDialogView dialogView, View target) {
      return createEnterAnimator(target);
   }

   public static ImageView getBgImageView(CouponDialogView dialogView) {
      return dialogView.bgImageView;
   }

   public static void hideWithAnimation(CouponDialogView dialogView) {
      dialogView.startExitAnimation();
   }

   public static CouponDialogView.Callback2 getCallback(CouponDialogView dialogView) {
      return dialogView.callback;
   }

   /**
    * Removes its own listener when the exit ends and then requests dismissal; without a callback
    * the card still animates away, but nothing asks the dialog to close.
    */
   private void startExitAnimation() {
      final Animator exitAnimator = this.createExitAnimator(this.cardView);
      exitAnimator.addListener(new AnimatorListenerAdapter() {
         @Override
         public final void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            exitAnimator.removeListener(this);
            if (CouponDialogView.getCallback(CouponDialogView.this) != null) {
               CouponDialogView.getCallback(CouponDialogView.this).onDismissRequested();
            }

         }
      });
      exitAnimator.start();
   }

   /**
    * Plays two 0-to-1 property animators on the view together; the set's 300 ms duration applies
    * to both children.
    */
   private static Animator createEnterAnimator(View view) {
      ObjectAnimator firstShowAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[0], 131), new float[]{0.0F, 1.0F});
      ObjectAnimator secondShowAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[0], 232), new float[]{0.0F, 1.0F});
      AnimatorSet enterSet = new AnimatorSet();
      enterSet.setDuration(300L);
      enterSet.playTogether(new Animator[]{firstShowAnimator, secondShowAnimator});
      return enterSet;
   }

   private Animator createExitAnimator(View view) {
      // Cubic-bezier control points (0.89, 0.02) and (0.72, 1.0) give a curve that starts slowly
      // and speeds up toward the end.
      Interpolator shrinkInterpolator = PathInterpolatorCompat.create(0.89F, 0.02F, 0.72F, 1.0F);
      ObjectAnimator firstShrinkAnimator = ObjectAnimator.ofFloat(view, NativeStringDecoder.decodeString(new byte[0], 67), new float[]{1.0F, 0.0F});
      ObjectAnimator secondShrinkAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[0], 117), new float[]{1.0F, 0.0F});
      firstShrinkAnimator.setInterpolator(shrinkInterpolator);
      secondShrinkAnimator.setInterpolator(shrinkInterpolator);
      ObjectAnimator moveXAnimator = null;
      ObjectAnimator moveYAnimator = null;
      int[] targetLocation = this.location;
      // Move the card towards the target location when one was passed in
      if (targetLocation != null && targetLocation.length >= 2) {
         // Each offset is the target minus the card's current position: a target of (500, 1200)
         // with the card at (100, 300) gives the single values 400 and 900. With only one value,
         // ObjectAnimator starts from the property's current value.
         int[] viewLocation = ViewUtils.getLocation(view);
         // When the card's position cannot be read, the move animators stay null and the exit runs
         // without moving the card.
         if (viewLocation != null) {
            Interpolator moveInterpolator = PathInterpolatorCompat.create(0.33F, 0.0F, 0.83F, 1.0F);
            moveXAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[0], 236), new float[]{this.location[0] - viewLocation[0]});
            moveYAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[0], 235), new float[]{this.location[1] - viewLocation[1]});
            moveXAnimator.setInterpolator(moveInterpolator);
            moveYAnimator.setInterpolator(moveInterpolator);
         }
      }

      // The first animator holds a property at 1 and the second then takes another property from 1
      // to 0, played in sequence. exitSet.setDuration(500) later applies to every child, including
      // this nested set, so it replaces these 200 ms values.
      ObjectAnimator holdAnimator = ObjectAnimator.ofFloat(view, NativeStringDecoder.decodeString(new byte[0], 199), new float[]{1.0F, 1.0F});
      holdAnimator.setDuration(200L);
      ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[0], 78), new float[]{1.0F, 0.0F});
      hideAnimator.setDuration(200L);
      AnimatorSet hideSequence = new AnimatorSet();
      hideSequence.playSequentially(new Animator[]{holdAnimator, hideAnimator});
      AnimatorSet exitSet = new AnimatorSet();
      exitSet.setDuration(500L);
      // moveYAnimator is only ever created alongside moveXAnimator, so checking one of them covers
      // both.
      if (moveXAnimator != null) {
         exitSet.playTogether(new Animator[]{firstShrinkAnimator, secondShrinkAnimator, hideSequence, moveXAnimator, moveYAnimator});
      } else {
         exitSet.playTogether(new Animator[]{firstShrinkAnimator, secondShrinkAnimator, hideSequence});
      }

      return exitSet;
   }

   @Override
   public final ViewGroup getRootView() {
      return this.rootView;
   }

   @Override
   public final void onClick(View view) {
      // Only the action button gets this listener in bindViews; a tap made while no callback is
      // set is ignored.
      if (view.equals(this.actionButton) && this.callback != null) {
         this.callback.onCouponAction();
      }

   }

   /**
    * findViewById can return null for an id the layout lacks, and bindCoupon null-checks each view
    * before setting its text.
    */
   private void bindViews(ViewGroup rootView) {
      this.cardView = rootView.findViewById(R.id.ksad_coupon_dialog_card);
      this.bgImageView = (ImageView)rootView.findViewById(R.id.ksad_coupon_dialog_bg);
      this.titleView = (TextView)rootView.findViewById(R.id.ksad_coupon_dialog_title);
      this.contentView = (TextView)rootView.findViewById(R.id.ksad_coupon_dialog_content);
      this.descView = (TextView)rootView.findViewById(R.id.ksad_coupon_dialog_desc);
      this.actionButton = (Button)rootView.findViewById(R.id.ksad_coupon_dialog_btn_action);
      this.actionButton.setOnClickListener(this);
   }

   public static View getCardView(CouponDialogView dialogView) {
      return dialogView.cardView;
   }

   public final void setCallback(@Nullable CouponDialogView.Callback2 callback) {
      this.callback = callback;
   }

   @Override
   public final void onBind(final PresenterContext presenterContext) {
      super.onBind(presenterContext);
      // fromTemplate returns null when the ad has no coupon; bindCoupon then leaves the texts as
      // inflated, but the animations below still run.
      this.bindCoupon(CouponDialogView.CouponData.fromTemplate(presenterContext.getAdTemplate()));
      // This one value is both the fade's duration in milliseconds and the delay passed to
      // IoUtils.postDelayed, so the exit is scheduled to start around the time the fade ends.
      final long showDuration = RewardConfigHelper.getCouponDialogShowDuration();
      // Posting defers the enter animation until the root view's message queue runs it, which
      // happens once the view is attached.
      this.rootView.post(new AsyncTask2() {
         @Override
         public final void doTask() {
            final Animator enterAnimator = CouponDialogView.newEnterAnimator(CouponDialogView.this, CouponDialogView.getCardView(CouponDialogView.this));
            enterAnimator.addListener(new AnimatorListenerAdapter() {
               @Override
               public final void onAnimationEnd(Animator animation) {
                  super.onAnimationEnd(animation);
                  // Removing the listener before doing the work keeps a restarted animator from
                  // reporting 169 or scheduling the exit a second time.
                  enterAnimator.removeListener(this);
                  AdLog2.reportAction(presenterContext.getAdTemplate(), 169, null);
                  CouponDialogView dialogView = CouponDialogView.this;
                  CouponDialogView.newFadeAnimator(dialogView, CouponDialogView.getBgImageView(dialogView), showDuration).start();
                  IoUtils.postDelayed(new Runnable() {
                     @Override
                     public final void run() {
                        CouponDialogView.hideWithAnimation(CouponDialogView.this);
                     }
                  }, null, showDuration);
               }
            });
            enterAnimator.start();
         }
      });
   }

   /**
    * A null couponData, which means the ad has no coupon, leaves every text unchanged.
    */
   private void bindCoupon(CouponDialogView.CouponData couponData) {
      if (couponData != null) {
         if (this.titleView != null) {
            this.titleView.setText(couponData.getTitle());
         }

         if (this.contentView != null) {
            this.contentView.setText(couponData.buildValueText(this.rootView.getContext()));
         }

         if (this.descView != null) {
            this.descView.setText(couponData.getValuePrefix());
         }

         if (this.actionButton != null) {
            this.actionButton.setText(couponData.getActionWords());
         }
      }
   }

   /**
    * Starts from the image's current alpha value instead of 1, so a partly faded background
    * continues from where it is down to 0 over duration milliseconds.
    */
   private static Animator createFadeAnimator(ImageView imageView, long duration) {
      float startAlpha = imageView.getAlpha();
      ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(imageView, StringDecoder.decode(new byte[0], 201), new float[]{startAlpha, 0.0F});
      fadeAnimator.setDuration(duration);
      return fadeAnimator;
   }

   public interface Callback2 {
      void onCouponAction();

      void onDismissRequested();
   }

   /**
    * Holds the display texts of a single coupon; valuePrefix is a formatted string built from
    * displayBase.
    */
   public static final class CouponData {
      private CharSequence actionWords;
      private CharSequence title;
      private CharSequence value;
      private CharSequence valuePrefix;

      private CouponData(@NonNull CouponInfo couponInfo) {
         this.title = couponInfo.displayTitle;
         this.value = couponInfo.displayValue;
         // TextUtils.isEmpty is true for both null and "", and either case leaves the prefix
         // empty.
         if (!TextUtils.isEmpty(couponInfo.displayBase)) {
            this.valuePrefix = String.format(StringDecoder.decode(new byte[0], 17), couponInfo.displayBase);
         } else {
            this.valuePrefix = "";
         }

         this.actionWords = couponInfo.displayActionWords;
      }

      @Nullable
      public static CouponDialogView.CouponData fromTemplate(AdTemplate adTemplate) {
         AdProductInfo productInfo = AdInfoHelper.getAdProductInfo(AdTemplateHelper.getAdInfo(adTemplate));
         if (productInfo != null) {
            List<CouponInfo> couponList = productInfo.couponList;
            if (couponList != null && couponList.size() > 0) {
               return fromCouponInfo(productInfo.couponList.get(0));
            }
         }

         return null;
      }

      @Nullable
      private static CouponDialogView.CouponData fromCouponInfo(CouponInfo couponInfo) {
         return couponInfo == null ? null : new CouponDialogView.CouponData(couponInfo);
      }

      public final CharSequence getTitle() {
         return this.title;
      }

      public final CharSequence getValuePrefix() {
         return this.valuePrefix;
      }

      public final CharSequence getActionWords() {
         return this.actionWords;
      }

      // The first character is shown in the smaller prefix text size
      public final CharSequence buildValueText(Context context) {
         int prefixTextSize = context.getResources().getDimensionPixelSize(R.dimen.ksad_coupon_dialog_value_prefix_text_size);
         AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(prefixTextSize);
         // A fixed string is placed before the value so that the span over indices 0 to 1 covers
         // its first character; flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
         SpannableString valueText = new SpannableString((new StringBuilder(StringDecoder.decode(new byte[0], 56))).append(this.value).toString());
         valueText.setSpan(sizeSpan, 0, 1, 17);
         return valueText;
      }
   }
}

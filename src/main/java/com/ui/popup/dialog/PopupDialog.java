/*
 * Builds a popup dialog that shows a percentage and a scrolling message, choosing one of three
 * view layouts as soon as it is constructed. The constructor calls showDialog, which reads a
 * stored button order from preferences and looks up two layout resources by name. The first of
 * those that exists is set up by setupCustomLayout or setupBannerLayout; if neither exists,
 * setupDefaultLayout builds the built-in layout. Each path finds its views by resource name, fills
 * the percent and message text, attaches click listeners that receive this dialog, and sizes the
 * content for landscape or portrait. The listeners, the dismissible flag and the message view live
 * in private fields that other classes reach through the static accessors.
 */
package com.ui.popup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.ui.dismiss.DismissClickListener;
import com.app.ui.dialog.DialogClickDelegate;
import com.cxt.app.R;
import com.quararo.dialog.listener.FocusClickListener;
import com.o.O.ui.click.SelectionClickListener;
import com.app.ui.popup.FocusOnClickListener;
import com.app.ui.click.ClickDelegate;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.app.ui.router.ConditionalClickListener;
import com.app.ui.tab.TabSwitchClickListener;

import java.text.DecimalFormat;

import app.toast.DensityUtil;
import app.storage.LogUtils;
import app.storage.PrefsUtils;
import lib.strings.builder.helper.StringBuilderHelper;
import lib.strings.crypt.codec.decoder.StringDecoder;

public class PopupDialog extends Dialog {
    /**
     * Order read from preferences in showDialog before any setup runs; only the values 0 and 1
     * change the views, and any other value leaves tabs and layouts as inflated.
     */
    private int buttonOrder;
    /**
     * Kept here rather than attached to the button, and handed out through getCancelListener; null
     * means no cancel action, and setCancelListener then hides the button.
     */
    private View.OnClickListener cancelListener = null;
    private View cancelButton;
    private View confirmButton;
    private View.OnClickListener confirmListener = null;
    /**
     * Starts true. The custom layout resets it from buttonOrder, and other classes read or change
     * it through isDismissible and setDismissible.
     */
    private boolean dismissible = true;
    /**
     * Resource ids kept in fields because setupBannerLayout uses them both to find the two stacked
     * layouts and as targets of RelativeLayout below rules.
     */
    private int firstLayoutId;
    private int secondLayoutId;
    private ImageView imageButton;
    private ImageView iconImage;
    private TextView progressText;
    private ImageView progressIcon;
    private TextView titleText;
    private TextView messageText;
    private TextView percentText;
    private LinearLayout contentLayout;
    private LinearLayout topLayout;
    private LinearLayout secondaryLayout;
    private ImageView closeButton;

    /**
     * The whole view tree is built here, so the buttons exist and setConfirmListener or
     * setCancelListener can be called right after construction.
     */
    public PopupDialog(Context activity, int percent, String message) {
        super(activity);
        showDialog(activity, percent, message);
    }

    /**
     * The layout is inflated with a null parent, so its root layout params are dropped;
     * setContentView at the end supplies MATCH_PARENT params in their place. A resource name that
     * is not found gives id 0 from getIdentifier.
     */
    private void setupCustomLayout(Context context, int percent, String message, int layoutResId) {
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(layoutResId, null);
        contentLayout = relativeLayout.findViewById(getContext().getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 233), StringDecoder.decodeString(new byte[]{}, 102), getContext().getPackageName()));
        messageText = relativeLayout.findViewById(getContext().getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 210), NativeStringDecoder.decodeString(new byte[]{}, 32), getContext().getPackageName()));
        percentText = relativeLayout.findViewById(getContext().getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 152), StringDecoder.decodeString(new byte[]{}, 167), getContext().getPackageName()));
        confirmButton = relativeLayout.findViewById(getContext().getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 165), StringDecoder.decodeString(new byte[]{}, 205), getContext().getPackageName()));
        cancelButton = relativeLayout.findViewById(getContext().getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 181), NativeStringDecoder.decodeString(new byte[]{}, 117), getContext().getPackageName()));
        closeButton = relativeLayout.findViewById(getContext().getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 201), StringDecoder.decodeString(new byte[]{}, 149), getContext().getPackageName()));
        imageButton = relativeLayout.findViewById(getContext().getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 84), StringDecoder.decodeString(new byte[]{}, 224), getContext().getPackageName()));
        int selectedBgId = getContext().getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 224), StringDecoder.decodeString(new byte[]{}, 132), getContext().getPackageName());
        int normalBgId = getContext().getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 164), NativeStringDecoder.decodeString(new byte[]{}, 68), getContext().getPackageName());
        int firstTabId = getContext().getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 13), NativeStringDecoder.decodeString(new byte[]{}, 93), getContext().getPackageName());
        int secondTabId = getContext().getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 74), NativeStringDecoder.decodeString(new byte[]{}, 147), getContext().getPackageName());
        LinearLayout firstTab = relativeLayout.findViewById(firstTabId);
        // The two tab ids are looked up here and used twice: to find the tab views and as the
        // values passed to the tab click listeners.
        LinearLayout secondTab = relativeLayout.findViewById(secondTabId);
        // Highlight the tab matching the stored button order
        if (buttonOrder == 0) {
            // Order 0 selects the first tab and keeps the dialog dismissible; order 1 selects the
            // second and clears the flag.
            dismissible = true;
            firstTab.setBackgroundResource(selectedBgId);
            secondTab.setBackgroundResource(normalBgId);
        } else if (buttonOrder == 1) {
            dismissible = false;
            secondTab.setBackgroundResource(selectedBgId);
            firstTab.setBackgroundResource(normalBgId);
        }
        // percent is in hundredths: 2550 becomes 25.5 before it is formatted with the pattern and
        // written after the fixed prefix. Zero or a negative value leaves the percent text as
        // inflated.
        if (percent > 0) {
            DecimalFormat decimalFormat2 = new DecimalFormat(NativeStringDecoder.decodeString(new byte[]{}, 100));
            if (percentText != null) {
                percentText.setText(StringDecoder.decodeString(new byte[]{}, 230) + decimalFormat2.format(percent / 100.0));
            }
        }
        // TextUtils.isEmpty covers both null and empty, so either one leaves the message view
        // untouched.
        if (!TextUtils.isEmpty(message) && messageText != null) {
            messageText.setText(message);
            // A TextView marquee runs only while the view is focused or selected, so the view is
            // made focusable in touch mode and asked for focus; a repeat limit of -1 makes the
            // marquee repeat forever.
            messageText.setHorizontallyScrolling(true);
            messageText.setMarqueeRepeatLimit(-1);
            messageText.setClickable(true);
            messageText.setFocusableInTouchMode(true);
            messageText.requestFocus();
            messageText.setOnClickListener(new FocusOnClickListener(this));
        }
        closeButton.setOnClickListener(new DismissClickListener(this));
        // The confirm and cancel listeners receive the same two tab views and backgrounds, but in
        // opposite order, first tab and then second for confirm, second and then first for cancel.
        confirmButton.setOnClickListener(new TabSwitchClickListener(this, firstTab, selectedBgId, secondTab, normalBgId));
        cancelButton.setOnClickListener(new SelectionClickListener(this, secondTab, selectedBgId, firstTab, normalBgId));
        imageButton.setOnClickListener(new ConditionalClickListener(this));
        // The real screen size in pixels decides the orientation branch below; the dp sizes are
        // converted through DensityUtil so the log line records pixel values.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        int iconHeight = DensityUtil.dpToPx(getContext(), 60.0f);
        int maxHeight = DensityUtil.dpToPx(getContext(), 350.0f);
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendField(new byte[]{}, 177, builder, maxHeight);
        StringBuilderHelper.appendEntry(new byte[]{}, 225, builder, height);
        StringBuilderHelper.appendEntry(new byte[]{}, 84, builder, width);
        String sizeInfo = StringBuilderHelper.appendFieldAndBuild(new byte[]{}, 3, builder, iconHeight);
        LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 249), sizeInfo);
        // Landscape: smaller texts and a fixed content width
        if (width > height) {
            // Both text views must be found before either is resized; at 12.0f they are 12 sp,
            // because setTextSize with a float uses scaled pixels.
            TextView textView = relativeLayout.findViewById(getContext().getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 51), NativeStringDecoder.decodeString(new byte[]{}, 207), getContext().getPackageName()));
            TextView textView2 = relativeLayout.findViewById(getContext().getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 133), NativeStringDecoder.decodeString(new byte[]{}, 198), getContext().getPackageName()));
            if (!(textView == null || textView2 == null)) {
                textView.setTextSize(12.0f);
                textView2.setTextSize(12.0f);
                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 23), NativeStringDecoder.decodeString(new byte[]{}, 53));
            }
            // Seventy percent of the screen height with a 280 dp floor: a height of 1080 px gives
            // 756, which is raised to 280 dp if that is larger.
            int targetHeight = (int) (((double) height) * 0.7d);
            int minHeight = DensityUtil.dpToPx(getContext(), 280.0f);
            if (targetHeight < minHeight) {
                targetHeight = minHeight;
            }
            int landscapeWidth = DensityUtil.dpToPx(getContext(), 320.0f);
            StringBuilder builder1 = new StringBuilder();
            StringBuilderHelper.appendField(new byte[]{}, 211, builder1, landscapeWidth);
            String landscapeInfo = StringBuilderHelper.appendFieldAndBuild(new byte[]{}, 189, builder1, targetHeight);
            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 157), landscapeInfo);
            // The content gets a fixed 320 dp width and WRAP_CONTENT height; rule 13 is
            // RelativeLayout.CENTER_IN_PARENT, and these params replace any rules from the XML.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(landscapeWidth, -2);
            layoutParams.addRule(13);
            contentLayout.setLayoutParams(layoutParams);
        }
        // Android requires requestWindowFeature before content is added to the window, so this has
        // to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(relativeLayout, new FrameLayout.LayoutParams(-1, -1));
        // Window styling runs last, after the content view is in place.
        applyWindowStyle();
    }

    /**
     * Static accessors like this one let classes outside PopupDialog read or change its private
     * fields.
     */
    public static boolean isDismissible(PopupDialog popupDialog) {
        return popupDialog.dismissible;
    }

    private void applyWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            // 1026 is WindowManager.LayoutParams FLAG_FULLSCREEN (1024) plus FLAG_DIM_BEHIND (2);
            // together with the dim amount of 0.5 it darkens whatever lies behind the dialog by
            // half.
            window.addFlags(1026);
            // Removing the decor view padding and using a transparent ColorDrawable lets the
            // MATCH_PARENT layout fill the whole screen without the default dialog frame showing.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -1);
            window.setDimAmount(0.5f);
        }
    }


    /**
     * Like the custom path, this inflates with a null parent and looks views up by resource name.
     * Unlike it, it keeps the icon's id and the content's id so they can serve as RelativeLayout
     * rule anchors later.
     */
    private void setupBannerLayout(Context context, int percent, String message, int layoutResId) {
        RelativeLayout rootLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(layoutResId, null);
        int pageContentId = getContext().getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 75), NativeStringDecoder.decodeString(new byte[]{}, 253), getContext().getPackageName());
        int iconId = getContext().getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 11), NativeStringDecoder.decodeString(new byte[]{}, 9), getContext().getPackageName());
        contentLayout = rootLayout.findViewById(pageContentId);
        iconImage = rootLayout.findViewById(iconId);
        messageText = rootLayout.findViewById(getContext().getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 19), NativeStringDecoder.decodeString(new byte[]{}, 163), getContext().getPackageName()));
        percentText = rootLayout.findViewById(getContext().getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 207), StringDecoder.decodeString(new byte[]{}, 234), getContext().getPackageName()));
        confirmButton = rootLayout.findViewById(getContext().getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 116), NativeStringDecoder.decodeString(new byte[]{}, 79), getContext().getPackageName()));
        cancelButton = rootLayout.findViewById(getContext().getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 236), NativeStringDecoder.decodeString(new byte[]{}, 255), getContext().getPackageName()));
        closeButton = rootLayout.findViewById(getContext().getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 114), StringDecoder.decodeString(new byte[]{}, 105), getContext().getPackageName()));
        firstLayoutId = getContext().getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 58), StringDecoder.decodeString(new byte[]{}, 12), getContext().getPackageName());
        secondLayoutId = getContext().getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 74), NativeStringDecoder.decodeString(new byte[]{}, 177), getContext().getPackageName());
        // secondaryLayout is found with firstLayoutId and topLayout with secondLayoutId; the
        // ordering below goes by those ids.
        secondaryLayout = rootLayout.findViewById(firstLayoutId);
        topLayout = rootLayout.findViewById(secondLayoutId);
        // Stack the two layouts in the stored button order
        if (buttonOrder == 0) {
            // Rule 3 is RelativeLayout.BELOW. Order 0 places topLayout below secondaryLayout and
            // order 1 places secondaryLayout below topLayout, each with a 10 dp gap. The new
            // params replace the view's XML params.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams.addRule(3, firstLayoutId);
            layoutParams.topMargin = DensityUtil.dpToPx(context, 10.0f);
            topLayout.setLayoutParams(layoutParams);
        } else if (buttonOrder == 1) {
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams2.addRule(3, secondLayoutId);
            layoutParams2.topMargin = DensityUtil.dpToPx(context, 10.0f);
            secondaryLayout.setLayoutParams(layoutParams2);
        }
        // As in the custom path, percent is in hundredths, so 50 is formatted as 0.5 before the
        // helper adds its text.
        if (percent > 0) {
            DecimalFormat decimalFormat2 = new DecimalFormat(NativeStringDecoder.decodeString(new byte[]{}, 201));
            if (percentText != null) {
                StringBuilder percentBuilder = new StringBuilder().append(decimalFormat2.format(percent / 100.0));
                String percentLabel = StringBuilderHelper.appendTextAndBuild(new byte[]{}, 20, percentBuilder);
                percentText.setText(percentLabel);
            }
        }
        // Here the empty check uses message.length(), so this path needs a non-null message.
        if (message.length() > 0 && messageText != null) {
            messageText.setText(message);
            messageText.setHorizontallyScrolling(true);
            messageText.setMarqueeRepeatLimit(-1);
            messageText.setClickable(true);
            messageText.setFocusableInTouchMode(true);
            messageText.requestFocus();
            messageText.setOnClickListener(new FocusClickListener(this));
        }
        closeButton.setOnClickListener(new com.pay.widget.listener.DismissClickListener(this));
        confirmButton.setOnClickListener(new DialogClickDelegate(this));
        cancelButton.setOnClickListener(new ClickDelegate(this));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        int iconHeight = DensityUtil.dpToPx(getContext(), 60.0f);
        int maxHeight = DensityUtil.dpToPx(getContext(), 350.0f);
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendEntry(new byte[]{}, 127, builder, maxHeight);
        StringBuilderHelper.appendField(new byte[]{}, 100, builder, width);
        String sizeInfo = StringBuilderHelper.appendFieldAndBuild(new byte[]{}, 17, builder, height);
        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 199), sizeInfo);
        if (width > height) {
            // Landscape: content limited by the screen height, close button next to the icon
            if (maxHeight > height) {
                maxHeight = height;
            }
            // Continuing that example: iconHeight is 180 px, so the content is 870 px wide and 840
            // px tall (870 minus 10 dp). A bottom margin of -180 px shifts the centered box down
            // by the icon's height.
            int contentWidth = maxHeight - iconHeight;
            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(contentWidth, contentWidth - DensityUtil.dpToPx(getContext(), 10.0f));
            layoutParams3.bottomMargin = iconHeight * -1;
            layoutParams3.addRule(13);
            contentLayout.setLayoutParams(layoutParams3);
            StringBuilder builder1 = new StringBuilder();
            String heightInfo = StringBuilderHelper.appendFieldAndBuild(new byte[]{}, 133, builder1, maxHeight);
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 181), heightInfo);
            StringBuilder builder2 = new StringBuilder();
            String iconInfo = StringBuilderHelper.appendEntryAndBuild(new byte[]{}, 244, builder2, iconHeight);
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 132), iconInfo);
            int sideMargin = DensityUtil.dpToPx(getContext(), 70.0f);
            // With 70 dp margins removed from both sides, the icon in the example is 1050 - 420 =
            // 630 px wide and 180 px tall. Rule 2 (ABOVE) puts it over the content, rule 14
            // centers it horizontally, and the -34 dp bottom margin makes it overlap the content's
            // top edge.
            RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(maxHeight - (sideMargin * 2), iconHeight);
            imageLayoutParams.bottomMargin = DensityUtil.dpToPx(getContext(), -34.0f);
            imageLayoutParams.topMargin = DensityUtil.dpToPx(getContext(), 10.0f);
            imageLayoutParams.addRule(2, pageContentId);
            imageLayoutParams.addRule(14);
            iconImage.setLayoutParams(imageLayoutParams);
            // The close button is a 40 dp square built from the icon's id. Its left and top
            // margins are set on the params that StringBuilderHelper returns.
            int closeSize = DensityUtil.dpToPx(getContext(), 40.0f);
            RelativeLayout.LayoutParams closeLayoutParams = StringBuilderHelper.makeLayoutParams(closeSize, closeSize, 1, iconId);
            closeLayoutParams.leftMargin = DensityUtil.dpToPx(getContext(), 10.0f);
            closeLayoutParams.topMargin = DensityUtil.dpToPx(getContext(), 18.0f);
            closeButton.setLayoutParams(closeLayoutParams);
        }else{
            // Portrait: the content spans the width less 30 dp on each side, at a fixed height of
            // 350 dp, centered. The icon spans the width less 70 dp on each side and sits above
            // the content, overlapping it by 22 dp.
            int contentMargin = DensityUtil.dpToPx(getContext(), 30.0f);
            RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(-1, maxHeight);
            layoutParams6.rightMargin = contentMargin;
            layoutParams6.leftMargin = contentMargin;
            layoutParams6.addRule(13);
            contentLayout.setLayoutParams(layoutParams6);
            int iconMargin = DensityUtil.dpToPx(getContext(), 70.0f);
            RelativeLayout.LayoutParams imageLayoutParams2 = new RelativeLayout.LayoutParams(-1, iconHeight);
            imageLayoutParams2.rightMargin = iconMargin;
            imageLayoutParams2.leftMargin = iconMargin;
            imageLayoutParams2.bottomMargin = DensityUtil.dpToPx(getContext(), -22.0f);
            imageLayoutParams2.addRule(2, pageContentId);
            imageLayoutParams2.addRule(14);
            iconImage.setLayoutParams(imageLayoutParams2);
        }
        // Same ordering rule as the custom path: the feature request must come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(rootLayout, new FrameLayout.LayoutParams(-1, -1));
        applyWindowStyle();
    }

    /**
     * Returns the value it was given, so a caller can set the flag and use the result in one
     * expression.
     */
    public static boolean setDismissible(PopupDialog dialogActivity, boolean value) {
        dialogActivity.dismissible = value;
        return value;
    }

    public static View.OnClickListener getCancelListener(PopupDialog popupDialog) {
        return popupDialog.cancelListener;
    }

    public static TextView getMessageText(PopupDialog popupDialog) {
        return popupDialog.messageText;
    }


    /**
     * Unlike the other two paths, this one centers a WRAP_CONTENT window (gravity 17 is
     * Gravity.CENTER). It uses a background resource and does not call applyWindowStyle. It is
     * also the only path that assigns titleText, progressText and progressIcon.
     */
    private void setupDefaultLayout(Context context, int percent, String message) {
        String packageName = context.getPackageName();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(17);
        layoutParams.width = -2;
        layoutParams.height = -2;
        window.setAttributes(layoutParams);
        int dialogLayoutId = context.getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 123), NativeStringDecoder.decodeString(new byte[]{}, 12), context.getPackageName());
        ViewGroup dialogView = (ViewGroup) LayoutInflater.from(context).inflate(dialogLayoutId, null);
        ((TextView) dialogView.findViewById(R.id.w93)).setText(StringDecoder.decodeString(new byte[]{}, 206));
        // Dialog.findViewById searches the window's content, so every lookup below has to come
        // after setContentView.
        setContentView(dialogView);
        int backgroundResId = context.getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 156), NativeStringDecoder.decodeString(new byte[]{}, 112), packageName);
        getWindow().setBackgroundDrawableResource(backgroundResId);
        // percent is in hundredths, as in the other layouts; here the suffix comes after the
        // formatted number. A view that is not found is skipped.
        if (percent > 0) {
            DecimalFormat decimalFormat = new DecimalFormat(NativeStringDecoder.decodeString(new byte[]{}, 245));
            TextView percentView = (TextView) findViewById(context.getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 73), NativeStringDecoder.decodeString(new byte[]{}, 143), context.getPackageName()));
            if (percentView != null) {
                percentView.setText(decimalFormat.format(percent / 100.0) + NativeStringDecoder.decodeString(new byte[]{}, 175));
            }
        }
        if (message.length() > 0) {
            TextView messageView = (TextView) findViewById(context.getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 169), StringDecoder.decodeString(new byte[]{}, 38), context.getPackageName()));
            if (messageView != null) {
                // The view gets the same marquee setup as in the other layouts, but no click
                // listener.
                messageView.setHorizontallyScrolling(true);
                messageView.setMarqueeRepeatLimit(-1);
                messageView.setClickable(true);
                messageView.setFocusableInTouchMode(true);
                messageView.requestFocus();
                messageView.setText(message);
            }
        }
        progressText = (TextView) findViewById(context.getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 22), StringDecoder.decodeString(new byte[]{}, 210), context.getPackageName()));
        progressIcon = (ImageView) findViewById(context.getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 223), StringDecoder.decodeString(new byte[]{}, 213), context.getPackageName()));
        ImageView dialogCloseButton = (ImageView) findViewById(context.getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 152), NativeStringDecoder.decodeString(new byte[]{}, 48), context.getPackageName()));
        if (dialogCloseButton != null) {
            dialogCloseButton.setOnClickListener(new DismissClickListener(this));
        }
        // Confirm and cancel both get a ClickDelegate and start hidden (GONE). They become visible
        // only when setConfirmListener or setCancelListener receives a non-null listener.
        confirmButton = findViewById(context.getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 127), StringDecoder.decodeString(new byte[]{}, 142), context.getPackageName()));
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new ClickDelegate(this));
        }
        confirmButton.setVisibility(View.GONE);
        cancelButton = findViewById(context.getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 246), StringDecoder.decodeString(new byte[]{}, 12), context.getPackageName()));
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new ClickDelegate(this));
        }
        cancelButton.setVisibility(View.GONE);
        titleText = (TextView) findViewById(context.getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 46), NativeStringDecoder.decodeString(new byte[]{}, 128), context.getPackageName()));
    }

    public static View.OnClickListener getConfirmListener(PopupDialog popupDialog) {
        return popupDialog.confirmListener;
    }

    /**
     * Visibility 8 is View.GONE and 0 is View.VISIBLE, so a null listener hides the button without
     * keeping its space. The button must already exist, which the constructor ensures through
     * showDialog.
     */
    public void setCancelListener(View.OnClickListener listener) {
        int visibility;
        if (listener == null) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        cancelButton.setVisibility(visibility);
        cancelListener = listener;
    }

    /**
     * A progress of 0.25f is shown as 25 followed by the suffix, since the value is multiplied by
     * 100 and truncated to an int. A value of zero or below leaves the views unchanged. Only
     * setupDefaultLayout assigns progressText and progressIcon, so this relies on that layout
     * having been built.
     */
    public void setProgress(float progress) {
        if (progress > 0.0f) {
            StringBuilder builder = new StringBuilder();
            StringBuilderHelper.appendEntry(new byte[]{}, 54, builder, (int) (progress * 100.0f));
            progressText.setText(builder.append(NativeStringDecoder.decodeString(new byte[]{}, 243)).toString());
            progressText.setVisibility(View.VISIBLE);
            progressIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors setCancelListener: a null listener hides the confirm button, and the stored listener
     * is exposed through getConfirmListener.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        int visibility;
        if (listener == null) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        confirmButton.setVisibility(visibility);
        confirmListener = listener;
    }

    /**
     * getIdentifier returns 0 for a resource name that is not found, so the greater-than-zero
     * checks below test whether each layout exists. buttonOrder is read first because both the
     * custom and banner setups depend on it, and it falls back to 0 when nothing is stored.
     */
    public void showDialog(Context context, int percent, String message) {
        int bannerLayoutId = getContext().getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 83), NativeStringDecoder.decodeString(new byte[]{}, 115), getContext().getPackageName());
        int customLayoutId = getContext().getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 202), StringDecoder.decodeString(new byte[]{}, 171), getContext().getPackageName());
        buttonOrder = PrefsUtils.getInt(NativeStringDecoder.decodeString(new byte[]{}, 88), StringDecoder.decodeString(new byte[]{}, 225), 0);
        StringBuilder builder = new StringBuilder();
        builder.append(NativeStringDecoder.decodeString(new byte[]{}, 101));
        builder.append(buttonOrder);
        StringBuilderHelper.appendField(new byte[]{}, 4, builder, percent);
        StringBuilderHelper.appendEntry(new byte[]{}, 197, builder, bannerLayoutId);
        String layoutInfo = StringBuilderHelper.appendEntryAndBuild(new byte[]{}, 59, builder, customLayoutId);
        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 34), layoutInfo);
        // Prefer the custom layout, then the banner layout, then the built-in one
        if (customLayoutId > 0) {
            setupCustomLayout(context, percent, message, customLayoutId);
        } else if (bannerLayoutId > 0) {
            setupBannerLayout(context, percent, message, bannerLayoutId);
        } else {
            setupDefaultLayout(context, percent, message);
        }
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        // titleText is assigned only by setupDefaultLayout, so with the custom or banner layout
        // the title is left as it is. An empty title is ignored too.
        if (charSequence.length() > 0 && titleText != null) {
            titleText.setText(charSequence);
        }
    }
}

/*
 * Builds and shows the update prompt when showPrompt is set; otherwise it posts
 * ShowDialogRunnable, which retries through UpdateDialog. The update type comes from parsing the
 * token of the config that UpdateDialog holds. Type 0 only marks the notice as shown, a host
 * layout found by name goes to UpdateDialog.showWithLayoutId, and otherwise the built-in layout is
 * inflated. Type 1 wires DownloadOnClickListener and ExitOnClickListener to the buttons, type 2
 * wires DialogButtonClickListener and DismissOnClickListener, and each listener reads this
 * instance's activity, config and updateDialog fields.
 */
package app.update.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.config.remote.NoticeManager;
import app.storage.MainThreadHandler;
import app.storage.PrefsUtils;
import app.toast.DensityUtil;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.app.R;
import com.valteren.StatsHelper;

import java.util.HashMap;

import app.base.util.StringBuilderHelper;
import app.base.text.StringDecoder;

public class UpdatePromptRunnable implements Runnable {
    public final boolean showPrompt;
    public final UpdateDialog updateDialog;
    public final Activity activity;
    /**
     * The config passed in by the caller; the token and message text are read from the config that
     * UpdateDialog returns, which need not be the same object.
     */
    public final RemoteConfig config;

    public UpdatePromptRunnable(UpdateDialog updateDialog, boolean showPrompt, Activity activity, RemoteConfig remoteConfig) {
        this.updateDialog = updateDialog;
        this.showPrompt = showPrompt;
        this.activity = activity;
        this.config = remoteConfig;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.showPrompt) {
            View.OnClickListener onClickListener;
            // These checks guard the parseInt below; a token that is not a decimal integer still
            // makes parseInt throw NumberFormatException.
            if (UpdateDialog.getRemoteConfig(this.updateDialog) == null || UpdateDialog.getRemoteConfig(this.updateDialog).getToken() == null) {
                return;
            }
            int updateType = Integer.parseInt(UpdateDialog.getRemoteConfig(this.updateDialog).getToken());
            if (updateType == 0) {
                // Type 0 shows no dialog but still marks the notice as shown, as a dismissal
                // would.
                NoticeManager.getInstance().setShown(true);
                return;
            }
            // A layout provided by the host app takes precedence over the built-in one
            int identifier = this.activity.getResources().getIdentifier(NativeStringDecoder.decodeString(new byte[]{}, 187), StringDecoder.decodeString(new byte[]{}, 143), this.activity.getPackageName());
            // getIdentifier returns 0 when no resource with that name and type exists in the app's
            // package, so only a positive id counts.
            if (identifier > 0) {
                UpdateDialog.showWithLayoutId(this.updateDialog, this.activity, identifier, this.config, updateType);
                return;
            }
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.update_dialog, null);
            ImageView imageView = (ImageView) linearLayout.findViewById(R.id.update_icon);
            TextView titleView = (TextView) linearLayout.findViewById(R.id.update_title);
            TextView messageView = (TextView) linearLayout.findViewById(R.id.update_message);
            TextView confirmView = (TextView) linearLayout.findViewById(R.id.update_confirm);
            TextView cancelView = (TextView) linearLayout.findViewById(R.id.update_cancel);
            ProgressBar progressBar = (ProgressBar) linearLayout.findViewById(R.id.update_progress);
            Dialog dialog = new Dialog(this.activity, R.style.UpdateDialogTheme);
            // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
            // setContentView.
            dialog.requestWindowFeature(1);
            // Not cancelable, so the back key does not close it; the button handlers decide when
            // it goes away.
            dialog.setCancelable(false);
            int dp2px = DensityUtil.dp2px(this.activity, 300.0f);
            if (dialog.getWindow() != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int i = displayMetrics.widthPixels;
                // Narrow screens: use 90% of the width instead of 300dp
                if (dp2px > i) {
                    // Example: at density 3, 300dp is 900px, which exceeds a 720px-wide screen, so
                    // the width becomes 720*9/10 = 648px.
                    dp2px = (i * 9) / 10;
                }
            }
            // -2 is WRAP_CONTENT for the height, and gravity 17 is Gravity.CENTER.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp2px, -2);
            layoutParams.gravity = 17;
            dialog.setContentView(linearLayout, layoutParams);
            imageView.setImageDrawable(this.activity.getPackageManager().getApplicationIcon(this.activity.getApplicationInfo()));
            titleView.setText(StringDecoder.decodeString(new byte[]{}, 156));
            messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
            // The message is whatever getAppId returns on UpdateDialog's config; the scrolling
            // movement method set above lets long text scroll inside the view.
            messageView.setText(UpdateDialog.getRemoteConfig(this.updateDialog).getAppId());
            if (updateType == 1) {
                String string = PrefsUtils.getString(StringDecoder.decodeString(new byte[]{}, 60), this.config.getSecondaryUrl(), "");
                // An empty or invalid stored value gives verbose false and a label chosen by
                // isEnabled. A valid one sets verbose true, fills the progress bar to 100 and
                // keeps the value as the confirm button's tag.
                if (TextUtils.isEmpty(string) || !StringBuilderHelper.isValidUrl(string)) {
                    confirmView.setText(this.config.isEnabled() ? NativeStringDecoder.decodeString(new byte[]{}, 216) : StringDecoder.decodeString(new byte[]{}, 47));
                    this.config.setVerbose(false);
                } else {
                    this.config.setVerbose(true);
                    confirmView.setText(NativeStringDecoder.decodeString(new byte[]{}, 111));
                    confirmView.setTag(string);
                    progressBar.setProgress(100);
                }
                confirmView.setOnClickListener(new DownloadOnClickListener(this, confirmView, titleView, progressBar, updateType));
                cancelView.setText(StringDecoder.decodeString(new byte[]{}, 52));
                // For type 1, cancel ends the app and confirm leaves the dialog open.
                onClickListener = new ExitOnClickListener(this, updateType);
            } else if (updateType == 2) {
                String string2 = PrefsUtils.getString(StringDecoder.decodeString(new byte[]{}, 208), this.config.getSecondaryUrl(), "");
                if (TextUtils.isEmpty(string2) || !StringBuilderHelper.isValidUrl(string2)) {
                    confirmView.setText(this.config.isEnabled() ? StringDecoder.decodeString(new byte[]{}, 198) : StringDecoder.decodeString(new byte[]{}, 41));
                    this.config.setVerbose(false);
                } else {
                    progressBar.setProgress(100);
                    confirmView.setText(NativeStringDecoder.decodeString(new byte[]{}, 116));
                    this.config.setVerbose(true);
                    confirmView.setTag(string2);
                }
                confirmView.setOnClickListener(new DialogButtonClickListener(this, dialog, confirmView, progressBar, updateType));
                cancelView.setText(NativeStringDecoder.decodeString(new byte[]{}, 45));
                // For type 2, cancel only dismisses, and confirm dismisses before it acts.
                onClickListener = new DismissOnClickListener(this, updateType, dialog);
            } else {
                // Any type other than 0, 1 or 2 returns without showing anything or marking the
                // notice as shown.
                return;
            }
            cancelView.setOnClickListener(onClickListener);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 14), Integer.valueOf(updateType));
            // The shown event, carrying the update type, is tracked just before show().
            StatsHelper.trackEvent(NativeStringDecoder.decodeString(new byte[]{}, 151), hashMap);
            dialog.show();
            // Added after show(); it only has to be in place before the first dismissal, which
            // comes from a later click, and each dismissal marks the notice as shown.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override // android.content.DialogInterface.OnDismissListener
                public void onDismiss(DialogInterface dialogInterface) {
                    NoticeManager.getInstance().setShown(true);
                }
            });
            return;
        }
        // Not ready to show yet: try again after two seconds
        MainThreadHandler.postDelayed(new ShowDialogRunnable(this), 2000L);
    }
}

/*
 * Shows a single modal prompt offering to install the APK already downloaded for an ad, and
 * reports what happens when the user taps install. A static reference tracks the dialog on screen,
 * so each new `show` first dismisses the one before it. `showCached` takes its ad from
 * `InstallTemplateManager` and then follows the same path as `show`. Button taps are passed to the
 * caller's click listener as `BUTTON_NEGATIVE` or `BUTTON_POSITIVE`. The caller's dismiss listener
 * runs from the overridden `dismiss`, which also clears the static reference.
 */
package com.kwad.sdk.install;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.core.proxy.BaseAlertDialog;
import com.kwad.sdk.R;
import com.kwad.sdk.commercial.interaction.AdInteractionReporter;
import com.kwad.sdk.core.adlog.AdLog2;
import com.kwad.sdk.core.download.DownloadFileHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.AppPackageUtils;

import runtime.support.common.error.format.text.ThrowableFormatter;

public final class InstallDialog extends BaseAlertDialog {

	/**
	 * Holds the dialog most recently shown through `show`. It is assigned only after `show()`
	 * succeeds, and `dismiss` on any instance sets it back to null.
	 */
	@SuppressLint("StaticFieldLeak")
	private static InstallDialog currentDialog;
	private final AdTemplate mAdTemplate;
	@Nullable
	private final DialogInterface.OnDismissListener mOnDismissListener;
	@Nullable
	private final DialogInterface.OnClickListener mOnClickListener;

	private InstallDialog(@NonNull Activity activity, @NonNull AdTemplate adTemplate, @Nullable DialogInterface.OnDismissListener onDismissListener, @Nullable DialogInterface.OnClickListener onClickListener) {
		super(activity);
		mAdTemplate = adTemplate;
		mOnDismissListener = onDismissListener;
		mOnClickListener = onClickListener;
	}

	/**
	 * Returns true only when a dialog was tracked and still visible, so that dialog was dismissed
	 * by this call. It returns false when there was nothing to close.
	 */
	public static boolean dismissCurrentDialog() {
		if (currentDialog != null && currentDialog.isShowing()) {
			currentDialog.dismiss();
			return true;
		}
		return false;
	}

	public static boolean isCurrentShowing() {
		return currentDialog != null && currentDialog.isShowing();
	}

	@Override
	public final int getLayoutId() {
		return R.layout.ksad_install_dialog;
	}

	@Override
	public final void bindViews(View view) {
		final TextView tvDesc = (TextView) view.findViewById(R.id.ksad_install_tips_content);
		final TextView cancel = (TextView) view.findViewById(R.id.ksad_install_cancel);
		final TextView install = (TextView) view.findViewById(R.id.ksad_install_tv);

		final AdInfo adInfo = AdTemplateHelper.getAdInfo(mAdTemplate);
		// An empty tips string from `InstallTipsHelper` falls back to the `ksad_install_tips`
		// resource, formatted with the ad's app name.
		String tips = InstallTipsHelper.getTipsContent(AdTemplateHelper.getAdInfo(mAdTemplate));
		if (tips.equals("")) {
			tips = mContext.getString(R.string.ksad_install_tips, AdInfoHelper.getAppName(adInfo));
		}
		tvDesc.setText(tips);

		install.setText(InstallTipsHelper.getInstallText());
		cancel.setText(InstallTipsHelper.getCancelText());

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				// The dialog is dismissed before the negative callback runs, so the dismiss
				// listener fires first and the callback sees a closed dialog.
				dismiss();
				if (mOnClickListener != null) {
					mOnClickListener.onClick(InstallDialog.this, DialogInterface.BUTTON_NEGATIVE);
				}
			}
		});
		install.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				// Unlike cancel, install leaves the dialog open. The positive callback runs before
				// the install request is sent.
				if (mOnClickListener != null) {
					mOnClickListener.onClick(InstallDialog.this, DialogInterface.BUTTON_POSITIVE);
				}
				AppPackageUtils.installApk(DownloadFileHelper.getDownloadFilePath(adInfo), new AppPackageUtils.InstallCallback() {
					@Override
					public final void onError(Throwable e) {
						// A failed install request is reported with the formatted throwable text.
						AdInteractionReporter.reportInstallError(mAdTemplate, 100003, ThrowableFormatter.format(e));
					}

					@Override
					public final void onSuccess() {
						// A successful install request logs action 1 and then reports that
						// installation started.
						AdLog2.reportAction(mAdTemplate, 1);
						AdInteractionReporter.reportInstallStart(mAdTemplate);
					}
				});
			}
		});
	}

	@Override
	public final void dismiss() {
		// Steps run in order: close the window, notify the listener, clear the static reference.
		// If any step throws, the rest are skipped, the error is reported, and `currentDialog` may
		// keep pointing at this instance.
		try {
			super.dismiss();
			if (mOnDismissListener != null) {
				mOnDismissListener.onDismiss(InstallDialog.this);
			}
			currentDialog = null;
		} catch (Throwable e) {
			ServiceProvider.reportSdkCaughtException(e);
		}
	}

	/**
	 * Returns false without showing anything if the activity is null or finishing, or the template
	 * is null. A failure while building or showing the dialog also returns false instead of
	 * throwing.
	 */
	public static boolean show(Activity activity, AdTemplate tplAd, @Nullable DialogInterface.OnDismissListener onDismissListener, @Nullable DialogInterface.OnClickListener onClickListener) {
		if (activity != null && !activity.isFinishing() && tplAd != null) {
			if (currentDialog != null && currentDialog.isShowing()) {
				currentDialog.dismiss();
			}
			try {
				InstallDialog dialog = new InstallDialog(activity, tplAd, onDismissListener, onClickListener);
				dialog.show();
				// This runs after `show()` because dismissing the old dialog above nulls the
				// field. Assigning here makes the new dialog the tracked one.
				currentDialog = dialog;
				return true;
			} catch (Throwable e) {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Returns false if the activity is unusable or no cached install template exists; otherwise
	 * the result is that of `show`.
	 */
	public static boolean showCached(Activity activity, DialogInterface.OnDismissListener onDismissListener, DialogInterface.OnClickListener onClickListener) {
		if (activity != null && !activity.isFinishing()) {
			AdTemplate tplAd = InstallTemplateManager.getInstance().getInstallTemplate();
			if (tplAd == null) {
				return false;
			} else {
				return show(activity, tplAd, onDismissListener, onClickListener);
			}
		} else {
			return false;
		}
	}
}

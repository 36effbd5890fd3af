/*
 * Shows a reward prompt as a dialog when the base class's show does not succeed, and keeps that
 * dialog so dismiss, pause, resume and isShowing can act on it. The title is built from the
 * inherited title style and texts, and the dialog's confirm and close actions forward to the
 * caller's RewardCallback.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.business.panel;

import android.app.Activity;

import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.result.Result;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.widget.DialogBuilder;
import com.bytedance.sdk.openadsdk.res.DialogImageRes;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class DialogRewardBusiness extends AbstractRewardBusiness {
  /**
   * Null until show builds a dialog; the lifecycle methods do nothing while it is null.
   */
  private DialogBuilder dialog = null;

  public DialogRewardBusiness(Activity activity, AdModel adSlotHolder) {
    super(activity, adSlotHolder);
  }

  @Override
  public String getContent() {
    return StringDecoder.decodeString(new byte[]{}, 154);
  }

  @Override
  public Result show(RewardCallback callback) {
    // A successful base result is returned as it is and no dialog is built; only a failed one
    // falls through.
    Result result = super.show(callback);
    if (result.isSuccess()) {
      return result;
    }

    DialogBuilder builder = new DialogBuilder(activity);
    // Each call replaces the stored dialog, so later lifecycle calls reach only the newest one.
    dialog = builder;
    dialog
        .setIcon(ContextUtils.getResource(activity, StringDecoder.decodeString(new byte[]{}, 225)))
        .setMessage(getContent())
        .setTitle(AdConfig3.buildTitle(titleStyle, primaryText, secondaryText))
        .setButtonText(StringDecoder.decodeString(new byte[]{}, 55));
    dialog.setImage(DialogImageRes.build(activity));
    dialog.setCallback(new DialogBuilder.DialogCallback() {
      @Override
      public void onConfirm() {
        // Confirm forwards without dismissing; closing is left to the callback or a later dismiss.
        if (callback != null) {
          callback.onConfirm();
        }
      }

      @Override
      public void onClose() {
        // Close dismisses first, then forwards; with a null callback it only dismisses.
        builder.dismiss();
        if (callback != null) {
          callback.onClose();
        }
      }
    });

    dialog.show();
    // Reports success with code 0, an empty message and the dialog itself.
    return new Result(true, 0, "", dialog);
  }

  @Override
  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override
  public boolean isShowing() {
    return dialog != null && dialog.isShowing();
  }

  @Override
  public void pause() {
    if (dialog != null) {
      dialog.pause();
    }
  }

  @Override
  public void resume() {
    if (dialog != null) {
      dialog.resume();
    }
  }
}

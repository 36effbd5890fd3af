/*
 * Fills in and wires up the body of the second confirmation dialog. onCreate binds the message
 * view and the two buttons from the layout. refreshContent sets the message according to the
 * confirm type in the shared holder and registers this object as click listener on both buttons.
 * onClick then marks the confirmation handled, closes the dialog and either carries out the
 * confirmed action or only logs the cancel.
 */
package com.kwad.components.core.confirm;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.smallapp.SmallAppConfirmHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLog2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.view.click.ClickUtils;

import shield.runtime.text.codec.impl.StringDecoder;

public final class SecondConfirmContent extends ConfirmPageBase implements View.OnClickListener {
    private TextView cancelButton;
    private TextView confirmButton;
    private TextView contentView;

    @Override
    @SuppressLint("")
    public final void refreshContent() {
        super.refreshContent();
        // Type 1 puts the ad's target name after a fixed prefix, type 2 shows a fixed text, and
        // any other type leaves the view's text unchanged.
        if (mHolder.confirmData.getConfirmType() == 1) {
            this.contentView.setText(StringDecoder.decodeString(new byte[0], 124) + AdInfoHelper.getConfirmTargetName(this.mAdInfo));
        } else if (mHolder.confirmData.getConfirmType() == 2) {
            this.contentView.setText(NativeStringDecoder.decodeString(new byte[0], 128));
        }
        ClickUtils.setOnClickListener(this, this.confirmButton, this.cancelButton);
    }

    @Override
    public final void onClick(View view) {
        // The handled flag and dismiss run before the view check, so a click from any view closes
        // the dialog, not only one from the two buttons.
        mHolder.confirmData.setConfirmHandled(true);
        mHolder.dialog.dismiss();
        if (view == this.confirmButton) {
            SmallAppConfirmHelper.handleConfirm(mHolder.confirmData);
            // Confirm and cancel are logged with different action codes, 230 and 231, so the
            // report can tell them apart.
            AdLog2.reportClick(mHolder.confirmData.getAdTemplate(), 230);
        } else if (view == this.cancelButton) {
            AdLog2.reportClick(mHolder.confirmData.getAdTemplate(), 231);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.contentView = (TextView) findViewById(R.id.ksad_second_confirm_content_view);
        this.confirmButton = (TextView) findViewById(R.id.ksad_second_confirm_ensure);
        this.cancelButton = (TextView) findViewById(R.id.ksad_second_confirm_cancle);
    }
}

/*
 * Shows the second confirmation as a dialog fragment and reports its lifecycle. show stores the
 * activity and confirm data in fields and attaches the fragment to the activity's fragment
 * manager. onCreateDialog and onDismiss bracket the dialog's lifetime in the shared
 * DialogStateManager and log a show event. createContentView locks the dialog against outside
 * touches and the back key and hands the same data to a ConfirmDialogView.
 */
package com.kwad.components.core.confirm;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.smallapp.SmallAppConfirmHelper.AdConfirmData;
import com.kwad.components.core.proxy.ProxyDialogFragment;
import com.kwad.sdk.core.adlog.AdLog2;

public final class SecondConfirmDialog extends ProxyDialogFragment {
    private AdConfirmData confirmData;
    private Activity mActivity;

    public static void show(Activity context, AdConfirmData data) {
        // With a null activity or null data nothing is shown and no error is raised.
        if (context != null && data != null) {
            SecondConfirmDialog dialog = new SecondConfirmDialog();
            dialog.confirmData = data;
            dialog.mActivity = context;
            dialog.show(context.getFragmentManager(), NativeStringDecoder.decodeString(new byte[0], 45));
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // onDialogShown here is paired with onDialogDismissed in onDismiss, so the manager sees
        // each shown dialog close again.
        DialogStateManager.getInstance().onDialogShown();
        AdLog2.reportShow(confirmData.getAdTemplate(), 229, null);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogStateManager.getInstance().onDialogDismissed();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final View createContentView(LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A transparent window background lets the content view draw its own shape without the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        // Returning true consumes the back key, so the dialog can only be closed through its own
        // buttons; other keys return false and keep their default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return new ConfirmDialogView(this.mActivity, this, confirmData);
    }
}

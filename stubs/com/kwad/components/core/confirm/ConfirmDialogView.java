// Stand-in for ConfirmDialogView of the ad SDK (package com.kwad.components.core.confirm), which no registry serves:
// the confirm dialog's content (a text and two buttons with the ids the page's presenter looks up), driven by
// SecondConfirmContent.
package com.kwad.components.core.confirm;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kwad.components.core.smallapp.SmallAppConfirmHelper;
import com.kwad.sdk.R;

public class ConfirmDialogView extends LinearLayout {
    public ConfirmDialogView(Activity activity, SecondConfirmDialog dialog, SmallAppConfirmHelper.AdConfirmData data) {
        super(activity);
        setOrientation(VERTICAL);
        addText(R.id.ksad_second_confirm_content_view);
        addText(R.id.ksad_second_confirm_ensure);
        addText(R.id.ksad_second_confirm_cancle);
        SecondConfirmContent content = new SecondConfirmContent();
        content.create(this);
        content.bind(new ConfirmPageBase.Holder(data, dialog));
    }

    private void addText(int id) {
        TextView view = new TextView(getContext());
        view.setId(id);
        addView(view);
    }
}

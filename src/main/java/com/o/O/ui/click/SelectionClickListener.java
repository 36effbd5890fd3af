/*
 * Switches between two tab layouts. On click, it makes the popup non-dismissible, gives the chosen
 * tab its selected background and resets the other tab. Both backgrounds are drawable resource ids
 * fixed at construction, so switching back takes a second listener with the roles swapped.
 */
package com.o.O.ui.click;

import android.view.View;
import android.widget.LinearLayout;

import com.ui.popup.dialog.PopupDialog;

public class SelectionClickListener implements View.OnClickListener {
    public final PopupDialog dialog;
    public final LinearLayout selectedTab;
    public final int selectedBackground;
    public final LinearLayout otherTab;
    public final int otherBackground;

    public SelectionClickListener(PopupDialog dialog, LinearLayout selectedTab, int selectedBackground,
                                  LinearLayout otherTab, int otherBackground) {
        this.dialog = dialog;
        this.selectedTab = selectedTab;
        this.selectedBackground = selectedBackground;
        this.otherTab = otherTab;
        this.otherBackground = otherBackground;
    }

    @Override
    public void onClick(View v) {
        // Runs on every click, even when the tab is already selected, before the backgrounds
        // change.
        PopupDialog.setDismissible(dialog, false);
        selectedTab.setBackgroundResource(selectedBackground);
        // Setting the other tab's background explicitly keeps the two tabs from both showing as
        // selected.
        otherTab.setBackgroundResource(otherBackground);
    }
}

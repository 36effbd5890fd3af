/*
 * Binds a view to a FragmentActivity, handles clicks with a boolean result and reacts to activity
 * creation.
 */
package app.feature.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public interface ViewActionHandler {
    void bindView(FragmentActivity activity, View view);

    boolean onViewClick(View view);

    void onActivityCreated(Activity activity);
}

/*
 * View binding built in code whose root is a bare FrameLayout with no children. inflate uses only
 * the inflater's Context and never attaches the frame to a parent.
 */
package app.ui.pages.tab.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TabPageBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private TabPageBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPageBinding inflate(@NonNull LayoutInflater inflater) {
        return new TabPageBinding(new FrameLayout(inflater.getContext()));
    }
}

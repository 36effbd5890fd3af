/*
 * Inherits everything from RootBindingImpl; the constructor only passes the optional component and
 * the root view up.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootBindingImpl;

public class ItemBinderSeven extends RootBindingImpl {

    public ItemBinderSeven(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}

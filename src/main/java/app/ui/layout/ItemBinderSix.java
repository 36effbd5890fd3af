/*
 * Binding subclass that adds nothing of its own. Its constructor passes the component and root
 * view straight to RootBindingImpl.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootBindingImpl;

public class ItemBinderSix extends RootBindingImpl {

    public ItemBinderSix(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}

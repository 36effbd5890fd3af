/*
 * Binding class that adds nothing to RootBindingImpl, passing component and root unchanged to its
 * constructor, so all its binding behavior is inherited.
 */
package app.module.main.ui.mapper.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootBindingImpl;

public class ActivityTabLoader extends RootBindingImpl {

    public ActivityTabLoader(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}

/*
 * Binding implementation with no behavior of its own; component and root go unchanged to
 * RootBindingImpl, which does all the work.
 */
package app.module.binding.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootBindingImpl;

public class LayoutMt3BindingImpl extends RootBindingImpl {

    public LayoutMt3BindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}

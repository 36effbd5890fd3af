/*
 * Binding implementation that adds nothing to RootBindingImpl; it passes component and root
 * straight to that base class, which supplies all binding behavior.
 */
package app.module.binding.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootBindingImpl;

public class LayoutKwcBindingImpl extends RootBindingImpl {

    public LayoutKwcBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}

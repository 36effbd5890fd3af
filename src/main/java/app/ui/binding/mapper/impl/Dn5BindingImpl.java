/*
 * Adds no members to TextIconBinding; its constructor only forwards the component and root view to
 * the parent constructor.
 */
package app.ui.binding.mapper.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.ui.tab.binding.TextIconBinding;

public class Dn5BindingImpl extends TextIconBinding {

    public Dn5BindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}

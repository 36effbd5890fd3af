/*
 * A binding that adds nothing to RootBindingImpl; its constructor only passes the component and
 * root view through.
 */
package app.ui.binding.feature.mapper.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootBindingImpl;

public class PanelBindingImpl extends RootBindingImpl {

    public PanelBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}

/*
 * An empty subclass of RootBindingImpl; construction just hands the optional component and the
 * root view to it.
 */
package app.ui.binding.mapper.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootBindingImpl;

public class GzmBindingImpl extends RootBindingImpl {

    public GzmBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}

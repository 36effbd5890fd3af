/*
 * Hand-written data binding for a layout that holds a toolbar and an ad container. It looks both
 * views up by id once, at construction. It has no variables and no observable fields, so every
 * binding hook is a no-op.
 */
package com.o.task;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class ProgressLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout adContainer;

    public ProgressLayoutBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Passing 0 declares no local fields to observe, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.adContainer = root.findViewById(R.id.ad_container);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables, there is never pending work to execute.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells the caller that no variable id is accepted.
        return false;
    }
}

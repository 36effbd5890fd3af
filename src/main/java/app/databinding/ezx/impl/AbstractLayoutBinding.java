/*
 * Abstract binding for the ezx layout that exposes two of its TextViews as public final fields. A
 * subclass finds the views and passes them to the constructor. inflate builds the binding through
 * the data binding runtime with the default component.
 */
package app.databinding.ezx.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public abstract class AbstractLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public AbstractLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView primaryText, TextView secondaryText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static AbstractLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The cast holds only if the mapper registered for R.layout.ezx returns a subclass, such
        // as ConstraintLayoutBinding when the root tag matches.
        return (AbstractLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ezx, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Abstract binding base for a layout made up of a debug checkbox, a header container and a
 * RecyclerView, which it exposes as final fields that a subclass passes in. The static inflate
 * method inflates R.layout.q0e with the default binding component and casts the result. That
 * layout's generated binding must therefore extend this class, or the cast throws
 * ClassCastException.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cxt.skwfml.R;

public abstract class ListBindingBase extends ViewDataBinding {

    @NonNull
    public final CheckBox debugSwitch;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CheckBox debugSwitch, LinearLayout headerLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugSwitch = debugSwitch;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through, so with true and a non-null root the inflated
        // view is added to that parent.
        return (ListBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.q0e, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

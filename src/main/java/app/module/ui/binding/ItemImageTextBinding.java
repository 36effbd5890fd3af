/*
 * Abstract binding for layout qdm. Its constructor receives an image view and a title view but
 * hands only the component, root and field count to ViewDataBinding. inflate casts whatever
 * inflateInternal builds for qdm, using the default component.
 */
package app.module.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public abstract class ItemImageTextBinding extends ViewDataBinding {

    public ItemImageTextBinding(Object bindingComponent, View root, int localFieldCount
                                   , androidx.appcompat.widget.AppCompatImageView ivImg
                                   , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // ivImg and tvTitle are not kept by this class.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qdm, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}

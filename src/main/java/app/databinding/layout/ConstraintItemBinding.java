/*
 * Abstract data-binding base for the ag2 layout, with a static inflate helper that has the
 * data-binding library build the concrete binding for it.
 */
package app.databinding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding extends ViewDataBinding {
    public ConstraintItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bottom
        , android.widget.ImageView icon
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ConstraintItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates ag2 with the default binding component; the cast holds because
        // the mapper returns a ConstraintItemBindingImpl for this layout id.
        return (ConstraintItemBinding) ViewDataBinding.inflateInternal(inflater, com.cxt.skwfml.R.layout.ag2, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

/*
 * A data binding class for the banner_view layout that exposes its Banner view by id. It declares
 * no variables and observes no fields, so the binding lifecycle methods do no work. Use inflate to
 * create the layout and the binding together, or bind to wrap a view that is already inflated.
 */
package app.core.feature.home.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.youth.banner.Banner;
import com.cxt.skwfml.R;

public class BannerViewBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    public BannerViewBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The zero is the count of observed local fields; none are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.banner = root.findViewById(R.id.banner);
    }

    @NonNull
    public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so layout params from a parent are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.banner_view, parent, attachToParent));
    }

    @NonNull
    public static BannerViewBinding bind(@NonNull View view) {
        // The binding component is always null, so no custom binding component is used.
        return new BannerViewBinding(null, view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returning false tells the caller the variable was not handled, because this layout declares
     * none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}

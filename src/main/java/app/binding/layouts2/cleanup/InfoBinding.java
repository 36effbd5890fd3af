/*
 * ViewDataBinding for layout g9t that resolves seven TextViews, for content type, cookie, host,
 * proxy, referer, session and user agent, plus a FrameLayout container. All eight lookups happen
 * once, in the constructor, so for the binding's whole life the fields point at the views of that
 * one inflated tree. No variables are declared, so callers write to these views directly;
 * executeBindings does nothing and setVariable refuses each id.
 */
package app.binding.layouts2.cleanup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class InfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentTypeText;

    @NonNull
    public final TextView cookieText;

    @NonNull
    public final android.widget.FrameLayout frameContainer;

    @NonNull
    public final TextView hostText;

    @NonNull
    public final TextView proxyText;

    @NonNull
    public final TextView refererText;

    @NonNull
    public final TextView sessionText;

    @NonNull
    public final TextView userAgentText;

    public InfoBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // 0 local fields means the base class registers no observables, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);
        this.contentTypeText = root.findViewById(R.id.content_type_text);
        this.cookieText = root.findViewById(R.id.cookie_text);
        this.frameContainer = root.findViewById(R.id.frame_container);
        this.hostText = root.findViewById(R.id.host_text);
        this.proxyText = root.findViewById(R.id.proxy_text);
        this.refererText = root.findViewById(R.id.referer_text);
        this.sessionText = root.findViewById(R.id.session_text);
        this.userAgentText = root.findViewById(R.id.user_agent_text);
    }

    @NonNull
    public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the caller attaches the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.g9t, parent, attachToParent));
    }

    @NonNull
    public static InfoBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; it must come from g9t or from a layout with the
        // same ids.
        return new InfoBinding(null, view);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}

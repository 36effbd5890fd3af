/*
 * View binding for a layout whose root is a ConstraintLayout holding a WebView. inflate builds the
 * view tree and hands it to bind. bind looks up the WebView by id and wraps both in an immutable
 * holder.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cxt.skwfml.R;

import app.support.text.codec.decoder.StringDecoder;

public final class WebLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView webView;

    private WebLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        // Inflated without attaching so that bind receives the layout's own root. When
        // attachToParent is true, parent must be non-null or addView throws.
        root = inflater.inflate(R.layout.ggr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing view jump to the shared error path below instead of
        // returning.
        missingId: {
            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new WebLayoutBinding((ConstraintLayout) rootView, webView);
        }
        // getResourceName turns the id into its full resource name, which is appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},218).concat(missingId));
    }
}

/*
 * View binding for R.layout.banner_item that holds three PAGView views and two TextViews found by
 * id. inflate first inflates without attaching, adds the root to the parent only when asked, then
 * wraps it; getRoot returns that inflated item view.
 */
package app.main.ui.banner.pag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cxt.skwfml.R;

import org.libpag.PAGView;

public final class BannerItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final PAGView firstView;
    @NonNull
    public final PAGView imageView;
    @NonNull
    public final PAGView secondView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    private BannerItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.firstView = rootView.findViewById(R.id.first_view);
        this.imageView = rootView.findViewById(R.id.image_view);
        this.secondView = rootView.findViewById(R.id.second_view);
        this.subtitleView = rootView.findViewById(R.id.subtitle_view);
        this.titleView = rootView.findViewById(R.id.title_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with false still gives the root the parent's layout params
        // without attaching it.
        View root = inflater.inflate(R.layout.banner_item, parent, false);
        // Adding the view here means the binding's root is the item view itself, never the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new BannerItemBinding(root);
    }
}

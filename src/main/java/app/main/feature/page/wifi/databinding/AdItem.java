/*
 * View binding for R.layout.wifi_info that finds an extras container, three icon-and-text rows and
 * a close TextView by id. inflate builds the view without a parent, so it is unattached and has no
 * layout params from a parent, and the caller must add getRoot to a view hierarchy. Each Row
 * searches only inside its own row view for the icon and the text, which lets all three rows use
 * the same child ids.
 */
package app.main.feature.page.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cxt.skwfml.R;

public final class AdItem implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final FrameLayout extras;
    @NonNull
    public final Row ssidRow;
    @NonNull
    public final Row signalRow;
    @NonNull
    public final Row rssiRow;
    @NonNull
    public final TextView closeButton;

    private AdItem(@NonNull View rootView) {
        this.rootView = rootView;
        this.extras = rootView.findViewById(R.id.wifi_info_extras);
        this.ssidRow = new Row(rootView.findViewById(R.id.wifi_info_ssid_row));
        this.signalRow = new Row(rootView.findViewById(R.id.wifi_info_signal_row));
        this.rssiRow = new Row(rootView.findViewById(R.id.wifi_info_rssi_row));
        this.closeButton = rootView.findViewById(R.id.wifi_info_close);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdItem inflate(@NonNull LayoutInflater inflater) {
        return new AdItem(inflater.inflate(R.layout.wifi_info, null, false));
    }

    /**
     * Wraps one row view and holds its icon and text, both looked up inside that row.
     */
    public static final class Row {
        @NonNull
        public final ImageView icon;
        @NonNull
        public final TextView text;

        Row(@NonNull View row) {
            this.icon = row.findViewById(R.id.wifi_info_row_icon);
            this.text = row.findViewById(R.id.wifi_info_row_text);
        }
    }
}

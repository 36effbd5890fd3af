/*
 * Builds the render view for a native ad. It inflates a layout and puts the ad's own view in the
 * media frame, or an image view when the ad has none. It sets the widget image type, may hide the
 * text label based on an extra string, and stores the result with setRenderView.
 */
package app.ad.nativeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ad.core.container.AdInfo2;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.main.app.R;
import com.valnorio.ad.headline.HeadlineAdAdapter;
import com.solrivex.attribution.NetworkImageView;

import java.util.List;
import java.util.Random;

import analytics.reporting.AdManager;
import app.storage.LogUtils;
import app.text.codec.decode.impl.StringDecoder;

public class NativeAdViewHelper {

    public static void bindView(AdInfo2 adInfo2, int type) {
        // The top activity is the inflation context, so one must be present when this runs.
        Context context = AdManager.sharedInstance().getTopActivity();
        View view = LayoutInflater.from(context).inflate(R.layout.tt_native_shark_view, null);
        FrameLayout frameLayout = view.findViewById(R.id.tt_media_layout);
        TextView textView = view.findViewById(R.id.tt_widget_tv);
        NetworkImageView networkImageView = view.findViewById(R.id.tt_widget_iv);

        View adView = adInfo2.getAdView();
        if (adView == null) {
            String imageUrl = null;
            List<String> urls = adInfo2.getImageList();
            // pick one of the images at random when several are available
            if (urls != null && !urls.isEmpty()) {
                Random random = new Random();
                // nextInt(size) returns 0 to size-1; with three urls the index is 0, 1 or 2.
                int index = random.nextInt(urls.size());
                LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 186) + urls.size() + StringDecoder.decode(new byte[]{}, 196) + index);
                imageUrl = urls.get(index);
            }else {
                // Used when the list is null or empty; this url may itself be null.
                imageUrl = adInfo2.getImageUrl();
            }
            // Built with the application context rather than the activity used for inflation.
            NetworkImageView mediaImageView = new NetworkImageView(AdManager.sharedInstance().getApplication());
            mediaImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mediaImageView.setImageUrl(imageUrl);
            adView = mediaImageView;
        }

        // addView throws if adView already has a parent.
        frameLayout.addView(adView);
        networkImageView.setImageType(type);
        // Both getExtra() and the returned string must be non-null, since contains is called on it
        // without a check.
        String text = adInfo2.getExtra().getString(NativeStringDecoder.decodeString(new byte[]{}, 205));
        if (text.contains(NativeStringDecoder.decodeString(new byte[]{}, 9))) {
            textView.setVisibility(View.INVISIBLE);
        }
        adInfo2.setRenderView(view);

    }
}

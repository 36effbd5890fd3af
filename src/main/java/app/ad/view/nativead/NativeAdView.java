/*
 * Abstract native ad view that picks what to show from the ad configuration and shows it. It
 * prefers a media view, then a ready bitmap, then an image downloaded from a URL. Each path sets
 * the shared reported flag before binding clickable views and reporting the show, so bindAdData
 * works only once content exists. Image loading is asynchronous, and its callback finishes the
 * show itself. Helpers also put download progress on an action label and build footer and logo
 * views into a row.
 */
package app.ad.view.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.toast.DensityUtil;
import app.image.cache.ImageLoader2;
import app.storage.LogUtils;
import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.AdManager2;

import ad.core.container.AdInfo2;
import com.pay.widget.holder.ViewHolder;
import com.jalnerex.device.DeviceInfo;
import com.cxt.skwfml.R;
import ad.core.container.AdActionType;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.List;

import app.text.codec.core.impl.StringDecoder;
import app.text.format.util.StringBuilderHelper;

public abstract class NativeAdView extends BaseNativeAdView {

    public NativeAdView(@NonNull Context context, AdInfo2 adInfoBean) {
        this(context, null, adInfoBean);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, AdInfo2 adInfoBean) {
        this(context, attrs, 0, adInfoBean);
    }

    /**
     * The superclass constructor runs first, so the inherited ad state is ready before
     * setAdResources runs. Passing a null host means a show from here goes to AdManager2 rather
     * than to an activity host.
     */
    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, AdInfo2 adInfoBean) {
        super(context, attrs, defStyleAttr, adInfoBean);
        if (isAdAvailable()) {
            setAdResources(null);
        }
    }

    /**
     * Returns the first non-empty entry of the image URL list and skips null or empty entries, so
     * ["", "b"] gives "b". If there is no such entry it returns the fallback URL, which may itself
     * be null or empty. It returns null only when there is no configuration at all.
     */
    public String getImageUrl() {
        if (adConfig != null) {
            List<String> imageUrls = adConfig.getImageUrls();
            if (imageUrls != null && imageUrls.size() > 0) {
                for (String imageUrl : imageUrls) {
                    if (!TextUtils.isEmpty(imageUrl)) return imageUrl;
                }
            }
            return adConfig.getFallbackImageUrl();
        }
        return null;
    }

    // A negative configured value falls back to 1000.
    public int getDelayMillis(AdData adData) {
        // The delay is read from the ad data under a decoded key. Zero passes through unchanged,
        // so -5 becomes 1000 but 0 stays 0.
        int delay = adData.getInt(StringDecoder.decode(new byte[]{}, 233));
        if (delay < 0) {
            delay = 1000;
        }
        return delay;
    }

    public void loadImage(String imageUrl, ImageLoader2.LoadCallback callback) {
        ImageLoader2.getDefault().load(getContext(), imageUrl, callback);
    }

    @Override
    public void bindAdData(ActivityHost activityHost) {
        // This does nothing until setAdResources has found content. While an image is still
        // downloading, the load callback runs registerView and showAdInfo itself once the bitmap
        // arrives.
        if (reported) {
            if (adBinder != null)
                registerView(adBinder.build());
            showAdInfo(activityHost, getAdType());
        }
    }

    public ImageView createImageView(Context context, Bitmap bitmap) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The tag lets code find this image view later. With no bitmap, a decoded colour fills the
        // view instead.
        imageView.setTag(NativeStringDecoder.decodeString(new byte[]{}, 231));
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 27)));
        }
        return imageView;
    }

    @Override
    public void showAdInfo(ActivityHost activityHost, String adType) {
        if (adData != null) {
            // The data is prepared before events are bound, and both happen before the status
            // check that decides the report.
            adData.prepareData();
            adData.bindEvents();
            // Status -1 opens a URL taken from the ad data instead of reporting an impression.
            if (adData.getStatus() == -1) {
                AdData.openUrl(adData.getValue(StringDecoder.decode(new byte[]{}, 129)), AdData.ACTION_CLICK.footer, adData.getContextInfo());
            } else {
                // An impression is reported only when none of the five values equals its decoded
                // counterpart, ignoring case. A single match on any pair suppresses the report.
                if (!NativeStringDecoder.decodeString(new byte[]{}, 59).equalsIgnoreCase(adData.getValue(NativeStringDecoder.decodeString(new byte[]{}, 20)))
                        && !NativeStringDecoder.decodeString(new byte[]{}, 142).equalsIgnoreCase(adData.getValue(StringDecoder.decode(new byte[]{}, 51)))
                        && !NativeStringDecoder.decodeString(new byte[]{}, 101).equalsIgnoreCase(adData.getValue(StringDecoder.decode(new byte[]{}, 79)))
                        && !NativeStringDecoder.decodeString(new byte[]{}, 224).equalsIgnoreCase(adData.getValue(NativeStringDecoder.decodeString(new byte[]{}, 251)))
                        && !StringDecoder.decode(new byte[]{}, 137).equalsIgnoreCase(adData.getValue(StringDecoder.decode(new byte[]{}, 11)))
                ) {
                    adData.reportImpression();
                }
            }
        }
        // The view goes to the activity host when there is one, otherwise to the AdManager2
        // singleton. Exceptions are logged and not rethrown, so the caller carries on.
        try {
            if (activityHost != null) {
                activityHost.onViewEvent(this, adType);
            } else {
                AdManager2.getInstance().showAdView(this, adType);
            }
        } catch (Exception e) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 254), StringDecoder.decode(new byte[]{}, 243), e);
        }
    }

    @Override
    public void registerView(ViewHolder viewHolder) {
        // Each step has its own try block, so a failure to bind clickable views does not stop the
        // view from being added to its group. A failed cast of the layout params or the view is
        // caught the same way.
        try {
            adConfig.bindClickableViews(viewHolder, childViews, (FrameLayout.LayoutParams) viewHolder.getView().getLayoutParams());
        } catch (Exception e) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 164), NativeStringDecoder.decodeString(new byte[]{}, 232), e);
        }

        try {
            adConfig.addToViewGroup((ViewGroup) viewHolder.getView(), childViews, viewHolder.getView().getLayoutParams());
        } catch (Exception e) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 136), NativeStringDecoder.decodeString(new byte[]{}, 7), e);
        }
    }

    @Override
    public void setAdResources(final ActivityHost activityHost) {
        // Content is chosen by priority: a media view first, then a bitmap already on the
        // configuration, then an image URL.
        View videoView = adConfig.getMediaView();
        if (videoView != null) {
            // An Android view can have only one parent. Adding it again while it is still attached
            // elsewhere would throw, so it is detached first.
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            reported = true;
            setMediaViewParams(videoView);
        } else {
            final String imageUrl = getImageUrl();
            if (adConfig.getImageBitmap() != null) {
                reported = true;
                setImageViewParams(adConfig.getImageBitmap());
            } else if (TextUtils.isEmpty(imageUrl)) {
                if (adData.getStatus() == -1) {
                    AdData.openUrl(adData.getValue(NativeStringDecoder.decodeString(new byte[]{}, 118)), AdData.ACTION_CLICK.fallback, adData.getContextInfo());
                } else {
                    adData.reportError(StringDecoder.decode(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 81), "", "");
                }
            } else {
                loadImage(imageUrl, new ImageLoader2.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        // The callback can arrive after the ad data has gone, so it only logs and
                        // stops.
                        if (adData == null) {
                            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 127), NativeStringDecoder.decodeString(new byte[]{}, 122));
                            return;
                        }

                        if (bitmap == null) {
                            adData.reportError(
                                    NativeStringDecoder.decodeString(new byte[]{}, 147),
                                    StringDecoder.decode(new byte[]{}, 155),
                                    "",
                                    "");
                            return;
                        }
                        // A recycled bitmap cannot be drawn, so it is rejected like a missing one.
                        if (bitmap.isRecycled()) {
                            adData.reportError(
                                    NativeStringDecoder.decodeString(new byte[]{}, 111),
                                    NativeStringDecoder.decodeString(new byte[]{}, 149),
                                    "",
                                    "");
                            return;
                        }
                        // The bitmap is stored before reported is set. setGGLogo later reads it
                        // back through getAdBitmap to size and draw the logo.
                        adConfig.setAdBitmap(bitmap);
                        reported = true;
                        setImageViewParams(bitmap);
                        if (adBinder != null)
                            registerView(adBinder.build());
                        showAdInfo(activityHost, getAdType());
                    }

                    @Override
                    public void onLoadFail(String url, String error) {
                        if (adData == null) {
                            LogUtils.log(
                                    NativeStringDecoder.decodeString(new byte[]{}, 77),
                                    StringDecoder.decode(new byte[]{}, 215)
                            );
                            return;
                        }

                        // A failed download takes the same status -1 versus error-report split as
                        // an empty URL. The loader's error text goes into the report.
                        if (adData.getStatus() == -1) {
                            AdData.openUrl(adData.getValue(NativeStringDecoder.decodeString(new byte[]{}, 116)), AdData.ACTION_CLICK.fallback, adData.getContextInfo());
                        } else {
                            adData.reportError(
                                    StringDecoder.decode(new byte[]{}, 27),
                                    error,
                                    "",
                                    "");
                        }
                    }
                });
            }
        }
    }

    public void setDownloadListener(final TextView tvAction) {
        // Every callback checks the label for null, so a null label just leaves the listener with
        // nothing to update.
        adConfig.registerDownloadListener(new AdActionType.DownloadListener() {
            @Override
            public void onStart() {
                if (tvAction != null)
                    tvAction.setText(NativeStringDecoder.decodeString(new byte[]{}, 165));
            }

            @Override
            public void onProgress(int progress) {
                if (tvAction != null) {
                    StringBuilder builder = new StringBuilder();
                    // The helper writes the progress number into the builder, and a decoded suffix
                    // is appended before the text is set.
                    StringBuilderHelper.append(new byte[]{}, 241, builder, progress);
                    tvAction.setText(builder.append(StringDecoder.decode(new byte[]{}, 235)).toString());
                }
            }

            @Override
            public void onStatus(int status, String msg) {
                // An empty action text leaves the label as it was, so it keeps the last progress
                // or start text.
                if (tvAction != null && !TextUtils.isEmpty(adConfig.getActionText())) {
                    tvAction.setText(adConfig.getActionText());
                }
            }

            @Override
            public void onReset() {
                if (tvAction != null)
                    tvAction.setText(NativeStringDecoder.decodeString(new byte[]{}, 36));
            }
        });
    }

    public void setGGLogo(LinearLayout llGGLogo) {
        try {
            // Placements whose lower-cased id contains a decoded substring get no footer or logo.
            // A null placement id throws here and is caught by the Throwable handler below.
            if (adData != null && adData.getPlacementId().toLowerCase().contains(NativeStringDecoder.decodeString(new byte[]{}, 38))) {
                return;
            }
            if (adConfig == null) {
                return;
            }
            // The footer view is added before the logo, so it sits first in the row.
            if (!TextUtils.isEmpty(adConfig.getFooter())) {
                TextView textView = new TextView(getContext());
                textView.setId(R.id.tpc);
                textView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 210)));
                textView.setText(adConfig.getFooter());
                textView.setPadding(DensityUtil.dpToPx(getContext(), 5), 0, DensityUtil.dpToPx(getContext(), 5), 0);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(10);
                textView.setText(adConfig.getFooter());
                LinearLayout.LayoutParams logoLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                llGGLogo.addView(textView, logoLp);
            }

            String model = DeviceInfo.getDeviceId();
            // Both logo variants use this 15 dp height as converted by DensityUtil.
            int iconSize = DensityUtil.dpToPx(getContext(), 15);
            int width = 0;

            if (adConfig.getAdBitmap() != null) {
                // Scale the logo width to the icon height, keeping the bitmap's aspect ratio.
                width = adConfig.getAdBitmap().getWidth() * iconSize / adConfig.getAdBitmap().getHeight();
            } else {
                width = DensityUtil.dpToPx(getContext(), 30);
            }

            if (adConfig.getAdBitmap() != null) {
                ImageView ivGGLogo = new ImageView(getContext());
                // Both branches use the same id, so one call adds a single logo view under that
                // id.
                ivGGLogo.setId(R.id.pjb);
                ivGGLogo.setImageBitmap(adConfig.getAdBitmap());
                LinearLayout.LayoutParams logoLp = new LinearLayout.LayoutParams(width, iconSize );
                llGGLogo.addView(ivGGLogo, logoLp);
            } else {
                String logoText = NativeStringDecoder.decodeString(new byte[]{}, 64);
                // The logo text depends on whether the device id contains a decoded substring.
                if (!model.contains(StringDecoder.decode(new byte[]{}, 215))) {
                    logoText = NativeStringDecoder.decodeString(new byte[]{}, 176);
                }
                TextView textView = new TextView(getContext());
                textView.setBackgroundColor(Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 116)));
                textView.setText(logoText);
                textView.setPadding(DensityUtil.dpToPx(getContext(), 5), 0, DensityUtil.dpToPx(getContext(), 5), 0);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                textView.setSingleLine(true);
                textView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dpToPx(getContext(), 30), iconSize));
                textView.setId(R.id.pjb);
                // Passing params to addView replaces those set on the view above. Both are 30 dp
                // wide and iconSize high.
                LinearLayout.LayoutParams logoLp = new LinearLayout.LayoutParams(width, iconSize);
                llGGLogo.addView(textView, logoLp);
            }
        } catch (Throwable e) {
            // Catching Throwable keeps any layout or data error in the footer and logo from
            // escaping the call. The row may then hold only the views added before the failure.
            e.printStackTrace();
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 249), NativeStringDecoder.decodeString(new byte[]{}, 41), e);
        }
    }
}

/*
 * Wraps an AdData (handed to AdActionType) together with the creative content a renderer needs:
 * text, image URLs and bitmaps, host views, a raw native ad object and listener objects. Many
 * accessors are aliases over a few fields, so several setters overwrite the same value and the
 * last call wins. Image and view getters fall back along fixed chains when the preferred field is
 * null. AdData-backed values (extras, package name, params) are read through the inherited
 * getAdInfo, with null checks where shown.
 */
package ad.core.container;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdInfo2 extends AdActionType {

    public interface VideoListener {
        void onVideoLoad();

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onVideoAdComplete();

        void onProgressUpdate(long current, long duration);

        void onVideoError(int errorCode, String message);
    }

    public interface AppStatusListener {
        void onStart();

        void onProgress(int progress);

        void onFinish();
    }

    public interface DownloadCallback {
        void onProgress(int progress);

        void onFailed(int code, String message);

        void onFinished();

        void onInstalled();
    }

    public interface ActionListener {
        void onClick();

        boolean isAppDownload();

        void reportClick(String area, String extra);
    }

    public interface AdCallback {
        void onAdShow();

        void onAdClick();

        void onAdClose();
    }

    /**
     * context is fixed at construction. The other fields start null except imageUrls, which starts
     * empty, and setImageUrls keeps it non-null.
     */
    private final Context context;
    private String title;
    private String description;
    private String callToAction;
    private String iconUrl;
    private String imageUrl;
    private String label;
    private String placement;
    private String mediaKey;
    private Bitmap logo;
    private Bitmap coverBitmap;
    private List<String> imageUrls = new ArrayList<>();
    private View adView;
    private View contentView;
    private ViewGroup videoLayout;
    /**
     * Holds an untyped platform ad object; setNativeData, bindAd and bindFeedAd all overwrite this
     * same field.
     */
    private Object nativeData;
    private VideoListener videoListener;
    private AppStatusListener appStatusListener;
    private ActionListener actionListener;
    private AdCallback adCallback;

    /**
     * adData goes to AdActionType, so getAdConfig, getAdData and getParams all return that same
     * instance through getAdInfo.
     */
    public AdInfo2(Context context, AdData adData) {
        super(adData);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public AdData getAdConfig() {
        return getAdInfo();
    }

    public AdData getAdData() {
        return getAdConfig();
    }

    public AdData getParams() {
        return getAdInfo();
    }

    /**
     * Builds a new Bundle on each call, so edits to it never reach the AdData extras map; with no
     * AdData the Bundle is empty.
     */
    public Bundle getExtra() {
        Bundle extra = new Bundle();
        if (getAdInfo() != null) {
            for (Map.Entry<String, String> entry : getAdInfo().getExtras().entrySet()) {
                extra.putString(entry.getKey(), entry.getValue());
            }
        }
        return extra;
    }

    /**
     * Returns null when there is no AdData, instead of throwing.
     */
    public String getPackageName() {
        return getAdInfo() == null ? null : getAdInfo().getPackageName();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDesc(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The panel, header, title-text and app-name getters all return title, so one setTitle call
     * feeds all of them.
     */
    public String getPanelTitle() {
        return title;
    }

    public String getPanelDescription() {
        return description;
    }

    public String getPanelTagline() {
        return label;
    }

    public void setButtonText(String text) {
        this.callToAction = text;
    }

    public void setActionText(String text) {
        this.callToAction = text;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getButtonText() {
        return callToAction;
    }

    public String getHeaderText() {
        return title;
    }

    public String getSubtitle() {
        return description;
    }

    /**
     * Returns placement, which setSource and setPlacement both write.
     */
    public String getFooterText() {
        return placement;
    }

    public String getFooter() {
        return placement;
    }

    public String getTitleText() {
        return title;
    }

    public String getSubtitleText() {
        return description;
    }

    public String getActionText() {
        return callToAction;
    }

    /**
     * Goes through getImageUrl's list fallback, whereas getFallbackImageUrl returns only the
     * explicit field, which is null when only a list was set.
     */
    public String getUrlValue() {
        return getImageUrl();
    }

    public String getFallbackImageUrl() {
        return imageUrl;
    }

    public String getAppName() {
        return title;
    }

    public String getAppDesc() {
        return description;
    }

    /**
     * Reads the "version" entry through the inherited getParam.
     */
    public String getVersion() {
        return getParam("version");
    }

    public Bitmap getIconBitmap() {
        return logo;
    }

    public Bitmap getAdBitmap() {
        return logo;
    }

    /**
     * Stores through the inherited setBitmap, not logo; getImageBitmap reads that value first.
     */
    public void setAdBitmap(Bitmap bitmap) {
        setBitmap(bitmap);
    }

    /**
     * Fallback chain: the inherited bitmap, else coverBitmap, else logo. For example, if only
     * setLogo was called, the logo is returned.
     */
    public Bitmap getImageBitmap() {
        return getBitmap() != null ? getBitmap() : getCoverBitmap();
    }

    public Bitmap getImage() {
        return getImageBitmap();
    }

    public String getMainImageUrl() {
        return getImageUrl();
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * An explicit imageUrl wins. If it is null, the first list entry is used: with the list
     * ["a","b"] this returns "a". With both unset it returns null.
     */
    public String getImageUrl() {
        if (imageUrl == null && !imageUrls.isEmpty()) {
            return imageUrls.get(0);
        }
        return imageUrl;
    }

    public void setImageUrls(List<String> urls) {
        // A null argument becomes a new empty list. A non-null list is kept by reference, so later
        // changes the caller makes show through getImageUrls.
        this.imageUrls = urls == null ? new ArrayList<String>() : urls;
    }

    public void setImageList(List<String> urls) {
        setImageUrls(urls);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getImageUrls() {
        return imageUrls;
    }

    public List<String> getImageList() {
        return imageUrls;
    }

    /**
     * label is written by setLabel, setTypeText, setAdMode and setAdStyle, and read by getLabel
     * and getPanelTagline.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public void setTypeText(String typeText) {
        this.label = typeText;
    }

    public void setAdMode(String adMode) {
        this.label = adMode;
    }

    public void setAdStyle(String adStyle) {
        this.label = adStyle;
    }

    public String getLabel() {
        return label;
    }

    public void setSource(String source) {
        this.placement = source;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setMediaKey(String mediaKey) {
        this.mediaKey = mediaKey;
    }

    public void setLogo(Bitmap logo) {
        this.logo = logo;
    }

    /**
     * Falls back to logo while coverBitmap is null.
     */
    public Bitmap getCoverBitmap() {
        return coverBitmap != null ? coverBitmap : logo;
    }

    /**
     * adView is written by setAdView, attachView and setRenderView.
     */
    public void setAdView(View view) {
        this.adView = view;
    }

    public void attachView(View view) {
        this.adView = view;
    }

    public void setRenderView(View view) {
        this.adView = view;
    }

    public void setContentView(View view) {
        this.contentView = view;
    }

    /**
     * Prefers contentView over adView. getMediaView returns only contentView, so it is null when
     * only adView was set.
     */
    public View getCustomView() {
        return contentView != null ? contentView : adView;
    }

    public View getMediaView() {
        return contentView;
    }

    public void setVideoLayout(ViewGroup layout) {
        this.videoLayout = layout;
    }

    public void setNativeData(Object data) {
        this.nativeData = data;
    }

    public void bindAd(Object ad) {
        this.nativeData = ad;
    }

    public void bindFeedAd(Object ad) {
        this.nativeData = ad;
    }

    /**
     * Delegates to the inherited setRegisterCallback.
     */
    public void setRegisterListener(AdRegisterCallback callback) {
        setRegisterCallback(callback);
    }

    public VideoListener getVideoListener() {
        return videoListener;
    }

    public AppStatusListener getAppStatusListener() {
        return appStatusListener;
    }

    /**
     * Returns null when no inherited DownloadListener is set. Otherwise it returns a new adapter
     * on each call, and that adapter forwards to the listener.
     */
    public DownloadCallback getDownloadCallback() {
        final DownloadListener listener = getDownloadListener();
        if (listener == null) {
            return null;
        }
        return new DownloadCallback() {
            @Override
            public void onProgress(int progress) {
                // Reads title when progress arrives, so a title changed after this adapter was
                // created is still passed along.
                listener.onDownloadProgress(progress, title);
            }

            @Override
            public void onFailed(int code, String message) {
                // Only the code reaches the listener; the message is dropped. For example,
                // onFailed(-2, "x") becomes onDownloadFinish(-2).
                listener.onDownloadFinish(code);
            }

            @Override
            public void onFinished() {
                // A finish is reported as code 0.
                listener.onDownloadFinish(0);
            }

            @Override
            public void onInstalled() {
                listener.onInstalled();
            }
        };
    }

    public ActionListener getActionListener() {
        return actionListener;
    }

    public AdCallback getAdCallback() {
        return adCallback;
    }
}

/*
 * Wraps one AdData as the object that UI code works with. Null-safe getters read through to the
 * AdData, a registration callback fills the ad view, and action, show and close calls drive the
 * AdData's lifecycle notifications. The constructor links the AdData back to this wrapper, which
 * lets AdData hand this wrapper to its load listeners and route close back here. show builds and
 * attaches the view, close removes it and reports the close, and destroy removes it without
 * reporting.
 */
package ad.core.container;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pay.widget.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdActionType {

    /**
     * Hook for filling an ad view; implementers override one of the two overloads, since both
     * defaults end in a no-op: the container form wraps the container in a ViewHolder and forwards
     * to the holder form, which does nothing.
     */
    public interface AdRegisterCallback {
        default void registerAd(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
            registerAd(new ViewHolder.Builder(container).build(), clickViews, params);
        }

        default void registerAd(ViewHolder holder, List<View> clickViews, FrameLayout.LayoutParams params) {
        }
    }

    /**
     * Empty sub-interfaces, accepted anywhere an AdRegisterCallback is.
     */
    public interface RegisterCallback extends AdRegisterCallback {
    }

    public interface AdRegistrar extends AdRegisterCallback {
    }

    public interface AdActionListener extends AdRegisterCallback {
    }

    /**
     * Enum tags passed to dispatchAction and its aliases; only ActionEvent.Kind.CLOSE,
     * ActionEvent.Kind.SKIP and AdActionRegistry.Action.closeClick close the ad, and every other
     * constant counts as a click.
     */
    public static final class Click {
        public enum Area { BUTTON, LEARN_MORE, SHARE }

        public enum Target { CLICK }
    }

    public static final class ClickInfo {
        public enum Area { CONTENT, CTA, DESC }
    }

    public static final class ActivityLauncher {
        public enum AdListener { CLICK }
    }

    public static final class AdActionRegistry {
        public enum Action { mediaClick, downloadClick, closeClick }
    }

    public static final class ActionEvent {
        public enum Kind { CLOSE, DOWNLOAD, SKIP }
    }

    /**
     * The detailed download callbacks default to the simpler ones: progress drops the file name,
     * finish becomes onStatus with a null message, and installed becomes onReset; the simple ones
     * do nothing unless overridden.
     */
    public interface DownloadListener {
        default void onDownloadStart() {
            onStart();
        }

        default void onDownloadProgress(int progress, String fileName) {
            onProgress(progress);
        }

        default void onDownloadFinish(int type) {
            onStatus(type, null);
        }

        default void onInstalled() {
            onReset();
        }

        default void onStart() {
        }

        default void onProgress(int progress) {
        }

        default void onStatus(int status, String msg) {
        }

        default void onReset() {
        }
    }

    public interface Listener {
        void onReady();

        void onStateChanged(int state);

        void onChanged(int servableCount, String message);

        void onRefresh();
    }

    /**
     * May be null; each use below is null-checked and falls back to -1, an empty string, null or a
     * no-op.
     */
    private final AdData adInfo;
    private DownloadListener downloadListener;
    private Listener actionListener;
    private AdRegisterCallback registerCallback;
    private FrameLayout view;
    private Bitmap bitmap;

    public AdActionType(AdData adInfo) {
        this.adInfo = adInfo;
        if (adInfo != null) {
            adInfo.setAdInfo(this);
        }
    }

    public AdData getAdInfo() {
        return adInfo;
    }

    public AdData getAdData() {
        return adInfo;
    }

    public int getId() {
        return adInfo == null ? -1 : adInfo.getId();
    }

    public String getType() {
        return adInfo == null ? "" : adInfo.getType();
    }

    public String getFormat() {
        return adInfo == null ? "" : adInfo.getFormat();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * These text and URL getters always return null in this class.
     */
    public List<String> getImageUrls() {
        return null;
    }

    public String getTitleText() {
        return null;
    }

    public String getSubtitleText() {
        return null;
    }

    public String getFooterText() {
        return null;
    }

    public String getUrlValue() {
        return null;
    }

    public String getLabel() {
        return null;
    }

    public String getErrorMessage() {
        return adInfo == null ? null : adInfo.getErrorMessage();
    }

    public String getSourceName() {
        return adInfo == null ? null : adInfo.getAdSource();
    }

    public View getAdView() {
        return getView();
    }

    public String label() {
        return getType();
    }

    public String detail() {
        return getFormat();
    }

    public String getParam(String key) {
        return adInfo == null ? null : adInfo.getParam(key);
    }

    public void putParam(String key, String value) {
        if (adInfo != null) {
            adInfo.putParam(key, value);
        }
    }

    /**
     * setRegistrar writes the same field, so whichever setter runs last wins.
     */
    public void setRegisterCallback(AdRegisterCallback callback) {
        this.registerCallback = callback;
    }

    public void registerViews(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        if (registerCallback != null) {
            registerCallback.registerAd(container, clickViews, params);
        }
    }

    public void addToView(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        registerViews(container, clickViews, params);
    }

    /**
     * Layout params that are not FrameLayout params are copied into a new
     * FrameLayout.LayoutParams; FrameLayout params pass through as they are.
     */
    public void addToViewGroup(ViewGroup container, List<View> clickViews, ViewGroup.LayoutParams params) {
        registerViews(container, clickViews, params instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) params : new FrameLayout.LayoutParams(params));
    }

    /**
     * holder.getView() must be a ViewGroup, otherwise the cast throws ClassCastException.
     */
    public void addViewHolder(ViewHolder holder, List<View> clickViews, FrameLayout.LayoutParams params) {
        registerViews((ViewGroup) holder.getView(), clickViews, params);
    }

    public void bindClickableViews(ViewHolder holder, List<View> clickViews, FrameLayout.LayoutParams params) {
        addViewHolder(holder, clickViews, params);
    }

    public void setRegistrar(AdRegisterCallback callback) {
        this.registerCallback = callback;
    }

    public void setSlotId(String slotId) {
        if (adInfo != null) {
            adInfo.setSlotId(slotId);
        }
    }

    public void setOnDownloadListener(DownloadListener listener) {
        this.downloadListener = listener;
    }

    public void registerDownloadListener(DownloadListener listener) {
        setOnDownloadListener(listener);
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setActionListener(Listener listener) {
        this.actionListener = listener;
    }

    public void reportClick(Enum<?> area, View view) {
        dispatchAction(area, view);
    }

    public void handleClick(Enum<?> area, View view) {
        dispatchAction(area, view);
    }

    public void reportEvent(Enum<?> action, View view) {
        dispatchAction(action, view);
    }

    /**
     * A null action matches none of the close constants, so when AdData is present it is reported
     * as a click.
     */
    public void dispatchAction(Enum<?> action, View view) {
        if (action == ActionEvent.Kind.CLOSE || action == ActionEvent.Kind.SKIP
                || action == AdActionRegistry.Action.closeClick) {
            close();
        } else if (adInfo != null) {
            adInfo.notifyClick();
        }
    }

    public View getView() {
        return view;
    }

    /**
     * Returns false before creating anything when host or its activity is null; otherwise builds a
     * fresh frame, lets the register callback fill it, attaches it and marks the AdData shown,
     * returning true even when no callback is set.
     */
    public boolean show(ActivityHost host) {
        if (host == null) {
            return false;
        }
        Activity activity = host.getActivity();
        ViewGroup container = host.getContainer();
        if (activity == null) {
            return false;
        }
        view = new FrameLayout(activity);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the frame spans the
        // container's width and sizes its height to its content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        List<View> clickViews = new ArrayList<>();
        // The frame itself is the default clickable view; the callback receives this list and can
        // add more views to it.
        clickViews.add(view);
        if (registerCallback != null) {
            registerCallback.registerAd(view, clickViews, params);
        }
        // Without a container the view goes to host.onViewEvent, with the ad's format string as
        // its type.
        if (container != null) {
            container.addView(view, params);
        } else {
            host.onViewEvent(view, getFormat());
        }
        if (adInfo != null) {
            adInfo.notifyShow();
        }
        return true;
    }

    /**
     * Detaches the view from whatever ViewGroup holds it, then reports the close to the AdData,
     * whose notifyClosed ignores repeat closes.
     */
    public void close() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        if (adInfo != null) {
            adInfo.notifyClosed();
        }
    }

    /**
     * Unlike close, does not notify the AdData, and clears the register callback so a later show
     * attaches an empty frame.
     */
    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        registerCallback = null;
    }
}

/*
 * Keeps one shared remote configuration for the app. On first access it reads a JSON string cached
 * in MmkvStore, and parseConfig copies selected values into fields while keeping the whole object
 * for key lookups. fetchRemote builds a request URL from a signature and device identifiers and
 * passes it to EventReporter; the returned string is saved to the store, parsed again, and
 * reported to a listener as an ad id. The three share methods build a string from a base value, a
 * number, the app label and the device id, and hand it to the AdPlugin held in
 * ReportSender.NativeAdContainer2. The fetched and loading flags limit the cache read to once per
 * instance and stop it after a live fetch.
 */
package app.share.remote;

import android.app.Activity;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;

import app.sdk.core.base.plugin.ReportSender;
import app.session.api.AdPlugin;
import app.base3.SingletonBase;
import app.storage.LogUtils;
import app.storage.MmkvStore;
import app.config.remote.NoticeManager;
import analytics.reporting.EventReporter;
import app.util.strings.codec.decoder.StringDecoder;
import app.util.text.builder.StringBuilderHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton obtained through SingletonBase.getInstance; every field keeps its default until a
 * parse reaches the matching key.
 */
public class RemoteConfig extends SingletonBase
{

    /**
     * Marks interval as not yet known, so getInterval fills it lazily; parseConfig sets interval
     * to 0 rather than to this value.
     */
    public static final int NO_VALUE = -1;


    /**
     * -1 means no ad id yet; fetchRemote and its callback compare against -1 to decide whether the
     * listener has been told.
     */
    private int adId = -1;
    private String description = "";
    private String fallbackUrl = NativeStringDecoder.decodeString(new byte[]{},109);
    private String defaultText =  StringDecoder.decodeString(new byte[]{},86);;
    private JSONObject config;
    /**
     * Becomes true when a parsed config supplies either of two values (fallbackUrl or
     * defaultText), and no later parse sets it back to false; while it is false, shareWithLink and
     * shareWithText pass a non-empty id to the plugin.
     */
    private boolean hasCustomConfig = false;
    private int interval = NO_VALUE;
    private String label = "";
    /**
     * Becomes true only when saveConfig gets a non-empty value; after that, loadCachedConfig and
     * fetchRemote do nothing more.
     */
    private boolean fetched = false;
    /**
     * Never cleared, so the cache is read at most once even when it was empty or held invalid
     * JSON.
     */
    private boolean loading = false;
    private int adType = -1;
    public static final int DEFAULT_TYPE = 6;
    /**
     * Defaults to 1 until a config provides a count.
     */
    private int count = 1;

    /**
     * Every call passes through loadCachedConfig, but its flags turn it into a no-op after the
     * first call.
     */
    public static RemoteConfig getShared() {
        RemoteConfig instance = (RemoteConfig) SingletonBase.getInstance(RemoteConfig.class);
        instance.loadCachedConfig();
        return instance;
    }

    /**
     * Loads the cached remote configuration from persistent storage.
     * This method retrieves the remote configuration from the MmkvStore and parses it.
     * It also sets the 'loading' flag to true, so the cache is only read once.
     */
    private void loadCachedConfig() {
        // Check if the remote configuration has not been fetched from the server
        // and it is not in the process of being loaded from the cache
        if (!fetched && !loading) {
            loading = true;
            // Retrieve the remote configuration from the MmkvStore and parse it
            parseConfig(MmkvStore.getString(StringDecoder.decodeString(new byte[]{},80), ""));
        }
    }

    /**
     * Parses the given JSON string representing the remote configuration.
     * This method extracts various values from the JSON object and stores them
     * in the corresponding member variables.
     *
     * @param s the JSON string representing the remote configuration
     */
    private void parseConfig(String s) {
        // Log the JSON string
        StringBuilder builder = new StringBuilder();
        // The log message is built and written even when s is empty or null, before the emptiness
        // check.
        String message = StringBuilderHelper.appendDecodedAndBuild(new byte[]{},172,
                builder, s);
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{},251), message);
        // Parse the JSON string only if it is not empty or null
        if (!TextUtils.isEmpty(s)) {
            // A failure partway leaves config already replaced and the fields handled before the
            // failing key updated, while the fields after it keep their old values.
            try {
                // Parse the JSON string
                JSONObject resultJo = new JSONObject(s);
                // Store the entire configuration
                config = resultJo;
                // Each value below is read only when its own has() check passes, so keys that are
                // absent leave the earlier values in place.
                if (resultJo.has(NativeStringDecoder.decodeString(new byte[]{},104))) {
                    fallbackUrl = resultJo.getString(StringDecoder.decodeString(new byte[]{},16));
                    hasCustomConfig = true;
                }

                if (resultJo.has(NativeStringDecoder.decodeString(new byte[]{},103))) {
                    defaultText = resultJo.getString(NativeStringDecoder.decodeString(new byte[]{},134));
                    hasCustomConfig = true;
                }

                if (resultJo.has(StringDecoder.decodeString(new byte[]{},228))) {
                    // The ad id arrives as a string and is parsed here; a non-numeric value such
                    // as "abc" throws NumberFormatException, which is caught below, so adId stays
                    // unchanged and count, adType, interval and label are not updated.
                    adId = Integer.parseInt(resultJo.getString(StringDecoder.decodeString(new byte[]{},86)));
                }

                if (resultJo.has(NativeStringDecoder.decodeString(new byte[]{},77))) {
                    description = resultJo.getString(StringDecoder.decodeString(new byte[]{},179));
                }

                if (resultJo.has(StringDecoder.decodeString(new byte[]{},106))) {
                    count = resultJo.getInt(NativeStringDecoder.decodeString(new byte[]{},65));
                }

                if (resultJo.has(NativeStringDecoder.decodeString(new byte[]{},118))) {
                    adType = resultJo.getInt(NativeStringDecoder.decodeString(new byte[]{},79));
                }

                // Default values for interval and label
                interval = 0;
                label = "";

                // Because interval was reset to 0 just above, a config without this key leaves
                // interval at 0, and getInterval then returns 0 instead of applying its fallback
                // of 2.
                if (resultJo.has(StringDecoder.decodeString(new byte[]{},136))) {
                    interval = resultJo.getInt(StringDecoder.decodeString(new byte[]{},159));
                }

                // label was cleared above, so a config without this key removes any earlier label.
                if (resultJo.has(StringDecoder.decodeString(new byte[]{},192))) {
                    label = resultJo.getString(NativeStringDecoder.decodeString(new byte[]{},2));
                }
            } catch (JSONException | NumberFormatException e) {
                // Print the stack trace if there is an error while parsing the JSON string
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves the provided JSON string representing the remote configuration
     * and sets the 'fetched' flag to true, indicating that the remote
     * configuration has been received.
     *
     * @param value the JSON string representing the remote configuration
     */
    private void saveConfig(String value) {
        // Check if the provided string is not empty
        if (!TextUtils.isEmpty(value)) {
            // Set the 'fetched' flag to true
            fetched = true;
            // Save the provided string in persistent storage
            MmkvStore.getStore().putString(StringDecoder.decodeString(new byte[]{},1), value);
            // Parse the provided string and store it in memory
            parseConfig(value);
        }
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public int getAdId() {
        return adId;
    }

    /**
     * Static accessor used by the anonymous callback in fetchRemote through RemoteConfig.this.
     */
    public static int getAdIdOf(RemoteConfig remoteConfig){
        return remoteConfig.adId;
    }

    /**
     * Static entry to saveConfig, used by the fetch callback.
     */
    public static void saveConfigOf(RemoteConfig remoteConfig,String s){
        remoteConfig.saveConfig(s);
    }

    /**
     * Builds the URL in this order: getShareUrl, a decoded piece, offset, decoded text, app label,
     * a decoded piece, offset again, decoded text, device id. Each helper call wraps the previous
     * result in a new builder.
     */
    public void share(Activity activity, int offset) {
        StringBuilder builder = StringBuilderHelper.newBuilder(getShareUrl());
        StringBuilder builder1 = StringBuilderHelper.newBuilder(StringBuilderHelper.appendNumber(StringBuilderHelper.appendDecoded(new byte[]{},57, builder), offset));
        StringBuilder builder2 = StringBuilderHelper.newBuilder(StringBuilderHelper.newBuilder(StringBuilderHelper.appendDecodedText(new byte[]{},205, builder1)).append(DeviceInfo.getAppLabel()).toString());
        StringBuilder builder3 = StringBuilderHelper.newBuilder(StringBuilderHelper.appendNumber(StringBuilderHelper.appendDecoded(new byte[]{},116, builder2), offset));
        String url = StringBuilderHelper.newBuilder(StringBuilderHelper.appendDecodedText(new byte[]{},140, builder3)).append(DeviceInfo.getDeviceId()).toString();


        // When no plugin is set the URL is dropped and nothing is reported.
        AdPlugin plugin = ReportSender.NativeAdContainer2;
        if (plugin != null) {
            plugin.send(activity,url,StringDecoder.decodeString(new byte[]{},167), "");
        }

    }

    /**
     * A non-empty notice URL from NoticeManager takes precedence; otherwise a decoded constant is
     * returned.
     */
    public String getShareUrl(){
        if (TextUtils.isEmpty(NoticeManager.getInstance().getNoticeUrl())){
            return NativeStringDecoder.decodeString(new byte[]{},26);
        }else {
            return NoticeManager.getInstance().getNoticeUrl();
        }
    }

    /**
     * The nested object is stored in config as a JSON string, so it is parsed again on every call.
     * Any failure, such as config being null, the entry missing, the string not being valid JSON
     * or the key being missing, yields "".
     */
    public String getNestedValue(String key) {
        try {
            String subJson = "";
            if (config != null
                    &&!TextUtils.isEmpty(config.optString(StringDecoder.decodeString(new byte[]{},112)))) {
                JSONObject subConfig = new JSONObject(config.optString(StringDecoder.decodeString(new byte[]{},40)));
                subJson = subConfig.optString(key);
            }
            return subJson;
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * Sends a request only while fetched is false, so repeated calls keep sending requests until a
     * non-empty response has been saved.
     */
    public void fetchRemote(RemoteConfig.ConfigListener listener) {
        // With a known ad id the listener is answered at once; the callback below skips it in that
        // case, so one call reaches the listener at most once.
        if (adId != -1 && listener != null) {
            listener.onResult(adId);
        }
        // Check if the remote configuration has already been fetched
        if (!fetched) {
            // Get the signed base string
            String signature = DeviceInfo.signWithKey(NativeStringDecoder.decodeString(new byte[]{},168), StringDecoder.decodeString(new byte[]{},104));
            // Extract the fingerprint from the signature
            String fingerprint = signature.substring(signature.indexOf(NativeStringDecoder.decodeString(new byte[]{},247)) + 2, signature.indexOf(NativeStringDecoder.decodeString(new byte[]{},85)) - 1);
            // Build the remote configuration API URL
            StringBuilder api = StringBuilderHelper.newBuilder(StringBuilderHelper.newBuilder(StringBuilderHelper.newBuilder(StringBuilderHelper.newBuilder(StringBuilderHelper.newBuilder(signature)
                    .append(StringDecoder.decodeString(new byte[]{},249)).append(DeviceInfo.getAdFingerprint()).toString())
                    .append(StringDecoder.decodeString(new byte[]{},154)).append(DeviceInfo.getDeviceId()).toString())
                    .append(NativeStringDecoder.decodeString(new byte[]{},178)).append(DeviceInfo.getAppInstanceId()).toString())
                    .append(StringDecoder.decodeString(new byte[]{},119)).append(NoticeManager.getInstance().getVersion()).toString());
            // Fetch the remote configuration from the API
            EventReporter.fetchConfig(StringBuilderHelper.appendDecodedAndBuild(new byte[]{},39, api, fingerprint),
                    new EventReporter.ResultCallback() {
                        // Runs whenever EventReporter delivers the response string.
                        @Override
                        public void onResult(String value) {
                            // Read before saveConfigOf, because saving may overwrite adId; true
                            // means the listener was not answered at the start.
                            boolean isBreakAdShow = getAdIdOf(RemoteConfig.this) == -1;
                            // An empty response is ignored by saveConfig, fetched stays false, and
                            // a listener waiting here still receives -1.
                            saveConfigOf(RemoteConfig.this, value);
                            if (listener != null && isBreakAdShow) {
                                listener.onResult(getAdIdOf(RemoteConfig.this));
                            }
                        }
                    });
        }
    }

    public int getCount() {
        return count;
    }

    /**
     * optString returns "" for a missing key, matching the null-config result.
     */
    public String getRawValue(String key) {
        if (config != null) {
            return config.optString(key);
        }
        return "";
    }

    /**
     * A non-empty id goes to the plugin when no custom config was parsed or when DeviceInfo
     * reports network type 0.
     */
    public void shareWithLink(Activity activity, int i){
        String id = "";
        if(!hasCustomConfig||DeviceInfo.getNetworkType() == 0){
            id = StringDecoder.decodeString(new byte[]{},237);
        }

        StringBuilder builder = StringBuilderHelper.newBuilder(getFallbackUrl());
        // The URL is getFallbackUrl, then i, the app label, i again and the device id, each behind
        // a decoded separator.
        StringBuilder builder1 = StringBuilderHelper.newBuilder(StringBuilderHelper.appendNumber(StringBuilderHelper.appendDecoded(new byte[]{},49, builder), i));
        StringBuilder builder2 = StringBuilderHelper.newBuilder(StringBuilderHelper.newBuilder(StringBuilderHelper.appendDecodedText(new byte[]{},19, builder1)).append(DeviceInfo.getAppLabel()).toString());
        StringBuilder builder3 = StringBuilderHelper.newBuilder(StringBuilderHelper.appendNumber(StringBuilderHelper.appendDecodedText(new byte[]{},223, builder2), i));
        String shareUrl = StringBuilderHelper.newBuilder(StringBuilderHelper.appendDecodedText(new byte[]{},242, builder3)).append(DeviceInfo.getDeviceId()).toString();
        String fallbackId = NoticeManager.getInstance().getFallbackId();

        // The fallback id from NoticeManager is appended after a decoded separator only when it is
        // non-empty.
        if(!TextUtils.isEmpty(fallbackId)){
            StringBuilder builder4 = StringBuilderHelper.newBuilder(shareUrl);
            shareUrl = StringBuilderHelper.appendAndBuild(StringBuilderHelper.appendDecoded(new byte[]{},129, builder4), fallbackId);
        }

        AdPlugin plugin = ReportSender.NativeAdContainer2;
        if (plugin != null) {
            plugin.send(activity,shareUrl,NativeStringDecoder.decodeString(new byte[]{},166), id);
        }
    }

    /**
     * A non-empty NoticeManager fallback link wins over the configured fallbackUrl.
     */
    public String getFallbackUrl(){
        if (TextUtils.isEmpty(NoticeManager.getInstance().getFallbackLink())){
            return fallbackUrl;
        }else {
            return NoticeManager.getInstance().getFallbackLink();
        }
    }

    public int getAdType() {
        return adType;
    }
    /**
     * Works like shareWithLink but starts from getText and appends i only once.
     */
    public void shareWithText(Activity activity, int i) {
        String id = "";
        if(!hasCustomConfig||DeviceInfo.getNetworkType() == 0){
            id = NativeStringDecoder.decodeString(new byte[]{},219);
        }

        StringBuilder builder = StringBuilderHelper.newBuilder(getText());
        StringBuilder builder1 = StringBuilderHelper.newBuilder(StringBuilderHelper.appendNumber(StringBuilderHelper.appendDecodedText(new byte[]{},101, builder), i));
        StringBuilder builder2 = StringBuilderHelper.newBuilder(StringBuilderHelper.newBuilder(StringBuilderHelper.appendDecodedText(new byte[]{},153, builder1)).append(DeviceInfo.getAppLabel()).toString());
        String shareUrl = StringBuilderHelper.newBuilder(StringBuilderHelper.appendDecodedText(new byte[]{},226, builder2)).append(DeviceInfo.getDeviceId()).toString();

        String fallbackId = NoticeManager.getInstance().getFallbackId();

        if(!TextUtils.isEmpty(fallbackId)){
            StringBuilder builder3 = StringBuilderHelper.newBuilder(shareUrl);
            shareUrl = StringBuilderHelper.appendAndBuild(StringBuilderHelper.appendDecoded(new byte[]{},142, builder3), fallbackId);
        }

        AdPlugin plugin = ReportSender.NativeAdContainer2;
        if (plugin != null) {
            plugin.send(activity,shareUrl,NativeStringDecoder.decodeString(new byte[]{},60), id);
        }
    }

    /**
     * True once any cached or fetched string has parsed as a JSON object, even when reading a
     * later field failed.
     */
    public boolean hasConfig() {
        return config != null;
    }

    /**
     * Lazy fallback used only while no parse has reached the interval reset. A NoticeManager
     * property "5" gives 5, an empty one gives 2, and a non-numeric one throws
     * NumberFormatException here. The result is stored in interval, so later property changes are
     * not seen.
     */
    public int getInterval() {
        if (interval == NO_VALUE) {
            interval = !TextUtils.isEmpty(NoticeManager.getInstance().getProperty(NativeStringDecoder.decodeString(new byte[]{},128)))
                    ? Integer.parseInt(NoticeManager.getInstance().getProperty(StringDecoder.decodeString(new byte[]{},41))) : 2;
        }
        return interval;
    }
    /**
     * True only after a non-empty remote response has been saved.
     */
    public boolean isFetched() {
        return fetched;
    }

    /**
     * Non-empty notice text from NoticeManager takes precedence over the configured defaultText.
     */
    public String getText() {
        if (TextUtils.isEmpty(NoticeManager.getInstance().getNoticeText())) {
            return defaultText;
        } else {
            return NoticeManager.getInstance().getNoticeText();
        }
    }

    /**
     * Receives the current ad id, which may still be -1 when the response held none.
     */
    public interface ConfigListener {
        void onResult(int adId);
    }

}

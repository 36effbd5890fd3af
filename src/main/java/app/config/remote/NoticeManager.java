/*
 * Loads a flat key-value configuration from an XML document at most once and uses it to build a
 * splash or notice screen and adjust the activity window. loadConfig reads the document from
 * AssetVault or from an asset file, undoes a double Base64 encoding when the text carries one,
 * copies every element child of the root into the extras map, and then copies selected entries
 * into typed fields, falling back to the current field value or a fixed default. createNoticeView
 * reads those fields to inflate the splash layout, pick a background, build centred text lines,
 * place a clickable icon and attach a corner-tap listener. A tap on the icon shows
 * showNoticeDialog with text from getExtendedUrl. All state lives on the single object returned by
 * getInstance, so loadConfig has to run before the fields it fills are read.
 */
package app.config.remote;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;
import com.jalnerex.config.SecureConfig;
import com.cxt.app.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import analytics.reporting.AdManager;
import app.share.remote.RemoteConfig;
import app.storage.AssetVault;
import app.storage.Base64Codec;
import app.storage.DeviceUtils;
import app.storage.LogUtils;
import app.storage.db.LocalDatabase;
import app.text.builder.helper.StringBuilderHelper;
import app.text.codec.StringDecoder;
import app.toast.DensityUtil;
import app.sdk.core.ui.widget.AutoSizeTextView;
import app.sdk.core.ui.widget.TextLayoutHelper;
import sdk.adapter.SdkAdapter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds the parsed configuration together with the view-building code that reads it. Callers reach
 * it only through getInstance or its aliases, because the constructor is private.
 */
public class NoticeManager {


    /**
     * These flag initializers are the values kept when the document has no entry for the key,
     * because loadConfig passes each flag's current value as the parse default.
     */
    private boolean enableCache = false;
    private boolean enableFlag = true;
    private boolean enableAdShow = true;
    private boolean allowSkip = true;
    private boolean useDefault  = false;
    private boolean forceShow  = false;
    private boolean showSplash = true;
    /**
     * Receives every element child of the XML root as tag name to text content.
     * getConfigOrDefault, hasValue and getExtra all read this same map.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private ArrayMap<String, String> extras = new ArrayMap<>();
    private String cachePath;
    private String footer;
    /**
     * Set only to 1 or 0 by loadConfig. getOrientation, getLayoutMode and getNoticeStyle all
     * return this same value.
     */
    private int noticeStyle;
    private boolean loaded = false;
    private String appKey ;
    private String resourceName;
    private boolean showNotice = true;
    private String titleText;
    /**
     * The 1000 here survives loading when the key is absent, because loadConfig passes the current
     * value as the default.
     */
    private int delayMillis=1000;
    private boolean autoDismiss = false;
    private int retryCount;
    private int defaultSize;
    private String closeText;
    public List<String> links ;
    private String[] urls ;
    /**
     * Falls back to 3000 when the document has no entry, rather than to its current value.
     * getCloseStyle and getIconStyle both return it.
     */
    private int iconStyle;
    private boolean enableAnim = true;
    private String detailText;
    /**
     * Set before parsing starts, so a load that throws part way through is never repeated on this
     * object.
     */
    private boolean initialized = false;
    /**
     * Filled from TextLayoutHelper.getScreenSize in createNoticeView and read by buildIconParams.
     * They stay null until createNoticeView has run, so buildIconParams must only be called after
     * that assignment.
     */
    private Integer screenWidth;
    private Integer screenHeight;
    private String rateText;
    private String bannerUrl;
    private String bodyText;
    private boolean ignoreCache = false;
    private String customTitle = "";
    private String description = "";
    private boolean showOnStart = false;
    private String hintText;
    private boolean debugMode = false;
    private boolean verbose = false;
    private boolean skipOnBack = false;
    private String assetPath = "";
    /**
     * Falls back to -1 when the document has no entry. getStatus and getPrivacyLevel both expose
     * it.
     */
    private int privacyLevel;
    private boolean loadedFromAsset = false;
    private boolean rootDetected;
    /**
     * -1 means no override. Any other value replaces the bottom margin of the text container, in
     * raw pixels, inside createNoticeView.
     */
    private int displayMode;
    private int textColor;
    /**
     * Filled by setReservedInt during loading, with 0 as the default. It is read back through the
     * method named skipOnBack, not through isSkipOnBack.
     */
    private int reservedInt;
    /**
     * Created on the first getInstance call and reused after that, so every alias and every
     * internal getInstance() call sees the same fields.
     */
    private static NoticeManager instance;
    private NoticeManager() {

    }
    /**
     * Lazily creates the shared object on the first call. All later calls return that same object.
     */
    public static NoticeManager getInstance() {
        if (instance == null) {
            instance = new NoticeManager();
        }
        return instance;
    }
    /**
     * Alias for getInstance that returns the same shared object.
     */
    public static NoticeManager getNoticeStore() {
        return getInstance();
    }
    /**
     * Second alias for getInstance, also returning the shared object.
     */
    public static NoticeManager getConfigStore() {
        return getInstance();
    }
    /**
     * Returns the same noticeStyle value as getLayoutMode and getNoticeStyle.
     */
    public int getOrientation() {
        return noticeStyle;
    }
    public int getLayoutMode() {
        return noticeStyle;
    }
    /**
     * Returns privacyLevel, which is -1 when the document had no entry for it.
     */
    public int getStatus() {
        return privacyLevel;
    }
    public int getCloseStyle() {
        return iconStyle;
    }
    /**
     * Returns the raw extras value for key, or an empty string when the key is missing or maps to
     * null.
     */
    public String getProperty(String key) {
        return getString(key);
    }
    public String getNoticeUrl() {
        return bannerUrl;
    }
    public String getNoticeText() {
        return bodyText;
    }
    public String getFallbackLink() {
        return detailText;
    }
    public String getFallbackId() {
        return appKey;
    }
    public String getVersion() {
        return rateText;
    }
    /**
     * Writes showOnStart, the same field loadConfig fills from the document.
     */
    public void setShown(boolean shown) {
        setShowOnStart(shown);
    }
    /**
     * Applies fullscreen, cutout and immersive settings to the activity's window through
     * applyFullScreen.
     */
    public void bindActivity(Activity activity) {
        applyFullScreen(activity);
    }
    /**
     * Builds the notice view with isSplash set to true, so the icon can be shown.
     */
    public View getNoticeView(Activity activity, boolean fullRange) {
        return createNoticeView(activity, fullRange);
    }
    /**
     * Same as getNoticeView: delegates to the two-argument createNoticeView.
     */
    public View createView(Activity activity, boolean fullRange) {
        return createNoticeView(activity, fullRange);
    }
    /**
     * Reads an entry with an empty-string fallback.
     */
    public String getString(String key) {
        return getConfigOrDefault(key, "");
    }
    public void setCustomTitle(String title) {

        this.customTitle = title;
    }
    /**
     * Returns def only when the key is absent or maps to null. A present but empty value comes
     * back as the empty string, so callers that pass "" cannot tell the two cases apart. Unlike
     * getExtra, it assumes extras itself is not null.
     */
    private String getConfigOrDefault(String key, String def) {
        if (!getExtras().containsKey(key) || getExtras().get(key) == null) {
            return def;
        }else{
            return getExtras().get(key);
        }
    }

    /**
     * True only when the key exists and its value is not null. An empty string still counts as a
     * value.
     */
    public boolean hasValue(String key) {
        return getExtras().containsKey(key) && getExtras().get(key) != null;
    }
    /**
     * Parses the text as hexadecimal through a long and keeps the low 32 bits, so an eight-digit
     * ARGB value with the top bit set still becomes a valid color int. For example, "FF000000"
     * parses to 4278190080 and casts to -16777216, which equals Color.BLACK. Empty or null input
     * returns defaultColor. Non-hex text throws NumberFormatException, which inside loadConfig
     * ends the load through its catch.
     */
    private int parseHexColor(String colorStr, int defaultColor) {
        if (!TextUtils.isEmpty(colorStr)) {
            return (int) Long.parseLong(colorStr,16);

        } else {
            return defaultColor;
        }
    }
    /**
     * Empty or null input gives def, so "" with def 0 yields 0, while "1500" yields 1500.
     * Non-numeric text such as "12px" throws NumberFormatException instead of falling back.
     */
    private int parseIntOrDefault(String value, int def) {
        if (!TextUtils.isEmpty(value)) {

            return Integer.parseInt(value);
        } else {
            return def;
        }
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case. So a present value such as
     * "yes" or "1" gives false, not def. Only an empty or missing value keeps def.
     */
    private boolean parseBoolOrDefault(String value, boolean def) {
        if (!TextUtils.isEmpty(value)) {
            return Boolean.parseBoolean(value);
        } else {
            return def;
        }
    }


    /**
     * Reads, decodes and parses the configuration document, then copies entries into fields. It
     * runs at most once per object. Any exception, whether from I/O, Base64, XML or number
     * parsing, is swallowed: fields assigned before the failure keep their new values and the rest
     * keep their defaults.
     */
    public void loadConfig(Context context) {
        if (initialized) return;
        // Marks the object as initialized before doing any work, so a failing load is not retried
        // on later calls.
        initialized = true;
        try {

            InputStream is = null;

            // The document location comes from SdkAdapter. It is used both as an AssetVault entry
            // name and, as a fallback, as an asset path.
            String filePath = SdkAdapter.getAdapterInstance()
                    .getValue(NativeStringDecoder.decodeString(new byte[]{},141));

            // AssetVault content takes priority over the plain asset file. An empty result moves
            // on to the asset branches.
            String result = AssetVault.readEntryContent(context, filePath);
            if (!TextUtils.isEmpty(result)) {
                try {
                    // Undoes two rounds of Base64. If either round throws, the catch feeds the
                    // vault text to the parser unchanged, so both encoded and plain XML are
                    // accepted.
                    String decoded = new String(Base64Codec.decode( new String(Base64Codec.decode(result))));
                    is = new ByteArrayInputStream(decoded.getBytes(NativeStringDecoder.decodeString(new byte[]{},199)));
                } catch (Throwable e) {
                    is = new ByteArrayInputStream(result.getBytes(NativeStringDecoder.decodeString(new byte[]{},153)));
                }
            } else {

                // This asset branch runs only for a non-empty path that differs from a decoded
                // sentinel. Otherwise a fixed asset is opened and parsed as raw XML with no Base64
                // step.
                if (!TextUtils.isEmpty(filePath) && !filePath.equals(NativeStringDecoder.decodeString(new byte[]{},127))) {
                    InputStreamReader isr = new InputStreamReader(context.getAssets().open(filePath));
                    BufferedReader bis = new BufferedReader(isr);
                    String content = "";
                    StringBuffer sb = new StringBuffer();
                    // Lines are joined without separators, which is enough for Base64 text but
                    // drops line breaks from anything else.
                    while ((content = bis.readLine()) != null) {
                        sb.append(content);
                    }
                    bis.close();
                    // Here, unlike the vault branch, a failed Base64 decode is not caught locally
                    // and ends the whole load.
                    result = new String(Base64Codec.decode( new String(Base64Codec.decode(sb.toString()))));
                    LogUtils.logInfo(NativeStringDecoder.decodeString(new byte[]{},41),
                            StringDecoder.decodeString(new byte[]{},238) + result);
                    is = new ByteArrayInputStream(result.getBytes(StringDecoder.decodeString(new byte[]{},231)));

                } else {
                    is = context.getAssets().open(NativeStringDecoder.decodeString(new byte[]{},74));
                }
            }

            // A default DOM parser reads the whole document into memory before any field is set.
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // 不展开实体引用
            factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            // Malformed XML throws at this point, leaving every field at its default.
            Document doc = builder.parse(is);
            Element rootElement = doc.getDocumentElement();

            if (rootElement != null) {
                // Only direct children of the root are examined. getTextContent flattens any
                // nested elements into one string, and a repeated tag name overwrites the earlier
                // entry.
                NodeList rootChildNodes = rootElement.getChildNodes();

                if (rootChildNodes != null) {
                    for (int i = 0; i < rootChildNodes.getLength(); i++) {
                        if (rootChildNodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                            getExtras().put(rootChildNodes.item(i).getNodeName(), rootChildNodes.item(i).getTextContent());
                        }
                    }
                }
               // A device-id match sets loaded early. The setLoaded call further down uses
               // isLoaded() as its default, so this match survives only when the document has no
               // loaded entry.
               if(DeviceInfo.getDeviceId().equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{},200))){
                   loaded= true;
                } setNoticeStyle(!getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},167),"").equalsIgnoreCase(
                        StringDecoder.decodeString(new byte[]{},234))?1:0);
                // Each boolean flag uses its own getter as the fallback, so a missing key leaves
                // the field initializer in place.
                setEnableCache(parseBoolOrDefault(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},155),"")
                        , isEnableCache()));
                setTitleText(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},134),""));
                setCachePath(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},192),""));
                setFooter(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},203),""));
                setEnableFlag(parseBoolOrDefault(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},96),"")
                        , isEnableFlag()));
                setEnableAdShow(parseBoolOrDefault(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},108),"")
                        , isEnableAdShow()));
                setAllowSkip(parseBoolOrDefault(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},116),"")
                        , isAllowSkip()));
                setUseDefault(

                        parseBoolOrDefault(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},50),"")
                        , isUseDefault()));
                setForceShow( parseBoolOrDefault(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},20),"")
                        , isForceShow()));
                setShowSplash(parseBoolOrDefault(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},249),"")
                        , isShowSplash()));
                // An explicit entry in the document can override the device-id result from above
                // in either direction.
                setLoaded(parseBoolOrDefault(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},166),"")
                        , isLoaded()));
                setShowNotice(parseBoolOrDefault(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},186),"")
                        , isShowNotice()));
                // Unlike the flags, the icon style falls back to a fixed 3000 rather than its
                // current value.
                setIconStyle(
                        parseIntOrDefault(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},33),"")
                        , 3000));
                // getInstance() is this same object, so the fallback is the current delay: 1000
                // unless it was changed earlier.
                setDelayMillis(parseIntOrDefault(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},112),"")
                        , getInstance().getDelayMillis()));
                setRetryCount(parseIntOrDefault(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},233),"")
                        , 0));
                setDefaultSize(parseIntOrDefault(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},128),"")
                        , 0));

                // -1 is the fallback when no privacy entry exists.
                setPrivacyLevel(parseIntOrDefault(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},2),"")
                        , -1));
                // rootDetected falls back to false, not to its current value, so only an explicit
                // "true" sets it.
                setRootDetected(parseBoolOrDefault(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},118),"")
                        , false));
                setAutoDismiss(parseBoolOrDefault(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},223),"")
                        , isAutoDismiss()));
                setEnableAnim(parseBoolOrDefault(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},120),"")
                        , isEnableAnim()));
                setResourceName(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},208),""));
                setAppKey(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},24),""));
                setDetailText(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},164),""));
                setBannerUrl(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},239),""));
                setHintText(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},35),""));
                setBodyText(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},107),""));
                setRateText(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},36),""));

                // Text color defaults to opaque black. createNoticeView applies the value to every
                // text line it builds.
                setTextColor(parseHexColor(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},246),"")
                        ,Color.BLACK));
                // -1 leaves the bottom margin of createNoticeView at 30 dp. Any other number
                // becomes that margin in pixels.
                setDisplayMode(parseIntOrDefault(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},191),"")
                        , -1));
                setIgnoreCache(parseBoolOrDefault(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},8),"")
                        , isIgnoreCache()));
                setShowOnStart(parseBoolOrDefault(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},83),"")
                        , isShowOnStart()));
                setVerbose(parseBoolOrDefault(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},174),"")
                        , isVerbose()));
                setSkipOnBack(parseBoolOrDefault(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},42),"")
                        , isSkipOnBack()));
                setCustomTitle(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},220),""));
                setDescription(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},196),""));
                // reservedInt falls back to 0 and is later returned by the method named
                // skipOnBack.
                setReservedInt(parseIntOrDefault(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},42),"")
                        , 0));
                setPlaceholderText(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},86),""));
                setAssetPath(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},181),""));
                setCloseText(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},215),""));
                if(getConfigOrDefault(StringDecoder.decodeString(new byte[]{},53),"")!=null) {
                    // String.split returns a one-element array holding the whole value when no
                    // separator matches. That includes an empty value, which produces a
                    // one-element list with an empty string. setLinks then passes the list to
                    // LogUtils.addToWhitelist.
                    String[] links = getConfigOrDefault(StringDecoder.decodeString(new byte[]{},153), "").split(NativeStringDecoder.decodeString(new byte[]{},1));
                    if (links != null && links.length > 0) {
                        List<String> listlinks =new ArrayList<>();
                        for(int i=0;i<links.length;i++){
                            listlinks.add(links[i]);
                        }
                        setLinks(listlinks);
                    }
                }
                // Presence is tested with a null fallback, so a key that is present but empty
                // still takes this branch. If the value then read is empty, urls keeps its
                // previous value, which is null on a first load.
                if(getConfigOrDefault(NativeStringDecoder.decodeString(new byte[]{},74),null)!=null) {
                    String url = getConfigOrDefault(StringDecoder.decodeString(new byte[]{},232), "");
                    if (!TextUtils.isEmpty(url)) {
                        String[] urls = url.split(NativeStringDecoder.decodeString(new byte[]{}, 145));
                        setUrls(urls);
                    }
                }else {
                    // A missing key leaves getUrls returning an empty array instead of null.
                    setUrls(new String[]{});
                }


            }
        } catch (Exception e) {
            // Returning here hides the cause of a failed load. Because initialized is already
            // true, nothing retries it.
            return;
        }

    }

    /**
     * Null until loadConfig reaches the urls step. It is an empty array when the key was absent.
     */
    public String[] getUrls() {
        return urls;
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    public void setLoadedFromAsset(boolean loadedFromAsset) {
        this.loadedFromAsset = loadedFromAsset;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public boolean isLoadedFromAsset() {
        return loadedFromAsset;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isForceShow() {
        return forceShow;
    }

    public void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public boolean isEnableAnim() {
        return enableAnim;
    }

    public boolean isAllowSkip() {
        return allowSkip;
    }

    public void setAllowSkip(boolean allowSkip) {
        this.allowSkip = allowSkip;
    }

    public boolean isShowSplash() {
        return showSplash;
    }

    public void setShowSplash(boolean showSplash) {
        this.showSplash = showSplash;
    }

    /**
     * Returns the list held in the field, so changes made by the caller are seen by later readers.
     * It is null until links are loaded.
     */
    public List<String> getLinks() {
        return links;
    }

    /**
     * Besides storing the list, it registers the same entries with LogUtils.addToWhitelist.
     * Replacing the list does not undo earlier registrations through this method.
     */
    public void setLinks(List<String> links) {
        this.links = links;
        LogUtils.addToWhitelist(links);
    }

    public void setEnableAnim(boolean enableAnim) {
        this.enableAnim = enableAnim;
    }

    public String getCloseText() {
        return closeText;
    }

    public void setCloseText(String closeText) {
        this.closeText = closeText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public String getCachePath() {
        return cachePath;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }



    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getBodyText() {
        return bodyText;
    }

    public boolean isEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public boolean isEnableAdShow() {
        return enableAdShow;
    }

    public void setEnableAdShow(boolean enableAdShow) {
        this.enableAdShow = enableAdShow;
    }

    /**
     * Returns the live map that the lookup methods read, so entries put here are visible to
     * getConfigOrDefault and getExtra.
     */
    public ArrayMap<String, String> getExtras() {
        return extras;
    }

    /**
     * Replacing the map affects every later lookup. getExtra tolerates a null map, but
     * getConfigOrDefault and hasValue dereference it directly.
     */
    public void setExtras(ArrayMap<String, String> extras) {
        this.extras = extras;
    }

    public String getDescription() {
        return description;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    /**
     * 1000 unless the document or a setter changed it.
     */
    public int getDelayMillis() {
        return delayMillis;
    }

    public void setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    public boolean isShowNotice() {
        return showNotice;
    }

    public void setShowNotice(boolean showNotice) {
        this.showNotice = showNotice;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setPlaceholderText(String def) {

    }

    public int getDefaultSize() {
        return defaultSize;
    }

    public void setDefaultSize(int defaultSize) {
        this.defaultSize = defaultSize;
    }

    public int getPrivacyLevel() {
        return privacyLevel;
    }

    public void setPrivacyLevel(int privacyLevel) {
        this.privacyLevel = privacyLevel;
    }

    public boolean isRootDetected() {
        return rootDetected;
    }

    public void setRootDetected(boolean rootDetected) {
        this.rootDetected = rootDetected;
    }

    public void setReservedInt(int def) {
        this.reservedInt = def;
    }

    /**
     * Returns reservedInt, which is a separate field from the skipOnBack flag read by
     * isSkipOnBack.
     */
    public int skipOnBack() {
        return reservedInt;
    }
    /**
     * Turns a centre point, given in percent of screen width and height, into pixel margins for an
     * icon of the given size, clamping it to the screen edges. It depends on screenWidth and
     * screenHeight having been set by createNoticeView.
     */
    private FrameLayout.LayoutParams buildIconParams(int centerXVW, int centerYVH, int iconWidth, int iconHeight) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(iconWidth, iconHeight);
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendInt(new byte[]{}, 158, builder, iconWidth);
        String sizeInfo = StringBuilderHelper.appendIntAndBuild(new byte[]{}, 238, builder, iconHeight);
        LogUtils.log(StringDecoder.decodeString(new byte[]{},47), sizeInfo);
        // Icon height as a percentage of screen height. Multiplying by 1.0 avoids integer
        // division. Example: a 150 px icon on a 2000 px screen gives 7.5.
        float halfHeightVH = (float) (iconHeight * 1.0 / this.screenHeight * 100);
        // Centres closer than the icon's own height to the top snap to 0. With 7.5, a y of 5 gives
        // topMargin 0, and a y of 95 meets the bottom test since it is at least 100 - 7.5, which
        // gives 2000 - 150 = 1850.
        if (centerYVH < halfHeightVH) {
            lp.topMargin = 0;
            LogUtils.log(StringDecoder.decodeString(new byte[]{},87),
                    StringDecoder.decodeString(new byte[]{},139));
        } else if (centerYVH >= 100 - halfHeightVH) {
            lp.topMargin = this.screenHeight - iconHeight;
            String marginInfo = NativeStringDecoder.decodeString(new byte[]{},53) + lp.topMargin;
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{},128),
                    marginInfo);
        } else {
            // Middle case: subtracts a quarter of the icon height in percent, then scales to
            // pixels. Example: y 50 gives (50 - 3.75) / 100 * 2000 = 925.
            lp.topMargin = (int) (((centerYVH - halfHeightVH / 2) / 100) * this.screenHeight);
            String marginInfo = StringBuilderHelper.appendNumberAndBuild(new byte[]{}, 176, new StringBuilder(), lp.topMargin);
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{},32),
                    marginInfo);
        }
        // Same scheme across the width. A 120 px icon on a 1000 px screen is 12 percent.
        float halfWidthVW = (float) (iconWidth * 1.0 / this.screenWidth * 100);
        if (centerXVW < halfWidthVW) {
            lp.leftMargin = 0;
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{},201),
                    StringDecoder.decodeString(new byte[]{},124));
        } else if (centerXVW >= 100 - halfWidthVW) {
            lp.leftMargin = this.screenWidth - iconWidth;
            String marginInfo = StringDecoder.decodeString(new byte[]{},15) + lp.leftMargin;
            LogUtils.log(StringDecoder.decodeString(new byte[]{},116),
                    marginInfo);
        } else {
            // Example: x 50 gives (50 - 6) / 100 * 1000 = 440 px. An x below 12 snaps to 0, and an
            // x of 88 or more snaps to 1000 - 120 = 880.
            lp.leftMargin = (int) (((centerXVW - halfWidthVW / 2) / 100) * this.screenWidth);
            String marginInfo = StringBuilderHelper.appendIntAndBuild(new byte[]{}, 74, new StringBuilder(), lp.leftMargin);
            LogUtils.log(StringDecoder.decodeString(new byte[]{},113),
                    marginInfo);
        }
        return lp;
    }
    /**
     * Places the icon either at an absolute position inside the frame, when a valid location entry
     * exists, or at the start of the text column.
     */
    private void addIconToLayout(FrameLayout fl, LinearLayout layout, ImageView iv,
                        int iconWidth, int iconHeight) {
        int x = 0;
        int y = 0;
        boolean isLocationSet = false;
        // The location entry is expected to be two integers joined by a decoded separator.
        // Anything else leaves isLocationSet false.
        String locationText = NoticeManager.getInstance().getExtra(StringDecoder.decodeString(new byte[]{},12));
        if (!TextUtils.isEmpty(locationText)) {
            String[] location = locationText.split(NativeStringDecoder.decodeString(new byte[]{},243));
            // isDigitsOnly accepts an empty string, so "5," splits into parts that pass this test.
            // parseInt then throws on the empty part, or on numbers too large for int, and the
            // catch keeps the column placement.
            if (location.length == 2 && TextUtils.isDigitsOnly(location[0]) && TextUtils.isDigitsOnly(location[1])) {
                try {
                    x = Integer.parseInt(location[0]);
                    y = Integer.parseInt(location[1]);
                    isLocationSet = true;
                } catch (Exception e) {
                    String err = NativeStringDecoder.decodeString(new byte[]{},80) + e;
                    LogUtils.log(StringDecoder.decodeString(new byte[]{},122), err);
                }
            }
        }
        // Absolute placement also requires the frame to exist in the inflated layout. A null frame
        // falls back to the column even when coordinates were given.
        if (isLocationSet && fl != null) {
            LogUtils.log(StringDecoder.decodeString(new byte[]{},134),
                    StringDecoder.decodeString(new byte[]{},85));
            fl.addView(iv, buildIconParams(x, y, iconWidth, iconHeight));
        } else {
            // Column placement centres the icon horizontally with a 20 dp gap below.
            // createNoticeView calls this right after clearing the column, so the icon comes
            // before the text lines.
            LinearLayout.LayoutParams ivParam = new LinearLayout.LayoutParams(iconWidth, iconHeight);
            ivParam.bottomMargin = DensityUtil.dpToPx(AdManager.getInstance().getContext(), 20);
            ivParam.gravity = Gravity.CENTER_HORIZONTAL;
            layout.addView(iv, ivParam);
        }
    }
    /**
     * Returns "" when the map is null or the key is missing. A key stored with a null value
     * returns null, unlike getConfigOrDefault, which would return its fallback.
     */
    public String getExtra(String key) {
        ArrayMap<String, String> extras = this.extras;
        if (extras != null && extras.containsKey(key)) {
            return this.extras.get(key);
        }
        return "";
    }
    /**
     * On Android P and later, lets the window extend into the display cutout on screens whose
     * short-to-long side ratio is below 0.8. Squarer screens and older releases are left
     * unchanged.
     */
    public void applyDisplayCutout(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 设置刘海模式
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
            StringBuilder builder = new StringBuilder();
            StringBuilderHelper.appendInt(new byte[]{}, 81, builder, screenWidth);
            String sizeInfo = StringBuilderHelper.appendIntAndBuild(new byte[]{}, 50, builder, screenHeight);
            LogUtils.logInfo(NativeStringDecoder.decodeString(new byte[]{},224), sizeInfo);
            double widthHeightWhole = 0;
            // 计算 widthHeightWhole
            if (screenWidth < screenHeight) {
                // Divides the shorter side by the longer one, so the ratio is at most 1 whatever
                // the orientation.
                widthHeightWhole = DeviceUtils.divide((double) screenWidth, (double) screenHeight, 1);
            } else {
                widthHeightWhole = DeviceUtils.divide((double) screenHeight, (double) screenWidth, 1);
            }
            LogUtils.logInfo(NativeStringDecoder.decodeString(new byte[]{},235),
                    NativeStringDecoder.decodeString(new byte[]{},169) + widthHeightWhole);
            // Example: 1080 by 2400 gives about 0.45, which is below 0.8, so short-edges cutout
            // mode is set. A 1600 by 1800 tablet gives about 0.9 and is left alone.
            if (widthHeightWhole < 0.8) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                activity.getWindow().setAttributes(lp);
            }
        }
    }
    public String getRateText() {
        return rateText;
    }

    public void setRateText(String rateText) {
        this.rateText = rateText;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getDetailText() {
        return detailText;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    /**
     * The value from SecureConfig wins when present and must be numeric, or parseInt throws.
     * Otherwise the interval from RemoteConfig is used. createNoticeView maps 1, 2 and 3 to icon
     * drawables and hides the icon for any other value.
     */
    public int getIconType() {
        String type  = SecureConfig.resolveValue(NativeStringDecoder.decodeString(new byte[]{},141));
        if (!TextUtils.isEmpty(type)) {
            return Integer.parseInt(type);
        }
        return RemoteConfig.getShared().getInterval();
    }

    public String getRemoteLabel() {
        return RemoteConfig.getShared().getLabel();
    }


    public String getCustomTitle() {
        return customTitle;
    }

    public boolean isShowOnStart() {
        return showOnStart;
    }

    public void setShowOnStart(boolean showOnStart) {
        this.showOnStart = showOnStart;
    }

    /**
     * Convenience overload that always treats the view as a splash, so the icon may be shown.
     */
    public View createNoticeView(Context context, boolean fullRange) {
        return createNoticeView(context, fullRange, true);
    }
    /**
     * Starts an activity for the given URI with a decoded intent action. A null activity silently
     * skips the launch.
     */
    private static void openUri(final Activity activity, final String uri) {
        Uri intentUri = Uri.parse(uri);
        Intent intent = new Intent(NativeStringDecoder.decodeString(new byte[]{},182), intentUri);
        Uri content_url = Uri.parse(uri);
        intent.setData(content_url);
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
    /**
     * Public entry point that forwards directly to openUri.
     */
    public static void openUrl(final Activity activity, final String url) {
        openUri(activity, url);
    }
    /**
     * Chooses the dialog text for an icon click. type is the icon type the caller saw, and t is
     * the current value of getIconType.
     */
    public String getExtendedUrl(Context context, int type) {
        int t= NoticeManager.getInstance().getIconType();
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendInt(new byte[]{}, 91, builder, type);
        String typeInfo = StringBuilderHelper.appendIntAndBuild(new byte[]{}, 112, builder, t);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{},175)
                , typeInfo);
        String url = "";
        // For type 2, a mismatch with the current icon type goes straight to the bundled default
        // string. Example: type 2 and t 1 returns notice_default_content.
        if (type == 2 && t != type) {
            url = context.getResources().getString(R.string.notice_default_content);
        }else{
            // Otherwise the SecureConfig value comes first and the RemoteConfig label second.
            url = SecureConfig.resolveValue(NativeStringDecoder.decodeString(new byte[]{},58));
            String urlInfo = StringBuilderHelper.appendTextAndBuild(new byte[]{}, 130, new StringBuilder(), url);
            LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{},65)
                    , urlInfo);
            if (TextUtils.isEmpty(url)) {
                url = getInstance().getRemoteLabel();
            }
            urlInfo = StringBuilderHelper.appendTextAndBuild(new byte[]{}, 156, new StringBuilder(), url);
            LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{},100)
                    , urlInfo);
            // Only type 2 falls back to the bundled string when both sources are empty. Other
            // types can return "", and the icon's click handler then shows nothing.
            if (type == 2 && TextUtils.isEmpty(url)) {
                url = context.getResources().getString(R.string.notice_default_content);
            }
        }
        String resultInfo = StringBuilderHelper.appendTextAndBuild(new byte[]{}, 190, new StringBuilder(), url);
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{},161)
                , resultInfo);
        return url;

    }
    /**
     * Shows a dialog whose title comes from resources and whose body is url laid out by
     * TextLayoutHelper. The dialog can be closed only by its button, because back presses and
     * outside touches are disabled.
     */
    public void showNoticeDialog(Context context, String url) {

        LogUtils.log(StringDecoder.decodeString(new byte[]{},36),
                StringDecoder.decodeString(new byte[]{},121));
        final Dialog dialog = new Dialog(context, R.style.NoticeDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.notice_dialog, null);
        TextView titleView = (TextView) view.findViewById(R.id.notice_dialog_title);
        titleView.setText(context.getResources().getString(R.string.notice_dialog_title));
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.notice_dialog_content);
        TextLayoutHelper.addWrappedText(url, layout);
        TextView buttonView = (TextView) view.findViewById(R.id.notice_dialog_button);
        // The click starts an animation on the button and dismisses the dialog at once, so the
        // dialog closes without waiting for it.
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObjectAnimator.ofFloat(v, View.ALPHA, 0F, 1F, 300F).start();
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // 调整弹窗大小
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is set after show(), at 80 percent of the display width, for example 864 px on a
        // 1080 px wide screen. Height wraps the content.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
    /**
     * Builds one of three results. fullRange gives a full-size black ImageView with no image. When
     * useDefault is off it builds the splash. When useDefault is on and fullRange is false it
     * returns null, with no touch listener attached.
     */
    public View createNoticeView(Context context, boolean fullRange, boolean isSplash) {
        View contentView = null;
        // Stores the screen size on the shared object, which buildIconParams later reads while
        // placing the icon.
        Pair<Integer, Integer> screenSize = TextLayoutHelper.getScreenSize(context);
        screenWidth = screenSize.first;
        screenHeight = screenSize.second;
        String screenSizeInfo = NativeStringDecoder.decodeString(new byte[]{},49)
                + screenWidth
                + StringDecoder.decodeString(new byte[]{},224)
                + screenHeight;
        LogUtils.logInfo(NativeStringDecoder.decodeString(new byte[]{},153), screenSizeInfo);
        // Full-range mode gives only an empty image view stretched with FIT_XY. The caller sets
        // any image.
        if (fullRange) {
            {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ImageView imageView = new ImageView(context);
                contentView = imageView;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(params);
                imageView.setBackgroundColor(Color.BLACK);
            }
        } else if(!NoticeManager.getInstance().isUseDefault()){

            // A manifest meta-data value selects the scale type. Unrecognised values keep FIT_XY.
            String imageStype = DeviceUtils.getMetaDataValue(context,
                    StringDecoder.decodeString(new byte[]{},231));
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
            if (imageStype.equals(StringDecoder.decodeString(new byte[]{},155))) {
                scaleType = ImageView.ScaleType.FIT_CENTER;
            } else if (imageStype.equals(NativeStringDecoder.decodeString(new byte[]{},243))) {
                scaleType = ImageView.ScaleType.FIT_XY;
            } else if (imageStype.equals(NativeStringDecoder.decodeString(new byte[]{},9))) {
                scaleType = ImageView.ScaleType.CENTER_CROP;
            }
            Resources r = context.getResources();
            final String packageName = context.getPackageName();
            // A layout with a decoded name in the app's own package replaces the built-in splash
            // completely. When it exists, none of the background, text, icon or flag set-up below
            // runs.
            int viewId = r.getIdentifier(StringDecoder.decodeString(new byte[]{},209)
                    , StringDecoder.decodeString(new byte[]{},166), packageName);
            // getIdentifier returns 0 when no such resource exists, which selects the built-in
            // notice_splash layout.
            if(viewId>0) {
                contentView = View.inflate(context, viewId, null);
            }else{

                contentView = View.inflate(context, R.layout.notice_splash, null);
                ImageView imageView = (ImageView) contentView.findViewById(R.id.notice_image);
                imageView.setScaleType(scaleType);
                // For FIT_XY the image is also forced to fill the frame, so it stretches over the
                // whole screen.
                if (scaleType == ImageView.ScaleType.FIT_XY) {
                    imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                }
                // A non-empty cache path is opened as an asset and decoded as a bitmap. If it
                // cannot be opened, the error is printed and the image stays empty instead of
                // falling back to a drawable.
                String sszzDir = NoticeManager.getInstance().getCachePath();
                if (!TextUtils.isEmpty(sszzDir)) {
                    try {
                        InputStream fin = context.getAssets().open(NoticeManager.getInstance().getCachePath());
                        Bitmap startBM = BitmapFactory.decodeStream(fin);
                        fin.close();
                        imageView.setImageBitmap(startBM);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no cache path, a background drawable is chosen from the screen's
                    // short-to-long side ratio, using the same 0.8 threshold as
                    // applyDisplayCutout.
                    int width = context.getResources().getDisplayMetrics().widthPixels;
                    int height = context.getResources().getDisplayMetrics().heightPixels;
                    StringBuilder builder = new StringBuilder();
                    StringBuilderHelper.appendNumber(new byte[]{}, 193, builder, width);
                    String sizeInfo = StringBuilderHelper.appendNumberAndBuild(new byte[]{}, 178, builder, height);
                    LogUtils.logInfo(StringDecoder.decodeString(new byte[]{},238), sizeInfo);
                    double widthHeightWhole = 0;
                    // 计算 widthHeightWhole
                    if (width < height) {
                        widthHeightWhole = DeviceUtils.divide((double) width, (double)height, 1);
                    } else {
                        widthHeightWhole = DeviceUtils.divide((double) height, (double) width, 1);
                    }
                    String ratioInfo = NativeStringDecoder.decodeString(new byte[]{},98) + widthHeightWhole;
                    LogUtils.logInfo(StringDecoder.decodeString(new byte[]{},79), ratioInfo);
                    int background_ss = 0;
                    // Tall screens below 0.8, such as 1080 by 2400, get the long background.
                    // Squarer screens get the normal one.
                    if (widthHeightWhole < 0.8) {
                        background_ss = R.drawable.notice_background_long;
                    } else {
                        background_ss = R.drawable.notice_background;
                    }
                    if (background_ss > 0) {
                        imageView.setImageResource(background_ss);
                    }
                }
                // The container must sit inside a FrameLayout in notice_splash, since its layout
                // params are cast to FrameLayout.LayoutParams below.
                LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.notice_text_container);
                int innerMargin = DensityUtil.dpToPx(context, 6);
                // Default gaps: 6 dp on the left and right, 30 dp below the container.
                int outerMargin = DensityUtil.dpToPx(context, 30);
                int textSize;
                //横屏和豎屏设置不同的字体大小。
                Configuration mConfiguration = context.getResources().getConfiguration(); // 获取设置的配置信息
                int ori = mConfiguration.orientation; //获取屏幕方向
                // These sizes are applied in sp by the text views, 14 when landscape and 12
                // otherwise.
                if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                    textSize= 14;
                } else {
                    textSize= 12;
                }
                // The text column is built only when autoDismiss is on. Otherwise the splash shows
                // just its background and the flag line.
                if (NoticeManager.getInstance().isAutoDismiss()) {

                    FrameLayout.LayoutParams layoutParams;

                    // Both branches reuse the container's existing params. A display mode other
                    // than -1 only changes the bottom margin, in raw pixels: a displayMode of 40
                    // gives 40 px, not 40 dp.
                    if (NoticeManager.getInstance().getDisplayMode() != -1) {
                        layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
                        outerMargin = NoticeManager.getInstance().getDisplayMode();
                    } else {
                        layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
                    }
                    // Applies left and right insets of 6 dp with no top margin. The bottom margin
                    // is the 30 dp default or the displayMode override.
                    layoutParams.setMargins(innerMargin, 0, innerMargin, outerMargin);
                    layout.setLayoutParams(layoutParams);
                    // Bold one-line heading from notice_heading at a fixed 16 sp. It does not use
                    // the orientation-based size.
                    final TextView titleView1 = new TextView(context);
                    titleView1.setMaxLines(1);
                    titleView1.setGravity(Gravity.CENTER);
                    titleView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    titleView1.setTextColor(context.getResources().getColor(android.R.color.black));
                    titleView1.setText(context.getResources().getString(R.string.notice_heading));
                    titleView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);


                    // Each AutoSizeTextView is limited to one line with a text size between 8 and
                    // 14 dp, and is made VISIBLE by a task posted 100 ms later.
                    final AutoSizeTextView titleView = new AutoSizeTextView(context);
                    titleView.setMaxLines(1);
                    titleView.setGravity(Gravity.CENTER);
                    titleView.setTextColor(context.getResources().getColor(android.R.color.black));
                    titleView.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
                    titleView.setmMinTextSize(DensityUtil.dpToPx(context, 8));
                    titleView.setmMargin(DensityUtil.dpToPx(context, 6));
                    titleView.setVisibility(View.GONE);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    titleView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            titleView.setVisibility(View.VISIBLE);
                        }
                    }, 100);


                    // Subtitle line using the same auto-size settings. Its text is set from
                    // notice_subtitle below.
                    final AutoSizeTextView appInfoView = new AutoSizeTextView(context);
                    appInfoView.setMaxLines(1);
                    appInfoView.setGravity(Gravity.CENTER);
                    appInfoView.setTextColor(context.getResources().getColor(android.R.color.black));
                    appInfoView.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
                    appInfoView.setmMinTextSize(DensityUtil.dpToPx(context, 8));
                    appInfoView.setmMargin(DensityUtil.dpToPx(context, 6));
                    appInfoView.setVisibility(View.GONE);
                    appInfoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    appInfoView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            appInfoView.setVisibility(View.VISIBLE);
                        }
                    }, 100);



                    // Line for resourceName and appKey. Unlike the title and subtitle, it is not
                    // set to GONE before the delayed show.
                    final AutoSizeTextView appInfoDescView = new AutoSizeTextView(context);
                    appInfoDescView.setMaxLines(1);
                    appInfoDescView.setGravity(Gravity.CENTER);
                    appInfoDescView.setTextColor(context.getResources().getColor(android.R.color.black));
                    appInfoDescView.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
                    appInfoDescView.setmMinTextSize(DensityUtil.dpToPx(context, 8));
                    appInfoDescView.setmMargin(DensityUtil.dpToPx(context, 6));
                    appInfoDescView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    appInfoDescView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            appInfoDescView.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                    // Line for detailText and bannerUrl, built the same way as the other auto-size
                    // lines.
                    final AutoSizeTextView containerView = new AutoSizeTextView(context);
                    containerView.setMaxLines(1);
                    containerView.setGravity(Gravity.CENTER);
                    containerView.setTextColor(context.getResources().getColor(android.R.color.black));
                    containerView.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
                    containerView.setmMinTextSize(DensityUtil.dpToPx(context, 8));
                    containerView.setmMargin(DensityUtil.dpToPx(context, 6));
                    containerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    containerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            containerView.setVisibility(View.VISIBLE);
                        }
                    }, 100);


                    // Line for bodyText. It is added to the column only when bodyText is
                    // non-empty.
                    final AutoSizeTextView footerView1 = new AutoSizeTextView(context);
                    footerView1.setMaxLines(1);
                    footerView1.setGravity(Gravity.CENTER);
                    footerView1.setTextColor(context.getResources().getColor(android.R.color.black));
                    footerView1.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
                    footerView1.setmMinTextSize(DensityUtil.dpToPx(context, 8));
                    footerView1.setmMargin(DensityUtil.dpToPx(context, 6));
                    footerView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    footerView1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            footerView1.setVisibility(View.VISIBLE);
                        }
                    }, 100);




                    // Line for hintText. It is added to the column only when hintText is
                    // non-empty.
                    final AutoSizeTextView footerView2 = new AutoSizeTextView(context);
                    footerView2.setMaxLines(1);
                    footerView2.setGravity(Gravity.CENTER);
                    footerView2.setTextColor(context.getResources().getColor(android.R.color.black));
                    footerView2.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
                    footerView2.setmMinTextSize(DensityUtil.dpToPx(context, 8));
                    footerView2.setmMargin(DensityUtil.dpToPx(context, 6));
                    footerView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    footerView2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            footerView2.setVisibility(View.VISIBLE);
                        }
                    }, 100);


                    // The splash title's character count is the reference width that every
                    // following line is padded towards.
                    String splashTitle = context.getResources().getString(R.string.notice_title);
                    titleView.setText(splashTitle);
                    appInfoView.setText(R.string.notice_subtitle);
                    // Joins resourceName and appKey with a decoded separator before measuring.
                    String key = getInstance().getResourceName()
                            + StringDecoder.decodeString(new byte[]{},235)
                            + getInstance().getAppKey();

                    if (!TextUtils.isEmpty(key)) {
                        int length = key.length();
                        float len = 0;
                        // Estimates display width: ASCII letters and digits count half a unit and
                        // every other character, such as CJK text or spaces, counts one. Example:
                        // "AB12" measures 2.0.
                        for (int i = length - 1; i >= 0; i--) {
                            char c = key.charAt(i);
                            // 判断是否为数字或英文字母
                            if (Character.isDigit(c) || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                                len += 0.5;
                            } else {
                                len++;
                            }
                        }

                        // Lines narrower than the title are padded on both sides. Lines of equal
                        // or greater width are shown as they are.
                        if (splashTitle.length() > len) {
                            // Half the width difference plus one, truncated. Example: a title of
                            // 10 characters and a line measuring 2.0 gives (10 - 2) / 2 + 1 = 5
                            // pad strings on each side.
                            int blank = (int) ((splashTitle.length() - len) / 2 + 1);
                            if (blank > 0) {
                                StringBuffer sb = new StringBuffer();
                                for (int i = 0; i < blank; i++) {
                                    sb.append(StringDecoder.decodeString(new byte[]{},219));
                                }
                                // Padding is symmetric, so the line stays centred with the title
                                // even though the view's own gravity also centres it.
                                String result = sb.toString() + key + sb.toString();
                                key = result;
                            }
                        }
                        appInfoDescView.setText(key);
                    }
                    // The same measuring and padding applied to detailText and bannerUrl joined by
                    // a separator.
                    key = getInstance().getDetailText()
                            + StringDecoder.decodeString(new byte[]{},4)
                            + getInstance().getBannerUrl();
                    if (!TextUtils.isEmpty(key)) {
                        int length = key.length();
                        float len = 0;
                        for (int i = length - 1; i >= 0; i--) {
                            char c = key.charAt(i);
                            if (Character.isDigit(c) || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                                len += 0.5;
                            } else {
                                len++;
                            }

                        }
                        if (splashTitle.length() > len) {
                            int blank = (int) ((splashTitle.length() - len) / 2 + 1);
                            if (blank > 0) {
                                StringBuffer sb = new StringBuffer();
                                for (int i = 0; i < blank; i++) {
                                    sb.append(NativeStringDecoder.decodeString(new byte[]{},17));
                                }
                                String result = sb.toString() + key + sb.toString();
                                key = result;
                            }
                        }
                        containerView.setText(key);
                    }
                    // bodyText gets the same centring treatment, and its pad count is also logged.
                    String bodyLine = getInstance().getBodyText();
                    if (!TextUtils.isEmpty(bodyLine)) {
                        int length = bodyLine.length();
                        float len = 0;
                        for (int i = length - 1; i >= 0; i--) {
                            char c = bodyLine.charAt(i);
                            if (Character.isDigit(c) || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                                len += 0.5;
                            } else {
                                len++;
                            }
                        }

                        if (splashTitle.length() > len) {
                            int blank = (int) ((splashTitle.length() - len) / 2 + 1);
                            // Logs the pad count before padding is applied.
                            String blankInfo = StringBuilderHelper.appendIntAndBuild(new byte[]{}, 175, new StringBuilder(), blank);
                            LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{},232)
                                    , blankInfo);
                            if (blank > 0) {
                                StringBuffer sb = new StringBuffer();
                                for (int i = 0; i < blank; i++) {
                                    sb.append(StringDecoder.decodeString(new byte[]{},234));
                                }
                                String result = sb.toString() + bodyLine + sb.toString();
                                bodyLine = result;
                            }
                        }
                        footerView1.setText(bodyLine);
                    }

                    // hintText is measured and padded like bodyText.
                    String hintLine = getInstance().getHintText();
                    if (!TextUtils.isEmpty(hintLine)) {
                        int length = hintLine.length();
                        float len = 0;
                        for (int i = length - 1; i >= 0; i--) {
                            char c = hintLine.charAt(i);
                            if (Character.isDigit(c) || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                                len += 0.5;
                            } else {
                                len++;
                            }
                        }

                        if (splashTitle.length() > len) {
                            int blank = (int) ((splashTitle.length() - len) / 2 + 1);
                            String blankInfo = StringBuilderHelper.appendIntAndBuild(new byte[]{}, 138, new StringBuilder(), blank);
                            LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{},18)
                                    , blankInfo);
                            if (blank > 0) {
                                StringBuffer sb = new StringBuffer();
                                for (int i = 0; i < blank; i++) {
                                    sb.append(StringDecoder.decodeString(new byte[]{},48));
                                }
                                String result = sb.toString() + hintLine + sb.toString();
                                hintLine = result;
                            }
                        }
                        footerView2.setText(hintLine);
                    }

                    // params is assigned later and shared by every line added to the column.
                    LinearLayout.LayoutParams params = null;
                    int contentColor = NoticeManager.getInstance().getTextColor();
                    Pair<AutoSizeTextView, String> pair = null;
                    // The rate line is created only when rateText is non-empty. pair stays null
                    // otherwise, and the add step below checks for that.
                    if(!TextUtils.isEmpty(getRateText())) {
                        String rateContent = StringDecoder.decodeString(new byte[]{},54) + getRateText();
                        pair = createTextPair(context
                                , rateContent, splashTitle, textSize);
                        pair.first.setTextColor(contentColor);
                        // The visible text is rateContent with a clickable span set by
                        // setClickableText, so the view's text is replaced at this point.
                        setClickableText(pair.first, rateContent, StringDecoder.decodeString(new byte[]{},10), contentColor);
                    }

                    // Replaces the black set at creation with the configured text color on every
                    // line.
                    titleView1.setTextColor(contentColor);
                    titleView.setTextColor(contentColor);
                    appInfoView.setTextColor(contentColor);
                    appInfoDescView.setTextColor(contentColor);
                    containerView.setTextColor(contentColor);
                    footerView1.setTextColor(contentColor);
                    footerView2.setTextColor(contentColor);
                    // Shown only when the title has text and enableAnim is on. The result is
                    // applied to the heading, title and subtitle together.
                    int visibility = (titleView.getText().length() > 0 && getInstance().isEnableAnim())
                            ? View.VISIBLE : View.GONE;
                    titleView1.setVisibility(visibility);
                    titleView.setVisibility(visibility);
                    appInfoView.setVisibility(visibility);

                    // Every line fills the column's width and wraps its height.
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Clearing the column first fixes the order: icon if placed in the column,
                    // heading, title, subtitle, then the optional lines in the order added below.
                    layout.removeAllViews();
                    // final so the click listener can pass this value to getExtendedUrl.
                    final int type = NoticeManager.getInstance().getIconType();
                    final ImageView icon = new ImageView(context);
                    // Icon types 1 to 3 select a drawable. Any other value hides the icon, but it
                    // is still added to the layout.
                    switch(type){
                        case 1:{
                            icon.setVisibility(View.VISIBLE);
                            icon.setImageDrawable(context.getResources().getDrawable(R.drawable.notice_icon_first));
                        }break;
                        case 2:{
                            icon.setVisibility(View.VISIBLE);
                            icon.setImageDrawable(context.getResources().getDrawable(R.drawable.notice_icon_second));
                        }break;
                        case 3:{
                            icon.setVisibility(View.VISIBLE);
                            icon.setImageDrawable(context.getResources().getDrawable(R.drawable.notice_icon_third));
                        }break;
                        default:{
                            icon.setVisibility(View.GONE);
                        }break;
                    }
                    // Non-splash views never show the icon, whatever the type.
                    if(!isSplash){
                        icon.setVisibility(View.GONE);
                    }
                    // A tap fetches the text for the captured type and shows the dialog only when
                    // that text is non-empty.
                    icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = getExtendedUrl(context, type);
                            if(!TextUtils.isEmpty(url)) {
                                showNoticeDialog(context, url);
                            }
                        }
                    });
                    int iconWidth = DensityUtil.dpToPx(context, 40);
                    int iconHeight = DensityUtil.dpToPx(context, 50);
                    LinearLayout.LayoutParams ivParam = new LinearLayout.LayoutParams(iconWidth, iconHeight);
                    ivParam.bottomMargin = DensityUtil.dpToPx(context, 20);
                    ivParam.gravity = Gravity.CENTER_HORIZONTAL;
                    FrameLayout fl = (FrameLayout) contentView.findViewById(R.id.notice_icon_frame);
                    // Adds the icon at an absolute position in the frame or at the top of the
                    // column, depending on the location entry.
                    addIconToLayout(fl,layout,icon,iconWidth,iconHeight);

                    layout.addView(titleView1, params);
                    layout.addView(titleView, params);
                    layout.addView(appInfoView, params);
                    // The resourceName and appKey line is added only if at least one of the two is
                    // non-empty.
                    if (TextUtils.isEmpty(NoticeManager.getInstance().getResourceName())&&TextUtils.isEmpty(NoticeManager.getInstance().getAppKey())) {
                        appInfoDescView.setVisibility(View.GONE);
                    } else {
                        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{},39)
                                , NativeStringDecoder.decodeString(new byte[]{},167));
                        layout.addView(appInfoDescView, params);
                    }

                    // Likewise, the detail line needs detailText or bannerUrl to be non-empty.
                    if (TextUtils.isEmpty(NoticeManager.getInstance().getDetailText())&&TextUtils.isEmpty(NoticeManager.getInstance().getBannerUrl())) {
                        containerView.setVisibility(View.GONE);
                    }else {
                        layout.addView(containerView, params);
                    }
                    // The body line is added only when bodyText is non-empty.
                    if (!TextUtils.isEmpty(NoticeManager.getInstance().getBodyText())) {
                        layout.addView(footerView1, params);
                    } else {
                        footerView1.setVisibility(View.GONE);
                    }


                    // Adds the rate line only when rateText is set and pair was created.
                    if (!TextUtils.isEmpty(NoticeManager.getInstance().getRateText())) {
                        if(pair!=null) {
                            layout.addView(pair.first, params);
                        }
                    } else {
                        if(pair!=null) {
                            pair.first.setVisibility(View.GONE);
                        }
                    }
                    // The hint line comes last in the column.
                    if (!TextUtils.isEmpty(NoticeManager.getInstance().getHintText())) {
                        layout.addView(footerView2, params);
                    } else {
                        footerView2.setVisibility(View.GONE);
                    }
                }

                // The flag line shows a decoded prefix followed by the persisted device id.
                String flagContent = NativeStringDecoder.decodeString(new byte[]{},158) + DeviceInfo.getPersistedDeviceId();
                // notice_flag must exist in the built-in layout, because this view is used without
                // a null check.
                final TextView flagView = (TextView) contentView.findViewById(R.id.notice_flag);
                boolean flag = !TextUtils.isEmpty(flagContent);
                if (flag) {
                    flagView.setText(flagContent);
                }
                flagView.setVisibility(flag ? View.VISIBLE : View.GONE);
            }
        }

        // The listener is attached to every non-null result, including the full-range image view.
        if (contentView != null) {
            contentView.setOnTouchListener(new View.OnTouchListener() {
                // One counter per listener, so each view built here counts its own taps.
                int clickCount = 0;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only ACTION_DOWN is acted on. Moves and releases fall through to the default
                    // case.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            float x = event.getX();
                            float y = event.getY();
                            String key = StringDecoder.decodeString(new byte[]{},167) + clickCount;
                            LogUtils.logInfo(NativeStringDecoder.decodeString(new byte[]{},191), key);
                            // Counts presses within 200 by 200 pixels of the view's top-left
                            // corner. Presses elsewhere neither count nor reset the counter.
                            if (x < 200 && y < 200) {
                                clickCount++;
                                // The third corner press opens LocalDatabase and logs the stored
                                // device flag.
                                if (clickCount >= 3) {
                                    // Resetting to -1000 means another 1003 corner presses are
                                    // needed before this fires again on the same view.
                                    clickCount = -1000;
                                    try {
                                        // Uses the context from AdManager, not the context passed
                                        // to createNoticeView. A failure here is printed and
                                        // logging still runs.
                                        LocalDatabase.openDB(AdManager.getInstance().getContext());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    String getResult = String.valueOf(DeviceInfo.getStoredFlag());
                                    String userFlagContent = StringDecoder.decodeString(new byte[]{},134)
                                            + getResult;
                                    LogUtils.logInfo(StringDecoder.decodeString(new byte[]{},66)
                                            , userFlagContent);
                                }
                            }
                        }
                        break;
                        default:break;
                    }


                    // Returns true for every event it receives, so the view claims those gestures.
                    return true;
                }
            });
        }
        // Null when useDefault is on and fullRange is false.
        return contentView;
    }
    /**
     * Builds one auto-size line styled like the others and returns it with the first text padded
     * for centring against the title text. The view's text is not set here.
     */
    private Pair<AutoSizeTextView, String> createTextPair(Context context
            , String splashTitle1, String splashTitle, int textSize) {
        final AutoSizeTextView content2 = new AutoSizeTextView(context);
        content2.setMaxLines(1);
        content2.setGravity(Gravity.CENTER);
        content2.setTextColor(context.getResources().getColor(android.R.color.black));
        content2.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
        content2.setmMinTextSize(DensityUtil.dpToPx(context, 8));
        content2.setmMargin(DensityUtil.dpToPx(context, 6));
        content2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        content2.postDelayed(new Runnable() {
            @Override
            public void run() {
                content2.setVisibility(View.VISIBLE);
            }
        }, 100);
        // Measures and pads with the same half-width rule used for the other lines. Empty input is
        // returned unchanged.
        String result2 = splashTitle1;
        if (!TextUtils.isEmpty(result2)) {
            float len = 0;
            for (int i = result2.length() - 1; i >= 0; i--) {
                char c = result2.charAt(i);
                if (Character.isDigit(c) || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                    len += 0.5;
                } else {
                    len++;
                }
            }
            // Padding applies only when the title is wider than the estimate. Example: a title of
            // 12 characters and a text measuring 4.5 gives (12 - 4.5) / 2 + 1 = 4.75, truncated to
            // 4 pads per side.
            if (splashTitle.length() > len) {
                int blank = (int) ((splashTitle.length() - len) / 2 + 1);
                if (blank > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < blank; i++) {
                        sb.append(StringDecoder.decodeString(new byte[]{},107));
                    }
                    String result = sb.toString() + result2 + sb.toString();
                    result2 = result;
                }
            }
        }
        // The returned string is the padded text, or the original when no padding applied.
        return new Pair<AutoSizeTextView, String>(content2, result2);
    }
    /**
     * Sets immersive sticky flags so content lays out behind, and hides, both the status and
     * navigation bars.
     */
    public void hideSystemUi(Activity activity) {
            View decorView = activity.getWindow().getDecorView();
            // The LAYOUT_ flags keep the layout stable when the bars hide, and IMMERSIVE_STICKY
            // lets a swipe show the bars briefly without clearing the hidden state.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // 隐藏最上方的状态栏
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY; // 沉浸模式
            // These flags replace any system UI visibility flags the decor view had before.
            decorView.setSystemUiVisibility(uiOptions);

    }
    /**
     * Does nothing unless showNotice is on. When it is on, it sets the fullscreen window flag,
     * applies the cutout mode when showSplash is also on, and then hides the system bars.
     */
    public void applyFullScreen(Activity activity) {
        // showNotice defaults to true, so an activity is made fullscreen even before the
        // configuration is loaded.
        if (NoticeManager.getInstance().isShowNotice()) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The cutout step only changes anything on Android P and later with a ratio below 0.8,
            // as decided in applyDisplayCutout.
            if (NoticeManager.getInstance().isShowSplash()) {
                applyDisplayCutout(activity);
            }
            hideSystemUi(activity);
        }
    }
    /**
     * Shows result in the view with a UrlClickSpan over its tail. The span receives userAgreement
     * and color.
     */
    private void setClickableText(final AutoSizeTextView text
            , String result, final String userAgreement, int color) {
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder();
        mSpannableStringBuilder.append(result);
        // The span is given this manager, the target text and the color used for the link.
        UrlClickSpan userAgreementClickSpan = new UrlClickSpan(this,userAgreement, color);
        // LinkMovementMethod lets taps reach the clickable span. Without it the span would render
        // but ignore clicks.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        // The span starts 8 characters after the first occurrence of a decoded marker and runs to
        // the end. If the marker is absent, indexOf gives -1 and the span starts at 7. The start
        // must not exceed the text length, or setSpan throws.
        mSpannableStringBuilder.setSpan(userAgreementClickSpan
                , result.indexOf(StringDecoder.decodeString(new byte[]{},82)) + 8, result.length(), 0);
        text.setText(mSpannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    public boolean isSkipOnBack() {
        return skipOnBack;
    }

    public void setSkipOnBack(boolean skipOnBack) {
        this.skipOnBack = skipOnBack;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isIgnoreCache() {
        return ignoreCache;
    }

    public void setIgnoreCache(boolean ignoreCache) {
        this.ignoreCache = ignoreCache;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Returns iconStyle, the same value as getCloseStyle: 3000 when the document had no entry.
     */
    public int getIconStyle() {
        return iconStyle;
    }

    /**
     * -1 means the default 30 dp bottom margin. Other values are that margin in pixels.
     */
    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * 0 or 1 after loading, 0 before loading as an unset int field.
     */
    public int getNoticeStyle() {
        return noticeStyle;
    }

    public void setNoticeStyle(int noticeStyle) {
        this.noticeStyle = noticeStyle;
    }

    public void setIconStyle(int iconStyle) {
        this.iconStyle = iconStyle;
    }

    /**
     * When true, and fullRange is false, createNoticeView returns null instead of building the
     * splash.
     */
    public boolean isUseDefault() {
        return useDefault;
    }

    public void setUseDefault(boolean useDefault) {
        this.useDefault = useDefault;
    }
}

/*
 * Holds one ad's string parameters, extras, lifecycle state, price and listeners, and maps the
 * many SDK-style callback names onto a few core transitions. Parameters arrive as JSON through
 * create or as maps, and a numeric id param overrides the counter-assigned id. The load, show,
 * click, close, failure and reward aliases funnel into notifyLoaded, notifyShow, notifyClick,
 * notifyClosed, notifyFailed or notifyReward, which update state and status, call registered
 * listeners and report to AdManager3. The adInfo link, normally an AdActionType, lets close and
 * load notifications reach the view wrapper.
 */
package ad.core.container;

import android.text.TextUtils;

import org.json.JSONObject;

import ad.core.container.manager.AdManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class AdData {

    /**
     * Lifecycle stage kept in state, from 0 (none) to 6 (expired); isReady, getLoadState,
     * notifyShow, notifyClosed and notifyFailed branch on it.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_SHOWN = 4;
    public static final int STATE_CLOSED = 5;
    public static final int STATE_EXPIRED = 6;

    /**
     * Last event kept in status; these numbers are separate from the STATE_ values even where
     * names match, e.g. STATUS_SHOWN is 2 while STATE_SHOWN is 4.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_LOADED = 1;
    public static final int STATUS_SHOWN = 2;
    public static final int STATUS_CLICKED = 3;
    public static final int STATUS_CLOSED = 4;
    public static final int STATUS_DISMISSED = 5;
    public static final int STATUS_DISCARDED = 6;
    public static final int STATUS_FAILED = 7;

    public static final int SHOW_STATE_LIMIT = STATE_SHOWN;

    /**
     * Aliases of the STATUS_ values, so TYPE_FAILED is 7 and TYPE_COMPLETE is 5, the dismissed
     * status.
     */
    public static final int TYPE_REQUEST = STATUS_NONE;
    public static final int TYPE_FAILED = STATUS_FAILED;
    public static final int TYPE_LOADED = STATUS_LOADED;
    public static final int TYPE_SHOW = STATUS_SHOWN;
    public static final int TYPE_CLICK = STATUS_CLICKED;
    public static final int TYPE_CLOSE = STATUS_CLOSED;
    public static final int TYPE_COMPLETE = STATUS_DISMISSED;
    public static final int TYPE_SKIP = STATUS_DISCARDED;

    /**
     * Aliases of the TYPE_ values in declaration order, so the numbers are not ascending: LEVEL_1
     * is 0, LEVEL_2 is 7, LEVEL_3 is 1 and LEVEL_8 is 6.
     */
    public static final int LEVEL_1 = TYPE_REQUEST;
    public static final int LEVEL_2 = TYPE_FAILED;
    public static final int LEVEL_3 = TYPE_LOADED;
    public static final int LEVEL_4 = TYPE_SHOW;
    public static final int LEVEL_5 = TYPE_CLICK;
    public static final int LEVEL_6 = TYPE_CLOSE;
    public static final int LEVEL_7 = TYPE_COMPLETE;
    public static final int LEVEL_8 = TYPE_SKIP;

    public static final String TYPE_NO_REPORT_1 = "1";
    public static final String TYPE_NO_REPORT_2 = "2";

    /**
     * Keys into params; syncId re-reads KEY_ID whenever params are loaded through create,
     * mergeParams or setParams.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_TYPE = "type";
    public static final String KEY_FORMAT = "format";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_SLOT = "slot";
    public static final String KEY_POS_ID = "posId";
    public static final String KEY_PERCENT = "percent";
    public static final String KEY_BIDDING = "bidding";
    public static final String KEY_FLOOR = "floor";

    /**
     * Shared by all instances; getAndIncrement is atomic, so ads built on different threads still
     * get distinct ids starting at 1, until an id param overwrites one.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public enum ACTION_CLICK {
        DEFAULT, LOAD, LOADED, SHOW, PRESENT, EXPOSE, CLICK, CLOSE, DISMISS, FINISH, FAIL, ERROR, NO_AD,
        PARAMS_PRIMARY, PARAMS_SECONDARY, feedSource, splashSource, fallback, footer
    }

    public enum Event {
        SHOW, CLICK, CLOSE
    }

    public enum EventType {
        ACTION_CLICK
    }

    /**
     * These static helpers join their three arguments with | and pass the string to
     * AdManager.logAdEvent; e.g. openUrl("feed", ACTION_CLICK.SHOW, "12") logs feed|SHOW|12.
     */
    public static void openUrl(String source, ACTION_CLICK action, String id) {
        AdManager.sharedInstance().logAdEvent(source + "|" + action + "|" + id);
    }

    public static void openUrl(String source, EventType type, String id) {
        AdManager.sharedInstance().logAdEvent(source + "|" + type + "|" + id);
    }

    public static void dispatchAction(String source, Event event, String id) {
        AdManager.sharedInstance().logAdEvent(source + "|" + event + "|" + id);
    }

    /**
     * The map is rendered with its own toString, e.g. {k=v}, so entry order follows the map
     * implementation.
     */
    public static void report(String url, ACTION_CLICK action, Map<String, String> params) {
        AdManager.sharedInstance().logAdEvent(url + "|" + action + "|" + params);
    }

    /**
     * Called from notifyLoaded with the linked AdActionType, or from notifyFailed with the error
     * code and message.
     */
    public interface LoadCallback {
        void onLoaded(AdActionType object);

        void onError(String error, String msg);
    }

    /**
     * Same two paths as LoadCallback, plus handleEvent(AdInfo2), which passes the event straight
     * to onAction.
     */
    public interface Callback {
        void onAction(AdActionType actionType);

        void onError(String errCode, String errMsg);
    }

    /**
     * Called by submitBid and the win and loss aliases; nothing happens while no BiddingCallback
     * is set.
     */
    public interface BiddingCallback {
        void onWin();

        void onFail();
    }

    /**
     * Called by notifyClosed before AdManager3 is told, once per close.
     */
    public interface AdSlotCloseListener {
        void nativeClose();
    }

    /**
     * Main string store filled by create and the map methods; most named getters read from here
     * and substitute an empty string, null or 0 for a missing key.
     */
    private final HashMap<String, String> params = new HashMap<>();
    /**
     * Secondary store written by putExtra; getExtra consults it first and falls back to params.
     */
    private final HashMap<String, String> extras = new HashMap<>();
    private int id;
    /**
     * Lifecycle stage, one of the STATE_ values; status records the last event instead, so the two
     * move independently, e.g. a click changes status only.
     */
    private int state = STATE_NONE;
    private int status = STATUS_NONE;
    private int price;
    private boolean exposed;
    /**
     * Once set by discard it stays true, because prepare does not clear it, so isReportable stays
     * false from then on.
     */
    private boolean discarded;
    private String errorCode = "";
    private String errorMessage = "";
    private LoadCallback loadCallback;
    private Callback callback;
    private BiddingCallback biddingCallback;
    private AdSlotCloseListener closeListener;
    /**
     * Usually the AdActionType set by its constructor or by notifyLoaded(object); release clears
     * it, which cuts the route from close and notifyLoaded back to the wrapper.
     */
    private Object adInfo;
    private int renderState;
    private String secureId = "";
    private String tag;
    private int fullScreenState;
    /**
     * Last failure as an AdError2; replaced on each notifyFailed and not cleared by prepare.
     */
    private AdError2 lastError;

    /**
     * Takes the next counter value; a numeric id param can replace it later.
     */
    public AdData() {
        this.id = NEXT_ID.getAndIncrement();
    }

    /**
     * The id comes from the counter first, then mergeParams overrides it with a numeric id entry
     * in map; a null map leaves params empty.
     */
    public AdData(HashMap<String, String> map) {
        this();
        mergeParams(map);
    }

    /**
     * Merges top-level JSON keys into params as strings, keeping existing keys that the JSON
     * lacks; returns false for null, empty or unparseable text.
     */
    public boolean create(String adDescribe) {
        if (TextUtils.isEmpty(adDescribe)) {
            return false;
        }
        try {
            // Parsing finishes before any put, so unparseable text leaves params unchanged.
            JSONObject object = new JSONObject(adDescribe);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, object.optString(key));
            }
        } catch (Exception e) {
            return false;
        }
        // An id key in the JSON replaces the counter id, e.g. {"id":"42"} makes getId() return 42.
        syncId();
        return true;
    }

    /**
     * A missing, empty or non-numeric id param keeps the current id; e.g. "abc" changes nothing
     * while "42" sets 42.
     */
    private void syncId() {
        String value = params.get(KEY_ID);
        if (!TextUtils.isEmpty(value)) {
            try {
                id = Integer.parseInt(value);
            } catch (NumberFormatException ignored) {
            }
        }
    }

    /**
     * A null map is ignored; incoming keys overwrite existing ones, and a numeric id entry
     * replaces the id.
     */
    public void mergeParams(Map<String, String> map) {
        if (map != null) {
            params.putAll(map);
            syncId();
        }
    }

    /**
     * Clears first, so setParams(null) empties params while the id stays as it was.
     */
    public void setParams(Map<String, String> map) {
        params.clear();
        mergeParams(map);
    }

    /**
     * Returns the live map; writes through it change this ad, but an id written this way is only
     * picked up at the next create, mergeParams or setParams.
     */
    public HashMap<String, String> getParams() {
        return params;
    }

    public HashMap<String, String> getExtraMap() {
        return extras;
    }

    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public String getParam(String key) {
        return params.get(key);
    }

    /**
     * Missing or non-numeric values yield 0 because Integer.parseInt throws for null and bad text;
     * e.g. width "320" gives 320 and "320px" gives 0.
     */
    public int getIntParam(String key) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (Exception e) {
            return 0;
        }
    }

    public String getValue(String key) {
        return getParam(key);
    }

    public int getInt(String key) {
        return getIntParam(key);
    }

    /**
     * Values are stored as String.valueOf text, e.g. 5 becomes "5"; a null value is stored as a
     * null entry.
     */
    public void putExtra(String key, Object value) {
        extras.put(key, value == null ? null : String.valueOf(value));
    }

    public void setExtra(String key, Object value) {
        putExtra(key, value);
    }

    /**
     * An extras entry shadows the params entry of the same key; a missing or null extra falls back
     * to params.
     */
    public String getExtra(String key) {
        String value = extras.get(key);
        return value == null ? params.get(key) : value;
    }

    public String getExtraParam(String key) {
        return getExtra(key);
    }

    /**
     * This no-argument form reads the extraParam key from params, not from extras.
     */
    public String getExtraParam() {
        return getParam("extraParam");
    }

    public HashMap<String, String> getExtras() {
        return extras;
    }

    /**
     * Overwrites matching keys in both maps from other and copies its state unless that is
     * STATE_NONE; id, status, price and listeners are left alone, and an id param copied in does
     * not change the id field. A null or same-instance argument does nothing.
     */
    public void update(AdData other) {
        if (other != null && other != this) {
            params.putAll(other.params);
            extras.putAll(other.extras);
            state = other.state == STATE_NONE ? state : other.state;
        }
    }

    public void syncFrom(AdData other) {
        update(other);
    }

    /**
     * Resets state, status and exposed only; params, price, errors, listeners and the discarded
     * flag survive.
     */
    public void prepare() {
        state = STATE_NONE;
        status = STATUS_NONE;
        exposed = false;
    }

    /**
     * Setting STATE_CLOSED here means a later notifyClosed returns at once, so the close listener
     * and AdManager3 are not told.
     */
    public void release() {
        state = STATE_CLOSED;
        adInfo = null;
    }

    /**
     * Marks the ad expired and unreportable; no listener or AdManager3 call is made.
     */
    public void discard() {
        discarded = true;
        state = STATE_EXPIRED;
        status = STATUS_DISCARDED;
    }

    public void destroy() {
        release();
    }

    public int getId() {
        return id;
    }

    /**
     * Like this one, getAdHandle, getStateId, getTaskId, getRequestId, getKey, getSlotKey,
     * getPageId, appKey and getEventId all return the same id.
     */
    public int getAdId() {
        return id;
    }

    public int getAdHandle() {
        return id;
    }

    public int getStateId() {
        return id;
    }

    public int getTaskId() {
        return id;
    }

    public int getRequestId() {
        return id;
    }

    /**
     * A missing type reads as an empty string, as do format, source, slot and posId below.
     */
    public String getType() {
        String type = params.get(KEY_TYPE);
        return type == null ? "" : type;
    }

    public String getAdType() {
        return getType();
    }

    public String getOriginType() {
        return getType();
    }

    public String getFormat() {
        String format = params.get(KEY_FORMAT);
        return format == null ? "" : format;
    }

    public String getMode() {
        return getFormat();
    }

    public String getCloseType() {
        return getFormat();
    }

    public String getAdSource() {
        String source = params.get(KEY_SOURCE);
        return source == null ? "" : source;
    }

    public String getSource() {
        return getAdSource();
    }

    public String getSourceType() {
        return getAdSource();
    }

    public String getPlatformName() {
        return getAdSource();
    }

    public String getSdkType() {
        return getAdSource();
    }

    public void setSdkType(String sdkType) {
        params.put(KEY_SOURCE, sdkType);
    }

    public String getSlot() {
        String slot = params.get(KEY_SLOT);
        return slot == null ? "" : slot;
    }

    public void setSlot(String slot) {
        params.put(KEY_SLOT, slot);
    }

    public String getAdKey() {
        return getSlot();
    }

    public String getAdKeyString() {
        return getSlot();
    }

    public int getKey() {
        return id;
    }

    public String getSlotId() {
        return getSlot();
    }

    public int getSlotKey() {
        return id;
    }

    public String getSlotName() {
        return getSlot();
    }

    public String getPlacement() {
        return getSlot();
    }

    public String getPlacementName() {
        return getSlot();
    }

    public String getAdName() {
        return getSlot();
    }

    /**
     * An explicit tag wins; setTag(null) goes back to the slot.
     */
    public String getTag() {
        return tag != null ? tag : getSlot();
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public AdError2 getError() {
        return lastError;
    }

    public String getUrl() {
        return getParam("url");
    }

    public String getSourceId() {
        return getSlot();
    }

    public String getTaskName() {
        return getPlacementId();
    }

    public String getKind() {
        return getFormat();
    }

    public int getSlotIndex() {
        return getPosition();
    }

    public int autoDismiss() {
        return getIntParam("autoDismiss");
    }

    /**
     * True only in STATE_LOADED, so an ad that is opening or shown is not ready; cancelShow and
     * preload make it ready again.
     */
    public boolean isReady() {
        return state == STATE_LOADED;
    }

    /**
     * PARAMS_SECONDARY selects the extras map and any other kind, null included, selects params;
     * both are the live maps.
     */
    public HashMap<String, String> getParams(ACTION_CLICK kind) {
        return kind == ACTION_CLICK.PARAMS_SECONDARY ? extras : params;
    }

    /**
     * Marks the ad loaded without calling listeners or AdManager3, unlike notifyLoaded.
     */
    public void preload() {
        markLoaded();
    }

    public void pause() {
        cancelShow();
    }

    public void stop() {
        release();
    }

    public int getPageId() {
        return id;
    }

    public int getFullScreenState() {
        return fullScreenState;
    }

    public void setFullScreenState(int state) {
        this.fullScreenState = state;
    }

    public boolean isFullScreen() {
        return state >= STATE_CLOSED;
    }

    public void onRelease() {
        release();
    }

    public void onDetach() {
        discard();
    }

    public void notifyAdDismissed() {
        onAdDismissed();
    }

    public String getPlace() {
        return getSlot();
    }

    public String getPrefix() {
        return getSlot();
    }

    public String getLogName() {
        return getSlot();
    }

    public String getPosId() {
        String posId = params.get(KEY_POS_ID);
        return posId == null ? "" : posId;
    }

    public String getAdPosId() {
        return getPosId();
    }

    public String getConfigValue(String key) {
        return getParam(key);
    }

    public void setPlacementId(String placementId) {
        params.put(KEY_POS_ID, placementId);
    }

    public String getPlacementId() {
        return getPosId();
    }

    public String getCodeId() {
        return getPosId();
    }

    public String getSecureId() {
        return secureId;
    }

    public void setSecureId(String secureId) {
        this.secureId = secureId;
    }

    public void setSlotId(String slotId) {
        setSlot(slotId);
    }

    public int getShowState() {
        return state;
    }

    /**
     * 1 while loading and 0 in every other state.
     */
    public int getLoadState() {
        return state == STATE_LOADING ? 1 : 0;
    }

    public void setRenderState(int renderState) {
        this.renderState = renderState;
    }

    /**
     * Looks up the literal key source_payload, built from KEY_SOURCE, not from the ad's source
     * value.
     */
    public String getPayload() {
        String payload = params.get(KEY_SOURCE + "_payload");
        return payload == null ? "" : payload;
    }

    public int getWidth() {
        return getIntParam("width");
    }

    public int getHeight() {
        return getIntParam("height");
    }

    public int getPercent() {
        return getIntParam(KEY_PERCENT);
    }

    /**
     * Pipe-joined slot, type, format, source and id, e.g. slotA|native|banner|src|5; missing parts
     * show as empty fields.
     */
    public String getSummary() {
        return getSlot() + "|" + getType() + "|" + getFormat() + "|" + getAdSource() + "|" + id;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only the exact strings 1 and true count; TRUE or yes read as false.
     */
    public boolean isBidding() {
        return "1".equals(params.get(KEY_BIDDING)) || "true".equals(params.get(KEY_BIDDING));
    }

    public int getFloorPrice() {
        return getIntParam(KEY_FLOOR);
    }

    public boolean isDialogAd() {
        return false;
    }

    public boolean isIconDialog() {
        return false;
    }

    public boolean isForced() {
        return false;
    }

    public boolean isFromOut() {
        return false;
    }

    public boolean isReportable() {
        return !discarded;
    }

    /**
     * Matches on identity, equal id or equal slot text; two ads without a slot both read an empty
     * slot and so match.
     */
    public boolean matchesSlot(AdData other) {
        return other != null && (other == this || other.id == id || TextUtils.equals(other.getSlot(), getSlot()));
    }

    /**
     * Unchecked cast to the caller's type; a wrong type surfaces as ClassCastException where the
     * result is used.
     */
    @SuppressWarnings("unchecked")
    public <T> T getAdInfo() {
        return (T) adInfo;
    }

    public void setAdInfo(Object info) {
        this.adInfo = info;
    }

    public void setLoadCallback(LoadCallback callback) {
        this.loadCallback = callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setBiddingCallback(BiddingCallback callback) {
        this.biddingCallback = callback;
    }

    public void setCloseListener(AdSlotCloseListener listener) {
        this.closeListener = listener;
    }

    public void setSlotCloseListener(AdSlotCloseListener listener) {
        this.closeListener = listener;
    }

    public void setExposed(boolean exposed) {
        this.exposed = exposed;
    }

    /**
     * The price, ecpm and bid setters and getters below all share this one field.
     */
    public int getPrice() {
        return price;
    }

    public int getEcpm() {
        return price;
    }

    public int getBidPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setEcpm(int ecpm) {
        this.price = ecpm;
    }

    public void setBidPrice(int price) {
        this.price = price;
    }

    public void setBiddingPrice(int price) {
        this.price = price;
    }

    public void reportEcpm(int ecpm) {
        this.price = ecpm;
    }

    public void reportPrice(int ecpm) {
        this.price = ecpm;
    }

    public void notifyBidPrice(int ecpm) {
        submitBid(ecpm);
    }

    public void onBidPrice(int ecpm) {
        submitBid(ecpm);
    }

    /**
     * Stores the bid and compares it with the floor param, which reads 0 when missing; e.g. with
     * floor 100, a bid of 100 wins and a bid of 80 loses. Without a BiddingCallback neither branch
     * has any effect.
     */
    public void submitBid(int ecpm) {
        this.price = ecpm;
        if (ecpm >= getFloorPrice()) {
            notifyWin();
        } else {
            reportLoss("", "");
        }
    }

    public void notifyWin() {
        if (biddingCallback != null) {
            biddingCallback.onWin();
        }
    }

    public void reportWin() {
        notifyWin();
    }

    public void onAdWon(Object winner) {
        notifyWin();
    }

    /**
     * code and msg are not passed on; only onFail is called.
     */
    public void reportLoss(String code, String msg) {
        if (biddingCallback != null) {
            biddingCallback.onFail();
        }
    }

    public void onBidFail(String code, String msg) {
        reportLoss(code, msg);
    }

    /**
     * This and the following setters up to markLoaded change only state and call no listener.
     */
    public void markLoading() {
        state = STATE_LOADING;
    }

    public void markOpening() {
        state = STATE_OPENING;
    }

    public void markOpened() {
        state = STATE_OPENING;
    }

    /**
     * Returns the stage to STATE_LOADED, which makes isReady true and lets notifyShow run again
     * later.
     */
    public void cancelShow() {
        state = STATE_LOADED;
    }

    public void reportInit() {
        state = STATE_LOADING;
    }

    public void onRequestStart() {
        state = STATE_LOADING;
    }

    /**
     * Sets both stage and status to loaded without telling anyone; notifyLoaded adds the
     * notifications.
     */
    public void markLoaded() {
        state = STATE_LOADED;
        status = STATUS_LOADED;
    }

    public void markRendered() {
        markLoaded();
    }

    public void onSuccess() {
        notifyLoaded();
    }

    public void completeSplash() {
        notifyLoaded();
    }

    /**
     * Core load path for the many load aliases; there is no guard, so each call repeats the
     * listener and AdManager3 calls.
     */
    public void notifyLoaded() {
        markLoaded();
        // Listeners fire only when adInfo is an AdActionType, so an AdData with no wrapper or with
        // another linked object just updates state before AdManager3 is told.
        if (loadCallback != null && adInfo instanceof AdActionType) {
            loadCallback.onLoaded((AdActionType) adInfo);
        }
        if (callback != null && adInfo instanceof AdActionType) {
            callback.onAction((AdActionType) adInfo);
        }
        AdManager3.getInstance().onNativeLoaded(this);
    }

    /**
     * Replaces the link with object first, so the listeners receive it; a null object means they
     * are skipped.
     */
    public void notifyLoaded(AdActionType object) {
        this.adInfo = object;
        notifyLoaded();
    }

    public void notifyReady() {
        notifyLoaded();
    }

    public void notifyReady(AdActionType object) {
        notifyLoaded(object);
    }

    public void notifyRendered() {
        notifyLoaded();
    }

    public void onAdLoaded() {
        notifyLoaded();
    }

    public void onAdReady() {
        notifyLoaded();
    }

    public void onAdReady(Object ad) {
        notifyLoaded();
    }

    public void onAdRendered(Object ad) {
        notifyLoaded();
    }

    public void onLoaded() {
        notifyLoaded();
    }

    public void onReady() {
        notifyLoaded();
    }

    public void onReceived() {
        notifyLoaded();
    }

    public void onLoadSuccess() {
        notifyLoaded();
    }

    public void onLoadResponse() {
        notifyLoaded();
    }

    public void reportReceive() {
        notifyLoaded();
    }

    /**
     * Runs once per showing: a repeat while already STATE_SHOWN returns early, but after close,
     * cancelShow or prepare it runs again.
     */
    public void notifyShow() {
        if (state == STATE_SHOWN) {
            return;
        }
        state = STATE_SHOWN;
        status = STATUS_SHOWN;
        exposed = true;
        // AdManager3 hears about the show only after state, status and exposed are set.
        AdManager3.getInstance().onShow(this);
    }

    public void notifyShown() {
        notifyShow();
    }

    public void start() {
        markOpening();
    }

    public void launch() {
        notifyShow();
    }

    public void deliverResult() {
        notifyLoaded();
    }

    public void finish() {
        onAdDismissed();
    }

    /**
     * Passes the event straight to Callback.onAction without touching state, unlike the
     * AdActionType overload, which runs the load path.
     */
    public void handleEvent(AdInfo2 event) {
        if (callback != null) {
            callback.onAction(event);
        }
    }

    /**
     * error must not be null; the lastError set here is replaced inside notifyFailed by a fresh
     * AdError2 built from the same four fields.
     */
    public void reportError(AdError2 error) {
        lastError = error;
        reportError(error.getErrorCode(), error.getErrorMessage(), error.getDetail(), error.getExtra());
    }

    public void handleError(String type, String extra) {
        report(type, extra);
    }

    public void notifyExposure() {
        notifyShow();
    }

    public void markShown() {
        notifyShow();
    }

    public void markExposed() {
        notifyShow();
    }

    public void onAdShow() {
        notifyShow();
    }

    public void onShow() {
        notifyShow();
    }

    public void onExposure() {
        notifyShow();
    }

    public void onExposed() {
        notifyShow();
    }

    public void onAdExposed() {
        notifyShow();
    }

    public void onPresent() {
        notifyShow();
    }

    public void reportShow() {
        notifyShow();
    }

    public void reportShown() {
        notifyShow();
    }

    public void reportExposure() {
        notifyShow();
    }

    public void reportImpression() {
        notifyShow();
    }

    public void show() {
        notifyShow();
    }

    /**
     * No state guard: each click sets status to clicked and reports to AdManager3 again, while
     * state keeps its stage.
     */
    public void notifyClick() {
        status = STATUS_CLICKED;
        AdManager3.getInstance().onClicked(this);
    }

    public void notifyClicked() {
        notifyClick();
    }

    public void markClicked() {
        notifyClick();
    }

    public void onAdClick() {
        notifyClick();
    }

    public void onAdClicked() {
        notifyClick();
    }

    public void onClick() {
        notifyClick();
    }

    public void onClicked() {
        notifyClick();
    }

    public void reportClick() {
        notifyClick();
    }

    public void notifyClosed() {
        // The STATE_CLOSED guard makes repeats a no-op and also suppresses the notice after
        // release or a failure, both of which set STATE_CLOSED beforehand.
        if (state == STATE_CLOSED) {
            return;
        }
        state = STATE_CLOSED;
        status = STATUS_CLOSED;
        if (closeListener != null) {
            closeListener.nativeClose();
        }
        AdManager3.getInstance().changeStatus(this);
    }

    public void notifyClose() {
        notifyClosed();
    }

    public void notifyCloseSuccess() {
        notifyClosed();
    }

    public void markClosed() {
        notifyClosed();
    }

    public void markDismissed() {
        notifyClosed();
    }

    public void onAdClose() {
        notifyClosed();
    }

    public void onAdClosed() {
        notifyClosed();
    }

    public void onAdDismissed() {
        notifyClosed();
    }

    public void onClose() {
        notifyClosed();
    }

    /**
     * With a linked AdActionType, its close removes the view and then calls back into
     * notifyClosed; otherwise only the state change and notices happen.
     */
    public void close() {
        if (adInfo instanceof AdActionType) {
            ((AdActionType) adInfo).close();
        } else {
            notifyClosed();
        }
    }

    public void onClosed() {
        notifyClosed();
    }

    public void onDismissed() {
        notifyClosed();
    }

    public void onFinish() {
        notifyClosed();
    }

    public void finishAd() {
        notifyClosed();
    }

    public void finishSplash() {
        notifyClosed();
    }

    public void reportClose() {
        notifyClosed();
    }

    public void hide() {
        notifyClosed();
    }

    public void onAdRelease() {
        release();
    }

    public void resetState() {
        prepare();
    }

    /**
     * Empty detail and extra are used when building the AdError2.
     */
    public void notifyFailed(String code, String msg) {
        notifyFailed(code, msg, "", "");
    }

    /**
     * Core failure path for the error aliases: records code and message for getErrorCode and
     * getErrorMessage and sets status to failed before either listener hears of it.
     */
    public void notifyFailed(String code, String msg, String detail, String extra) {
        errorCode = code;
        errorMessage = msg;
        status = STATUS_FAILED;
        if (loadCallback != null) {
            loadCallback.onError(code, msg);
        }
        if (callback != null) {
            callback.onError(code, msg);
        }
        AdError2 error = new AdError2(code, msg, detail, extra);
        lastError = error;
        // Chooses openFail for a failure during opening or showing and onLoadFail in any other
        // stage, e.g. after markOpening it is openFail, while loading or loaded it is onLoadFail;
        // the check runs before state is reset below.
        if (state == STATE_OPENING || state == STATE_SHOWN) {
            AdManager3.getInstance().openFail(this, error);
        } else {
            AdManager3.getInstance().onLoadFail(this, error);
        }
        // Ends in STATE_CLOSED, so a close notification after a failure is skipped and isReady
        // stays false.
        state = STATE_CLOSED;
    }

    public void setError(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void notifyFail(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void notifyError(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void notifyLoadFailed(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void onError(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void onFail(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void onOpenFail(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void onLoadFail(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void onAdFailed(String code, String msg) {
        notifyFailed(code, msg);
    }

    /**
     * The int code becomes its decimal text, e.g. 404 becomes "404", with an empty message.
     */
    public void onFailed(int code) {
        notifyFailed(String.valueOf(code), "");
    }

    public void onAdError(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void onLoadError(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void onLoadFailed(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void onNoAd(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void onShowFailed(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void onPlayError(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void onVideoError(String code, String msg) {
        notifyFailed(code, msg);
    }

    /**
     * Unlike the AdInfo2 overload, relinks adInfo to event and runs the full load path.
     */
    public void handleEvent(AdActionType event) {
        notifyLoaded(event);
    }

    public void reportError(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void reportError(String code, String msg, String detail, String extra) {
        notifyFailed(code, msg, detail, extra);
    }

    public void reportFail(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void reportFailure(String code, String msg) {
        notifyFailed(code, msg);
    }

    public void reportFailure(String code, String msg, String detail, String extra) {
        notifyFailed(code, msg, detail, extra);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Reports to AdManager3 only; state, status and listeners are unchanged, and reward aliases
     * such as onReward ignore their amounts.
     */
    public void notifyReward() {
        AdManager3.getInstance().onADReward(this);
    }

    public void notifyRewarded() {
        notifyReward();
    }

    public void onReward(int amount) {
        notifyReward();
    }

    public void onRewarded() {
        notifyReward();
    }

    public void onRewardVerify() {
        notifyReward();
    }

    /**
     * Only records the code and message; no status change or notice follows.
     */
    public void notifyNotRewarded(String code, String msg) {
        errorCode = code;
        errorMessage = msg;
    }

    public int appKey() {
        return id;
    }

    public int getEventId() {
        return id;
    }

    public String getName() {
        return getSlot();
    }

    public int getPosition() {
        return getIntParam("position");
    }

    public String getBidToken() {
        return getParam("bidToken");
    }

    public String getPackageName() {
        return getParam("packageName");
    }

    public int getEventValue() {
        return price;
    }

    public boolean hasMediaExtraInfo() {
        return !extras.isEmpty();
    }

    public boolean useMediaExtraId() {
        return isBidding();
    }

    public String getReportInfo() {
        // Serializes the params map as JSON object text, e.g. {"slot":"a"}.
        return new JSONObject(params).toString();
    }

    /**
     * Adding this entry also makes hasMediaExtraInfo return true.
     */
    public void markVideoAd() {
        extras.put("video", "1");
    }

    public void cancelTimeout() {
    }

    public void accept() {
        notifyWin();
    }

    public void onAdPrepared() {
        notifyLoaded();
    }

    public void handleClick() {
        notifyClick();
    }

    /**
     * false does nothing; true reports a reward.
     */
    public void setRewarded(boolean rewarded) {
        if (rewarded) {
            notifyReward();
        }
    }

    public void onAdFinish() {
        notifyClosed();
    }

    public void markDisliked() {
        notifyClosed();
    }

    public void notifyDisliked() {
        notifyClosed();
    }

    public void onRenderError(String code, String msg) {
        notifyFailed(code, msg);
    }

    public String getAdCategory() {
        return getParam("adCategory");
    }

    public String getCapDisPos() {
        return getParam("capDisPos");
    }

    public String getChannelId() {
        return getParam("channelId");
    }

    public String getContextInfo() {
        return getParam("contextInfo");
    }

    public String getHost() {
        return getParam("host");
    }

    /**
     * Same 0 fallback as getIntParam, but reads through getExtra, so extras win over params.
     */
    public int getIntExtra(String key) {
        try {
            return Integer.parseInt(getExtra(key));
        } catch (Exception e) {
            return 0;
        }
    }

    public int getInfoType(int id) {
        return getIntParam("infoType");
    }

    public String getLayoutType() {
        return getParam("layoutType");
    }

    public String getPlatform() {
        return getPlatformName();
    }

    public int getPriority() {
        return getIntParam("priority");
    }

    public String getReferer() {
        return getParam("referer");
    }

    public HashMap<String, String> getReportParams() {
        return params;
    }

    public String getTracking(String key) {
        return getParam(key);
    }

    /**
     * Copies extras into a new ArrayMap, so changes to the result do not reach this ad; params are
     * not included.
     */
    public android.util.ArrayMap<String, String> getTrackingInfo() {
        android.util.ArrayMap<String, String> info = new android.util.ArrayMap<>();
        info.putAll(extras);
        return info;
    }

    public String getStyle() {
        return getParam("style");
    }

    public String getStyleName() {
        return getStyle();
    }

    /**
     * Reads the same style key as getStyle, as a number; non-numeric style text gives 0.
     */
    public int getStyleType() {
        return getIntParam("style");
    }

    public int getTemplateStyle() {
        return getIntParam("templateStyle");
    }

    public int getTemplateType() {
        return getIntParam("templateType");
    }

    public String getTradeId() {
        return getParam("tradeId");
    }

    public String getUrl(String key) {
        return getParam(key);
    }

    public void prepareData() {
        prepare();
    }

    public void bindEvents() {
        notifyShow();
    }

    /**
     * Logs event|extra|id through AdManager.logAdEvent; handleError and recordEvent come here too.
     */
    public void report(String event, String extra) {
        AdManager.sharedInstance().logAdEvent(event + "|" + extra + "|" + id);
    }

    public void recordEvent(String event, String extra) {
        report(event, extra);
    }

    /**
     * These two take the full failure path with detail and extra kept.
     */
    public void logAdError(String code, String msg, String detail, String extra) {
        reportFailure(code, msg, detail, extra);
    }

    public void reportEvent(String code, String msg, String detail, String extra) {
        reportFailure(code, msg, detail, extra);
    }

    /**
     * Returns the summary form, so string concatenation and logging of an AdData show
     * slot|type|format|source|id.
     */
    @Override
    public String toString() {
        return getSummary();
    }
}

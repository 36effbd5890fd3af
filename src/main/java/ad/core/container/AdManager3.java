/*
 * AdManager3 is a singleton facade that forwards Activity and Application lifecycle events to
 * AdManager2, opens ads for slot ids by asking xakxqfsbc for a parameter string and turning it
 * into AdData, and fans ad events (show, click, close, dismiss, load failure) out to registered
 * AdSlot2 renders and AdParamCallback listeners. applicationOnCreate loads an activity filter list
 * from an asset and registers lifecycle callbacks that count started, non-filtered activities.
 * When that count drops to zero with no dialog ad and no icon dialog showing, awakenPending is
 * set, and openGameAwaken later consumes that flag to open a slot. dialogAdCount rises in onShow
 * and falls on dismissal, and it gates both isDialogADShowing and that background flag. Render and
 * callback lists are copy-on-write, so they may be changed while another thread iterates them.
 */
package ad.core.container;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnerex.device.nmbelg;
import com.cxt.skwfml.R;
import com.jalraren.xakxqfsbc;
import ad.core.container.manager.AdManager;
import ad.core.base.sdk.init.SdkInitializer;
import com.Oo.oo.OOoO.NativeStringDecoder;

import app.codec.strings.decode.core.StringDecoder;
import app.codec.text.builder.BuilderHelper;
import app.ad.box.util.AdImageLoader;
import app.ad.box.util.BoxAdUtil;
import app.ad.box.util.ReportHelper;
import app.core.sdk.base.session.ReportSender;
import app.base3.SingletonBase;
import app.storage.FileUtils;
import app.storage.LogUtils;
import app.storage.MainThreadHandler;
import app.storage.StringCodec;
import app.toast.AdViewRemover;
import ad.core.base.app.activity.ActivityTracker;
import app.config.remote.NoticeManager;
import app.config.StoreState;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdManager3 extends SingletonBase {
    /**
     * Static, so it is shared by every use of the class; set by setIsFromOut and read, then reset
     * to false, by openGameAwaken to choose which of two slot ids it uses.
     */
    private static boolean isFromOut;
    /**
     * Holds only the most recently inflated overlay from onShow; onRemoveFloatView and onADReward
     * remove this view, so an earlier overlay replaced here is no longer reachable from this
     * class.
     */
    private View adView;
    /**
     * While true, stopping the last counted activity does not set awakenPending.
     */
    private boolean isIconDialog;
    private ResultCallback adInitListener;
    /**
     * Last init result per flag; a repeated flag overwrites its earlier value. setADInitListener
     * replays these entries to a newly set listener.
     */
    private HashMap<String, Boolean> initStates = new HashMap<>();
    private final List<AdSlot2> renders = new CopyOnWriteArrayList<>();
    /**
     * Stays null until loadConfig finds its key; while null, shouldShowActivity returns true for
     * every activity.
     */
    private JSONArray filterWords = null;

    private List<AdParamCallback> adParamCallbacks = new CopyOnWriteArrayList<>();

    private List<CoolSplashCallback> coolSplashCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Started minus stopped activities that pass shouldShowActivity; the stop handler only
     * decrements while it is above zero, so that path never drives it negative.
     */
    private int activityCount = 0;

    /**
     * Latches true once 15 seconds have passed since startTime and is never reset, so later
     * background returns skip the time check.
     */
    private boolean isTimeout = false;
    /**
     * Set by init, or by the first openGameAwaken if init never ran; zero means not yet set.
     */
    private long startTime = 0;
    private boolean awakenPending = false;

    /**
     * Dialog ads currently shown: incremented in onShow, decremented on dismissal in changeStatus,
     * never below zero there.
     */
    private int dialogAdCount = 0;

    // Reads the bundled config and keeps its activity filter list.
    private void loadConfig(Context app) {
        // The asset path is assembled from two NoticeManager strings around a decoded piece;
        // FileUtils reads it relative to the given context.
        StringBuilder pathBuilder = BuilderHelper.toBuilder(NoticeManager.getInstance().getString(StringDecoder.decode(new byte[]{}, 66)));
        String res = FileUtils.readAssetFile(BuilderHelper.toBuilder(BuilderHelper.appendDecoded(new byte[]{}, 100, pathBuilder))
                .append(NoticeManager.getInstance().getString(StringDecoder.decode(new byte[]{}, 76))).toString(), app);

        StringBuilder stringBuilder4 = new StringBuilder();
        LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 220),
                BuilderHelper.decodeInto(new byte[]{}, 180, stringBuilder4, res));
        try {
            // An empty or unreadable asset leaves filterWords as it was, so activity filtering
            // stays off.
            if (!TextUtils.isEmpty(res)) {
                // The asset contents are encoded and must pass through StringCodec before they can
                // be parsed as JSON.
                res = StringCodec.decode(res);
                LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 164),
                        NativeStringDecoder.decode(new byte[]{}, 125) + res);
                JSONObject obj = new JSONObject(res);
                if (obj.has(StringDecoder.decode(new byte[]{}, 67)))
                    filterWords = obj.getJSONArray(StringDecoder.decode(new byte[]{}, 234));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * SingletonBase keeps one instance per class, so every caller shares the same counters, lists
     * and flags.
     */
    public static AdManager3 getInstance() {
        return (AdManager3) SingletonBase
                .getInstance(AdManager3.class);
    }

    public void activityOnCreate(Activity act) {
        AdManager2.getInstance().activityOnCreate(act);
    }

    public void activityOnPause(Activity act) {
        AdManager2.getInstance().activityOnPause(act);
    }

    public void activityOnResume(Activity act) {
        AdManager2.getInstance().activityOnResume(act);
    }

    /**
     * Intentionally passes nothing on; stop counting is done by the lifecycle callbacks registered
     * in applicationOnCreate.
     */
    public void activityOnStop(Activity act) {
    }

    public void activityOnDestory(Activity act) {
        AdManager2.getInstance().activityOnDestroy(act);
    }

    public void dispatchTouchEvent(MotionEvent ev) {
        AdManager2.getInstance().dispatchTouchEvent(ev);
    }

    public void closeAD(String flag) {
        xakxqfsbc.lZRfGXnzvUjjQlaRvaF(flag);
    }

    /**
     * Only two type values remove adView; any other value is ignored. type must be non-null
     * because equals is called on it.
     */
    public void onRemoveFloatView(String type) {
        if (type.equals(NativeStringDecoder.decode(new byte[]{}, 247))
                || type.equals(NativeStringDecoder.decode(new byte[]{}, 96))) {
            AdViewRemover.removeView(adView);
        }
    }

    /**
     * These static accessors take the instance explicitly and are what the anonymous lifecycle
     * callbacks below use to read and change the counters.
     */
    public static int getActivityCount(AdManager3 instance) {
        return instance.activityCount;
    }

    public static boolean isActivityAllowed(AdManager3 instance, String activityName) {
        return instance.shouldShowActivity(activityName);
    }

    public static boolean isAwakenPending(AdManager3 instance) {
        return instance.awakenPending;
    }

    /**
     * Post-increment: returns the count from before the increment, e.g. 0 when the count goes from
     * 0 to 1.
     */
    public static int incrementActivityCount(AdManager3 instance) {
        return instance.activityCount++;
    }

    /**
     * Returns the value just stored, not the previous one.
     */
    public static boolean setAwakenPending(AdManager3 instance, boolean awakenPending) {
        instance.awakenPending = awakenPending;
        return awakenPending;
    }

    /**
     * Post-decrement: returns the count from before the decrement.
     */
    public static int decrementActivityCount(AdManager3 instance) {
        return instance.activityCount--;
    }

    public static int getDialogAdCount(AdManager3 instance) {
        return instance.dialogAdCount;
    }

    public void applicationAttachBaseContext(Application app, Context base) {
        AdManager2.getInstance().applicationAttachBaseContext(app, base);
    }

    public void applicationOnCreate(Application mApp) {
        // AdManager2 is initialised first, then loadConfig fills filterWords before the callbacks
        // are registered, so the first counted activity is already checked against the filter.
        // Only activities created after registration are seen.
        AdManager2.getInstance().applicationOnCreate(mApp);
        loadConfig(mApp);
        mApp.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Creating an activity that the filter excludes cancels a pending background
                // return, so openGameAwaken will not act on it.
                boolean isAwakePofChange = isActivityAllowed(AdManager3.this, activity.getLocalClassName());
                if(!isAwakePofChange && isAwakenPending(AdManager3.this)){
                    setAwakenPending(AdManager3.this, false);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Only activities that pass the filter are counted; filtered ones never change
                // activityCount.
                boolean isAwakePofChange = isActivityAllowed(AdManager3.this, activity.getLocalClassName());
                if(isAwakePofChange){
                    incrementActivityCount(AdManager3.this);
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // The guard keeps a stop without a matching counted start (e.g. an activity
                // started before registration) from driving the count negative.
                if(getActivityCount(AdManager3.this)>0){
                    boolean isAwakePofChange = isActivityAllowed(AdManager3.this, activity.getLocalClassName());
                    if(isAwakePofChange){
                        decrementActivityCount(AdManager3.this);
                        int count = getActivityCount(AdManager3.this);
                        // Example: two counted activities started gives 2; stopping one gives 1
                        // and nothing happens; stopping the second gives 0, and if dialogAdCount
                        // is 0 and isIconDialog is false, awakenPending becomes true.
                        if (count == 0&& getDialogAdCount(AdManager3.this) == 0 && !getIconDialog(AdManager3.this)) {
                            setAwakenPending(AdManager3.this, true);
                        }
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Any destroy while nothing is counted clears the flag, so finishing the last
                // activity (stop then destroy) undoes what onActivityStopped set, while merely
                // going to the background keeps it.
                int count = getActivityCount(AdManager3.this);
                if(count == 0){
                    setAwakenPending(AdManager3.this, false);
                }
            }
        });
    }


    public static boolean getIconDialog(AdManager3 instance) {
        return instance.isIconDialog;
    }

    /**
     * Returns the live list itself, as a raw List.
     */
    public static List getRenders(AdManager3 instance) {
        return instance.renders;
    }

    // Returns false when the activity name matches an entry of the filter list.
    private boolean shouldShowActivity(String activityName) {
        // Matching is case-insensitive and runs both ways. Example: name "ui.MainActivity" becomes
        // "ui.mainactivity"; filter word "main" is contained in it, so the result is false; a
        // filter word that contains the whole name also matches. Empty filter words are skipped,
        // and a bad entry is logged and the loop goes on.
        StringBuilder logF = new StringBuilder();
        LogUtils.log(StringDecoder.decode(new byte[]{}, 44), BuilderHelper.decodeInto(new byte[]{}, 68, logF, activityName));
        if (!TextUtils.isEmpty(activityName) && filterWords != null) {
            for (int i2 = 0; i2 < filterWords.length(); i2++) {
                try {
                    activityName = activityName.toLowerCase();
                    String filterWord = filterWords.getString(i2).toLowerCase();
                    if (!TextUtils.isEmpty(filterWord)) {
                        if (activityName.contains(filterWord) || filterWord.contains(activityName)) {
                            return false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Every param callback is told the status first; then a dismissed ad lowers dialogAdCount, is
     * released in AdManager and closes the first render whose data matchesSlot, while a closed ad
     * is dispatched to AdManager and closes the first render with the same ad handle. Other
     * statuses only reach the callbacks.
     */
    public void changeStatus(final AdData ad) {
        if (adParamCallbacks.size() > 0) {
            for (AdParamCallback callback : adParamCallbacks) {
                callback.onStatusChanged(ad, ad.getStatus());
            }
        }
        String OO0o = NativeStringDecoder.decode(new byte[]{}, 104) + ad.getStatus();
        LogUtils.log(StringDecoder.decode(new byte[]{}, 202), OO0o);
        if (ad.getStatus() == AdData.STATUS_DISMISSED) {
            if (ad.isDialogAd() && dialogAdCount > 0) {
                dialogAdCount--;
            }
            AdManager.sharedInstance().releaseAd(ad);
            Iterator iterator = renders.iterator();
            // The inner do-while skips null and non-matching renders; the method returns either
            // when the iterator is exhausted or right after the first match is closed.
            while (true) {
                AdSlot2 render;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    render = (AdSlot2) iterator.next();
                } while (render == null || !ad.matchesSlot(render.getAdData()));

                render.onClose();
                return;
            }
        } else if (ad.getStatus() == AdData.STATUS_CLOSED) {
            AdManager.sharedInstance().dispatchAdClosed(ad);
            Iterator iterator = renders.iterator();
            while (true) {
                AdSlot2 render;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    render = (AdSlot2) iterator.next();
                } while (render == null || ad.getAdHandle() != render.getAdHandle());

                render.onClose();
                return;
            }
        }
    }

    /**
     * Acts only for one source type and excludes one ad type. The payload must be non-null, since
     * the StringBuilder is built from it before the emptiness check; a decoded suffix is appended
     * when the payload lacks a decoded marker.
     */
    private void handleClickedAd(final AdData loadAd) {
        if (TextUtils.equals(loadAd.getSourceType(), StringDecoder.decode(new byte[]{}, 158))
                && !TextUtils.equals(loadAd.getType(), StringDecoder.decode(new byte[]{}, 77))) {
            String spadSource = loadAd.getPayload();
            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 33) + loadAd.getAdName(),
                    NativeStringDecoder.decode(new byte[]{}, 44) + spadSource);
            StringBuilder stringBuilder = new StringBuilder(spadSource);
            if (!TextUtils.isEmpty(spadSource) && !spadSource.contains(StringDecoder.decode(new byte[]{}, 95))) {
                stringBuilder.append(NativeStringDecoder.decode(new byte[]{}, 67));
            }
            String source = stringBuilder.toString();
            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 170) + loadAd.getAdName(),
                    StringDecoder.decode(new byte[]{}, 187)
                            + source);
            // If the rebuilt slot is ready, the slot named by the raw payload is closed now and
            // the rebuilt slot is opened 1.5 seconds later on the main thread; otherwise the click
            // only produces a log entry.
            if (isADReady(source)) {
                String tag = StringDecoder.decode(new byte[]{}, 52) + loadAd.getAdName();
                StringBuilder readyBuilder = new StringBuilder();
                BuilderHelper.fillDecoded(new byte[]{}, 89, readyBuilder, spadSource);
                LogUtils.log(tag,
                        readyBuilder.append(NativeStringDecoder.decode(new byte[]{}, 122)).toString());
                closeAD(spadSource);
                MainThreadHandler.postDelayed(new Runnable() {
                    public void run() {
                        LogUtils.log(StringDecoder.decode(new byte[]{}, 109) + loadAd.getAdName(),
                                StringDecoder.decode(new byte[]{}, 165) + source +
                                        NativeStringDecoder.decode(new byte[]{}, 133));
                        openAD(source);
                    }
                }, 1500L);
            } else {
                String tag = NativeStringDecoder.decode(new byte[]{}, 239) + loadAd.getAdName();
                StringBuilder notReadyBuilder = new StringBuilder();
                BuilderHelper.appendDecodedTo(new byte[]{}, 87, notReadyBuilder, source);
                LogUtils.log(tag,
                        notReadyBuilder.append(NativeStringDecoder.decode(new byte[]{}, 58)).toString());
            }
        }
    }

    /**
     * A null render or a render without ad data is ignored; otherwise its data goes to
     * AdManager2.updateAd.
     */
    public void closeAD(AdSlot2 render) {
        if (null != render && null != render.getAdData()) {
            AdManager2.getInstance().updateAd(render.getAdData());
        }
    }

    /**
     * The boolean from canShowAd is discarded.
     */
    public void closeMSGAD(AdData slotId) {
        AdManager2.getInstance().canShowAd(slotId);
    }

    /**
     * Result codes map 0 to open, 1 to show, 2 to close and 3 to error with the given code; any
     * other value is ignored. Every registered callback receives the same event.
     */
    public void coldSplashOpenResult(int result, int code) {
        List<CoolSplashCallback> callbacks = coolSplashCallbacks;
        if (callbacks != null) {
            for (CoolSplashCallback callback : callbacks) {
                switch (result) {
                    case 0:
                        callback.onAdOpen();
                        break;
                    case 1:
                        callback.onAdShow();
                        break;
                    case 2:
                        callback.onAdClose();
                        break;
                    case 3:
                        callback.onAdError(code);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public void init() {
        // Recording the time here starts the 15-second window that openGameAwaken checks before it
        // opens anything.
        startTime = System.currentTimeMillis();
        xakxqfsbc.fUHb();
        SdkInitializer.sharedInstance().setReady(true);
    }

    public boolean isDialogADShowing() {
        return dialogAdCount > 0;
    }

    public boolean openAD(String slotId) {
        return this.openAD(slotId, 0, 0, 0, 0);
    }

    /**
     * The time-interval value is always passed as zero by this overload.
     */
    public boolean openAD(String slotId, int mSuppressionNum, int mExtraNum, int mOverdueNum) {
        return openAD(slotId, mSuppressionNum, 0, mExtraNum, mOverdueNum);
    }

    /**
     * Returns false when the first device check reads zero or when either of two specific slots is
     * requested while the second check is non-zero. A slot containing a decoded marker is handed
     * straight to xakxqfsbc and counts as opened. Otherwise a parameter string is built, its first
     * parsed AdData is opened through AdManager2, and only if that fails is a fallback response
     * handled, after which false is still returned.
     */
    public boolean openAD(String slotId, int mSuppressionNum, int mTimeIntervalNum, int mExtraNum, int mOverdueNum) {
        StringBuilder stringBuilder2 = new StringBuilder();
        LogUtils.log(StringDecoder.decode(new byte[]{}, 49),
                BuilderHelper.decodeInto(new byte[]{}, 157, stringBuilder2, slotId));
        if (nmbelg.THBHAg() == 0) {
            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 200),
                    StringDecoder.decode(new byte[]{}, 101));
            return false;
        } else {
            if (nmbelg.oo0o0o0o() != 0 && (TextUtils.equals(slotId, StringDecoder.decode(new byte[]{}, 150)) || TextUtils.equals(slotId, StringDecoder.decode(new byte[]{}, 94)))) {
                LogUtils.log(StringDecoder.decode(new byte[]{}, 50),
                        StringDecoder.decode(new byte[]{}, 233));
                return false;
            } else {
                if (slotId.contains(NativeStringDecoder.decode(new byte[]{}, 157))) {
                    xakxqfsbc.EBTOQwkNBTjvI(slotId);
                    String closeLog = BuilderHelper.decodeInto(new byte[]{}, 198, new StringBuilder(), slotId);
                    LogUtils.log(StringDecoder.decode(new byte[]{}, 114), closeLog);
                    return true;
                } else {
                    String resultParam;
                    boolean useDefaultPolicy = false;
                    boolean skipReportLog = false;
                    JSONObject node = null;
                    // Without a ReportSender policy, node stays null and the parameter string
                    // comes from xakxqfsbc.awOZ further down.
                    if (ReportSender.policy != null) {
                        boolean isCacheEnable = ReportSender.policy.isCacheEnabled(slotId);
                        String param = xakxqfsbc.kUSpInG(slotId);
                        node = ReportSender.policy.buildPolicyParams(param, isCacheEnable);
                        LogUtils.logToFile(NativeStringDecoder.decode(new byte[]{}, 179), node != null ? node.toString() : "");
                        skipReportLog = xakxqfsbc.IJAucOXXRP(slotId, node != null ? node.toString() : "");
                        // If the node has an empty value under a decoded key, the policy is
                        // resolved from the cache flag, slot and parameter; if the node is null or
                        // that value is present, the policy's default is used.
                        if (node != null && TextUtils.isEmpty(node.optString(NativeStringDecoder.decode(new byte[]{}, 180), ""))) {
                            useDefaultPolicy = ReportSender.policy.resolvePolicy(isCacheEnable, slotId, param);
                        } else {
                            useDefaultPolicy = ReportSender.policy.getDefaultPolicy();
                        }
                        StringBuilder logF = new StringBuilder();
                        BuilderHelper.appendFlag(new byte[]{}, 172, logF, skipReportLog);
                        String ooo000sKey = BuilderHelper.appendBool(new byte[]{}, 129, logF, useDefaultPolicy);
                        LogUtils.logToFile(NativeStringDecoder.decode(new byte[]{}, 5), ooo000sKey);
                    }

                    // The call arguments are written into the node, so the parameter string
                    // produced from it carries the same four numbers the caller passed.
                    if (node != null) {
                        try {
                            node.put(NativeStringDecoder.decode(new byte[]{-96, -49, -66, -38, -90, -15, -116, 73, 39, 42, 117, -119}, 42), slotId);
                            node.put(StringDecoder.decode(new byte[]{}, 123), mSuppressionNum);
                            node.put(NativeStringDecoder.decode(new byte[]{-24}, 36), mTimeIntervalNum);
                            node.put(NativeStringDecoder.decode(new byte[]{-8}, 188), mExtraNum);
                            node.put(StringDecoder.decode(new byte[]{}, 179), mOverdueNum);

                            // One particular slot gets a fixed value; every other slot gets one of
                            // two values, chosen by whether both skipReportLog and
                            // useDefaultPolicy are true.
                            if (slotId.equals(NativeStringDecoder.decode(new byte[]{105, 13, 100, 54, 83, 30, 107, -97, -57, -104, -11, 3, 62, 0}, 181))) {
                                node.put(NativeStringDecoder.decode(new byte[]{38, 95, 45, 69}, 121), StringDecoder.decode(new byte[]{56, 56, 77, 61, 10}, 33));
                            } else {
                                node.put(StringDecoder.decode(new byte[]{}, 112), skipReportLog && useDefaultPolicy ?
                                        StringDecoder.decode(new byte[]{}, 3) :
                                        StringDecoder.decode(new byte[]{}, 219));
                            }

                            resultParam = xakxqfsbc.RYLPqEQn(node.toString());
                        } catch (Exception ee) {
                            resultParam = "";
                        }
                    } else {
                        try {
                            resultParam = xakxqfsbc.awOZ(slotId, mSuppressionNum, mTimeIntervalNum, mExtraNum, mOverdueNum, 0);
                        } catch (Exception ee) {
                            resultParam = "";
                        }
                    }
                    if (resultParam != null && resultParam.length() > 0) {
                        List<AdData> adDataList = AdManager2.getInstance().parseAdList(resultParam);
                        AdData adData = null;
                        if (adDataList != null) {
                            // Only the first parsed entry is used, and the full parameter string
                            // is stored on it so later steps can read it.
                            if (adDataList.size() >= 1) {
                                adData = adDataList.get(0);
                                adData.putParam(NativeStringDecoder.decode(new byte[]{}, 175), resultParam);
                            }
                        }
                        if (adData != null) {
                            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 253),
                                    NativeStringDecoder.decode(new byte[]{}, 154) + adData.getAdId());
                            // For two ad types, or one particular slot, whatever is open in this
                            // slot is closed first and the four numbers are stored on the ad
                            // before it is prepared.
                            if (StringDecoder.decode(new byte[]{}, 161).equals(adData.getType())
                                    || StringDecoder.decode(new byte[]{}, 1).equals(adData.getType())
                                    || slotId.equals(StringDecoder.decode(new byte[]{}, 67))) {
                                closeAD(slotId);
                                Log.i(NativeStringDecoder.decode(new byte[]{}, 200), StringDecoder.decode(new byte[]{}, 202));
                                adData.putParam(NativeStringDecoder.decode(new byte[]{}, 171), mSuppressionNum + "");
                                adData.putParam(StringDecoder.decode(new byte[]{}, 43), mTimeIntervalNum + "");
                                adData.putParam(StringDecoder.decode(new byte[]{}, 50), mExtraNum + "");
                                adData.putParam(StringDecoder.decode(new byte[]{}, 186), mOverdueNum + "");
                            }
                            adData.prepare();
                            // For one source type the numbers are stored again after prepare,
                            // under separate keys, so they are present whatever prepare changes.
                            if (adData.getSourceType().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 218))) {
                                adData.putParam(StringDecoder.decode(new byte[]{}, 110), String.valueOf(mSuppressionNum));
                                adData.putParam(StringDecoder.decode(new byte[]{}, 52), String.valueOf(mTimeIntervalNum));
                                adData.putParam(StringDecoder.decode(new byte[]{}, 60), String.valueOf(mExtraNum));
                                adData.putParam(NativeStringDecoder.decode(new byte[]{}, 137), String.valueOf(mOverdueNum));
                            }
                            AdManager2.getInstance().openAd(adData, AdManager2.getInstance().createListener(adData));
                            return true;
                        }
                    }
                    // Reached when there was no parameter string or nothing could be parsed from
                    // it; a non-empty alternate response is passed to BoxAdUtil, with its failures
                    // only logged.
                    String altResult = xakxqfsbc.ihFJhqdA(slotId);
                    if (!TextUtils.isEmpty(altResult)) {
                        String nameStr = StringDecoder.decode(new byte[]{}, 37);
                        try {
                            LogUtils.logToFile(nameStr, StringDecoder.decode(new byte[]{}, 157) + altResult);
                            BoxAdUtil.handleResponse(slotId, altResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    StringBuilder zerosStr = new StringBuilder();
                    BuilderHelper.fillDecoded(new byte[]{}, 75, zerosStr, slotId);
                    String errMsg = BuilderHelper.buildDecoded(new byte[]{}, 146, zerosStr);
                    LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 64), errMsg);
                    return false;
                }
            }
        }
    }

    /**
     * Unlike the five-number overload, this skips both device checks and the policy node, looks
     * the ad up with getAdByKey, sets the slot on it after prepare, and shows it in the given
     * host. An exception from awOZ is not caught here and reaches the caller.
     */
    public boolean openAD(String slotId, int mSuppressionNum, int mTimeIntervalNum, int mExtraNum, int mOverdueNum, ActivityHost host) {
        StringBuilder openLog = new StringBuilder();
        String openMsg = BuilderHelper.decodeWith(new byte[]{}, 213, openLog, slotId);
        LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 55), openMsg);
        if (slotId.contains(StringDecoder.decode(new byte[]{}, 70))) {
            xakxqfsbc.JlrfNVCBkaH();
            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 197),
                    NativeStringDecoder.decode(new byte[]{}, 25));
            return true;
        }
        String resultParam = xakxqfsbc.awOZ(slotId, mSuppressionNum, mTimeIntervalNum, mExtraNum, mOverdueNum, 0);
        if (resultParam != null && resultParam.length() > 0) {
            AdData adData = AdManager2.getInstance().getAdByKey(resultParam);
            if (adData != null) {
                LogUtils.log(StringDecoder.decode(new byte[]{}, 221),
                        StringDecoder.decode(new byte[]{}, 75) + adData);
                if (NativeStringDecoder.decode(new byte[]{}, 208).equals(adData.getType())
                        || NativeStringDecoder.decode(new byte[]{}, 134).equals(adData.getType())
                        || slotId.equals(NativeStringDecoder.decode(new byte[]{}, 110))) {
                    closeAD(slotId);
                    Log.i(StringDecoder.decode(new byte[]{}, 184),
                            StringDecoder.decode(new byte[]{}, 40));
                    adData.putParam(StringDecoder.decode(new byte[]{}, 211), mSuppressionNum + "");
                    adData.putParam(NativeStringDecoder.decode(new byte[]{}, 241), mTimeIntervalNum + "");
                    adData.putParam(NativeStringDecoder.decode(new byte[]{}, 56), mExtraNum + "");
                    adData.putParam(StringDecoder.decode(new byte[]{}, 131), mOverdueNum + "");
                }
                adData.prepare();
                adData.setSlot(slotId);
                if (adData.getSourceType().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 213))) {
                    adData.putParam(StringDecoder.decode(new byte[]{}, 187), String.valueOf(mSuppressionNum));
                    adData.putParam(NativeStringDecoder.decode(new byte[]{}, 69), String.valueOf(mTimeIntervalNum));
                    adData.putParam(NativeStringDecoder.decode(new byte[]{}, 252), String.valueOf(mExtraNum));
                    adData.putParam(StringDecoder.decode(new byte[]{}, 20), String.valueOf(mOverdueNum));
                }
                AdManager2.getInstance().openAd(adData, host);
                return true;
            }
        }
        String altResult = xakxqfsbc.ihFJhqdA(slotId);
        if (!TextUtils.isEmpty(altResult)) {
            String nameStr = NativeStringDecoder.decode(new byte[]{}, 43);
            try {
                LogUtils.logToFile(nameStr, NativeStringDecoder.decode(new byte[]{}, 193) + altResult);
                // Parsing first makes invalid JSON throw before BoxAdUtil sees it; the exception
                // is logged and the method still returns false.
                new JSONObject(altResult);
                BoxAdUtil.handleResponse(slotId, altResult);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        StringBuilder failLog = new StringBuilder();
        BuilderHelper.fillDecoded(new byte[]{}, 115, failLog, slotId);
        String errMsg = BuilderHelper.appendDecoded(new byte[]{}, 162, failLog);
        LogUtils.log(StringDecoder.decode(new byte[]{}, 215), errMsg);
        return false;
    }

    public boolean openAD(String slotId, ActivityHost host) {
        return openAD(slotId, 0, 0, 0, 0, host);
    }

    /**
     * Skips the slot lookup entirely: the numbers are stored on the given ad, which is opened with
     * a listener from AdManager2; a null ad returns false.
     */
    public boolean openAD(AdData adData, int mSuppressionNum, int mTimeIntervalNum, int mExtraNum, int mOverdueNum) {
        LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 52),
                StringDecoder.decode(new byte[]{}, 42));
        if (adData != null) {
            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 153), NativeStringDecoder.decode(new byte[]{}, 127) + adData);
            adData.putParam(NativeStringDecoder.decode(new byte[]{}, 47), String.valueOf(mSuppressionNum));
            adData.putParam(StringDecoder.decode(new byte[]{}, 220), String.valueOf(mTimeIntervalNum));
            adData.putParam(NativeStringDecoder.decode(new byte[]{}, 9), String.valueOf(mExtraNum));
            adData.putParam(StringDecoder.decode(new byte[]{}, 123), String.valueOf(mOverdueNum));
            AdManager2.getInstance().openAd(adData, AdManager2.getInstance().createListener(adData));
            return true;
        }
        LogUtils.log(StringDecoder.decode(new byte[]{}, 161),
                NativeStringDecoder.decode(new byte[]{}, 146));
        return false;
    }

    /**
     * Reports the ad id to xakxqfsbc, tells every param callback, notifies only the first matching
     * render, then calls AdManager.notifyAdLoaded and finally handleClickedAd, which may close and
     * reopen a slot. A null ad is ignored.
     */
    public void onClicked(AdData loadAd) {
        if (null != loadAd) {
            xakxqfsbc.beAymcE(loadAd.getAdId());
            if (adParamCallbacks.size() > 0) {
                for (AdParamCallback callback : adParamCallbacks) {
                    callback.onAdClicked(loadAd);
                }
            }
            for (AdSlot2 render2 : renders) {
                if (null != render2 && loadAd.matchesSlot(render2.getAdData())) {
                    render2.onAdClicked();
                    break;
                }
            }
            AdManager.sharedInstance().notifyAdLoaded(loadAd);
            handleClickedAd(loadAd);
        }
    }

    /**
     * Asks for the slot with all numbers zero; the same string is parsed into a parameter map and
     * used as the lookup key. Returns null when the string is empty or no ad is found for it;
     * otherwise the map replaces the ad's params.
     */
    public AdData getReadyParam(String slot) {
        String sResult = xakxqfsbc.awOZ(slot, 0, 0, 0, 0, 0);
        if (sResult != null && sResult.length() > 0) {
            HashMap<String, String> paramMap = ReportHelper.parseJsonMap(sResult);
            AdData ad = AdManager2.getInstance().getAdByKey(sResult);
            if (ad != null)
                ad.setParams(paramMap);
            return ad;
        }
        return null;
    }

    public void onDiscard(final AdData loadAd) {
        for (AdParamCallback callback : adParamCallbacks) {
            callback.onStatusChanged(loadAd, AdData.STATUS_DISCARDED);
        }
    }

    /**
     * Returns -1 when xakxqfsbc rejects the slot, otherwise whatever xakxqfsbc.rIifHqw returns.
     */
    public int loadAD(String slot) {
        if (xakxqfsbc.loyFpPVnkgpPItyDrLY(slot)) {
            return xakxqfsbc.rIifHqw(slot);
        } else {
            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 151), NativeStringDecoder.decode(new byte[]{}, 196));
        }
        return -1;
    }

    public int loadAD(String flag, int mOverdueNum, int i) {
        if (xakxqfsbc.loyFpPVnkgpPItyDrLY(flag)) {
            return xakxqfsbc.lMnrgi(flag, mOverdueNum, i);
        } else {
            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 61), NativeStringDecoder.decode(new byte[]{}, 129));
        }
        return -1;
    }

    public void loadAllAD() {
        xakxqfsbc.jsmVXjwIhkIOlX();
    }

    /**
     * Uses the same device check as openAD, so whenever openAD refuses on that check this also
     * reports not ready.
     */
    public boolean isADReady(String slot) {
        if (nmbelg.THBHAg() == 0) {
            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 227), NativeStringDecoder.decode(new byte[]{}, 186));
            return false;
        } else {
            return xakxqfsbc.aVOEEX(slot);
        }
    }

    public boolean isADLimit(String slot) {
        return xakxqfsbc.zIBaVn(slot);
    }

    public boolean isAdBeOpenInLevel(String adSlot, int iLevel) {
        return xakxqfsbc.HxKMnyYPdPZZiFKnje(adSlot, iLevel);
    }


    /**
     * The flag goes to xakxqfsbc as 1 for true and 0 for false.
     */
    public void closeBanner(final boolean need) {
        xakxqfsbc.GZkzuYbZ(need ? 1 : 0);
    }

    public void closeBanner() {
        closeBanner(false);
    }

    /**
     * xakxqfsbc always receives the ad id with 1, but the AdManager, render and callback
     * notifications happen only when the ad has a non-empty payload; callbacks see source type
     * extras.
     */
    public void openFail(AdData loadAd, AdError2 sdkError) {
        AdSourceType sourceType;
        int adId = loadAd.getAdId();
        sourceType = AdSourceType.extras;
        xakxqfsbc.mFBJeIEPhrLwTLk(adId, 1);
        if (!TextUtils.isEmpty(loadAd.getPayload())) {
            AdManager.sharedInstance().notifyAdFailed(loadAd, sdkError);
            for (AdSlot2 render2 : renders) {
                if (null != render2 && loadAd.matchesSlot(render2.getAdData())) {
                    render2.onError(sdkError);
                    break;
                }
            }
            for (AdParamCallback callback : adParamCallbacks) {
                callback.onOpenFail(loadAd, sourceType, sdkError);
            }
        }
    }

    /**
     * xakxqfsbc receives 0 for success. Callbacks are told through onOpenFail with source type
     * PRIMARY and a null error, so a null error is how listeners tell success from failure.
     */
    public void openSuccess(AdData loadAd) {
        AdSourceType sourceType = null;
        int adId = loadAd.getAdId();
        sourceType = AdSourceType.PRIMARY;
        xakxqfsbc.mFBJeIEPhrLwTLk(adId, 0);
        AdManager.sharedInstance().notifyAdClicked(loadAd);
        for (AdSlot2 render2 : renders) {
            if (null != render2 && loadAd.matchesSlot(render2.getAdData())) {
                render2.onAdDismissed();
                break;
            }
        }
        for (AdParamCallback callback : adParamCallbacks) {
            callback.onOpenFail(loadAd, sourceType, null);
        }
        // For two ad types the store state is disabled; onADReward enables it again for its own
        // two types.
        if (loadAd.getType().equals(NativeStringDecoder.decode(new byte[]{}, 202))
                || loadAd.getType().equals(NativeStringDecoder.decode(new byte[]{}, 94))) {
            StoreState.disable();
        }
    }

    /**
     * The host resolves the current activity and container on each call rather than once, so it
     * follows whichever activity AdManager2 reports at that moment.
     */
    public void showMsgAD(AdLoadResult ad, String payload) {
        LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 174), StringDecoder.decode(new byte[]{}, 63));
        if (ad != null && ad.getAdData() != null) {
            AdData adData = ad.getAdData();
            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 59), NativeStringDecoder.decode(new byte[]{}, 27) + adData);
            adData.putParam(NativeStringDecoder.decode(new byte[]{}, 254), payload);
            AdManager2.getInstance().onAdLoaded(ad, new ActivityHost() {
                public Activity getActivity() {
                    final Activity activity = AdManager2.getInstance().getCurrentActivity();
                    return activity;
                }

                public ViewGroup getContainer() {
                    ViewGroup container = AdManager2.getInstance().getAdContainer(StringDecoder.decode(new byte[]{}, 4));
                    return container;
                }

                public void onViewEvent(View view, String event) {
                    AdManager2.getInstance().showAdView(view, event);
                }
            });
        } else {
            LogUtils.log(StringDecoder.decode(new byte[]{}, 98), StringDecoder.decode(new byte[]{}, 170));
        }
    }

    // Opens the splash ad once the app returns from the background.
    public void openGameAwaken() {
        LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 75), StringDecoder.decode(new byte[]{}, 27) + awakenPending);
        // The flag is cleared before anything else, so one background return triggers at most one
        // attempt.
        if (awakenPending) {
            awakenPending = false;
            if (!isTimeout) {
                if (startTime == 0) {
                    startTime = System.currentTimeMillis();
                }
                // Example: init at time T; a return at T+10 s leaves isTimeout false and nothing
                // opens; a return at T+20 s sets it, and a clock moved back before startTime also
                // sets it.
                if ((System.currentTimeMillis() - startTime >= 15000) || (startTime > System.currentTimeMillis())) {
                    isTimeout = true;
                }
            }
            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 154), StringDecoder.decode(new byte[]{}, 158) + isTimeout);
            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 124), NativeStringDecoder.decode(new byte[]{}, 205) + isFromOut);
            String oid = NativeStringDecoder.decode(new byte[]{}, 236);
            if (isFromOut) {
                oid = NativeStringDecoder.decode(new byte[]{}, 205);
            }
            String spadSource = BuilderHelper.decodeWith(new byte[]{}, 93, new StringBuilder(), oid);

            LogUtils.logToFile(NativeStringDecoder.decode(new byte[]{}, 67), spadSource);
            // Opens only after the timeout has latched, the slot is ready and xakxqfsbc.bVgrnaG
            // returns true; all slots are then loaded again. isFromOut is reset whether or not
            // anything opened.
            if ((isTimeout && isADReady(oid)) && xakxqfsbc.bVgrnaG()) {
                openAD(oid);
                loadAllAD();
            }
            isFromOut = false;
        }
    }

    /**
     * Uses reflection: loads a class by decoded name, calls its static no-argument method to get a
     * holder, reads a private map field, and returns the activity of the first record whose
     * boolean field is false. Returns null when no record qualifies or a reflection step throws
     * one of the caught exceptions; other exceptions, such as a null map, reach the caller.
     */
    public Activity getActivity() {
        try {
            Class<?> holderClass = Class.forName(StringDecoder.decode(new byte[]{}, 47));
            Method method = holderClass.getMethod(StringDecoder.decode(new byte[]{}, 203));
            Object holder = method.invoke(null);
            Field recordsField = holderClass.getDeclaredField(NativeStringDecoder.decode(new byte[]{}, 78));
            recordsField.setAccessible(true);
            Map<Object, Object> records = (Map<Object, Object>) recordsField.get(holder);
            for (Object record : records.values()) {
                Class recordClass = record.getClass();
                Field flagField = recordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, 96));
                flagField.setAccessible(true);
                boolean flag = flagField.getBoolean(record);
                if (!flag) {
                    Field activityField = recordClass.getDeclaredField(NativeStringDecoder.decode(new byte[]{}, 174));
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(record);
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void onLoadEnd(final int handle, final String flag, final AdData loadAd) {
        // The 10 ms post moves delivery to the main thread; every render with the same handle
        // receives the data, not just the first, and the load for the flag is cancelled
        // afterwards.
        MainThreadHandler.postDelayed(new Runnable() {
            public void run() {
                synchronized (renders) {
                    for (AdSlot2 render2 : renders) {
                        if (null != render2 && render2.getAdHandle() == handle) {
                            render2.onAdDataReady(loadAd);
                        }
                    }
                }
                AdManager.sharedInstance().cancelLoad(flag);
            }
        }, 10L);
    }

    /**
     * Only the first matching render is told, then AdManager.notifyAdError is called.
     */
    public void onLoadFail(AdData loadAd, AdError2 sdkError) {
        for (AdSlot2 render2 : renders) {
            if (null != render2 && loadAd.matchesSlot(render2.getAdData())) {
                render2.onLoadError(sdkError);
                break;
            }
        }
        AdManager.sharedInstance().notifyAdError(loadAd, sdkError);
    }

    /**
     * The image is loaded once per registered callback, e.g. three callbacks load it three times;
     * with no callbacks it is not loaded at all.
     */
    public void onNativeLoaded(final AdData adData) {
        if (adParamCallbacks.size() > 0) {
            for (AdParamCallback callback : adParamCallbacks) {
                callback.onNativeLoaded(adData);
                if (adData != null) {
                    AdImageLoader.loadAdImage(adData);
                }
            }
        }
    }

    /**
     * Calls AdManager.notifyAdClosed, then tells the first matching render it was shown, and
     * counts dialog ads so changeStatus can lower the count on dismissal.
     */
    public void onShow(final AdData loadAd) {
        AdManager.sharedInstance().notifyAdClosed(loadAd);

        for (AdSlot2 render2 : renders) {
            if (null != render2 && loadAd.matchesSlot(render2.getAdData())) {
                render2.onShown();
                break;
            }
        }

        if (loadAd != null && loadAd.isDialogAd()) {
            dialogAdCount++;
        }

        // The overlay is added only when a decoded param is non-empty and the ad is one of two
        // types.
        if (loadAd != null && !TextUtils.isEmpty(
                loadAd.getParam(StringDecoder.decode(new byte[]{}, 14)))) {
            if (loadAd.getType().equals(NativeStringDecoder.decode(new byte[]{}, 179)) ||
                    loadAd.getType().equals(NativeStringDecoder.decode(new byte[]{}, 208))) {
                // The reflection lookup is tried first, then the tracked top activity; with
                // neither, no overlay is added.
                Activity activity = getActivity();
                if (activity == null) {
                    activity = ActivityTracker.getInstance().getTopActivity();
                }
                LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 158), StringDecoder.decode(new byte[]{}, 203) + activity);
                if (activity == null) {
                    return;
                }

                // The inflated layout fills the activity's content area, is kept in adView for
                // later removal, and shows text taken from another param of the ad.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                adView = activity.getLayoutInflater().inflate(R.layout.gjb, null);
                TextView textView = adView.findViewById(R.id.gpe);
                activity.addContentView(adView, layoutParams);
                textView.setText(loadAd.getParam(NativeStringDecoder.decode(new byte[]{}, 163)));
            }
        }
    }

    /**
     * type must be non-null; for two types the store state is re-enabled and the current overlay
     * removed.
     */
    public void onADReward(AdData loadAd) {
        String type = loadAd.getType();
        if (type.equals(NativeStringDecoder.decode(new byte[]{}, 77))
                || type.equals(NativeStringDecoder.decode(new byte[]{}, 249))) {
            StoreState.setEnabled(true);
            AdViewRemover.removeView(adView);
        }
    }


    public void setADInitState(boolean init, String flag) {
        // The state is stored before notifying, so a listener set later still receives it through
        // the replay in setADInitListener.
        initStates.put(flag, init);
        if (adInitListener != null) {
            adInitListener.onResult(init, flag);
        }
    }

    /**
     * Earlier states are replayed before the listener is stored, in HashMap order, which is not
     * defined; the new listener replaces any earlier one.
     */
    public void setADInitListener(ResultCallback listener) {
        if (listener != null && initStates.size() > 0) {
            for (Map.Entry<String, Boolean> entry : initStates.entrySet()) {
                listener.onResult(entry.getValue(), entry.getKey());
            }
        }
        adInitListener = listener;
    }

    /**
     * Returns the live map, so changes by the caller affect later replays.
     */
    public HashMap getInitState() {
        return initStates;
    }

    public void addRender(AdSlot2 render) {
        renders.add(render);
    }

    public void removeRender(AdSlot2 render) {
        renders.remove(render);
    }

    public void addADParamCallback(AdParamCallback callback) {
        adParamCallbacks.add(callback);
    }


    public void setIconDialog(boolean iconDialog) {
        this.isIconDialog = iconDialog;
    }

    /**
     * Callbacks are only ever added, never replaced; setCoolSplashCallback therefore accumulates
     * callbacks.
     */
    private void addCoolSplashCallback(CoolSplashCallback callback) {
        coolSplashCallbacks.add(callback);
    }

    public void removeADParamCallback(AdParamCallback callback) {
        adParamCallbacks.remove(callback);
    }

    public void setCoolSplashCallback(CoolSplashCallback callback) {
        addCoolSplashCallback(callback);
    }

    /**
     * Clears all earlier callbacks, so afterwards only this one receives events.
     */
    public void setSingleADParamCallback(AdParamCallback callback) {
        if (adParamCallbacks != null) {
            adParamCallbacks.clear();
        }

        addADParamCallback(callback);
    }

    public void setADParamCallback(AdParamCallback callback) {
        addADParamCallback(callback);
    }

    /**
     * Writes the static field, so the choice applies to the next openGameAwaken regardless of
     * instance.
     */
    public void setIsFromOut(boolean isFromOut) {
        AdManager3.isFromOut = isFromOut;
    }

    public void openResultNative(final AdData ad, final int type) {
    }

    /**
     * coldSplashOpenResult selects one of these methods from its result code.
     */
    public interface CoolSplashCallback {
        void onAdError(int code);

        void onAdOpen();

        void onAdShow();

        void onAdClose();
    }

    /**
     * onOpenFail is also called by openSuccess, with a null error.
     */
    public interface AdParamCallback {
        void onOpenFail(AdData adData, AdSourceType sourceType, AdError2 error);

        void onNativeLoaded(AdData adData);

        void onAdClicked(AdData adData);

        void onStatusChanged(AdData adData, int status);
    }
}

/*
 * Routes numbered plugin calls to a download library and keeps the per-ad objects those calls
 * need. applyFunction and call unwrap a PluginValueSet into an argument map. invoke then switches
 * on the call id and takes an instance id from that map to pick entries in three pairs of
 * concurrent maps, each pairing builders with the objects built from them, for ad info, ad state
 * and download models. Parse cases fill those maps, getter and setter cases read or change the
 * stored objects, and cases 4 and 18 clear them. Action cases forward to DownloadHelper, while
 * URIs, notifications and ad data come back from the host through a lazily registered api function
 * that init resolves.
 */
package com.bytedance.sdk.openadsdk.core.download;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.Oo.oo.OOoO.O;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.dispatch.PluginFunction;
import com.bytedance.sdk.openadsdk.core.download.DownloadReporter;
import com.bytedance.sdk.component.utils.AppUtils;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.compat.ItemClickWrapper;
import com.bytedance.sdk.openadsdk.plugin.util.function.FunctionWrapper;
import com.ss.android.downloadlib.qv_2;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.downloader.qv.bz;
import com.ss.android.vf.vf.m.vf_2;
import com.ss.android.vf.vf.s.kk;
import com.ss.android.vf.vf.s.yq;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.AdEvent;
import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances come only from getInstance; applyFunction, call and invoke form the call path, and the
 * public getters and setters can also be reached directly.
 */
public final class PluginBridge extends PluginFunction {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * bridge to other threads.
     */
    private static volatile PluginBridge instance;
    /**
     * Host-side function obtained from plugin 3; null until getApiFunction succeeds, and reused
     * afterwards without registering again.
     */
    private Function<SparseArray<Object>, Object> apiFunction;

    /**
     * Ad info builders keyed by instance id, kept beside the built objects in adModels so
     * setAdInfoValues can apply more fields and build again. ConcurrentHashMap rejects null
     * values, so putting a null build result would throw.
     */
    private Map<Integer, com.ss.android.s.vf.vf.m.vf> adInfos = new ConcurrentHashMap<>();
    /**
     * Built ad info objects, read by most getters and passed to the setAdInfo setters.
     */
    private Map<Integer, com.ss.android.s.vf.vf.m> adModels = new ConcurrentHashMap<>();

    /**
     * State builders from parseAdConfig and setAdConfigValues, stored under the same id as the
     * state built from them in adStates.
     */
    private Map<Integer, com.ss.android.s.vf.vf.vf.vf_2> adConfigs = new ConcurrentHashMap<>();
    /**
     * Built state objects, the source for getAdStateEntry and so for every getter or setter that
     * works on a state entry.
     */
    private Map<Integer, com.ss.android.s.vf.vf.vf> adStates = new ConcurrentHashMap<>();

    /**
     * Download model builders from parseAdConfig2 and parseDownloadModelSimple, paired by id with
     * downloadModels.
     */
    private Map<Integer, com.ss.android.s.vf.vf.s.vf> downloadConfigs = new ConcurrentHashMap<>();
    /**
     * Built download models, read by getters such as getAdLabel and getAdProgress and changed by
     * setters such as setAdConfigText.
     */
    private Map<Integer, com.ss.android.s.vf.vf.s> downloadModels = new ConcurrentHashMap<>();
    /**
     * Context from the first getInstance call; later calls with another context do not replace it.
     * Passed to DownloadHelper actions and used by handleDownloadIntent.
     */
    private final Context context;

    private PluginBridge(Context context) {
        this.context = context;
    }

    /**
     * Returns the builder rather than the built model; setAdInfoValues needs it to add fields and
     * build again.
     */
    private com.ss.android.s.vf.vf.m.vf getAdInfo(int instanceId) {
        return adInfos.get(instanceId);
    }

    /**
     * Narrowing helper: null for null or for any object that is not a vf_2, so a wrong-typed map
     * value arrives as null instead of throwing ClassCastException.
     */
    private vf_2 asAdState(Object stateObject) {
        if (stateObject instanceof vf_2) {
            return (vf_2) stateObject;
        }
        return null;
    }

    /**
     * Same narrowing rule for the yq value that case 17 passes on.
     */
    private yq asAdStateHolder(Object stateHolderObject) {
        if (stateHolderObject instanceof yq) {
            return (yq) stateHolderObject;
        }
        return null;
    }

    /**
     * Same narrowing rule for the Activity that case 0 hands to the download dialog.
     */
    private Activity getActivity(Object activityObject) {
        if (activityObject instanceof Activity) {
            return (Activity) activityObject;
        }
        return null;
    }

    private com.ss.android.s.vf.vf.m getAdModel(int instanceId) {
        return adModels.get(instanceId);
    }

    /**
     * Backs call 27; an id with no state entry yields 0, otherwise the entry's s() value.
     */
    private int getAdStatusCode(int instanceId) {
        vf_2 state = getAdStateEntry(instanceId);
        if (state == null) return 0;
        return state.s();
    }

    /**
     * Lookup shared by every state getter and setter; null for ids never configured or already
     * cleared by removeAd.
     */
    private com.ss.android.s.vf.vf.vf getAdStateEntry(int instanceId) {
        return adStates.get(instanceId);
    }

    // Probes the download library's version field to decide whether the callback variants may be used.
    private static boolean isVersionSupported() {
        try {
            // First probe: if this static field exists and holds an Integer, support is granted
            // without looking at its value; a non-Integer value skips the fallback and ends in
            // false.
            Field field = qv_2.class.getDeclaredField(o0oooO.o0oooO(new byte[]{}, 194));
            field.setAccessible(true);
            if (field.get(null) instanceof Integer) {
                return true;
            }
        } catch (Exception e) {
            // Reached only when the first lookup or read throws; a second static field is then
            // read and its value judged by range.
            try {
                Field field = qv_2.class.getDeclaredField(O.o0oooO(new byte[]{}, 254));
                field.setAccessible(true);
                Object version = field.get(null);
                if (version instanceof Integer) {
                    int versionCode = (Integer) version;
                    // Worked values: 107000926 passes the first clause; 4061200 and 3000001 pass
                    // the second; 3000000 fails both, as does 5000000, which is neither above
                    // 107000925 nor at most 4061200.
                    return versionCode > 107000925 || (versionCode <= 4061200 && versionCode > 3000000);
                }
            } catch (Exception ex) {
            }
        }
        // Also the result when both probes throw or when the second field does not hold an
        // Integer.
        return false;
    }

    /**
     * Download model for the id, or null; callers then fall back to values from the argument map
     * or to their own defaults.
     */
    private com.ss.android.s.vf.vf.s getDownloadModel(int instanceId) {
        return downloadModels.get(instanceId);
    }

    /**
     * Narrowing helper for the download object that cases 12, 13, 16 and 17 take from the map when
     * the id has no stored download model.
     */
    private com.ss.android.vf.vf.m.s asDownloadHolder(Object downloadObject) {
        if (downloadObject instanceof com.ss.android.vf.vf.m.s) {
            return (com.ss.android.vf.vf.m.s) downloadObject;
        }
        return null;
    }

    /**
     * Resolves the host api function once. Returns null, without caching anything, while
     * ItemClickWrapper reports the current SDK version unsupported, so each later call checks
     * again.
     */
    private Function<SparseArray<Object>, Object> getApiFunction() {
        if (apiFunction != null) return apiFunction;
        if (!ItemClickWrapper.isSupported(SdkVersion.current)) return null;
        // Assigned to the field before registration, so a later call returns this function at once
        // even if the registration request below threw.
        apiFunction = AdSdkManager.getInstance().getPluginFunction(3);
        Map<String, Object> callbackData = new HashMap<>();
        Function<SparseArray<Object>, Object> download = AdSdkManager.getInstance().getHostFunction();
        // The host function from AdSdkManager goes into the registration map under a single key.
        callbackData.put(O.o0oooO(new byte[]{}, 130), download);
        // Request 159 carries that map in slot 0 with a Map return type; its reply is not used.
        apiFunction.apply(RequestBuilder.create().setId(159).setReturnType(Map.class).put(0, callbackData).build());
        return apiFunction;
    }

    private com.ss.android.vf.vf.s.ei asDownloadListener(Object listenerObject) {
        if (listenerObject instanceof com.ss.android.vf.vf.s.ei) {
            return (com.ss.android.vf.vf.s.ei) listenerObject;
        }
        return null;
    }

    private kk asStateModel(Object stateModelObject) {
        if (stateModelObject instanceof kk) {
            return (kk) stateModelObject;
        }
        return null;
    }

    /**
     * Double-checked locking: the unsynchronized read keeps later calls lock-free, and the second
     * check inside the lock stops two threads from each creating a bridge.
     */
    public static PluginBridge getInstance(Context context) {
        if (instance == null) {
            synchronized (PluginBridge.class) {
                if (instance == null) {
                    instance = new PluginBridge(context);
                }
            }
        }
        return instance;
    }

    /**
     * Drops the id from all six maps, so later getters return their defaults and setters do
     * nothing until a parse case fills the id again.
     */
    private void removeAd(int instanceId) {
        adInfos.remove(instanceId);
        adModels.remove(instanceId);
        adConfigs.remove(instanceId);
        adStates.remove(instanceId);
        downloadConfigs.remove(instanceId);
        downloadModels.remove(instanceId);
    }

    /**
     * Wraps any Function in a FunctionWrapper for case 0; null when the value is absent or of
     * another type.
     */
    private FunctionWrapper asFunction(Object functionObject) {
        if (functionObject instanceof Function) {
            return new FunctionWrapper(functionObject);
        }
        return null;
    }

    /**
     * With a stored model the answer is its hs() value; without one it falls back to a
     * download-library check fed by getAdRequestJson and getAdDownloadUrl for the same id.
     */
    public boolean isAppInstalled(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) {
            return com.ss.android.vf.vf.x.s.vf(com.ss.android.socialbase.downloader.p.vf.vf(getAdRequestJson(i)), getAdDownloadUrl(i));
        }
        return adModel.hs();
    }

    /**
     * Like most model getters, yields an empty string when the id has no model, so invoke's
     * String.valueOf returns an empty string rather than "null" in that case.
     */
    public String getAppName(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return "";
        return adModel.d();
    }

    public String getAppVersion(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return "";
        return adModel.yq();
    }

    /**
     * Type -99999986 is answered locally with the sparse array of getPluginValues; every other
     * type goes through call.
     */
    @Override
    public <T> T applyFunction(int type, PluginValueSet call, Class<T> returnType) {
        if (type == -99999986) {
            return (T) getPluginValues().sparseArray();
        }
        return call(type, call, returnType);
    }

    public Object getAdExtraData(int i) {
        vf_2 adState = getAdStateEntry(i);
        if (adState == null) return null;
        return adState.fc();
    }

    public String getDownloadUrl(int i) {
        com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
        if (adDownload == null) return "";
        return adDownload.x();
    }

    public long getAdDuration(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return 0L;
        return adModel.qv();
    }

    /**
     * Defaults to true when no model exists for the id, unlike most boolean getters here.
     */
    public boolean isPaused(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return true;
        return adModel.n();
    }

    public String getDownloadTag(int i) {
        com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
        if (adDownload == null) return "";
        return adDownload.cy();
    }

    /**
     * Type 20 runs init with slot 0 read as a Bundle and returns null; it never reaches invoke.
     */
    public <T> T call(int type, PluginValueSet call, Class<T> returnType) {
        if (type == 20) {
            init(call.objectValue(0, Bundle.class));
            return null;
        }
        // A null call or an empty slot 0 gives an empty map, so invoke sees instance id 0 and null
        // for every key.
        Map<String, Object> values = call != null && call.objectValue(0, Map.class) != null ? call.objectValue(0, Map.class) : new HashMap<>();
        return invoke(returnType, type, values);
    }

    public boolean isAdReady(int i) {
        vf_2 adState = getAdStateEntry(i);
        if (adState == null) return false;
        return adState.q();
    }

    public String getAdSummary(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return "";
        return adModel.if__3();
    }

    public String getDeepLinkUrl(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return "";
        return adModel.q();
    }

    public boolean isDownloadEnabled(int i) {
        com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
        if (adDownload == null) return false;
        return adDownload.p();
    }

    public Object getAdValue(int i) {
        com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
        if (adDownload == null) return null;
        return adDownload.b();
    }

    public JSONObject getAdJson(int i) {
        com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
        if (adDownload == null) return null;
        return adDownload.d();
    }

    public boolean isAdActive(int i) {
        vf_2 adState = getAdStateEntry(i);
        if (adState == null) return false;
        return adState.n();
    }

    public void pauseAd(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return;
        adModel.kk();
    }

    /**
     * Default 2 when the id has no model.
     */
    public int getAdStatus(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return 2;
        return adModel.sf();
    }

    public boolean isAdShown(int i) {
        vf_2 adState = getAdStateEntry(i);
        if (adState == null) return false;
        return adState.d();
    }

    public boolean isDownloadFinished(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return false;
        return adModel.yn();
    }

    public String getAdTitle(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return "";
        return adModel.mh();
    }

    public com.ss.android.vf.vf.cy.x getAdResource(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return null;
        return adModel.bj();
    }

    public long getAdSize(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return 0L;
        return adModel.uv();
    }

    public int getAdProgress(int i) {
        com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
        if (adDownload == null) return 0;
        return adDownload.fc();
    }

    public String getAdPackageName(int i) {
        com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
        if (adDownload == null) return "";
        return adDownload.ei();
    }

    public JSONObject getAdExtraJson(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return null;
        return adModel.mp();
    }

    public String getDownloadLink(int i) {
        com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
        if (adDownload == null) return "";
        return adDownload.x();
    }

    public long getAdStartTime(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return 0L;
        return adModel.x();
    }

    public List<String> getAdImageList(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return null;
        return adModel.dj();
    }

    /**
     * Returns true when no model exists, as isPaused, isAdAllowed, isAdEnabled and isAdRewarded
     * do; isAdPrepared does the same for a missing download model.
     */
    public boolean isAdMuted(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return true;
        return adModel.ia();
    }

    public String getAdDescription(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return "";
        return adModel.cy();
    }

    public String getAdLabel(int i) {
        com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
        if (adDownload == null) return "";
        return adDownload.vf();
    }

    public boolean isAdClicked(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return false;
        return adModel.g();
    }

    public String getAdVideoUrl(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return "";
        return adModel.i();
    }

    public String getAdLogoUrl(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return "";
        return adModel.m();
    }

    public JSONObject getAdConfigJson(int i) {
        com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
        if (adDownload == null) return null;
        return adDownload.g();
    }

    public boolean isAdAllowed(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return true;
        return adModel.zg();
    }

    public boolean isAdLoaded(int i) {
        vf_2 adState = getAdStateEntry(i);
        if (adState == null) return false;
        return adState.p();
    }

    public boolean isAdEnabled(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return true;
        return adModel.fc();
    }

    public com.ss.android.vf.vf.cy.s getAdSourceInfo(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return null;
        return adModel.pa();
    }

    public boolean isAdVisible(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return false;
        return adModel.k();
    }

    public boolean isAdPlaying(int i) {
        vf_2 adState = getAdStateEntry(i);
        if (adState == null) return false;
        return adState.g();
    }

    public boolean isAdPrepared(int i) {
        com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
        if (adDownload == null) return true;
        return adDownload.n();
    }

    public int getAdPriority(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return 0;
        return adModel.fb();
    }

    public boolean isAdPending(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return false;
        return adModel.bz();
    }

    public boolean isAdCompleted(int i) {
        com.ss.android.s.vf.vf.vf adState = getAdStateEntry(i);
        if (adState == null) return false;
        return adState.kk();
    }

    public String getAdMediaUrl(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return "";
        return adModel.mh();
    }

    public void resumeAd(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return;
        adModel.tt();
    }

    public String getAdSubtitle(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return "";
        return adModel.vf();
    }

    public String getAdSource(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return "";
        return adModel.f();
    }

    public boolean isAdSkippable(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return false;
        return adModel.p();
    }

    /**
     * Default 1 when the id has no model.
     */
    public int getAdType(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return 1;
        return adModel.ym();
    }

    public String getAdTargetUrl(int i) {
        com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
        if (adDownload == null) return "";
        return adDownload.qv();
    }

    public JSONObject getAdRequestJson(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return null;
        return adModel.xg();
    }

    public String getAdUrl(int i) {
        com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
        if (adDownload == null) return "";
        return adDownload.m();
    }

    public boolean isAdHidden(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return false;
        return adModel.g();
    }

    public boolean isAdRewarded(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return true;
        return adModel.nf();
    }

    public String getAdIconUrl(int i) {
        com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
        if (adDownload == null) return "";
        return adDownload.s();
    }

    public List<String> getAdTrackingUrls(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return null;
        return adModel.s();
    }

    public Map<String, String> getAdHeaders(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return null;
        return adModel.b();
    }

    public String getAdVideoCover(int i) {
        com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
        if (adDownload == null) return "";
        return adDownload.v();
    }

    public String getAdFileName(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return "";
        return adModel.ei();
    }

    public void stopAd(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return;
        adModel.u();
    }

    public int getAdRetryCount(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return 0;
        return adModel.be();
    }

    public String getAdDownloadUrl(int i) {
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        if (adModel == null) return "";
        return adModel.v();
    }

    /**
     * Call 56: builds a download model from fifteen map values. The int and boolean reads unbox,
     * so those keys must be present with Integer and Boolean values or a NullPointerException or
     * ClassCastException ends the call. A null or empty map stores nothing and keeps older
     * entries.
     */
    private void parseAdConfig2(int i, Map<String, Object> map) {
        if (map != null && map.size() > 0) {
            String eventTag = (String) map.get(O.o0oooO(new byte[]{}, 233));
            String itemTag = (String) map.get(o0oooO.o0oooO(new byte[]{}, 59));
            String eventLabel = (String) map.get(o0oooO.o0oooO(new byte[]{}, 160));
            int eventScene = (Integer) map.get(o0oooO.o0oooO(new byte[]{}, 239));
            String eventRefer = (String) map.get(o0oooO.o0oooO(new byte[]{}, 34));
            JSONObject extraJson = (JSONObject) map.get(O.o0oooO(new byte[]{}, 182));
            JSONObject paramsJson = (JSONObject) map.get(O.o0oooO(new byte[]{}, 177));
            String clickLabel = (String) map.get(o0oooO.o0oooO(new byte[]{}, 122));
            String startLabel = (String) map.get(O.o0oooO(new byte[]{}, 96));
            String pauseLabel = (String) map.get(O.o0oooO(new byte[]{}, 48));
            String resumeLabel = (String) map.get(O.o0oooO(new byte[]{}, 156));
            String finishLabel = (String) map.get(O.o0oooO(new byte[]{}, 136));
            boolean clickEnabled = (Boolean) map.get(O.o0oooO(new byte[]{}, 106));
            boolean reportEnabled = (Boolean) map.get(o0oooO.o0oooO(new byte[]{}, 169));
            JSONObject extraData = (JSONObject) map.get(o0oooO.o0oooO(new byte[]{}, 140));
            com.ss.android.s.vf.vf.s.vf configBuilder = new com.ss.android.s.vf.vf.s.vf().vf(eventTag).s(itemTag).m(eventLabel)
                    .qv(clickLabel).x(startLabel).cy(pauseLabel).v(resumeLabel).uv(finishLabel).vf(clickEnabled)
                    .vf(eventScene).m(reportEnabled).b(eventRefer).vf(extraJson).s(paramsJson);
            // The builder is stored before the optional extra data is applied; since it is the
            // same object, the stored builder carries that data too.
            downloadConfigs.put(i, configBuilder);
            if (extraData != null) {
                configBuilder.vf((Object) extraData);
            }
            // Built after the optional step so the model includes the extra data; replaces any
            // earlier model for the id.
            com.ss.android.s.vf.vf.s downloadModel = configBuilder.vf();
            downloadModels.put(i, downloadModel);
        }
    }

    /**
     * Call 29: shorter variant of parseAdConfig2 with ten keys and no scene, refer or the two JSON
     * objects, under the same unboxing and empty-map rules.
     */
    private void parseDownloadModelSimple(int i, Map<String, Object> map) {
        if (map != null && map.size() > 0) {
            String eventTag = (String) map.get(o0oooO.o0oooO(new byte[]{}, 84));
            String itemTag = (String) map.get(O.o0oooO(new byte[]{}, 177));
            String clickLabel = (String) map.get(o0oooO.o0oooO(new byte[]{}, 66));
            String startLabel = (String) map.get(O.o0oooO(new byte[]{}, 21));
            String pauseLabel = (String) map.get(O.o0oooO(new byte[]{}, 55));
            String resumeLabel = (String) map.get(o0oooO.o0oooO(new byte[]{}, 82));
            String finishLabel = (String) map.get(O.o0oooO(new byte[]{}, 190));
            boolean clickEnabled = (Boolean) map.get(O.o0oooO(new byte[]{}, 16));
            boolean reportEnabled = (Boolean) map.get(O.o0oooO(new byte[]{}, 53));
            JSONObject extraData = (JSONObject) map.get(O.o0oooO(new byte[]{}, 236));
            com.ss.android.s.vf.vf.s.vf configBuilder = new com.ss.android.s.vf.vf.s.vf().vf(eventTag).s(itemTag).qv(clickLabel)
                    .x(startLabel).cy(pauseLabel).v(resumeLabel).uv(finishLabel).vf(clickEnabled).m(reportEnabled);
            downloadConfigs.put(i, configBuilder);
            if (extraData != null) {
                configBuilder.vf((Object) extraData);
            }
            com.ss.android.s.vf.vf.s downloadModel = configBuilder.vf();
            downloadModels.put(i, downloadModel);
        }
    }

    /**
     * Call 26; ignored when the id has no state entry.
     */
    private void setAdAttribute(int instance, int value) {
        vf_2 state = getAdStateEntry(instance);
        if (state == null) {
            return;
        }
        state.vf(value);
    }

    /**
     * Setters of this shape return the setter's result on the model, or null when the id has no
     * model; invoke does not use that result.
     */
    public com.ss.android.s.vf.vf.m setAdInfoLabel2(int instance, String value) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) return null;
        return adInfo.ei(value);
    }

    public com.ss.android.s.vf.vf.m setAdInfoVersion2(int instance, String value) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) return null;
        return adInfo.p(value);
    }

    public int getAdState(int instance) {
        vf_2 state = getAdStateEntry(instance);
        if (state == null) return 0;
        return state.v();
    }

    public com.ss.android.s.vf.vf.m setAdInfoName2(int instance, String value) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) return null;
        return adInfo.v(value);
    }

    public com.ss.android.s.vf.vf.m setAdInfoSource2(int instance, String value) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) return null;
        return adInfo.n(value);
    }

    public com.ss.android.s.vf.vf.m setAdInfoPath2(int instance, String value) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) return null;
        return adInfo.d(value);
    }

    public com.ss.android.s.vf.vf.m setAdInfoTag2(int instance, String value) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) return null;
        return adInfo.b(value);
    }

    public com.ss.android.s.vf.vf.m setAdInfoHeader2(int instance, String value) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) return null;
        return adInfo.fc(value);
    }

    public com.ss.android.s.vf.vf.m setAdInfoSource3(int instance, String value) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) return null;
        return adInfo.g(value);
    }

    public boolean isAdReadyToShow(int instance) {
        vf_2 state = getAdStateEntry(instance);
        if (state == null) {
            return false;
        }
        return state.ei();
    }

    public JSONObject getAdPayload(int instance) {
        vf_2 state = getAdStateEntry(instance);
        if (state == null) {
            return null;
        }
        return state.b();
    }

    /**
     * Void setters of this shape do nothing for an id without a model.
     */
    public void setDownloadListenerValue(int instance, String data) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) {
            return;
        }
        adInfo.cy(data);
    }

    public void setAdInfoPathValue2(int instance, String path) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) {
            return;
        }
        adInfo.qv(path);
    }

    public com.ss.android.s.vf.vf.m setAdInfoPathValue3(int instance, String path) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) {
            return null;
        }
        return adInfo.uv(path);
    }

    /**
     * Default 1 for an unknown id, unlike getAdState and getAdIndex, which default to 0.
     */
    public int getAdVersion(int instance) {
        vf_2 state = getAdStateEntry(instance);
        if (state == null) {
            return 1;
        }
        return state.x();
    }

    /**
     * Call 80: the full ad info parse. Every Long, Integer and Boolean key read here must be
     * present with that type, because the reads unbox. A null or empty map leaves existing entries
     * alone.
     */
    private void parseAdInfo(int i, Map<String, Object> map) {
        if (map != null && map.size() > 0) {
            long adId = (Long) map.get(O.o0oooO(new byte[]{}, 179));
            String logExtra = (String) map.get(o0oooO.o0oooO(new byte[]{}, 114));
            long groupId = (Long) map.get(o0oooO.o0oooO(new byte[]{}, 58));
            boolean isAd = (Boolean) map.get(O.o0oooO(new byte[]{}, 216));
            int modelType = (Integer) map.get(o0oooO.o0oooO(new byte[]{}, 225));
            List clickTrackUrls = (List) map.get(O.o0oooO(new byte[]{}, 51));
            List backupUrls = (List) map.get(O.o0oooO(new byte[]{}, 139));
            String packageName = (String) map.get(o0oooO.o0oooO(new byte[]{}, 140));
            String appIcon = (String) map.get(o0oooO.o0oooO(new byte[]{}, 226));
            Map headers = (Map) map.get(O.o0oooO(new byte[]{}, 141));
            boolean showToast = (Boolean) map.get(o0oooO.o0oooO(new byte[]{}, 86));
            boolean notificationEnabled = (Boolean) map.get(O.o0oooO(new byte[]{}, 101));
            String mimeType = (String) map.get(O.o0oooO(new byte[]{}, 198));
            int versionCode = (Integer) map.get(o0oooO.o0oooO(new byte[]{}, 58));
            String versionName = (String) map.get(O.o0oooO(new byte[]{}, 158));
            String sourceUrl = (String) map.get(O.o0oooO(new byte[]{}, 146));
            String sourceLabel = (String) map.get(o0oooO.o0oooO(new byte[]{}, 240));
            // The source info is built straight away from its URL and label values and then handed
            // to the ad info builder.
            com.ss.android.vf.vf.cy.x sourceInfo = new com.ss.android.vf.vf.cy.x.vf().vf(sourceUrl).s(sourceLabel).vf();
            int funnelType = (Integer) map.get(o0oooO.o0oooO(new byte[]{}, 35));
            String fileName = (String) map.get(O.o0oooO(new byte[]{}, 77));
            String filePath = (String) map.get(o0oooO.o0oooO(new byte[]{}, 235));
            boolean autoInstall = (Boolean) map.get(o0oooO.o0oooO(new byte[]{}, 188));
            boolean autoOpen = (Boolean) map.get(O.o0oooO(new byte[]{}, 25));
            boolean independent = (Boolean) map.get(o0oooO.o0oooO(new byte[]{}, 38));
            long pid = (Long) map.get(o0oooO.o0oooO(new byte[]{}, 125));
            String eid = (String) map.get(O.o0oooO(new byte[]{}, 50));
            boolean rewardVerify = (Boolean) map.get(o0oooO.o0oooO(new byte[]{}, 112));
            boolean isRewardAd = (Boolean) map.get(o0oooO.o0oooO(new byte[]{}, 230));
            String reward = (String) map.get(O.o0oooO(new byte[]{}, 110));
            JSONObject extra = (JSONObject) map.get(o0oooO.o0oooO(new byte[]{}, 116));
            JSONObject extraPairs = (JSONObject) map.get(O.o0oooO(new byte[]{}, 115));
            String projectId = (String) map.get(O.o0oooO(new byte[]{}, 215));
            String projectKey = (String) map.get(o0oooO.o0oooO(new byte[]{}, 104));
            String tagId = (String) map.get(o0oooO.o0oooO(new byte[]{}, 1));
            String tagName = (String) map.get(O.o0oooO(new byte[]{}, 119));
            boolean clicked = (Boolean) map.get(o0oooO.o0oooO(new byte[]{}, 139));
            String materialId = (String) map.get(o0oooO.o0oooO(new byte[]{}, 236));
            String placementId = (String) map.get(o0oooO.o0oooO(new byte[]{}, 108));
            String showId = (String) map.get(o0oooO.o0oooO(new byte[]{}, 40));
            com.ss.android.s.vf.vf.m.vf adInfoBuilder = new com.ss.android.s.vf.vf.m.vf().vf(adId).vf(logExtra).m(pid)
                    .qv(groupId).vf(isAd).vf(modelType).s(reward).qv(eid).s(backupUrls).x(packageName).vf(clickTrackUrls)
                    .ei(appIcon).vf(headers).s(showToast).m(rewardVerify).qv(notificationEnabled).b(mimeType)
                    .s(versionCode).fc(versionName).vf(sourceInfo).x(isRewardAd).m(funnelType).n(fileName).p(filePath)
                    .uv(autoInstall).ei(autoOpen).v(independent).vf(extra).vf(new bz() {
                        @Override
                        public Uri vf(String url, String params) {
                            // URI requests from the download library come back through buildUri,
                            // that is host request 155, and give null while the api function is
                            // unavailable.
                            return PluginBridge.this.buildUri(url, params);
                        }
                    });
            // Optional fields: the extra pairs only when non-null, the four strings only when
            // non-empty, so a missing value leaves the builder's own setting.
            if (extraPairs != null) adInfoBuilder.s(extraPairs);
            if (!TextUtils.isEmpty(projectId)) adInfoBuilder.v(projectId);
            if (!TextUtils.isEmpty(projectKey)) adInfoBuilder.cy(projectKey);
            if (!TextUtils.isEmpty(tagId)) adInfoBuilder.uv(tagId);
            if (!TextUtils.isEmpty(tagName)) adInfoBuilder.m(tagName);
            // The clicked flag is always applied, even when false.
            adInfoBuilder.cy(clicked);
            // Media info combines the pid with the material, placement and show ids read above.
            adInfoBuilder.vf(buildMediaInfo(pid, materialId, placementId, showId));
            // Builder is stored before building, so call 24 can later add title, description and
            // image and build again.
            adInfos.put(i, adInfoBuilder);
            com.ss.android.s.vf.vf.m adInfo = adInfoBuilder.vf();
            adModels.put(i, adInfo);
        }
    }

    public com.ss.android.s.vf.vf.m setAdConfigBool2(int instance, boolean result) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) return null;
        return adInfo.cy(result);
    }

    public com.ss.android.s.vf.vf.m setAdInfoFlag4(int instance, boolean result) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) return null;
        return adInfo.qv(result);
    }

    public com.ss.android.s.vf.vf.m setAdInfoEnabled2(int instance, boolean result) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) return null;
        return adInfo.x(result);
    }

    // Dispatches a plugin call by its numeric id; the ad instance id is taken from the argument map.
    @SuppressWarnings("unchecked")
    public <T> T invoke(Class<T> returnType, int method, Map<String, Object> values) {
        // Instance id from the map; a missing or non-Integer value leaves 0, so all calls without
        // an id share slot 0.
        Object adViewObject = values.get(o0oooO.o0oooO(new byte[]{}, 176));
        int i = 0;
        if (adViewObject instanceof Integer) {
            i = (Integer) adViewObject;
        }
        // Looked up once for all cases; several cases use its values and fall back to map entries
        // only when the id has no model.
        com.ss.android.vf.vf.m.m adModel = getAdModel(i);
        switch (method) {
            case 0: {
                // Call 0: a wrong-typed activity or callback reaches DownloadHelper as null; the
                // dialog result is returned boxed.
                boolean dialog = DownloadHelper.showDownloadDialog(getActivity(values.get(O.o0oooO(new byte[]{}, 134))), asFunction(values.get(O.o0oooO(new byte[]{}, 81))));
                return (T) Boolean.valueOf(dialog);
            }
            case 1:
                // Call 1 returns DownloadHelper's downloader object as it is.
                return (T) DownloadHelper.getDownloadService().getDownloader();
            case 2:
                try {
                    String key = (String) values.get(o0oooO.o0oooO(new byte[]{}, 13));
                    String value = (String) values.get(o0oooO.o0oooO(new byte[]{}, 192));
                    String accessibility = (String) values.get(o0oooO.o0oooO(new byte[]{}, 144));
                    // Call 2: the third string is parsed as JSON, and malformed text makes the
                    // case return false without dispatching.
                    boolean userResult = DownloadHelper.dispatchToCallbacks(key, value, new JSONObject(accessibility), new HashMap());
                    return (T) Boolean.valueOf(userResult);
                } catch (JSONException e) {
                    return (T) Boolean.FALSE;
                }
            case 3: {
                // Call 3: the cast unboxes, so a missing key throws.
                int engine = (int) values.get(o0oooO.o0oooO(new byte[]{}, 43));
                DownloadHelper.removeCallback(engine);
                return null;
            }
            case 4: {
                // Call 4: the identity comes from the model's vf() when stored, else from the map;
                // after unbinding, removeAd clears every store for the id.
                String identity = adModel == null ? (String) values.get(o0oooO.o0oooO(new byte[]{}, 44)) : adModel.vf();
                DownloadHelper.getDownloadService().unbind(identity, i);
                removeAd(i);
                return null;
            }
            case 5: {
                // Call 5: a stored model wins over the map value; the source is narrowed and may
                // be null.
                adModel = adModel == null ? asAdModel(values.get(O.o0oooO(new byte[]{}, 121))) : adModel;
                com.ss.android.vf.vf.m.qv adSource = asAdSource(values.get(O.o0oooO(new byte[]{}, 47)));
                DownloadHelper.getDownloadService().bind(context, i, adSource, adModel);
                return null;
            }
            case 6: {
                // Call 6: the lookup string prefers the model's vf(), as in call 4.
                String downloadUrl = adModel == null ? (String) values.get(o0oooO.o0oooO(new byte[]{}, 113)) : adModel.vf();
                boolean hasTask = DownloadHelper.hasDownloadTask(context, downloadUrl);
                return (T) Boolean.valueOf(hasTask);
            }
            case 7:
                DownloadHelper.syncDownloadState();
                return null;
            case 8: {
                // Call 8: the boolean must be present in the map.
                String tag = adModel == null ? (String) values.get(O.o0oooO(new byte[]{}, 169)) : adModel.vf();
                boolean isAd = (Boolean) values.get(o0oooO.o0oooO(new byte[]{}, 238));
                DownloadHelper.getDownloadService().updateTask(tag, isAd);
                return null;
            }
            case 9: {
                // Call 9: registers the callback under the given int key, the same kind of key
                // call 3 removes.
                int hashCode = (int) values.get(o0oooO.o0oooO(new byte[]{}, 186));
                DownloadCallbacks.Callback callback = (DownloadCallbacks.Callback) values.get(O.o0oooO(new byte[]{}, 88));
                DownloadHelper.addCallback(hashCode, callback);
                return null;
            }
            case 10: {
                String path = (String) values.get(O.o0oooO(new byte[]{}, 146));
                DownloadHelper.setDownloadPath(path);
                return null;
            }
            case 12: {
                Uri uri = (Uri) values.get(o0oooO.o0oooO(new byte[]{}, 146));
                // Call 12: model, download and state each come from the stores first and from the
                // map only when the store has none, so stored entries win.
                adModel = adModel == null ? asAdModel(values.get(o0oooO.o0oooO(new byte[]{}, 188))) : adModel;
                com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
                adDownload = adDownload == null ? asDownloadHolder(values.get(o0oooO.o0oooO(new byte[]{}, 116))) : adDownload;
                vf_2 adState = getAdStateEntry(i);
                adState = adState == null ? asAdState(values.get(o0oooO.o0oooO(new byte[]{}, 181))) : adState;
                kk stateModel = asStateModel(values.get(O.o0oooO(new byte[]{}, 181)));
                // The callback variant is chosen only when isOpenCallbackSupported accepts the kk
                // value; otherwise the plain open call gets the same four objects without it.
                if (isOpenCallbackSupported(stateModel)) {
                    boolean userResult = DownloadHelper.openUriWithCallback(context, uri, adModel, adDownload, adState, stateModel);
                    return (T) Boolean.valueOf(userResult);
                }
                boolean uriResult = DownloadHelper.openUri(context, uri, adModel, adDownload, adState);
                return (T) Boolean.valueOf(uriResult);
            }
            // Call 13 gathers its objects the same way as call 12, adds a narrowed source, and
            // returns null on both branches.
            case 13: {
                boolean logs = (Boolean) values.get(o0oooO.o0oooO(new byte[]{}, 61));
                String params = (String) values.get(o0oooO.o0oooO(new byte[]{}, 18));
                if (adModel == null) {
                    adModel = asAdModel(values.get(O.o0oooO(new byte[]{}, 62)));
                }
                com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
                adDownload = adDownload == null ? asDownloadHolder(values.get(o0oooO.o0oooO(new byte[]{}, 170))) : adDownload;
                vf_2 adState = getAdStateEntry(i);
                adState = adState == null ? asAdState(values.get(o0oooO.o0oooO(new byte[]{}, 48))) : adState;
                com.ss.android.vf.vf.m.qv adSource = asAdSource(values.get(O.o0oooO(new byte[]{}, 234)));
                kk stateModel = asStateModel(values.get(O.o0oooO(new byte[]{}, 236)));
                if (isOpenCallbackSupported(stateModel)) {
                    DownloadHelper.getDownloadService().getActionHandler().handleClickWithCallback(context, params, logs, adModel, adDownload, adState, adSource, i, stateModel);
                    return null;
                }
                DownloadHelper.getDownloadService().getActionHandler().handleClick(context, params, logs, adModel, adDownload, adState, adSource, i);
                return null;
            }
            case 14: {
                // Call 14: the number and path come from the model's qv() and yq() when stored,
                // else from the map, whose long value must then be present.
                long model = adModel == null ? (long) values.get(o0oooO.o0oooO(new byte[]{}, 168)) : adModel.qv();
                String path = adModel == null ? (String) values.get(O.o0oooO(new byte[]{}, 243)) : adModel.yq();
                boolean showInDialog = DownloadHelper.getDownloadService().getActionHandler().tryOpen(context, model, path, null, i);
                return (T) Boolean.valueOf(showInDialog);
            }
            case 15: {
                Uri uri2 = (Uri) values.get(O.o0oooO(new byte[]{}, 58));
                // Call 15: the value must be a Uri or the cast throws.
                boolean downloadUri = DownloadHelper.isDownloadUri(uri2);
                return (T) Boolean.valueOf(downloadUri);
            }
            case 16: {
                // Call 16: identity and long value prefer the model; the int download id always
                // comes from the map and must be present.
                String identity1 = adModel == null ? (String) values.get(o0oooO.o0oooO(new byte[]{}, 145)) : adModel.vf();
                long longValue = adModel == null ? (long) values.get(o0oooO.o0oooO(new byte[]{}, 91)) : adModel.qv();
                int downloadId = (int) values.get(O.o0oooO(new byte[]{}, 50));
                com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
                adDownload = adDownload == null ? asDownloadHolder(values.get(o0oooO.o0oooO(new byte[]{}, 161))) : adDownload;
                com.ss.android.s.vf.vf.vf stateEntry = getAdStateEntry(i);
                vf_2 adState = stateEntry == null ? asAdState(values.get(O.o0oooO(new byte[]{}, 91))) : stateEntry;
                DownloadHelper.getDownloadService().startDownload(identity1, longValue, downloadId, adDownload, adState);
                return null;
            }
            case 17: {
                // Call 17 always uses the callback variant, without an isOpenCallbackSupported
                // check; id and timeout must be present in the map.
                String identity2 = adModel == null ? (String) values.get(o0oooO.o0oooO(new byte[]{}, 10)) : adModel.vf();
                long id = (long) values.get(O.o0oooO(new byte[]{}, 40));
                int timeout = (int) values.get(O.o0oooO(new byte[]{}, 223));
                com.ss.android.vf.vf.m.s adDownload = getDownloadModel(i);
                adDownload = adDownload == null ? asDownloadHolder(values.get(O.o0oooO(new byte[]{}, 189))) : adDownload;
                vf_2 adState = getAdStateEntry(i);
                adState = adState == null ? asAdState(values.get(o0oooO.o0oooO(new byte[]{}, 239))) : adState;
                yq adStateHolder = asAdStateHolder(values.get(o0oooO.o0oooO(new byte[]{}, 3)));
                kk openCallback = asStateModel(values.get(O.o0oooO(new byte[]{}, 237)));
                DownloadHelper.getDownloadService().startDownloadWithCallback(identity2, id, timeout, adDownload, adState, adStateHolder, openCallback);
                return null;
            }
            case 18: {
                long adId = adModel == null ? (long) values.get(O.o0oooO(new byte[]{}, 170)) : adModel.qv();
                // Call 18: returns the handler's Boolean as is, which may be null, then clears the
                // id as call 4 does.
                Boolean returnValue = DownloadHelper.getDownloadService().getActionHandler().release(adId, i);
                removeAd(i);
                return (T) returnValue;
            }
            case 19: {
                long impressionId = adModel == null ? (long) values.get(O.o0oooO(new byte[]{}, 24)) : adModel.qv();
                boolean trackResult = DownloadHelper.getDownloadService().getActionHandler().isHandled(impressionId);
                return (T) Boolean.valueOf(trackResult);
            }
            case 23: {
                // Call 23: a true flag registers an empty builder and its build, giving later
                // setters a target without parsing; false parses the map through
                // parseDownloadModel.
                boolean adInfo = (Boolean) values.get(O.o0oooO(new byte[]{}, 248));
                if (adInfo) {
                    com.ss.android.s.vf.vf.m.vf adInfoBuilder = new com.ss.android.s.vf.vf.m.vf();
                    adInfos.put(i, adInfoBuilder);
                    com.ss.android.s.vf.vf.m adInfoObj = adInfoBuilder.vf();
                    adModels.put(i, adInfoObj);
                    return null;
                }
                parseDownloadModel(i, values);
                return null;
            }
            case 24: {
                String title = (String) values.get(O.o0oooO(new byte[]{}, 64));
                String description = (String) values.get(o0oooO.o0oooO(new byte[]{}, 82));
                String image = (String) values.get(O.o0oooO(new byte[]{}, 215));
                // Call 24 only has an effect after a builder was stored for the id.
                setAdInfoValues(i, title, description, image);
                return null;
            }
            case 25: {
                int style = (int) values.get(O.o0oooO(new byte[]{}, 36));
                int system = (int) values.get(o0oooO.o0oooO(new byte[]{}, 248));
                boolean full = (boolean) values.get(o0oooO.o0oooO(new byte[]{}, 234));
                boolean screen = (boolean) values.get(O.o0oooO(new byte[]{}, 36));
                boolean windows = (boolean) values.get(O.o0oooO(new byte[]{}, 254));
                // Call 25 replaces the state builder and state for the id with new ones.
                setAdConfigValues(i, style, system, full, screen, windows);
                return null;
            }
            case 26: {
                int value = (int) values.get(o0oooO.o0oooO(new byte[]{}, 18));
                setAdAttribute(i, value);
                return null;
            }
            case 27:
                return (T) Integer.valueOf(getAdStatusCode(i));
            case 28: {
                boolean enabled = (boolean) values.get(O.o0oooO(new byte[]{}, 155));
                com.ss.android.vf.vf.s.ei downloadListener = asDownloadListener(values.get(o0oooO.o0oooO(new byte[]{}, 119)));
                setAdConfigFlag(i, enabled, downloadListener);
                return null;
            }
            case 29:
                parseDownloadModelSimple(i, values);
                return null;
            case 30: {
                int status = (int) values.get(O.o0oooO(new byte[]{}, 15));
                setAdInfoEnabled(i, status);
                return null;
            }
            case 31: {
                boolean isRewarded = (Boolean) values.get(o0oooO.o0oooO(new byte[]{}, 198));
                setAdInfoFlag(i, isRewarded);
                return null;
            }
            case 32:
                parseAdConfig(i, values);
                return null;
            case 33:
                // Calls 33 to 42 read the state entry; each getter supplies its own default for a
                // missing id.
                return (T) Integer.valueOf(getAdIndex(i));
            case 34:
                return (T) Boolean.valueOf(isAdInstalled(i));
            case 35:
                return (T) Boolean.valueOf(isAdRecorded(i));
            case 36:
                return (T) getAdExtra(i);
            case 37:
                return (T) Boolean.valueOf(isAdInstalled2(i));
            case 38:
                return (T) Integer.valueOf(getAdVersion(i));
            case 39:
                return (T) Boolean.valueOf(isAdReadyToShow(i));
            case 40:
                return (T) Integer.valueOf(getAdState(i));
            case 41:
                return (T) getAdPayload(i);
            case 42:
                return (T) getAdExtraData(i);
            case 44: {
                int value1 = (int) values.get(o0oooO.o0oooO(new byte[]{}, 160));
                setAdConfigInt(i, value1);
                return null;
            }
            case 45:
                return (T) Boolean.valueOf(isAdActive(i));
            case 46: {
                boolean couldShow = (Boolean) values.get(o0oooO.o0oooO(new byte[]{}, 137));
                setAdConfigBool(i, couldShow);
                return null;
            }
            case 47:
                return (T) Boolean.valueOf(isAdLoaded(i));
            case 48:
                return (T) Boolean.valueOf(isAdPlaying(i));
            case 49: {
                boolean allowed = (Boolean) values.get(o0oooO.o0oooO(new byte[]{}, 17));
                setAdInfoVisible(i, allowed);
                return null;
            }
            case 50: {
                boolean allowed2 = (Boolean) values.get(o0oooO.o0oooO(new byte[]{}, 175));
                setAdInfoFlag2(i, allowed2);
                return null;
            }
            case 51:
                return (T) Boolean.valueOf(isAdShown(i));
            case 52:
                return (T) Boolean.valueOf(isAdReady(i));
            case 53: {
                Object json = values.get(O.o0oooO(new byte[]{}, 250));
                setAdConfigObject(i, json);
                return null;
            }
            case 54: {
                JSONObject config = (JSONObject) values.get(O.o0oooO(new byte[]{}, 211));
                setAdConfigJson(i, config);
                return null;
            }
            case 55:
                return (T) Boolean.valueOf(isAdCompleted(i));
            case 56:
                parseAdConfig2(i, values);
                return null;
            case 57:
                // String.valueOf gives "null" when the stored field is null; for a missing entry
                // the getter already supplies an empty string.
                return (T) String.valueOf(getAdLabel(i));
            case 58:
                return (T) String.valueOf(getAdIconUrl(i));
            case 59:
                return (T) String.valueOf(getAdUrl(i));
            case 60:
                return (T) String.valueOf(getAdTargetUrl(i));
            case 61:
                return (T) String.valueOf(getDownloadTag(i));
            case 62:
                return (T) String.valueOf(getDownloadUrl(i));
            case 63:
                return (T) String.valueOf(getDownloadLink(i));
            case 64:
                return (T) String.valueOf(getAdPackageName(i));
            case 65:
                return (T) String.valueOf(getAdVideoCover(i));
            case 66:
                // Object, list, map and JSON results pass through unchanged and may be null.
                return (T) getAdValue(i);
            case 67:
                return (T) Integer.valueOf(getAdProgress(i));
            case 68:
                return (T) Boolean.valueOf(isAdPrepared(i));
            case 69:
                return (T) Boolean.valueOf(isDownloadEnabled(i));
            case 70:
                return (T) getAdConfigJson(i);
            case 71:
                return (T) getAdJson(i);
            case 72: {
                Object source = values.get(o0oooO.o0oooO(new byte[]{}, 129));
                setAdConfigSource(i, source);
                return null;
            }
            case 73: {
                String name = (String) values.get(o0oooO.o0oooO(new byte[]{}, 253));
                setAdConfigString(i, name);
                return null;
            }
            case 74: {
                JSONObject source1 = (JSONObject) values.get(O.o0oooO(new byte[]{}, 237));
                setAdConfigSource2(i, source1);
                return null;
            }
            case 75: {
                JSONObject data = (JSONObject) values.get(O.o0oooO(new byte[]{}, 138));
                setAdInfoJson(i, data);
                return null;
            }
            case 76: {
                String text = (String) values.get(O.o0oooO(new byte[]{}, 226));
                setAdConfigText(i, text);
                return null;
            }
            case 78: {
                String url = (String) values.get(o0oooO.o0oooO(new byte[]{}, 212));
                setAdInfoPathValue(i, url);
                return null;
            }
            case 79: {
                String deepLink = (String) values.get(o0oooO.o0oooO(new byte[]{}, 79));
                setAdInfoExtraValue(i, deepLink);
                return null;
            }
            case 80:
                parseAdInfo(i, values);
                return null;
            case 81:
                return (T) Long.valueOf(getAdDuration(i));
            case 82:
                return (T) String.valueOf(getAdDescription(i));
            case 83:
                return (T) Long.valueOf(getAdStartTime(i));
            case 84:
                return (T) Long.valueOf(getAdSize(i));
            case 85:
                return (T) String.valueOf(getAdSubtitle(i));
            case 86:
                return (T) getAdTrackingUrls(i);
            case 87:
                return (T) String.valueOf(getAdLogoUrl(i));
            case 88:
                return (T) String.valueOf(getAdFileName(i));
            case 89:
                return (T) String.valueOf(getAdDownloadUrl(i));
            case 90:
                return (T) getAdHeaders(i);
            case 91:
                return (T) Boolean.valueOf(isAdEnabled(i));
            case 92:
                return (T) Boolean.valueOf(isPaused(i));
            case 93:
                return (T) Boolean.valueOf(isAdSkippable(i));
            case 94:
                return (T) Boolean.valueOf(isAdClicked(i));
            case 95:
                return (T) Boolean.valueOf(isAdHidden(i));
            case 96:
                return (T) String.valueOf(getAppName(i));
            case 97:
                return (T) String.valueOf(getDeepLinkUrl(i));
            case 98:
                pauseAd(i);
                return null;
            case 99:
                return (T) getAdRequestJson(i);
            case 100:
                stopAd(i);
                return null;
            case 101:
                resumeAd(i);
                return null;
            case 102:
                return (T) Boolean.valueOf(isAdPending(i));
            case 103:
                return (T) Integer.valueOf(getAdRetryCount(i));
            case 104:
                return (T) String.valueOf(getAdSummary(i));
            case 105:
                return (T) Boolean.valueOf(isAdMuted(i));
            case 106:
                return (T) String.valueOf(getAppVersion(i));
            case 107:
                return (T) String.valueOf(getAdSource(i));
            case 108:
                return (T) String.valueOf(getAdVideoUrl(i));
            case 109:
                return (T) getAdSourceInfo(i);
            case 110:
                return (T) getAdImageList(i);
            case 111:
                return (T) getAdExtraJson(i);
            case 112:
                return (T) Integer.valueOf(getAdPriority(i));
            case 113:
                return (T) getAdResource(i);
            case 114:
                return (T) Boolean.valueOf(isAdVisible(i));
            case 115:
                return (T) Boolean.valueOf(isAppInstalled(i));
            case 116:
                return (T) Integer.valueOf(getAdStatus(i));
            case 117:
                return (T) Integer.valueOf(getAdType(i));
            case 118:
                return (T) String.valueOf(getAdTitle(i));
            case 119:
                return (T) String.valueOf(getAdMediaUrl(i));
            case 120:
                return (T) Boolean.valueOf(isAdAllowed(i));
            case 121:
                return (T) Boolean.valueOf(isDownloadFinished(i));
            case 122:
                return (T) Boolean.valueOf(isAdRewarded(i));
            case 123: {
                String cover = (String) values.get(o0oooO.o0oooO(new byte[]{}, 14));
                setAdInfoCategoryValue(i, cover);
                return null;
            }
            case 124: {
                long inTime = (long) values.get(o0oooO.o0oooO(new byte[]{}, 60));
                setAdInfoLong(i, inTime);
                return null;
            }
            case 125: {
                boolean paused = (Boolean) values.get(o0oooO.o0oooO(new byte[]{}, 159));
                setAdInfoVisible2(i, paused);
                return null;
            }
            case 127: {
                long date = (long) values.get(O.o0oooO(new byte[]{}, 171));
                setAdInfoLong2(i, date);
                return null;
            }
            case 128: {
                String referrer = (String) values.get(O.o0oooO(new byte[]{}, 20));
                setAdInfoReferrerValue(i, referrer);
                return null;
            }
            case 129: {
                JSONObject packageName = (JSONObject) values.get(o0oooO.o0oooO(new byte[]{}, 66));
                setAdInfoExtraJson(i, packageName);
                return null;
            }
            case 130: {
                String path2 = (String) values.get(o0oooO.o0oooO(new byte[]{}, 187));
                setAdInfoPathValue2(i, path2);
                return null;
            }
            case 131: {
                String source2 = (String) values.get(O.o0oooO(new byte[]{}, 193));
                setDownloadListenerValue(i, source2);
                return null;
            }
            case 132: {
                long id1 = (long) values.get(o0oooO.o0oooO(new byte[]{}, 194));
                setAdInfoLong3(i, id1);
                return null;
            }
            case 133: {
                boolean enabled1 = (Boolean) values.get(O.o0oooO(new byte[]{}, 255));
                setAdInfoFlag3(i, enabled1);
                return null;
            }
            case 134: {
                int inTime1 = (int) values.get(o0oooO.o0oooO(new byte[]{}, 45));
                setAdInfoInt(i, inTime1);
                return null;
            }
            case 135: {
                String value2 = (String) values.get(O.o0oooO(new byte[]{}, 137));
                setAdInfoPathValue3(i, value2);
                return null;
            }
            case 136: {
                String icon = (String) values.get(O.o0oooO(new byte[]{}, 78));
                setAdInfoLabel2(i, icon);
                return null;
            }
            case 137: {
                String desc = (String) values.get(o0oooO.o0oooO(new byte[]{}, 225));
                setAdInfoName2(i, desc);
                return null;
            }
            case 139: {
                List system2 = (List) values.get(o0oooO.o0oooO(new byte[]{}, 208));
                setAdInfoList(i, system2);
                return null;
            }
            case 140: {
                String marketUrl = (String) values.get(o0oooO.o0oooO(new byte[]{}, 196));
                setAdInfoTag2(i, marketUrl);
                return null;
            }
            case 141: {
                List downloadUrls = (List) values.get(O.o0oooO(new byte[]{}, 247));
                setAdInfoList2(i, downloadUrls);
                return null;
            }
            case 142: {
                String title2 = (String) values.get(o0oooO.o0oooO(new byte[]{}, 194));
                setAdInfoHeader2(i, title2);
                return null;
            }
            case 143: {
                String login = (String) values.get(O.o0oooO(new byte[]{}, 234));
                setAdInfoSource2(i, login);
                return null;
            }
            case 144: {
                Map header = (Map) values.get(O.o0oooO(new byte[]{}, 169));
                setAdInfoMap(i, header);
                return null;
            }
            case 145: {
                boolean recorded = (Boolean) values.get(o0oooO.o0oooO(new byte[]{}, 80));
                setAdInfoFlag4(i, recorded);
                return null;
            }
            case 146: {
                String destination = (String) values.get(O.o0oooO(new byte[]{}, 136));
                setAdInfoVersion2(i, destination);
                return null;
            }
            case 147: {
                String source3 = (String) values.get(O.o0oooO(new byte[]{}, 137));
                setAdInfoSource3(i, source3);
                return null;
            }
            case 148: {
                boolean mute = (Boolean) values.get(O.o0oooO(new byte[]{}, 138));
                setAdConfigBool2(i, mute);
                return null;
            }
            case 149: {
                int inTime2 = (int) values.get(O.o0oooO(new byte[]{}, 162));
                setAdInfoInt2(i, inTime2);
                return null;
            }
            case 150: {
                String url2 = (String) values.get(O.o0oooO(new byte[]{}, 192));
                setAdInfoPath2(i, url2);
                return null;
            }
            case 151: {
                String url3 = (String) values.get(O.o0oooO(new byte[]{}, 159));
                String label = (String) values.get(O.o0oooO(new byte[]{}, 174));
                // Call 151 builds a source info from two map strings, as parseAdInfo does, and
                // sets it on the stored model.
                setAdSourceInfo(i, new com.ss.android.vf.vf.cy.x.vf().vf(url3).s(label).vf());
                return null;
            }
            case 152: {
                boolean enabled2 = (Boolean) values.get(O.o0oooO(new byte[]{}, 135));
                setAdInfoEnabled2(i, enabled2);
                return null;
            }
            case 153: {
                int value3 = (int) values.get(o0oooO.o0oooO(new byte[]{}, 228));
                setAdConfigInt2(i, value3);
                return null;
            }
            case 154: {
                com.ss.android.vf.vf.s.ei downloadListener1 = asDownloadListener(values.get(o0oooO.o0oooO(new byte[]{}, 156)));
                setAdConfigListener(i, downloadListener1);
                return null;
            }
            case 157: {
                // Call 157 hands the object to the downloader's static setup only when it is a
                // Service.
                Object instance = values.get(O.o0oooO(new byte[]{}, 25));
                if (instance instanceof Service) {
                    com.ss.android.socialbase.downloader.downloader.m.vf((Context) instance);
                }
                return null;
            }
            case 158: {
                Object instance2 = values.get(o0oooO.o0oooO(new byte[]{}, 127));
                values.get(O.o0oooO(new byte[]{}, 79));
                // Call 158: values that are not an Intent are ignored.
                if (instance2 instanceof Intent) {
                    Intent intent = (Intent) instance2;
                    // One action is handled here by handleDownloadIntent; every other intent is
                    // retargeted at DownloadHandlerService in the downloader's context and started
                    // as a service.
                    if (TextUtils.equals(intent.getAction(), O.o0oooO(new byte[]{}, 190))) {
                        handleDownloadIntent(intent);
                    } else {
                        intent.setComponent(new ComponentName(com.ss.android.socialbase.downloader.downloader.m.zg(), DownloadHandlerService.class));
                        com.ss.android.socialbase.downloader.downloader.m.zg().startService(intent);
                    }
                }
                return null;
            }
            case 160:
                // Call 160 builds and posts a notification through the host.
                showNotification(values);
                return null;
            case 162: {
                Object listener = values.get(o0oooO.o0oooO(new byte[]{}, 246));
                // Call 162 accepts only a TTAdInteractionListener; other values are ignored.
                if (listener instanceof TTAdInteractionListener) {
                    DownloadHelper.setInteractionListener((TTAdInteractionListener) listener);
                }
                return null;
            }
            // Ids without a case, such as 11, 43 or 77, return null with no effect; call 20 also
            // lands here when invoke is used directly.
            default:
                return null;
        }
    }

    /**
     * Narrowing helper for the model that cases 5, 12 and 13 take from the map when the id has
     * none stored.
     */
    private com.ss.android.vf.vf.m.m asAdModel(Object adObject) {
        if (adObject instanceof com.ss.android.vf.vf.m.m) {
            return (com.ss.android.vf.vf.m.m) adObject;
        }
        return null;
    }

    /**
     * Call 32: builds ad state from fourteen values under the same unboxing rule as the other
     * parsers; a null or empty map changes nothing.
     */
    private void parseAdConfig(int i, Map<String, Object> map) {
        if (map != null && map.size() > 0) {
            int linkMode = (Integer) map.get(O.o0oooO(new byte[]{}, 108));
            int downloadMode = (Integer) map.get(O.o0oooO(new byte[]{}, 148));
            boolean dialogEnabled = (Boolean) map.get(o0oooO.o0oooO(new byte[]{}, 20));
            boolean managed = (Boolean) map.get(O.o0oooO(new byte[]{}, 193));
            map.get(O.o0oooO(new byte[]{}, 37));
            boolean multipleDownload = (Boolean) map.get(O.o0oooO(new byte[]{}, 156));
            int chunkCount = (Integer) map.get(O.o0oooO(new byte[]{}, 214));
            JSONObject extraJson = (JSONObject) map.get(O.o0oooO(new byte[]{}, 110));
            Object extraObject = map.get(o0oooO.o0oooO(new byte[]{}, 223));
            boolean interceptEnabled = (Boolean) map.get(o0oooO.o0oooO(new byte[]{}, 4));
            boolean autoOpen = (Boolean) map.get(o0oooO.o0oooO(new byte[]{}, 9));
            boolean webViewEnabled = (Boolean) map.get(O.o0oooO(new byte[]{}, 171));
            boolean autoInstall = (Boolean) map.get(O.o0oooO(new byte[]{}, 166));
            boolean resumeEnabled = (Boolean) map.get(O.o0oooO(new byte[]{}, 79));
            boolean marketEnabled = (Boolean) map.get(o0oooO.o0oooO(new byte[]{}, 122));
            com.ss.android.s.vf.vf.vf.vf_2 stateBuilder = new com.ss.android.s.vf.vf.vf.vf_2().vf(linkMode).s(downloadMode)
                    .vf(dialogEnabled).s(managed).qv(multipleDownload).m(chunkCount).vf(extraJson).vf(extraObject)
                    .cy(interceptEnabled).x(autoOpen).uv(webViewEnabled).ei(autoInstall).v(resumeEnabled)
                    .b(marketEnabled);
            // Builder stored before the state is built; the new state replaces any entry from
            // setAdConfigValues.
            adConfigs.put(i, stateBuilder);
            com.ss.android.s.vf.vf.vf adState = stateBuilder.vf();
            adStates.put(i, adState);
        }
    }

    private com.ss.android.vf.vf.m.qv asAdSource(Object sourceObject) {
        if (sourceObject instanceof com.ss.android.vf.vf.m.qv) {
            return (com.ss.android.vf.vf.m.qv) sourceObject;
        }
        return null;
    }

    /**
     * Call 23 with a false flag: passes fifteen map values to buildAdInfo; the Long and the three
     * Boolean reads unbox and need their keys.
     */
    private void parseDownloadModel(int i, Map<String, Object> map) {
        if (map != null && map.size() > 0) {
            com.ss.android.s.vf.vf.m.vf adInfoBuilder = buildAdInfo(((Long) map.get(o0oooO.o0oooO(new byte[]{}, 97))).longValue(),
                    (String) map.get(O.o0oooO(new byte[]{}, 237)),
                    ((Boolean) map.get(O.o0oooO(new byte[]{}, 163))).booleanValue(),
                    ((Boolean) map.get(o0oooO.o0oooO(new byte[]{}, 74))).booleanValue(),
                    (String) map.get(o0oooO.o0oooO(new byte[]{}, 17)),
                    (JSONObject) map.get(O.o0oooO(new byte[]{}, 68)),
                    (JSONObject) map.get(O.o0oooO(new byte[]{}, 67)),
                    (String) map.get(o0oooO.o0oooO(new byte[]{}, 133)),
                    (String) map.get(o0oooO.o0oooO(new byte[]{}, 120)),
                    (String) map.get(O.o0oooO(new byte[]{}, 199)),
                    (String) map.get(o0oooO.o0oooO(new byte[]{}, 32)),
                    ((Boolean) map.get(o0oooO.o0oooO(new byte[]{}, 53))).booleanValue(),
                    (String) map.get(O.o0oooO(new byte[]{}, 43)),
                    (String) map.get(o0oooO.o0oooO(new byte[]{}, 250)),
                    (String) map.get(o0oooO.o0oooO(new byte[]{}, 75)));
            adInfos.put(i, adInfoBuilder);
            com.ss.android.s.vf.vf.m adInfo = adInfoBuilder.vf();
            adModels.put(i, adInfo);
        }
    }

    /**
     * Call 36; null when the id has no state entry.
     */
    public Object getAdExtra(int instance) {
        vf_2 adState = getAdStateEntry(instance);
        if (adState == null) return null;
        return adState.uv();
    }

    public void setAdInfoExtraValue(int instance, String value) {
        if (getDownloadModel(instance) == null) {
        }
    }

    public void setAdInfoVisible2(int instance, boolean result) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) {
            return;
        }
        adInfo.vf(result);
    }

    public void setAdInfoExtraJson(int instance, JSONObject data) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) {
            return;
        }
        adInfo.vf(data);
    }

    public boolean isAdInstalled(int instance) {
        vf_2 state = getAdStateEntry(instance);
        if (state == null) {
            return false;
        }
        return state.m();
    }

    public com.ss.android.s.vf.vf.m setAdInfoInt2(int instance, int result) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) {
            return null;
        }
        return adInfo.s(result);
    }

    /**
     * Despite its prefix, this changes the state entry, not the ad info model; call 49.
     */
    public void setAdInfoVisible(int instance, boolean result) {
        com.ss.android.s.vf.vf.vf state = getAdStateEntry(instance);
        if (state == null) {
            return;
        }
        state.m(result);
    }

    public boolean isAdInstalled2(int instance) {
        vf_2 state = getAdStateEntry(instance);
        if (state == null) {
            return false;
        }
        return state.cy();
    }

    public void setAdConfigSource(int instance, Object data) {
        com.ss.android.s.vf.vf.s download = getDownloadModel(instance);
        if (download == null) {
            return;
        }
        download.vf(data);
    }

    public void setAdInfoCategoryValue(int instance, String value) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) {
            return;
        }
        adInfo.s(value);
    }

    public void setAdConfigSource2(int instance, JSONObject data) {
        com.ss.android.s.vf.vf.s download = getDownloadModel(instance);
        if (download == null) {
            return;
        }
        download.vf(data);
    }

    public void setAdInfoFlag(int instance, boolean result) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) {
            return;
        }
        adInfo.s(result);
    }

    public void setAdConfigText(int instance, String text) {
        com.ss.android.s.vf.vf.s download = getDownloadModel(instance);
        if (download == null) {
            return;
        }
        download.m(text);
    }

    public com.ss.android.s.vf.vf.m setAdConfigInt2(int instance, int result) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) {
            return null;
        }
        return adInfo.m(result);
    }

    /**
     * Writes the int onto the download model through vf(int); call 30.
     */
    public void setAdInfoEnabled(int instance, int status) {
        com.ss.android.vf.vf.m.s download = getDownloadModel(instance);
        if (download == null) {
            return;
        }
        download.vf(status);
    }

    public boolean isAdRecorded(int instance) {
        vf_2 state = getAdStateEntry(instance);
        if (state == null) return false;
        return state.qv();
    }

    public void setAdInfoLong2(int instance, long data) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) {
            return;
        }
        adInfo.s(data);
    }

    /**
     * Call 50; also works on the state entry rather than the ad info model.
     */
    public void setAdInfoFlag2(int instance, boolean result) {
        vf_2 state = getAdStateEntry(instance);
        if (state == null) {
            return;
        }
        state.s(result);
    }

    public com.ss.android.s.vf.vf.m setAdInfoList2(int instance, List<String> result) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) return null;
        return adInfo.s(result);
    }

    public void setAdInfoJson(int instance, JSONObject data) {
        com.ss.android.s.vf.vf.s download = getDownloadModel(instance);
        if (download == null) {
            return;
        }
        download.s(data);
    }

    public void setAdInfoPathValue(int instance, String path) {
        com.ss.android.vf.vf.m.s download = getDownloadModel(instance);
        if (download == null) {
            return;
        }
        download.vf(path);
    }

    public com.ss.android.s.vf.vf.m setAdInfoLong3(int instance, long result) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) {
            return null;
        }
        return adInfo.m(result);
    }

    public com.ss.android.s.vf.vf.m setAdInfoInt(int instance, int result) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) {
            return null;
        }
        return adInfo.vf(result);
    }

    public void setAdInfoReferrerValue(int instance, String referrer) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) {
            return;
        }
        adInfo.m(referrer);
    }

    public com.ss.android.s.vf.vf.m setAdInfoFlag3(int instance, boolean result) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) return null;
        return adInfo.m(result);
    }

    /**
     * The download id defaults to -1 when the extra is missing, so the notification cancelled is
     * then id 0 through nextNotificationId. The package is checked for installation and a report
     * carries one of two result strings.
     */
    private void handleDownloadIntent(Intent intent) {
        intent.getAction();
        int downloadId = intent.getIntExtra(o0oooO.o0oooO(new byte[]{}, 168), -1);
        intent.getIntExtra(o0oooO.o0oooO(new byte[]{}, 121), -1);
        intent.getStringExtra(O.o0oooO(new byte[]{}, 18));
        String eventTag = intent.getStringExtra(o0oooO.o0oooO(new byte[]{}, 43));
        String eventLabel = intent.getStringExtra(O.o0oooO(new byte[]{}, 66));
        String packageName = intent.getStringExtra(o0oooO.o0oooO(new byte[]{}, 127));
        boolean installed = AppUtils.isAppInstalled(context, packageName);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(O.o0oooO(new byte[]{}, 46));
        // The fourth argument switches on the install check; the last two arguments are null.
        DownloadReporter.report(o0oooO.o0oooO(new byte[]{}, 152), eventTag, eventLabel,
                installed ? o0oooO.o0oooO(new byte[]{}, 254) : O.o0oooO(new byte[]{}, 205), packageName,
                o0oooO.o0oooO(new byte[]{}, 200), null, null);
        // Installed: the download library is given the package name; not installed: the app
        // downloader is given the download id. Both paths cancel the same notification.
        if (installed) {
            com.ss.android.downloadlib.uv.v.vf(packageName);
            notificationManager.cancel(nextNotificationId(downloadId));
            return;
        }
        com.ss.android.socialbase.appdownloader.qv_2.vf(context, downloadId);
        notificationManager.cancel(nextNotificationId(downloadId));
    }

    private void setAdConfigListener(int instance, com.ss.android.vf.vf.s.ei downloadListener) {
        com.ss.android.s.vf.vf.vf state = getAdStateEntry(instance);
        if (state == null) {
            return;
        }
        state.vf(downloadListener);
    }

    // Callback variants are only used when a callback exists and, for one build flavour, the download library is new enough.
    private static boolean isOpenCallbackSupported(kk callback) {
        // A null callback always means false.
        if (callback == null) {
            return false;
        }
        // The two constant strings decide the rest: when they match the version probe answers,
        // otherwise any non-null callback is accepted.
        if (TextUtils.equals(O.o0oooO(new byte[]{}, 63), O.o0oooO(new byte[]{}, 223))) {
            return isVersionSupported();
        }
        return true;
    }

    /**
     * Sets up DownloadHelper with the stored context, then resolves the api function so it is
     * registered before the first host request; the Bundle is not read here.
     */
    public void init(Bundle data) {
        DownloadHelper.init(context);
        getApiFunction();
    }

    /**
     * Smaller builder used by parseDownloadModel: besides the passed values it always calls
     * ei(true) and vf(true), and it routes URI requests to buildUri as parseAdInfo does.
     */
    private com.ss.android.s.vf.vf.m.vf buildAdInfo(long pid, String eid, boolean rewardVerify, boolean isRewardAd, String reward, JSONObject extra, JSONObject extraPairs, String projectId, String projectKey, String tagId, String tagName, boolean clicked, String materialId, String placementId, String showId) {
        com.ss.android.s.vf.vf.m.vf adInfoBuilder = new com.ss.android.s.vf.vf.m.vf()
                .s(pid)
                .qv(eid)
                .m(rewardVerify)
                .x(isRewardAd)
                .s(reward)
                .vf(extra)
                .ei(true)
                .vf(true)
                .vf(new bz() {
                    @Override
                    public Uri vf(String url, String params) {
                        return PluginBridge.this.buildUri(url, params);
                    }
                });
        // Same optional-field rules as parseAdInfo: null or empty values are skipped, while the
        // clicked flag is always set.
        if (extraPairs != null) adInfoBuilder.s(extraPairs);
        if (!TextUtils.isEmpty(projectId)) adInfoBuilder.v(projectId);
        if (!TextUtils.isEmpty(projectKey)) adInfoBuilder.cy(projectKey);
        if (!TextUtils.isEmpty(tagId)) adInfoBuilder.uv(tagId);
        if (!TextUtils.isEmpty(tagName)) adInfoBuilder.m(tagName);
        adInfoBuilder.cy(clicked);
        adInfoBuilder.vf(buildMediaInfo(pid, materialId, placementId, showId));
        return adInfoBuilder;
    }

    /**
     * Call 160: without an api function it logs a warning and posts nothing.
     */
    private void showNotification(Map<String, Object> values) {
        Function<SparseArray<Object>, Object> apiFunction = getApiFunction();
        if (apiFunction == null) {
            Logger.warn(O.o0oooO(new byte[]{}, 120), O.o0oooO(new byte[]{}, 6));
            return;
        }
        RequestBuilder request = RequestBuilder.create().setId(161).setReturnType(Map.class);
        int defaultId = 0;
        // Request 161 sends the whole argument map in slot 0; a null reply posts nothing.
        Map result = (Map) apiFunction.apply(request.put(0, values).build());
        if (result != null) {
            Notification notification = (Notification) result.get(O.o0oooO(new byte[]{}, 218));
            NotificationManager notificationManager = (NotificationManager) SdkContext.getContext()
                    .getSystemService(o0oooO.o0oooO(new byte[]{}, 190));
            Object id = values.get(o0oooO.o0oooO(new byte[]{}, 227));
            // The notification id is the map's Integer plus one, or 1 when absent; for id 7 the
            // notification is posted as 8. A non-Integer value throws ClassCastException.
            notificationManager.notify(nextNotificationId(id != null ? ((Integer) id).intValue() : defaultId), notification);
        }
    }

    /**
     * Sends the object in a one-entry map as request 156 and returns the host's Map, or null when
     * the api function is unavailable.
     */
    public Map<String, Object> fetchAdData(Object adObject) {
        Map<String, Object> params = new HashMap<>();
        params.put(O.o0oooO(new byte[]{}, 132), adObject);
        Function<SparseArray<Object>, Object> apiFunction = getApiFunction();
        if (apiFunction == null) return null;
        return (Map) apiFunction.apply(RequestBuilder.create().setId(156).setReturnType(Map.class).put(0, params).build());
    }

    /**
     * Request 155 with URL and params; this is the target of the bz callbacks set in parseAdInfo
     * and buildAdInfo. Returns null when the api function is unavailable.
     */
    public Uri buildUri(String url, String params) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put(o0oooO.o0oooO(new byte[]{}, 90), url);
        requestParams.put(O.o0oooO(new byte[]{}, 57), params);
        Function<SparseArray<Object>, Object> apiFunction = getApiFunction();
        if (apiFunction == null) return null;
        return (Uri) apiFunction.apply(RequestBuilder.create().setId(155).setReturnType(Uri.class).put(0, requestParams).build());
    }

    /**
     * Fills a new media info with the pid and the three strings in argument order.
     */
    private com.ss.android.vf.vf.cy.s buildMediaInfo(long pid, String projectId, String projectKey, String tagId) {
        com.ss.android.vf.vf.cy.s mediaInfo = new com.ss.android.vf.vf.cy.s();
        mediaInfo.vf(pid);
        mediaInfo.s(projectId);
        mediaInfo.m(projectKey);
        mediaInfo.vf(tagId);
        return mediaInfo;
    }

    /**
     * Call 24: does nothing unless a builder is stored for the id; applies three values to that
     * builder and replaces the stored model with a new build.
     */
    private void setAdInfoValues(int instance, String title, String description, String image) {
        com.ss.android.s.vf.vf.m.vf adInfoBuilder = getAdInfo(instance);
        if (adInfoBuilder == null) {
            return;
        }
        com.ss.android.s.vf.vf.m adInfo = adInfoBuilder.qv(title).uv(description).m(image).vf();
        adModels.put(instance, adInfo);
    }

    /**
     * Call 25: always starts a new builder with vf(true) and s(false) fixed. With hasOptions false
     * the last two values are ignored; for example, (7, 2, 1, false, true, true) builds id 7's
     * state from 2, 1 and the fixed flags only.
     */
    private void setAdConfigValues(int instance, int linkMode, int downloadMode, boolean hasOptions, boolean autoInstall, boolean resumeEnabled) {
        com.ss.android.s.vf.vf.vf.vf_2 stateBuilder = new com.ss.android.s.vf.vf.vf.vf_2().vf(linkMode).s(downloadMode).vf(true).s(false);
        // Stored before the optional values are set; it is the same builder object, so the stored
        // copy sees them.
        adConfigs.put(instance, stateBuilder);
        if (hasOptions) {
            stateBuilder.ei(autoInstall);
            stateBuilder.v(resumeEnabled);
        }
        com.ss.android.s.vf.vf.vf adState = stateBuilder.vf();
        adStates.put(instance, adState);
    }

    /**
     * Call 33; 0 for an id without a state entry.
     */
    public int getAdIndex(int i) {
        vf_2 state = getAdStateEntry(i);
        if (state == null) return 0;
        return state.vf();
    }

    public void setAdConfigInt(int instance, int data) {
        vf_2 state = getAdStateEntry(instance);
        if (state == null) {
            return;
        }
        state.s(data);
    }

    public void setAdConfigBool(int instance, boolean result) {
        vf_2 state = getAdStateEntry(instance);
        if (state == null) {
            return;
        }
        state.vf(result);
    }

    public void setAdConfigObject(int instance, Object data) {
        com.ss.android.s.vf.vf.vf state = getAdStateEntry(instance);
        if (state == null) {
            return;
        }
        state.vf(data);
    }

    public void setAdConfigJson(int instance, JSONObject data) {
        com.ss.android.s.vf.vf.vf state = getAdStateEntry(instance);
        if (state == null) {
            return;
        }
        state.vf(data);
    }

    /**
     * Call 28: any Throwable from either setter is swallowed; if the listener setter throws, the
     * flag is not applied.
     */
    private void setAdConfigFlag(int instance, boolean result, com.ss.android.vf.vf.s.ei downloadListener) {
        com.ss.android.s.vf.vf.vf state = getAdStateEntry(instance);
        if (state == null) {
            return;
        }
        try {
            state.vf(downloadListener);
            state.qv(result);
        } catch (Throwable ignored) {
        }
    }

    public void setAdConfigString(int instance, String data) {
        com.ss.android.s.vf.vf.s download = getDownloadModel(instance);
        if (download == null) {
            return;
        }
        download.s(data);
    }

    public void setAdInfoLong(int instance, long data) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) {
            return;
        }
        adInfo.vf(data);
    }

    public com.ss.android.s.vf.vf.m setAdInfoList(int instance, List<String> result) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) return null;
        return adInfo.vf(result);
    }

    public com.ss.android.s.vf.vf.m setAdInfoMap(int instance, Map<String, String> result) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) return null;
        return adInfo.vf(result);
    }

    public com.ss.android.s.vf.vf.m setAdSourceInfo(int instance, com.ss.android.vf.vf.cy.x sourceInfo) {
        com.ss.android.s.vf.vf.m adInfo = getAdModel(instance);
        if (adInfo == null) return null;
        return adInfo.vf(sourceInfo);
    }

    /**
     * Answers type -99999986: slot 0 holds DownloadHelper's download path, slot 1 its enabled
     * flag, and int key 10000 is set to 3.
     */
    public PluginValueSet getPluginValues() {
        AdEvent event = AdEvent.create();
        String path = DownloadHelper.downloadPath;
        event.values.put(0, path);
        Boolean enabled = DownloadHelper.enabled;
        event.values.put(1, enabled);
        event.putInt(10000, 3);
        return event.build();
    }

    // Notification ids are the download id shifted by one.
    private int nextNotificationId(int adId) {
        // Plain int addition, so Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        return adId + 1;
    }
}

/*
 * Routes one ad provider's requests to role-specific agents held in public fields, choosing both
 * the agent and the method from the ad's type string. loadAD keeps reposting itself on the main
 * thread until the init agent reports initialized and any configured delay has run, and then
 * dispatchAd picks the agent. closeAD, openAD and clearTimeOutAd follow the same pattern: map the
 * type's hash to an index, map the index to an agent call, and report unmatched types through the
 * ad's onError. Subclasses supply getName and checkAD, assign the agent fields, and may override
 * the empty lifecycle hooks.
 */
package ad.core.container;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.MotionEvent;

import app.base.BaseController;
import app.base.HookController;
import app.base.InitAgent;
import app.base.LifecycleController;
import app.base.PageController;
import app.base.StateController;
import app.base.TaskController;
import app.storage.LogUtils;
import app.storage.MainThreadHandler;
import ad.security.string.codec.impl.StringDecoder;
import app.ads.container.AdContainer;
import com.Oo.oo.OOoO.NativeStringDecoder;

/**
 * desc   : 广告父类
 */
public  abstract class BaseAdController implements AdPlugin {

    /**
     * getLogTag() runs during field initialization, before a subclass constructor body, so an
     * override that reads subclass fields sees them still unset.
     */
    public String TAG = getLogTag();

    /**
     * 统一控制广告初始化
     */
    public InitAgent baseInitAgent = null;

    /**
     * Each agent field stays null until a subclass assigns it. Every call site checks for null
     * first, so a missing agent turns the matching request into a silent no-op rather than an
     * onError report.
     */
    public TaskController baseBannerAgent = null;

    /**
     * baseMsgAgent takes the most type cases: six indices in dispatchAd and eight in
     * clearTimeOutAd.
     */
    public HookController baseMsgAgent = null;

    public StateController baseRewardVideoAgent = null;

    public PageController baseSplashAgent = null;

    /**
     * This agent serves the types hashing to -985760068 and 433879839 in every dispatcher, with a
     * different lifecycle method for each type and each operation.
     */
    public LifecycleController baseIntersitialAgent = null;

    /**
     * 广告的初始化
     */
    public boolean init(final Activity activity) {
        // The default reports success without doing any setup.
        return true;
    }

    public abstract String getName();

    /**
     * 检查广告
     */
    public abstract void checkAD(AdData adInfo);

    /**
     * log统一TAG,子类可重写，方便调试（同一个广告的在哪个类初始化）
     */
    public String getLogTag() {
        return BaseAdController.class.getSimpleName();
    }

    /**
     * Load requests arriving before initialization are not dropped; they are retried later through
     * the main-thread handler.
     */
    public void loadAD(final AdData adInfo) {
        LogUtils.log(TAG,StringDecoder.decode(new byte[]{}, 170)+ adInfo.getType());
        String adType = adInfo.getType();
        // && binds tighter than ||, so the load is deferred when an init agent exists and is not
        // yet initialized, or when any delay is set. A null init agent counts as ready.
        if (baseInitAgent != null && !baseInitAgent.initialized || delayLoadAdTime != 0) {
            LogUtils.log(TAG, adInfo.getLogName() + StringDecoder.decode(new byte[]{}, 121)+adInfo.getType());
            // The wait is 2000 while initialization is pending, otherwise delayLoadAdTime * 1000.
            // With init done and a delay of 3, the wait is 3000; the rerun clears the delay and
            // the second call dispatches at once. With init pending, the 2000 wait wins and then
            // repeats until initialization completes.
            MainThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delay is cleared before re-entering, so the configured delay applies to
                    // one deferral only; without this reset every retry would defer again forever.
                    delayLoadAdTime = 0;
                    loadAD(adInfo);
                }
            }, baseInitAgent != null && !baseInitAgent.initialized ? 2000 : delayLoadAdTime * 1000);
        } else {
            dispatchAd(adType, adInfo);
        }
    }

    /**
     * 执行广告加载
     */
    private void dispatchAd(String adType, AdData adInfo) {
        // 先按 hashCode 匹配，再与解码后的类型比较
        int index;
        // hashCode narrows the choice to one candidate and equals confirms it, so a different
        // string with a colliding hash gets -1 and falls through to the error branch.
        switch (adType.hashCode()) {
            case -1643404568:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 241)) ? 0 : -1;
                break;
            case -1396342996:
                index = adType.equals(StringDecoder.decode(new byte[]{}, 7)) ? 1 : -1;
                break;
            case -985760068:
                index = adType.equals(StringDecoder.decode(new byte[]{}, 152)) ? 2 : -1;
                break;
            case -895866265:
                index = adType.equals(StringDecoder.decode(new byte[]{}, 144)) ? 3 : -1;
                break;
            case 108417:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 116)) ? 4 : -1;
                break;
            case 3091780:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 97)) ? 5 : -1;
                break;
            case 3226745:
                index = adType.equals(StringDecoder.decode(new byte[]{}, 100)) ? 6 : -1;
                break;
            case 112202875:
                index = adType.equals(StringDecoder.decode(new byte[]{}, 115)) ? 7 : -1;
                break;
            case 115328330:
                index = adType.equals(StringDecoder.decode(new byte[]{}, 175)) ? 8 : -1;
                break;
            case 433879839:
                index = adType.equals(StringDecoder.decode(new byte[]{}, 103)) ? 9 : -1;
                break;
            case 797318756:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 169)) ? 10 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                if (baseMsgAgent != null) baseMsgAgent.onPageCreate(adInfo);
                break;
            case 1:
                if (baseBannerAgent != null) baseBannerAgent.request(adInfo);
                break;
            case 2:
                if (baseIntersitialAgent != null) baseIntersitialAgent.onPageCreate(adInfo);
                break;
            case 3:
                if (baseSplashAgent != null) baseSplashAgent.onResponse(adInfo);
                break;
            case 4:
                if (baseMsgAgent != null) baseMsgAgent.onPageStart(adInfo);
                break;
            case 5:
                if (baseMsgAgent != null) baseMsgAgent.onPageResume(adInfo);
                break;
            case 6:
            // Two distinct type strings both lead to onPageRestart.
            case 10:
                if (baseMsgAgent != null) baseMsgAgent.onPageRestart(adInfo);
                break;
            case 7:
                if (baseRewardVideoAgent != null) baseRewardVideoAgent.request(adInfo);
                break;
            case 8:
                if (baseMsgAgent != null) baseMsgAgent.onPageStop(adInfo);
                break;
            case 9:
                if (baseIntersitialAgent != null) baseIntersitialAgent.onPageStart(adInfo);
                break;
            default:
                // Unmatched types are reported through the ad's own callback with an empty first
                // argument instead of throwing.
                adInfo.onError("", NativeStringDecoder.decodeString(new byte[]{}, 125));
                break;
        }
    }

    /**
     * 执行 广告关闭操作
     */
    public void closeAD(AdData adInfo) {
        // Only five types can be closed here; any other type, including several that loadAD
        // accepts, reaches onError.
        LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 5) + adInfo.getType());
        String adType = adInfo.getType();
        int index;
        switch (adType.hashCode()) {
            case -1396342996:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 219)) ? 0 : -1;
                break;
            case -985760068:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 31)) ? 1 : -1;
                break;
            case -895866265:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 153)) ? 2 : -1;
                break;
            case 112202875:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 121)) ? 3 : -1;
                break;
            case 433879839:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 249)) ? 4 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                if (baseBannerAgent != null) baseBannerAgent.cancel(adInfo);
                break;
            case 1:
                if (baseIntersitialAgent != null) baseIntersitialAgent.onPagePause(adInfo);
                break;
            case 2:
                // Unlike the other branches, the splash agent's cancel receives no AdData.
                if (baseSplashAgent != null) baseSplashAgent.cancel();
                break;
            case 3:
                if (baseRewardVideoAgent != null) baseRewardVideoAgent.cancel(adInfo);
                break;
            case 4:
                if (baseIntersitialAgent!=null) baseIntersitialAgent.onPageDestroy(adInfo);
                break;
            default:
                adInfo.onError("", StringDecoder.decode(new byte[]{}, 40));
                break;
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void applicationAttachBaseContext(Application application, Context baseContext) {
    }

    public void applicationOnCreate(Application application) {
    }

    public void loadAndShowAD(AdData adInfo) {
    }

    /**
     * 设置广告延迟加载时间
     *
     * @param delayLoadAdTime
     */
    public void setDelayLoadAdTime(int delayLoadAdTime) {
        // No range check is applied; any nonzero value, negative included, sends the next loadAD
        // through the deferred path, because loadAD only tests for zero.
        this.delayLoadAdTime = delayLoadAdTime;
    }

    public int getDelayLoadAdTime() {
        return delayLoadAdTime;
    }

    /**
     * loadAD multiplies this value by 1000 when scheduling, and the first deferred run resets it
     * to 0.
     */
    private int delayLoadAdTime = 0;

    public AdContainer getNativeAd(AdData adInfo) {
        // The default returns null, so callers get no native ad unless a subclass overrides this
        // method.
        return null;
    }

    public void dispatchTouchEvent(MotionEvent ev) {
    }

    public void loadAdSource(PayloadStore request) {
        // Source loading starts only while an init agent exists and is not yet initialized. Both
        // callbacks are empty, so the outcome is not reported here; loadAD notices initialization
        // by rechecking the initialized flag on each retry.
        if (null != baseInitAgent && !baseInitAgent.initialized) {
            baseInitAgent.loadSource(request, new InitAgent.InitCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure() {
                }
            });
        }
    }

    /**
     * The listener reaches only the banner and splash agents; the other branches ignore it.
     */
    public void openAD(AdData adInfo, ActivityHost listener) {
        LogUtils.log(TAG,StringDecoder.decode(new byte[]{}, 126)+ adInfo.getType());
        String adType = adInfo.getType();
        int index;
        switch (adType.hashCode()) {
            case -1643404568:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 143)) ? 0 : -1;
                break;
            case -1396342996:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 85)) ? 1 : -1;
                break;
            case -985760068:
                index = adType.equals(StringDecoder.decode(new byte[]{}, 107)) ? 2 : -1;
                break;
            case -895866265:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 207)) ? 3 : -1;
                break;
            case 112202875:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 31)) ? 4 : -1;
                break;
            case 433879839:
                index = adType.equals(StringDecoder.decode(new byte[]{}, 168)) ? 5 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            // This type matches but does nothing on purpose, which keeps it out of the onError
            // branch that unmatched types reach.
            case 0:
                // 该类型无需打开操作
                break;
            case 1:
                if (this.baseBannerAgent != null) baseBannerAgent.onAttach(adInfo, listener);
                break;
            case 2:
                if (baseIntersitialAgent != null) baseIntersitialAgent.onPageResume(adInfo);
                break;
            case 3:
                if (baseSplashAgent != null) baseSplashAgent.onAttach(adInfo, listener);
                break;
            case 4:
                if (baseRewardVideoAgent != null) baseRewardVideoAgent.onResponse(adInfo);
                break;
            case 5:
                if (baseIntersitialAgent!=null) baseIntersitialAgent.onPageStop(adInfo);
                break;
            default:
                adInfo.onError("", NativeStringDecoder.decodeString(new byte[]{}, 15));
                break;
        }
    }


    /**
     * 开屏广告，交由开屏代理处理
     */
    public void openSplash(String posId, String tAppId, String tPosId, String skip) {
        if (baseSplashAgent != null) {
            // The controller's init agent is handed to the splash agent before the request so the
            // splash agent works with the same initialization state; assigning it after request
            // would be too late for that call.
            baseSplashAgent.initAgent = baseInitAgent;
            baseSplashAgent.request(posId, tAppId, tPosId, skip);
        } else {
            // With no splash agent the request is dropped and only logged to file; there is no
            // AdData here to receive an error callback.
            LogUtils.logToFile(TAG, StringDecoder.decode(new byte[]{}, 83));
        }

    }

    /**
     * Removes the stored state of a timed-out ad from whichever agent owns its type. This method
     * recognizes thirteen type cases, more than any other dispatcher here.
     */
    public void clearTimeOutAd(AdData adInfo) {
        LogUtils.log(TAG,NativeStringDecoder.decodeString(new byte[]{}, 46)+adInfo.getType());
        String adType = adInfo.getType();
        int index;
        switch (adType.hashCode()) {
            case -2143881299:
                index = adType.equals(StringDecoder.decode(new byte[]{}, 174)) ? 0 : -1;
                break;
            case -1733298371:
                index = adType.equals(StringDecoder.decode(new byte[]{}, 211)) ? 1 : -1;
                break;
            case -1396342996:
                index = adType.equals(StringDecoder.decode(new byte[]{}, 16)) ? 2 : -1;
                break;
            case -985760068:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 172)) ? 3 : -1;
                break;
            case -895866265:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 160)) ? 4 : -1;
                break;
            case 108417:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 20)) ? 5 : -1;
                break;
            case 3091780:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 71)) ? 6 : -1;
                break;
            case 3226745:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 67)) ? 7 : -1;
                break;
            case 112202875:
                index = adType.equals(StringDecoder.decode(new byte[]{}, 111)) ? 8 : -1;
                break;
            case 115328330:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 137)) ? 9 : -1;
                break;
            case 433879839:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 1)) ? 10 : -1;
                break;
            case 797318756:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 245)) ? 11 : -1;
                break;
            case 2027751386:
                index = adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 148)) ? 12 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // The agent is held as BaseController so that a single removeState call serves every role.
        BaseController agent;
        switch (index) {
            case 0:
            case 1:
            case 5:
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
                agent = baseMsgAgent;
                break;
            case 2:
                agent = baseBannerAgent;
                break;
            case 3:
            case 10:
                agent = baseIntersitialAgent;
                break;
            case 4:
                agent = baseSplashAgent;
                break;
            case 8:
                agent = baseRewardVideoAgent;
                break;
            default:
                adInfo.onError("", StringDecoder.decode(new byte[]{}, 138));
                // The early return skips removeState for unmatched types after reporting the
                // error.
                return;
        }
        // When the chosen agent is null, the state is left in place without any report.
        if (agent != null) agent.removeState(adInfo.getStateId());
    }

}

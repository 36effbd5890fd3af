/*
 * Common base for ad controllers: each callback ignores a null AdData, logs with the concrete
 * subclass name, then calls the matching AdData method. Per-ad state lives in a SparseArray keyed
 * by ad id, filled by onResult and cleared by onFailure and onFinish. The launched flag is set by
 * onLaunch and cleared by getState for one ad type, and it decides whether onFinish reports for
 * its special type.
 */
package app.base;

import android.util.SparseArray;

import app.storage.LogUtils;
import ad.core.container.AdData;
import ad.core.container.AdError2;
import ad.core.container.AdInfo2;
import com.Oo.oo.OOoO.NativeStringDecoder;
import app.text.codec.bytes.decode.StringDecoder;
import app.text.format.builder.StringBuilderHelper;

/**
 * 广告交互抽象
 */
public class BaseController {
    /**
     * The tag stays BaseController in subclasses, so their name goes into each message instead.
     */
    private String logTag = BaseController.class.getSimpleName();
    /**
     * True after onLaunch; onFinish never resets it, only getState does.
     */
    private boolean launched = false;
    /**
     * Empty until onStart runs, so the equals call in getState always has a non-null receiver.
     */
    private String currentType = "";
    private SparseArray<Object> stateValues = new SparseArray<>();

    /**
     * 各种广告 回调统一分发逻辑
     *
     * @param event 广告事件
     */
    public void dispatchEvent(AdInfo2 event) {

        AdData adData = event.getAdData();
        if (adData == null) {
            return;
        }
        LogUtils.logToFile(logTag, getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, 9));
        adData.handleEvent(event);
    }

    /**
     * 记录广告类型并开始
     *
     * @param adData 广告数据
     */
    public void onStart(AdData adData) {
        if (adData == null) {
            return;
        }
        this.currentType = adData.getType();
        LogUtils.logToFile(logTag, getClass().getSimpleName() + NativeStringDecoder.decode(new byte[]{}, 145));
        adData.start();
    }

    /**
     * 页面暂停
     */
    public void onPause(AdData adData) {
        if (adData == null) {
            return;
        }
        LogUtils.logToFile(logTag, getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, 30));
        adData.pause();
    }

    /**
     * 保存状态值
     */
    public void putState(int key, Object value) {
        // Overwrites any entry with the same key; the log ends with the size after the put.
        this.stateValues.put(key, value);
        String tag = this.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        StringBuilderHelper.appendPutEntry(new byte[]{}, 160, builder, key);
        LogUtils.logToFile(tag, builder.append(StringDecoder.decode(new byte[]{}, 196)).append(stateValues.size()).toString());
    }

    /**
     * 移除状态值
     */
    public void removeState(int key) {
        String tag;
        StringBuilder builder;
        // A key whose stored value is null is treated as absent, and nothing is removed.
        if (this.stateValues != null && this.stateValues.get(key) != null) {
            stateValues.remove(key);
            tag = this.logTag;
            builder = new StringBuilder();
            builder.append(getClass().getSimpleName());
            StringBuilderHelper.appendRemoveEntry(new byte[]{}, 108, builder, key);
            builder.append(StringDecoder.decode(new byte[]{}, 31));
            // 移除成功时记录剩余数量
            key = stateValues.size();
        } else {
            tag = this.logTag;
            builder = new StringBuilder();
            builder.append(getClass().getSimpleName());
            builder.append(StringDecoder.decode(new byte[]{}, 76));
        }
        // After a removal, key holds the remaining count; otherwise it is still the requested key,
        // so one log call serves both branches.
        StringBuilderHelper.appendAndLog(builder, key, tag);

    }


    /**
     * 销毁
     *
     * @param adData 广告数据
     */
    public void onDestroy(AdData adData) {
        if (adData == null) {
            return;
        }
        LogUtils.logToFile(logTag, getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, 146));
        adData.destroy();
    }

    /**
     * 请求错误处理
     */
    public void onRequestStarted(AdData adData, AdError2 adError) {
        if (adData == null) {
            return;
        }
        // adError is used without a null check, so callers must pass one.
        LogUtils.logToFile(logTag, getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, 112) + adError.getErrorCode()
                + StringDecoder.decode(new byte[]{}, 80) + adError.getErrorMessage());
        // The error is reported before handleError gets its type and extra data.
        adData.reportError(adError);
        adData.handleError(adError.getErrorType(), adError.extra);
    }

    public void onLaunch(AdData adData) {
        if (adData == null) {
            return;
        }

        LogUtils.logToFile(logTag, getClass().getSimpleName() + NativeStringDecoder.decode(new byte[]{}, 4));
        adData.launch();
        // Set only after launch returns, so a throwing launch leaves the flag unchanged.
        this.launched = true;
    }

    /**
     * 按key获取状态值
     *
     * @param key key
     * @return 状态值
     */
    public Object getState(int key) {

        // Reading has a side effect: for one ad type it clears launched, which can change the
        // branch a later onFinish takes.
        if (this.currentType.equals(NativeStringDecoder.decode(new byte[]{}, 71))) {
            this.launched = false;
        }
        return stateValues != null ? stateValues.get(key) : null;
    }

    /**
     * 保存结果并回调
     *
     * @param adData 广告数据
     */
    public void onResult(AdData adData, Object state) {
        if (adData == null) {
            return;
        }
        LogUtils.logToFile(logTag, getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, 139));
        // A null result is not stored, but it is still delivered.
        if (state != null) {
            putState(adData.getId(), state);
        }
        adData.deliverResult();
    }

    /**
     * 失败处理
     *
     * @param adData        广告数据
     * @param result        请求数据的结果
     */
    public void onFailure(AdData adData, AdError2 result) {
        if (adData == null) {
            return;
        }
        //清理状态
        removeState(adData.getId());
        //告诉广告方 错误
        adData.reportError(result);
    }


    /**
     * 结束处理
     *
     * @param adData 广告数据
     */
    public void onFinish(AdData adData) {
        if (adData == null) {
            return;
        }
        LogUtils.logToFile(logTag, getClass().getSimpleName() + NativeStringDecoder.decode(new byte[]{}, 93));

        String adType = adData.getType();
        // Every other type is launched here; the matching type is reported instead, and only if
        // launched is false.
        if (!StringDecoder.decode(new byte[]{}, 101).equals(adType)) {
            adData.launch();
        } else {
            if (!this.launched) {
                adData.report(StringDecoder.decode(new byte[]{}, 81), NativeStringDecoder.decode(new byte[]{}, 139));
            }
        }
        // 结束流程
        adData.finish();
        //清理状态
        removeState(adData.getId());

    }

}

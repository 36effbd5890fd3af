/*
 * Posts an exposure statistic for an ad once three gates pass: the global app setting is enabled,
 * a Condition callback is set, and that callback does not ask to skip. Without an EmptyView it
 * posts the stats with the collected extras, slot id and threshold; with one it shows a message on
 * that view instead.
 */
package com.bytedance.sdk.openadsdk.core.visibility.report;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.EmptyView;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.interaction.visibility.ReportContext;

import java.util.HashMap;
import java.util.Map;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

/**
 * 曝光事件上报类
 */
public class ExposureReporter extends BaseReporter{

    public Condition callback;
    private EmptyView emptyView;
    private Map<String,Object> extras;
    private String adSlotId;
    private Double threshold;

    public ExposureReporter() {
    }

    @Override
    public int check(Map<String, Object> data, ReportContext context) {
        if (! SdkContext.getAppSettings().isEnabled()){
            return 0;
        }
        if (null == callback){
            return 0;
        }
        if (callback.check()){
            return 0;
        }
        if (null == emptyView){
            // Adds a flag of 1 to the extras before posting, and the entry stays in the map for
            // later calls.
            extras.put(o0oooO.o0oooO(new byte[]{}, 107), 1);
            AdEventReporter2.postReportAdStats(adModel,adSlotId,extras,threshold);
        }else {
            emptyView.showMessage(o0oooO.o0oooO(new byte[]{},180));
        }
        return 0;
    }

    public void setCallback(Condition callback) {
        this.callback = callback;
    }
    public void setAdSlotId(String adSlotId) {
        this.adSlotId = adSlotId;
    }

    public ExposureReporter(AdModel adModel, Context context) {
        this.adModel = adModel;
        this.context = context;
        extras = new HashMap<>();
    }

    public void setEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * When no map exists yet, the caller's map is adopted by reference rather than copied;
     * otherwise its entries overwrite matching keys.
     */
    public void addExtras(Map<String, Object> extras){
        if (null == this.extras){
            this.extras = extras;
            return;
        }
        this.extras.putAll(extras);
    }

    public void setThreshold(Double threshold) {
        this.threshold = threshold;
    }

    /**
     * check calls this on every pass after the settings gate, so the answer may change between
     * calls.
     */
    public interface Condition {
        /**
         * 检测事件是否需要跳过
         * @return 返回true时不上报
         */
        boolean check();

    }
    private Double vPrice;
    public void setPrice(Double p0) {
        this.vPrice = p0;
    }
}

// Stand-in for Reyun SolarEngine (com.reyun.solar.engine), which no registry serves: an attribution service with
// nothing to report. It sends nothing; initialisation completes, and attribution answers that there is none.
package com.reyun.solar.engine;

import android.content.Context;

import com.reyun.solar.engine.infos.SECustomEventModel;
import com.reyun.solar.engine.infos.SEPurchaseEventModel;
import com.reyun.solar.engine.infos.SERegisterEventModel;

import org.json.JSONObject;

import java.util.UUID;

public final class SolarEngineManager {
    public static final int INIT_SUCCESS = 0;
    public static final int NO_ATTRIBUTION = 1;

    private static final SolarEngineManager INSTANCE = new SolarEngineManager();

    private final String distinctId = UUID.randomUUID().toString();
    private String channel;
    private String appKey;

    private SolarEngineManager() {
    }

    public static SolarEngineManager getInstance() {
        return INSTANCE;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void preInit(Context context, String appKey) {
        this.appKey = appKey;
    }

    public void initialize(Context context, String appKey, SolarEngineConfig config, OnInitializationCallback callback) {
        this.appKey = appKey;
        if (callback != null) {
            callback.onInitializationCompleted(INIT_SUCCESS);
        }
        if (config != null && config.attributionListener != null) {
            config.attributionListener.onAttributionFail(NO_ATTRIBUTION);
        }
    }

    public JSONObject getAttribution() {
        return null;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void trackAppRegister(SERegisterEventModel event) {
    }

    public void trackPurchase(SEPurchaseEventModel event) {
    }

    public void track(SECustomEventModel event) {
    }
}

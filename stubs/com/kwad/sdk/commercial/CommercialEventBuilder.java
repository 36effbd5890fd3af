// Stand-in for the ad SDK's commercial-log event builder (package com.kwad.sdk.commercial), which no registry serves:
// holds what the callers set and writes it out as JSON; sending is the reporter's job.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.JsonModel;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommercialEventBuilder {
    public Object category;
    public Object eventType;
    public String eventName;
    public double sampleRate;
    public double secondarySampleRate;
    public Object businessType;
    public Object adInfo;
    public Object adType;
    public Object event;
    public final Map<String, String> tags = new LinkedHashMap<>();
    public final Map<String, String> extras = new LinkedHashMap<>();

    public static CommercialEventBuilder create() {
        return new CommercialEventBuilder();
    }

    public static CommercialEventBuilder newBuilder() {
        return create();
    }

    public static CommercialEventBuilder obtainBuilder() {
        return create();
    }

    public CommercialEventBuilder setCategory(Object category) {
        this.category = category;
        return this;
    }

    public CommercialEventBuilder setBusinessType(Object businessType) {
        this.businessType = businessType;
        return this;
    }

    public CommercialEventBuilder setEventType(Object eventType) {
        this.eventType = eventType;
        return this;
    }

    public CommercialEventBuilder eventType(Object eventType) {
        return setEventType(eventType);
    }

    public CommercialEventBuilder setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public CommercialEventBuilder eventName(String eventName) {
        return setEventName(eventName);
    }

    public CommercialEventBuilder setAction(String action) {
        return setEventName(action);
    }

    public CommercialEventBuilder setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public CommercialEventBuilder sampleRate(double sampleRate) {
        return setSampleRate(sampleRate);
    }

    public CommercialEventBuilder setRatio(double sampleRate) {
        return setSampleRate(sampleRate);
    }

    public CommercialEventBuilder setProbability(double sampleRate) {
        return setSampleRate(sampleRate);
    }

    public CommercialEventBuilder setSecondarySampleRate(double secondarySampleRate) {
        this.secondarySampleRate = secondarySampleRate;
        return this;
    }

    public CommercialEventBuilder setAdInfo(Object adInfo) {
        this.adInfo = adInfo;
        return this;
    }

    public CommercialEventBuilder setAdData(Object adInfo) {
        return setAdInfo(adInfo);
    }

    public CommercialEventBuilder setAdType(Object adType) {
        this.adType = adType;
        return this;
    }

    public CommercialEventBuilder setTags(String key, String value) {
        tags.put(key, value);
        return this;
    }

    public CommercialEventBuilder setPageInfo(String key, String value) {
        return setTags(key, value);
    }

    public CommercialEventBuilder addExtra(String key, String value) {
        extras.put(key, value);
        return this;
    }

    public CommercialEventBuilder putExtra(String key, String value) {
        return addExtra(key, value);
    }

    public CommercialEventBuilder extra(String key, String value) {
        return addExtra(key, value);
    }

    public CommercialEventBuilder setEvent(Object event) {
        this.event = event;
        return this;
    }

    public CommercialEventBuilder withEvent(Object event) {
        return setEvent(event);
    }

    public CommercialEventBuilder setMessage(Object event) {
        return setEvent(event);
    }

    public CommercialEventBuilder setData(Object event) {
        return setEvent(event);
    }

    public CommercialEventBuilder payload(Object event) {
        return setEvent(event);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("category", String.valueOf(category));
            json.put("eventType", String.valueOf(eventType));
            json.put("eventName", eventName);
            json.put("sampleRate", sampleRate);
            json.put("businessType", String.valueOf(businessType));
            json.put("tags", new JSONObject(tags));
            json.put("extras", new JSONObject(extras));
            json.put("event", event instanceof JsonModel ? ((JsonModel) event).toJson() : String.valueOf(event));
        } catch (JSONException ignored) {
        }
        return json;
    }
}

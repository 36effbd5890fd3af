// Stand-in for the Kuaishou commercial logger's CommercialLog: one log record, as JSON.
package com.kwai.adclient.kscommerciallogger.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class CommercialLog {
    private final String id = UUID.randomUUID().toString();
    private final boolean realTime;
    private final BusinessType businessType;
    private final SubBusinessType subBusinessType;
    private final String tag;
    private final String name;
    private final JSONObject message;

    private CommercialLog(Builder builder) {
        realTime = builder.realTime;
        businessType = builder.businessType;
        subBusinessType = builder.subBusinessType;
        tag = builder.tag;
        name = builder.name;
        message = builder.message;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("realTime", realTime);
            json.put("businessType", businessType);
            json.put("subBusinessType", subBusinessType);
            json.put("tag", tag);
            json.put("name", name);
            json.put("message", message);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public static class Builder {
        private final boolean realTime;
        private BusinessType businessType;
        private SubBusinessType subBusinessType;
        private String tag;
        private String name;
        private JSONObject message;

        private Builder(boolean realTime) {
            this.realTime = realTime;
        }

        public static Builder realTime() {
            return new Builder(true);
        }

        public static Builder nonRealTime() {
            return new Builder(false);
        }

        public Builder setBusinessType(BusinessType businessType) {
            this.businessType = businessType;
            return this;
        }

        public Builder setSubBusinessType(SubBusinessType subBusinessType) {
            this.subBusinessType = subBusinessType;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setMessage(JSONObject message) {
            this.message = message;
            return this;
        }

        public CommercialLog build() {
            return new CommercialLog(this);
        }
    }
}

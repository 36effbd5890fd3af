// Stand-in for StorageRecord of the ad SDK (package com.bytedance.sdk.component.ei.database), which no registry serves: a stored report (id, url, template flag, retries left, extra data).
package com.bytedance.sdk.component.ei.database;

import org.json.JSONObject;

public class StorageRecord {
    private String id;
    private String name;
    private boolean main;
    private int retryCount;
    private JSONObject data;
    private int encrypted;
    public StorageRecord() {
    }
    public StorageRecord(String id, String name, boolean main, int retryCount, JSONObject data, int encrypted) {
        this.id = id;
        this.name = name;
        this.main = main;
        this.retryCount = retryCount;
        this.data = data;
        this.encrypted = encrypted;
    }
    public JSONObject getData() {
        return data;
    }
    public JSONObject getExtra() {
        return data;
    }
    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public int getPriority() {
        return retryCount;
    }
    public int getRetryCount() {
        return retryCount;
    }
    public String getUrl() {
        return name;
    }
    public boolean isFromTemplate() {
        return main;
    }
    public boolean isMain() {
        return main;
    }
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}

/*
 * Holds connection and client settings, filled either through setters or from a string map. The
 * map constructor reads five string fields and three integer fields under keys built at runtime.
 * Missing string keys become empty strings, and missing numeric keys use default strings that are
 * then parsed. enabled, verbose and lastUpdate are set only through their setters.
 */
package app.update.dialog;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.security.strings.codec.impl.StringDecoder;

import java.util.HashMap;

public class RemoteConfig {
    private String primaryUrl;
    private String secondaryUrl;
    private String appId;
    private String token;
    private String region;
    private int maxRetries;
    private int timeoutSec;
    private int cacheSize;
    private boolean enabled;
    private boolean verbose;
    private long lastUpdate;

    /**
     * Leaves the strings null, the numbers 0 and the booleans false.
     */
    public RemoteConfig() {}

    /**
     * A null map leaves every field as the no-arg constructor does.
     */
    public RemoteConfig(HashMap<String, String> config) {
        if (config != null) {
            primaryUrl = getStringOrDefault(config, StringDecoder.decode(new byte[]{}, 76), "");
            secondaryUrl = getStringOrDefault(config, NativeStringDecoder.decodeString(new byte[]{}, 104), "");
            appId = getStringOrDefault(config, NativeStringDecoder.decodeString(new byte[]{}, 146), "");
            token = getStringOrDefault(config, NativeStringDecoder.decodeString(new byte[]{}, 104), "");
            region = getStringOrDefault(config, StringDecoder.decode(new byte[]{}, 37), "");
            // Integer.parseInt throws NumberFormatException for a non-numeric value or for a key
            // mapped to null, and that exception escapes the constructor.
            maxRetries = Integer.parseInt(getStringOrDefault(config, StringDecoder.decode(new byte[]{}, 25), NativeStringDecoder.decodeString(new byte[]{}, 172)));
            timeoutSec = Integer.parseInt(getStringOrDefault(config, StringDecoder.decode(new byte[]{}, 83), NativeStringDecoder.decodeString(new byte[]{}, 27)));
            cacheSize = Integer.parseInt(getStringOrDefault(config, StringDecoder.decode(new byte[]{}, 97), NativeStringDecoder.decodeString(new byte[]{}, 103)));
        }
    }

    /**
     * A key that is present with a null value returns null rather than the default.
     */
    private String getStringOrDefault(HashMap<String, String> config, String key, String defaultValue) {
        return config.containsKey(key) ? config.get(key) : defaultValue;
    }

    public int getTimeoutSec() {
        return timeoutSec;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public String getAppId() {
        return appId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public void setTimeoutSec(int timeoutSec) {
        this.timeoutSec = timeoutSec;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPrimaryUrl(String primaryUrl) {
        this.primaryUrl = primaryUrl;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRegion() {
        return region;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }
}

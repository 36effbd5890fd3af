/*
 * Holds five flags and three long values and converts them to and from JSONObject. Most setters
 * return this so they can be chained, as fromJson does; setAllowed returns void. toJson writes all
 * eight fields under constant keys. fromJson reads each field under its own key constant with
 * optBoolean and optLong, so missing keys become false or 0. StateSource lets another object
 * expose a ProcessState together with a validity check.
 */
package com.bytedance.sdk.openadsdk.core.multipro.state;

import com.Oo.oo.OOoO.O;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public class ProcessState {
    public boolean loaded;
    public boolean strict;
    public boolean fromCache;
    public boolean wifiOnly;
    public boolean allowed;
    public long maxAge;
    public long timestamp;
    public long interval;

    public ProcessState setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
        return this;
    }

    public ProcessState setLoaded(boolean loaded) {
        this.loaded = loaded;
        return this;
    }

    public ProcessState setStrict(boolean strict) {
        this.strict = strict;
        return this;
    }

    public ProcessState setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it must end a chain or stand alone.
     */
    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    public ProcessState setMaxAge(long maxAge) {
        this.maxAge = maxAge;
        return this;
    }

    public ProcessState setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public ProcessState setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /**
     * Any exception from put is swallowed, so a failing put leaves the object holding only the
     * fields written before it.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(O.o0oooO(new byte[]{}, 70), loaded);
            json.put(o0oooO.o0oooO(new byte[]{}, 100), strict);
            json.put(O.o0oooO(new byte[]{}, 64), fromCache);
            json.put(O.o0oooO(new byte[]{}, 45), interval);
            json.put(o0oooO.o0oooO(new byte[]{}, 128), timestamp);
            json.put(O.o0oooO(new byte[]{}, 207), maxAge);
            json.put(O.o0oooO(new byte[]{}, 17), wifiOnly);
            json.put(o0oooO.o0oooO(new byte[]{}, 136), allowed);
        } catch (Exception ignored) {
        }
        return json;
    }

    /**
     * A null argument gives null rather than a default state; each field is read on its own, so
     * absent or mistyped values fall back to false or 0 without failing.
     */
    public static ProcessState fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        ProcessState state = new ProcessState();
        state.setLoaded(json.optBoolean(O.o0oooO(new byte[]{}, 252)));
        state.setStrict(json.optBoolean(O.o0oooO(new byte[]{}, 184)));
        state.setFromCache(json.optBoolean(O.o0oooO(new byte[]{}, 7)));
        state.setInterval(json.optLong(O.o0oooO(new byte[]{}, 213)));
        state.setTimestamp(json.optLong(o0oooO.o0oooO(new byte[]{}, 95)));
        state.setMaxAge(json.optLong(O.o0oooO(new byte[]{}, 90)));
        state.setWifiOnly(json.optBoolean(o0oooO.o0oooO(new byte[]{}, 235)));
        state.setAllowed(json.optBoolean(o0oooO.o0oooO(new byte[]{}, 121)));
        return state;
    }

    /**
     * Implementers supply a state and whether it may be used; what makes a state valid is left to
     * them.
     */
    public interface StateSource {
        boolean isValid();

        ProcessState getState();
    }
}

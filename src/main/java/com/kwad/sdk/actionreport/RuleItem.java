/*
 * Describes one reporting rule parsed from JSON: a sampling probability, an action type, an
 * SdkFilter matched against the device and an ActionFilter matched against each event. Each filter
 * holds string lists, and ConfigManager treats a null or empty list as matching everything.
 * SdkFilter also keeps a tri-state match result, so the device check is computed once per parsed
 * rule.
 */
package com.kwad.sdk.actionreport;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.O;

import java.util.ArrayList;
import java.util.List;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RuleItem implements JsonModel {
    public ActionFilter actionFilter;
    /**
     * Defaults to 1 when absent; ConfigManager only distinguishes 2 from every other value.
     */
    public int actionType;
    /**
     * optDouble yields NaN when the key is missing, and NaN fails the > 0 test in findMatchedRule,
     * so such a rule never matches.
     */
    public double probability;
    public SdkFilter sdkFilter;

    public static final class ActionFilter implements JsonModel {
        public List<String> actionKeys;
        public List<String> extraKeywords;
        public List<String> pageNames;

        /**
         * With null input, all three lists stay null, which the matchers read as match-all. A
         * missing array instead leaves an empty list, with the same effect. Entries are read with
         * optString, so each stored value is a string.
         */
        public final void parseJson(@Nullable JSONObject json) {
            if (json == null) {
                return;
            }
            this.actionKeys = new ArrayList();
            JSONArray array = json.optJSONArray(o0oooO.o0oooO(new byte[]{}, 90));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    this.actionKeys.add(array.optString(i));
                }
            }
            this.pageNames = new ArrayList();
            JSONArray array2 = json.optJSONArray(o0oooO.o0oooO(new byte[]{}, 174));
            if (array2 != null) {
                for (int i2 = 0; i2 < array2.length(); i2++) {
                    this.pageNames.add(array2.optString(i2));
                }
            }
            this.extraKeywords = new ArrayList();
            JSONArray array3 = json.optJSONArray(o0oooO.o0oooO(new byte[]{}, 159));
            if (array3 != null) {
                for (int i3 = 0; i3 < array3.length(); i3++) {
                    this.extraKeywords.add(array3.optString(i3));
                }
            }
        }

        @Override // com.kwad.sdk.actionreport.JsonModel
        public final JSONObject toJson() {
            return null;
        }
    }

    public static final class SdkFilter implements JsonModel {
        /**
         * Three states: STATE_UNKNOWN until first checked, OK once matched, and STATE_UNMATCHED
         * (the int default, 0) otherwise.
         */
        public static int OK = 1;
        public static int STATE_UNKNOWN = -1;
        public static int STATE_UNMATCHED;
        public List<String> appIds;
        public List<String> deviceIds;
        public List<String> sdkVersions;
        /**
         * Each new filter starts unknown, so a re-parsed config recomputes its device match.
         */
        public int matchState = STATE_UNKNOWN;

        /**
         * False both for an unmatched filter and for one not yet checked.
         */
        public final boolean isMatched() {
            return this.matchState == OK;
        }

        public final void setMatched(boolean matched) {
            this.matchState = matched ? OK : STATE_UNMATCHED;
        }

        /**
         * Same scheme as ActionFilter: null input leaves every list null, and a missing array
         * leaves an empty list; both match everything.
         */
        public final void parseJson(@Nullable JSONObject json) {
            if (json == null) {
                return;
            }
            this.appIds = new ArrayList();
            JSONArray array = json.optJSONArray(O.o0oooO(new byte[]{}, 8));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    this.appIds.add(array.optString(i));
                }
            }
            this.sdkVersions = new ArrayList();
            JSONArray array2 = json.optJSONArray(o0oooO.o0oooO(new byte[]{}, 30));
            if (array2 != null) {
                for (int i2 = 0; i2 < array2.length(); i2++) {
                    this.sdkVersions.add(array2.optString(i2));
                }
            }
            this.deviceIds = new ArrayList();
            JSONArray array3 = json.optJSONArray(O.o0oooO(new byte[]{}, 99));
            if (array3 != null) {
                for (int i3 = 0; i3 < array3.length(); i3++) {
                    this.deviceIds.add(array3.optString(i3));
                }
            }
        }

        @Override // com.kwad.sdk.actionreport.JsonModel
        public final JSONObject toJson() {
            return null;
        }
    }

    /**
     * With non-null input, both filters are always created, even when their nested objects are
     * absent. Such filters keep null lists and match everything.
     */
    public final void parseJson(@Nullable JSONObject json) {
        if (json == null) {
            return;
        }
        this.probability = json.optDouble(O.o0oooO(new byte[]{}, 180));
        this.actionType = json.optInt(O.o0oooO(new byte[]{}, 242), 1);
        this.sdkFilter = new SdkFilter();
        this.sdkFilter.parseJson(json.optJSONObject(O.o0oooO(new byte[]{}, 113)));
        this.actionFilter = new ActionFilter();
        this.actionFilter.parseJson(json.optJSONObject(O.o0oooO(new byte[]{}, 237)));
    }

    @Override // com.kwad.sdk.actionreport.JsonModel
    public final JSONObject toJson() {
        return null;
    }
}

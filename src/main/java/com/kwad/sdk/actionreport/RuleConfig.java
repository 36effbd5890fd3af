/*
 * Holds the parsed rule set: an interval and the ordered RuleItem list that ConfigManager scans
 * for the first match.
 */
package com.kwad.sdk.actionreport;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.O;

import java.util.ArrayList;
import java.util.List;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RuleConfig implements JsonModel {
    public long intervalTime;
    public List<RuleItem> rules;

    public final long getIntervalTime() {
        // Substitutes 5000 when the stored interval is zero or negative.
        return this.intervalTime > 0 ? this.intervalTime : 5000L;
    }

    public final void parseJson(@Nullable JSONObject json) {
        // optInt supplies 5000 when the key is absent.
        this.intervalTime = json.optInt(o0oooO.o0oooO(new byte[]{}, 25), 5000);
        this.rules = new ArrayList();
        // A missing rule array leaves an empty list, which makes ConfigManager drop every event.
        JSONArray array = json.optJSONArray(O.o0oooO(new byte[]{}, 159));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                RuleItem ruleItem = new RuleItem();
                ruleItem.parseJson(array.optJSONObject(i));
                this.rules.add(ruleItem);
            }
        }
    }

    @Override // com.kwad.sdk.actionreport.JsonModel
    public final JSONObject toJson() {
        return null;
    }
}

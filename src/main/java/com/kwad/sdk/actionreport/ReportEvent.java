/*
 * Carries one reported action through matching. ConfigManager fills the three strings through the
 * chained setters, createTime is stamped at construction, and the matched rule's probability is
 * added before the event goes to ActionCache. toJson() writes all of these plus the rounded
 * reciprocal of the probability.
 */
package com.kwad.sdk.actionreport;

import com.Oo.oo.OOoO.O;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public final class ReportEvent implements JsonModel {
    public String actionKey;
    public long createTime = System.currentTimeMillis();
    public String extraInfo;
    public String pageName;
    public double probability;

    public static ReportEvent create() {
        return new ReportEvent();
    }

    public final ReportEvent setActionKey(String actionKey) {
        this.actionKey = actionKey;
        return this;
    }

    public final ReportEvent setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public final ReportEvent setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public final ReportEvent setProbability(double probability) {
        this.probability = probability;
        return this;
    }

    @Override // com.kwad.sdk.actionreport.JsonModel
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putDouble(json, o0oooO.o0oooO(new byte[]{}, 175), this.probability);
        // ConfigUtils.reciprocal throws for a probability of 0, so this needs a value set from a
        // matched rule, which findMatchedRule only accepts above 0. For example, 0.25 writes 4.
        JsonUtils.putDouble(json, O.o0oooO(new byte[]{}, 57), ConfigUtils.reciprocal(this.probability));
        JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 111), this.createTime);
        JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 83), this.actionKey);
        JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 205), this.pageName);
        JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 221), this.extraInfo);
        return json;
    }
}

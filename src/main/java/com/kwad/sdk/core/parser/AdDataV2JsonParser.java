/*
 * Converts an AdMatrixInfo.AdDataV2 model to and from JSON through the SDK's JsonParser2
 * interface. Each public entry point casts the generic JsonModel to AdDataV2 and passes it to a
 * private static reader or writer. The class keeps no state, so one instance can serve any number
 * of calls. Reading first rebuilds the template list from an array. It then gives every sub-object
 * field a new instance and lets that instance parse its own nested object. Writing walks the same
 * fields in the same order, stores each one under a key returned by a decoder call, and returns
 * the target object.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import java.util.ArrayList;

import strings.runtime.decode.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdDataV2JsonParser implements JsonParser2 {
    @Override
    public final void parseFields2(JsonModel model, JSONObject json) {
        // The cast assumes the model really is an AdDataV2; any other JsonModel subtype fails with
        // a ClassCastException before a single field is touched.
        parseFields((AdMatrixInfo.AdDataV2) model, json);
    }

    @Override
    public final JSONObject toJson2(JsonModel model, JSONObject json) {
        // Returns whatever putFields returns, which is the caller's json when it is non-null and a
        // newly created object otherwise.
        return putFields((AdMatrixInfo.AdDataV2) model, json);
    }

    /**
     * Fills adDataV2 in place from json. A null json leaves every field exactly as it was. Any
     * other json overwrites all the fields assigned below, including those whose keys are absent
     * from the input.
     */
    private static void parseFields(AdMatrixInfo.AdDataV2 adDataV2, JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced rather than cleared, so a reference to the old list held elsewhere
        // keeps its old entries after a new parse.
        adDataV2.templateDataList = new ArrayList();
        // The array key, like every later key, comes from a decoder call that runs again on each
        // parse; optJSONArray gives null when the key is missing or holds a non-array.
        JSONArray templateDataArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 246));
        // A missing or non-array value is not an error; templateDataList then stays an empty list
        // rather than null.
        if (templateDataArray != null) {
            // One TemplateData is added per array slot whatever the slot holds, so a three-element
            // array always yields three list entries in array order.
            for (int i = 0; i < templateDataArray.length(); i++) {
                AdMatrixInfo.TemplateData templateData = new AdMatrixInfo.TemplateData();
                // optJSONObject returns null for a slot that is not a JSON object, and that null
                // is still passed to parseJson.
                templateData.parseJson(templateDataArray.optJSONObject(i));
                adDataV2.templateDataList.add(templateData);
            }
        }
        // Every sub-object below follows the same two steps: a fresh instance is stored in the
        // field, then it parses the nested object found under its key. Because the instance is
        // created before the lookup, the field ends up non-null and never keeps data from an
        // earlier parse, even when the key is missing.
        adDataV2.bottomBannerInfo = new AdMatrixInfo.BottomBannerInfo();
        adDataV2.bottomBannerInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 74)));
        adDataV2.actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
        adDataV2.actionBarInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 74)));
        adDataV2.aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
        adDataV2.aggregationCardInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 115)));
        // halfCardInfo uses the generic BaseMatrixTemplate type, as do complianceCardInfo,
        // downloadConfirmCardInfo, middleTKCardInfo, confirmTKInfo and several others, so changing
        // that class changes how all of them parse.
        adDataV2.halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.halfCardInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 146)));
        adDataV2.endCardInfo = new AdMatrixInfo.EndCardInfo();
        adDataV2.endCardInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 203)));
        adDataV2.interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
        adDataV2.interstitialCardInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 140)));
        adDataV2.feedInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.feedInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 209)));
        adDataV2.feedTKCardInfo = new AdMatrixInfo.FeedTKInfo();
        adDataV2.feedTKCardInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 48)));
        adDataV2.drawTKCardInfo = new AdMatrixInfo.DrawTKInfo();
        adDataV2.drawTKCardInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 23)));
        // This field and the next reuse the FeedInfo type already used for feedInfo, but each
        // reads its own nested object into a separate instance.
        adDataV2.adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveMediaInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 62)));
        adDataV2.adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveTemplateInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 29)));
        adDataV2.nativeAdInfo = new AdMatrixInfo.NativeMatrixAdInfo();
        adDataV2.nativeAdInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 148)));
        adDataV2.complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.complianceCardInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 149)));
        adDataV2.downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.downloadConfirmCardInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 71)));
        adDataV2.splashInfo = new AdMatrixInfo.SplashInfo();
        adDataV2.splashInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 64)));
        adDataV2.neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
        adDataV2.neoVideoInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 59)));
        adDataV2.fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
        adDataV2.fullScreenInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 49)));
        adDataV2.middleTKCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.middleTKCardInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 45)));
        adDataV2.actionBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.actionBarTKInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 41)));
        adDataV2.topBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.topBarTKInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 0)));
        adDataV2.splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
        adDataV2.splashPlayCardTKInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 185)));
        adDataV2.splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
        adDataV2.splashEndCardTKInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 115)));
        adDataV2.topFloorTKInfo = new AdMatrixInfo.TopFloorTKInfo();
        adDataV2.topFloorTKInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 249)));
        adDataV2.activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
        adDataV2.activityMiddlePageInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 116)));
        adDataV2.bannerTKInfo = new AdMatrixInfo.AdBannerTKInfo();
        adDataV2.bannerTKInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 108)));
        adDataV2.confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.confirmTKInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 142)));
        adDataV2.playendTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.playendTKInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 88)));
        adDataV2.activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.activityTKInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 158)));
        adDataV2.neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.neoTKInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 58)));
        // The reward-related fields below get dedicated types rather than BaseMatrixTemplate, so
        // their parsing depends on those classes' own parseJson methods.
        adDataV2.rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
        adDataV2.rewardVideoInteractInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 171)));
        adDataV2.rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
        adDataV2.rewardVideoTaskInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 237)));
        adDataV2.rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
        adDataV2.rewardWebTaskCloseInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 91)));
        adDataV2.merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
        adDataV2.merchantLiveReservationInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 69)));
        adDataV2.pushTKInfo = new AdMatrixInfo.PushTKInfo();
        adDataV2.pushTKInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 249)));
        adDataV2.splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.splashActionBarInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 67)));
        adDataV2.videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.videoLiveTKInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 102)));
        adDataV2.preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
        adDataV2.preLandingPageTKInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 88)));
        adDataV2.installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
        adDataV2.installedActivateInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 138)));
        adDataV2.videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.videoImageTKInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 14)));
        adDataV2.dynamicAdStyleInfo = new AdMatrixInfo.DynamicAdStyleInfo();
        adDataV2.dynamicAdStyleInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 38)));
        adDataV2.styleComponentInfo = new AdMatrixInfo.StyleComponentInfo();
        // This is the last field read. A field added to AdDataV2 stays at its default after
        // parsing unless a matching create-and-parse pair is added to this method.
        adDataV2.styleComponentInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 24)));
    }

    /**
     * Writes every field of adDataV2 into json and returns that object. A caller that passes its
     * own object sees it mutated in place, with entries added alongside whatever it already held.
     */
    private static JSONObject putFields(AdMatrixInfo.AdDataV2 adDataV2, JSONObject json) {
        // A null target is allowed: an empty object is created here, so the method never returns
        // null.
        if (json == null) {
            json = new JSONObject();
        }
        // Only the template list goes through putValue; every other field holds a single model and
        // goes through putJsonModel.
        com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 151), adDataV2.templateDataList);
        // Fields are written in the same order parseFields reads them, which makes the two methods
        // easy to compare line by line when either one changes.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 246), adDataV2.bottomBannerInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 255), adDataV2.actionBarInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 121), adDataV2.aggregationCardInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 246), adDataV2.halfCardInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 164), adDataV2.endCardInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 51), adDataV2.interstitialCardInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 60), adDataV2.feedInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 140), adDataV2.feedTKCardInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 73), adDataV2.drawTKCardInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 31), adDataV2.adUnionFeedLiveMediaInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 111), adDataV2.adUnionFeedLiveTemplateInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 31), adDataV2.nativeAdInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 103), adDataV2.complianceCardInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 2), adDataV2.downloadConfirmCardInfo);
        // From splashInfo onward the pattern is unchanged: one key from a decoder call paired with
        // one model field.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 113), adDataV2.splashInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 169), adDataV2.neoVideoInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 132), adDataV2.fullScreenInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 149), adDataV2.middleTKCardInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 38), adDataV2.actionBarTKInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 4), adDataV2.topBarTKInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 125), adDataV2.splashPlayCardTKInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 202), adDataV2.splashEndCardTKInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 179), adDataV2.topFloorTKInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 163), adDataV2.activityMiddlePageInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 142), adDataV2.bannerTKInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 91), adDataV2.confirmTKInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 66), adDataV2.playendTKInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 169), adDataV2.activityTKInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 45), adDataV2.neoTKInfo);
        // The reward and push fields are written exactly like the template fields above; any extra
        // handling comes from JsonUtils, not from this method.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 119), adDataV2.rewardVideoInteractInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 51), adDataV2.rewardVideoTaskInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 226), adDataV2.rewardWebTaskCloseInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 21), adDataV2.merchantLiveReservationInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 1), adDataV2.pushTKInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 212), adDataV2.splashActionBarInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 175), adDataV2.videoLiveTKInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 63), adDataV2.preLandingPageTKInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 253), adDataV2.installedActivateInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 232), adDataV2.videoImageTKInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 248), adDataV2.dynamicAdStyleInfo);
        // This is the last field written. A new AdDataV2 field is left out of the output unless it
        // gets its own put line here.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 205), adDataV2.styleComponentInfo);
        // The returned object is the one just written to, either the caller's json or the one
        // created at the top of this method.
        return json;
    }
}

/*
 * Answers a bridge request with the current ad plus up to three ads from the list given at
 * construction. handle reads a requested count, puts adModel.toJson() in a one-element array, and
 * copies the first entries of adList into a second array. It wraps both under one outer result
 * object.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestHandler;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import java.util.List;

import stringguard.runtime.crypto.text.decode.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdListHandler extends RequestHandler<JSONObject, JSONObject> {

    private List<JSONObject> adList;

    private AdModel adModel;

    public AdListHandler(AdModel adModel, List<JSONObject> adList) {
        this.adModel = adModel;
        this.adList = adList;
    }

    public static void register(RequestSender adSender, AdModel adModel, List<JSONObject> adList) {
        adSender.load(StringDecoder.decode(new byte[]{}, 213), new AdListHandler(adModel, adList));
    }

    @Override
    @Nullable
    public JSONObject handle(@NonNull JSONObject data, @NonNull HandlerContext context) throws Exception {
        // 数量
        int adNum = -1;
        JSONObject resultObj = new JSONObject();

        if (data != null) {
            // A missing key gives 3, and a negative value is replaced by 3 below, so adNum is
            // never negative past this point.
            adNum = data.optInt(StringDecoder.decode(new byte[]{}, 136), 3);
        }
        if (adNum < 0) {
            adNum = 3;
        }

        // 目标广告信息
        JSONObject targetAdObj = new JSONObject();
        JSONArray targetAdList = new JSONArray();
        // adModel is read without a null check, so the handler needs a non-null model.
        targetAdList.put(adModel.toJson());
        targetAdObj.put(StringDecoder.decode(new byte[]{}, 121), targetAdList);
        resultObj.put(StringDecoder.decode(new byte[]{}, 231), targetAdObj);

        JSONArray adArray = new JSONArray();
        // A null or empty list leaves adArray empty, but its key is still written.
        if (adList != null && adList.size() > 0) {
            // The count is clamped to both the list size and 3. A request for 5 with 4 ads gives
            // min(4, 3) = 3, a request for 2 with 1 ad gives 1, and 0 gives an empty array.
            adNum = Math.min((adNum > adList.size()) ? adList.size() : adNum, 3);
            for (int i = 0; i < adNum; i++) {
                adArray.put(i, adList.get(i));
            }
        }
        JSONObject adJson = new JSONObject();
        adJson.put(StringDecoder.decode(new byte[]{}, 154), adArray);
        resultObj.put(NativeStringDecoder.decodeString(new byte[]{}, 75), adJson);

        JSONObject resultModel = new JSONObject();
        resultModel.put(StringDecoder.decode(new byte[]{}, 143), resultObj);
        return resultModel;
    }
}

/*
 * Turns a JSON response into a status, count, name and message, either from text through parse or
 * from an object through fromJson. toString writes these four back as JSON text. isActive is true
 * only when the status is 1. A parse failure gives an empty instance rather than null or a thrown
 * exception.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcodec.runtime.codec.util.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResult {
    private int status;

    private String message;

    private int count;
    private String name;

    /**
     * Malformed text is logged and yields a default instance with status 0, so isActive is false
     * and name and message are null.
     */
    public static ApiResult parse(String response) {
        ApiResult apiResult;
        try {
            JSONObject jsonObject = new JSONObject(response);
            apiResult = fromJson(jsonObject);
        } catch (JSONException e) {
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 42), StringDecoder.decodeString(new byte[]{}, 199).concat(String.valueOf(e)));
            apiResult = new ApiResult();
        }
        return apiResult;
    }

    /**
     * A status of 0 from a missing key counts as inactive.
     */
    public boolean isActive() {
        return status == 1;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        // Builds new JSON on each call; a null name or message is left out because put with null
        // removes the key. The public fields cancelled, code and valid are not included.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 174), getStatus());
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 250), getCount());
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 31), getName());
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 226), getMessage());
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        return jsonObject.toString();
    }

    public void setMessage(String message1) {
        this.message = message1;
    }

    public void setCount(int count1) {
        this.count = count1;
    }

    public void setName(String name1) {
        this.name = name1;
    }

    /**
     * jsonObject must be non-null. Missing keys give 0 for the ints and "" for the strings.
     */
    public static ApiResult fromJson(JSONObject jsonObject) {
        ApiResult apiResult = new ApiResult();
        apiResult.setStatus(jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 138)));
        apiResult.setCount(jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 76)));
        apiResult.setName(jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 23)));
        apiResult.setMessage(jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 112)));
        return apiResult;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status1) {
        this.status = status1;
    }
    /**
     * No method in this class reads or sets these public fields, so they keep false and 0 unless
     * outside code assigns them.
     */
    public boolean cancelled;
    public int code;
    public boolean valid;
}

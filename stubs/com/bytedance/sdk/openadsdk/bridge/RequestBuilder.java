// Stand-in for RequestBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.bridge;

import android.os.Bundle;
import android.util.SparseArray;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.component.http.client.HttpResponse;
import com.bytedance.sdk.component.net.request.HttpUrl;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.fc.report.EventBuilder;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import org.json.JSONObject;

public class RequestBuilder {
    private Object vUrl;
    private String vJsonBody;
    public RequestBuilder() {
    }
    public static RequestBuilder.RequestBuilderAction action(int p0) {
        return null;
    }
    public void addHeader(String p0, String p1) {
    }
    public SparseArray build() {
        return null;
    }
    public static RequestBuilder create() {
        return null;
    }
    public void enqueue(Object p0) {
    }
    public HttpResponse execute() {
        return null;
    }
    public static RequestBuilder.RequestBuilderFrom from(SparseArray p0) {
        return null;
    }
    public static RequestBuilder.RequestBuilderFrom from(Object p0) {
        return null;
    }
    public static RequestBuilder.RequestBuilderId id(int p0) {
        return null;
    }
    public static RequestBuilder.RequestBuilderObtain obtain() {
        return null;
    }
    public RequestBuilder.RequestBuilderPut put(int p0, Map p1) {
        return null;
    }
    public RequestBuilder.RequestBuilderPut put(int p0, String p1) {
        return null;
    }
    public RequestBuilder.RequestBuilderPut put(int p0, JSONObject p1) {
        return null;
    }
    public RequestBuilder.RequestBuilderPut put(int p0, SparseArray p1) {
        return null;
    }
    public static RequestBuilder.RequestBuilderSetAction setAction(int p0) {
        return null;
    }
    public static RequestBuilder.RequestBuilderSetActionId setActionId(int p0) {
        return null;
    }
    public void setBody(String p0, byte[] p1) {
    }
    public static RequestBuilder.RequestBuilderSetId setId(int p0) {
        return null;
    }
    public void setJsonBody(String p0) {
        this.vJsonBody = p0;
    }
    public static RequestBuilder.RequestBuilderSetParam setParam(int p0, com.bytedance.sdk.openadsdk.core.device2.ParamBuilder p1) {
        return null;
    }
    public static RequestBuilder.RequestBuilderSetParam setParam(int p0, Map p1) {
        return null;
    }
    public static RequestBuilder.RequestBuilderSetType setType(int p0) {
        return null;
    }
    public static RequestBuilder.RequestBuilderSetType setType(VideoTask.VideoTaskType p0) {
        return null;
    }
    public static RequestBuilder.RequestBuilderSetType setType(String p0) {
        return null;
    }
    public void setUrl(Object p0) {
        this.vUrl = p0;
    }
    public static RequestBuilder.RequestBuilderType type(int p0) {
        return null;
    }
    public void url(String p0) {
    }
    public void url(CharSequence p0) {
    }
    public static class RequestBuilderAction {
        public RequestBuilderAction() {
        }
        public static RequestBuilder.RequestBuilderResultType resultType(Class p0) {
            return null;
        }
    }
    public static class RequestBuilderCode {
        public RequestBuilderCode() {
        }
        public static RequestBuilder.RequestBuilderData data(SparseArray p0) {
            return null;
        }
        public static RequestBuilder.RequestBuilderSuccess success(boolean p0) {
            return null;
        }
    }
    public static class RequestBuilderCreate {
        public RequestBuilderCreate() {
        }
        public static RequestBuilder.RequestBuilderAction action(int p0) {
            return null;
        }
        public static RequestBuilder.RequestBuilderCode code(int p0) {
            return null;
        }
        public static RequestBuilder.RequestBuilderId id(int p0) {
            return null;
        }
        public static RequestBuilder.RequestBuilderPut put(int p0, String p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderPut put(int p0, JSONObject p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderSetAction setAction(int p0) {
            return null;
        }
        public static RequestBuilder.RequestBuilderSetActionId setActionId(int p0) {
            return null;
        }
        public static RequestBuilder.RequestBuilderSetId setId(int p0) {
            return null;
        }
        public static RequestBuilder.RequestBuilderSetName setName(String p0) {
            return null;
        }
        public RequestBuilder.RequestBuilderSetType setType(int p0) {
            return null;
        }
        public RequestBuilder.RequestBuilderSetType setType(VideoTask.VideoTaskType p0) {
            return null;
        }
        public RequestBuilder.RequestBuilderSetType setType(String p0) {
            return null;
        }
        public static RequestBuilder.RequestBuilderSuccess success(boolean p0) {
            return null;
        }
        public static RequestBuilder.RequestBuilderType type(int p0) {
            return null;
        }
    }
    public static class RequestBuilderData {
        public RequestBuilderData() {
        }
        public static HttpUrl build() {
            return null;
        }
    }
    public static class RequestBuilderExtra {
        public RequestBuilderExtra() {
        }
        public static HttpUrl build() {
            return null;
        }
    }
    public static class RequestBuilderFrom {
        public RequestBuilderFrom() {
        }
        public static RequestBuilder.RequestBuilderId id(int p0) {
            return null;
        }
        public static RequestBuilder.RequestBuilderSetActionId setActionId(int p0) {
            return null;
        }
        public static RequestBuilder.RequestBuilderType type(int p0) {
            return null;
        }
    }
    public static class RequestBuilderId {
        public RequestBuilderId() {
        }
        public static RequestBuilder.RequestBuilderResultType resultType(Class p0) {
            return null;
        }
    }
    public static class RequestBuilderMessage {
        public RequestBuilderMessage() {
        }
        public static RequestBuilder.RequestBuilderExtra extra(Object p0) {
            return null;
        }
    }
    public static class RequestBuilderObtain {
        public RequestBuilderObtain() {
        }
        public RequestBuilder.RequestBuilderSetType setType(int p0) {
            return null;
        }
        public RequestBuilder.RequestBuilderSetType setType(VideoTask.VideoTaskType p0) {
            return null;
        }
        public RequestBuilder.RequestBuilderSetType setType(String p0) {
            return null;
        }
    }
    public static class RequestBuilderParam {
        public RequestBuilderParam() {
        }
        public static SparseArray build() {
            return null;
        }
    }
    public static class RequestBuilderPut {
        public RequestBuilderPut() {
        }
        public SparseArray build() {
            return null;
        }
        public static RequestBuilder.RequestBuilderPut put(int p0, String p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderPut put(int p0, JSONObject p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderPut put(int p0, Function p1) {
            return null;
        }
    }
    public static class RequestBuilderPutParam {
        public RequestBuilderPutParam() {
        }
        public static SparseArray build() {
            return null;
        }
        public static RequestBuilder.RequestBuilderPutParam putParam(int p0, JSONObject p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderPutParam putParam(int p0, Bundle p1) {
            return null;
        }
    }
    public static class RequestBuilderResponseType {
        public RequestBuilderResponseType() {
        }
        public static RequestBuilder.RequestBuilderParam param(int p0, com.bytedance.sdk.openadsdk.core.device2.ParamBuilder p1) {
            return null;
        }
    }
    public static class RequestBuilderResultType {
        public RequestBuilderResultType() {
        }
        public static SparseArray build() {
            return null;
        }
        public static RequestBuilder.RequestBuilderParam param(int p0, com.bytedance.sdk.openadsdk.core.device2.ParamBuilder p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderParam param(int p0, Map p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderParam param(int p0, String p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderParam param(int p0, com.bytedance.sdk.openadsdk.core.clickutil.ParamBuilder p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderParam param(int p0, com.bytedance.sdk.openadsdk.core.download.ParamBuilder p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderPut put(int p0, SparseArray p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderPut put(int p0, Integer p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderPut put(int p0, String p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderPut put(int p0, HashMap p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderPut put(int p0, JSONObject p1) {
            return null;
        }
    }
    public static class RequestBuilderReturnType {
        public RequestBuilderReturnType() {
        }
        public static SparseArray build() {
            return null;
        }
        public static RequestBuilder.RequestBuilderParam param(int p0, Map p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderParam param(int p0, com.bytedance.sdk.openadsdk.core.device2.ParamBuilder p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderParam param(int p0, com.bytedance.sdk.openadsdk.core.action.ParamBuilder p1) {
            return null;
        }
    }
    public static class RequestBuilderSetAction {
        public RequestBuilderSetAction() {
        }
        public static RequestBuilder.RequestBuilderSetResultType setResultType(Class p0) {
            return null;
        }
    }
    public static class RequestBuilderSetActionId {
        public RequestBuilderSetActionId() {
        }
        public static RequestBuilder setReturnType(Class p0) {
            return null;
        }
    }
    public static class RequestBuilderSetExtra {
        public RequestBuilderSetExtra() {
        }
        public static EventBuilder setAdModel(AdModel p0) {
            return null;
        }
    }
    public static class RequestBuilderSetId {
        public RequestBuilderSetId() {
        }
        public static RequestBuilder setReturnType(Class p0) {
            return null;
        }
    }
    public static class RequestBuilderSetName {
        public RequestBuilderSetName() {
        }
        public static RequestBuilder.RequestBuilderSetExtra setExtra(JSONObject p0) {
            return null;
        }
    }
    public static class RequestBuilderSetParam {
        public RequestBuilderSetParam() {
        }
        public static SparseArray build() {
            return null;
        }
    }
    public static class RequestBuilderSetResultClass {
        public RequestBuilderSetResultClass() {
        }
        public static RequestBuilder.RequestBuilderPutParam putParam(int p0, String p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderPutParam putParam(int p0, Integer p1) {
            return null;
        }
    }
    public static class RequestBuilderSetResultType {
        public RequestBuilderSetResultType() {
        }
        public static RequestBuilder.RequestBuilderPut put(int p0, String p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderPut put(int p0, JSONObject p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderSetParam setParam(int p0, Map p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderSetParam setParam(int p0, com.bytedance.sdk.openadsdk.core.device2.ParamBuilder p1) {
            return null;
        }
    }
    public static class RequestBuilderSetReturnType {
        public RequestBuilderSetReturnType() {
        }
        public static SparseArray build() {
            return null;
        }
        public static RequestBuilder.RequestBuilderPut put(int p0, SparseArray p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderPut put(int p0, Map p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderPut put(int p0, String p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderPut put(int p0, JSONObject p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderSetParam setParam(int p0, Map p1) {
            return null;
        }
        public static RequestBuilder.RequestBuilderSetParam setParam(int p0, com.bytedance.sdk.openadsdk.core.device2.ParamBuilder p1) {
            return null;
        }
    }
    public static class RequestBuilderSetType {
        public RequestBuilderSetType() {
        }
        public static RequestBuilder.RequestBuilderSetResultClass setResultClass(Class p0) {
            return null;
        }
        public static RequestBuilder.RequestBuilderSetResultType setResultType(Class p0) {
            return null;
        }
        public static RequestBuilder setReturnType(Class p0) {
            return null;
        }
    }
    public static class RequestBuilderSuccess {
        public RequestBuilderSuccess() {
        }
        public static RequestBuilder.RequestBuilderCode code(int p0) {
            return null;
        }
        public static RequestBuilder.RequestBuilderMessage message(String p0) {
            return null;
        }
    }
    public static class RequestBuilderType {
        public RequestBuilderType() {
        }
        public static RequestBuilder.RequestBuilderResponseType responseType(Class p0) {
            return null;
        }
        public static RequestBuilder.RequestBuilderResultType resultType(Class p0) {
            return null;
        }
        public static RequestBuilder.RequestBuilderReturnType returnType(Class p0) {
            return null;
        }
    }
}

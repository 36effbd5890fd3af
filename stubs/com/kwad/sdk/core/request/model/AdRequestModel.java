// Stand-in for AdRequestModel of the ad SDK (package com.kwad.sdk.core.request.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.request.model;

import com.kwad.components.core.request.RequestTask;
import com.kwad.sdk.internal.api.SceneImpl;
import org.json.JSONObject;

public class AdRequestModel extends com.kwad.sdk.core.response.base.JsonParseable {
    private String source;
    public int adStyle;
    public int count;
    public long requestTime;
    public com.kwad.sdk.core.request.model.AdRequestModel.SceneInfo sceneInfo;
    public int taskType;
    public AdRequestModel() {
    }
    public long getPosId() {
        return sceneInfo == null || sceneInfo.adScene == null ? 0 : sceneInfo.adScene.getPosId();
    }
    public RequestTask getRequestTask() {
        return null;
    }
    public String getSceneType() {
        return sceneInfo == null || sceneInfo.adScene == null ? null : String.valueOf(sceneInfo.adScene.getAdStyle());
    }
    public void setSource(String source) {
        this.source = source;
    }
    public static class SceneInfo {
        public SceneImpl adScene;
        public SceneInfo() {
        }
    }
}

// Stand-in for AdResultData of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.internal.api.SceneImpl;
import java.util.List;
import org.json.JSONObject;

public class AdResultData extends com.kwad.sdk.core.response.model.BaseResultData {
    private List<AdTemplate> adTemplateList;
    public AdGlobalConfigInfo adGlobalConfigInfo;
    private String adSource;
    public String errorMsg;
    public int result;
    public String testErrorMsg;
    public AdResultData() {
    }
    public AdResultData(com.kwad.sdk.core.response.model.AdResultData p0, SceneImpl p1, List p2) {
    }
    public static com.kwad.sdk.core.response.model.AdResultData createFromResponseJson(String p0, SceneImpl p1) {
        return null;
    }
    public List<AdTemplate> getAdTemplateList() {
        return adTemplateList;
    }
    public SceneImpl getDefaultAdScene() {
        return null;
    }
    public long getPosId() {
        return 0;
    }
    public List getProceedTemplateList() {
        return null;
    }
    public String getResponseJson() {
        return null;
    }
    public boolean isAdResultDataEmpty() {
        return false;
    }
    public void parseJson(JSONObject p0) {
    }
    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }
    public void setAdTemplateList(List<AdTemplate> adTemplateList) {
        this.adTemplateList = adTemplateList;
    }
    public static class DefaultAdScene {
        public DefaultAdScene() {
        }
    }
}

// Stand-in for AdLanding of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import org.json.JSONArray;

public class AdLanding {
    private String vType;
    private Object vScore;
    private String vPackageName;
    private String vOpenUrl;
    private JSONArray vItems;
    private Object vIconUrl;
    private Object vDeveloperName;
    private String vDeepLink;
    private Object vCommentCount;
    private Object vAppVersion;
    private Object vAppSize;
    private Object vAppName;
    public AdLanding() {
    }
    public CharSequence getAppName() {
        return null;
    }
    public Object getAppSize() {
        return vAppSize;
    }
    public CharSequence getAppVersion() {
        return null;
    }
    public Object getCommentCount() {
        return vCommentCount;
    }
    public String getDeepLink() {
        return vDeepLink;
    }
    public CharSequence getDeveloperName() {
        return null;
    }
    public CharSequence getIconUrl() {
        return null;
    }
    public Object getLandingType() {
        return null;
    }
    public Object getLandingUrl() {
        return null;
    }
    public String getOpenUrl() {
        return vOpenUrl;
    }
    public String getPackageName() {
        return vPackageName;
    }
    public AdLanding.AdLandingPermissions getPermissions() {
        return null;
    }
    public CharSequence getPermissionsUrl() {
        return null;
    }
    public CharSequence getPrivacyUrl() {
        return null;
    }
    public double getScore() {
        return 0;
    }
    public String getUrl() {
        return null;
    }
    public void setAppName(Object p0) {
        this.vAppName = p0;
    }
    public void setAppSize(Object p0) {
        this.vAppSize = p0;
    }
    public void setAppVersion(Object p0) {
        this.vAppVersion = p0;
    }
    public void setCommentCount(Object p0) {
        this.vCommentCount = p0;
    }
    public void setDeepLink(String p0) {
        this.vDeepLink = p0;
    }
    public void setDeveloperName(Object p0) {
        this.vDeveloperName = p0;
    }
    public void setIconUrl(Object p0) {
        this.vIconUrl = p0;
    }
    public void setItems(JSONArray p0) {
        this.vItems = p0;
    }
    public void setOpenUrl(String p0) {
        this.vOpenUrl = p0;
    }
    public void setPackageName(String p0) {
        this.vPackageName = p0;
    }
    public void setScore(Object p0) {
        this.vScore = p0;
    }
    public void setType(int p0) {
    }
    public void setType(VideoTask.VideoTaskType p0) {
    }
    public void setType(String p0) {
        this.vType = p0;
    }
    public static class AdLandingPermissions {
        public AdLandingPermissions() {
        }
        public int size() {
            return 0;
        }
    }
}

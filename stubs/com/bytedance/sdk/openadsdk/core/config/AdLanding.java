// Stand-in for AdLanding of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import org.json.JSONArray;

public class AdLanding {
    private String vType;
    private Object score;
    private String packageName;
    private String openUrl;
    private JSONArray items;
    private Object iconUrl;
    private Object developerName;
    private String deepLink;
    private Object commentCount;
    private Object appVersion;
    private Object appSize;
    private Object appName;
    public AdLanding() {
    }
    public CharSequence getAppName() {
        return null;
    }
    public Object getAppSize() {
        return appSize;
    }
    public CharSequence getAppVersion() {
        return null;
    }
    public Object getCommentCount() {
        return commentCount;
    }
    public String getDeepLink() {
        return deepLink;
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
        return openUrl;
    }
    public String getPackageName() {
        return packageName;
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
        this.appName = p0;
    }
    public void setAppSize(Object p0) {
        this.appSize = p0;
    }
    public void setAppVersion(Object p0) {
        this.appVersion = p0;
    }
    public void setCommentCount(Object p0) {
        this.commentCount = p0;
    }
    public void setDeepLink(String p0) {
        this.deepLink = p0;
    }
    public void setDeveloperName(Object p0) {
        this.developerName = p0;
    }
    public void setIconUrl(Object p0) {
        this.iconUrl = p0;
    }
    public void setItems(JSONArray p0) {
        this.items = p0;
    }
    public void setOpenUrl(String p0) {
        this.openUrl = p0;
    }
    public void setPackageName(String p0) {
        this.packageName = p0;
    }
    public void setScore(Object p0) {
        this.score = p0;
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

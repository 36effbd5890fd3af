// Stand-in for AdLanding of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import org.json.JSONArray;

/**
 * Values handed to setters are kept in fields, but only deepLink, openUrl, packageName, appSize
 * and commentCount come back through getters. getAppName, getAppVersion, getDeveloperName,
 * getIconUrl and getScore return null or 0 whatever was set, and the int and VideoTaskType
 * overloads of setType keep nothing.
 */
public class AdLanding {
    private String type;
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
    public void setAppName(Object appName) {
        this.appName = appName;
    }
    public void setAppSize(Object appSize) {
        this.appSize = appSize;
    }
    public void setAppVersion(Object appVersion) {
        this.appVersion = appVersion;
    }
    public void setCommentCount(Object commentCount) {
        this.commentCount = commentCount;
    }
    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }
    public void setDeveloperName(Object developerName) {
        this.developerName = developerName;
    }
    public void setIconUrl(Object iconUrl) {
        this.iconUrl = iconUrl;
    }
    public void setItems(JSONArray items) {
        this.items = items;
    }
    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    public void setScore(Object score) {
        this.score = score;
    }
    public void setType(int p0) {
    }
    public void setType(VideoTask.VideoTaskType p0) {
    }
    public void setType(String type) {
        this.type = type;
    }
    public static class AdLandingPermissions {
        public AdLandingPermissions() {
        }
        public int size() {
            return 0;
        }
    }
}

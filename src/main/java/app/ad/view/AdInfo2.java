/*
 * Holds an ad's title, description, URL, enabled flag and integer type. The fields are either set
 * one at a time through the setters or copied in a single step from the AdInfo2 that an AdData
 * object returns.
 */
package app.ad.view;

import ad.core.container.AdData;

public class AdInfo2  {
    private String url;
    private String title;
    private String description;
    private boolean enabled;
    private int type;

    public AdInfo2() {
    }

    /**
     * Copies all five fields from adData's info. When that info is null, every field keeps its
     * default: null strings, false and 0. A null adData itself is not checked, so getAdInfo would
     * throw.
     */
    public AdInfo2(AdData adData) {
        AdInfo2 adInfo = adData.getAdInfo();
        if (adInfo != null) {
            this.title = adInfo.getTitle();
            this.description = adInfo.getDescription();
            this.url = adInfo.getUrl();
            this.enabled = adInfo.isEnabled();
            this.type = adInfo.getType();
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getType() {
        return type;
    }
}

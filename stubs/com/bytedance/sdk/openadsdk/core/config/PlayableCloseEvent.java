// Stand-in for PlayableCloseEvent of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import android.view.View;

public class PlayableCloseEvent {
    private boolean vTouched;
    private int vToolType;
    private int vSource;
    private float vRawY;
    private float vRawX;
    private long vEventTime;
    private int vDownY;
    private int vDownX;
    private long vDownTime;
    private float vDownRawY;
    private float vDownRawX;
    private int vDeviceId;
    private boolean vClosed;
    public PlayableCloseEvent() {
    }
    public float getAlpha() {
        return 0;
    }
    public View getBottomView() {
        return null;
    }
    public boolean getClickable() {
        return false;
    }
    public int getCloseType() {
        return 0;
    }
    public int getDuration() {
        return 0;
    }
    public int getGroupIndex() {
        return 0;
    }
    public int getGroupOrder() {
        return 0;
    }
    public String getHeightRange() {
        return null;
    }
    public String getLabel() {
        return null;
    }
    public String getNote() {
        return null;
    }
    public int getOffset() {
        return 0;
    }
    public String getOffsetValue() {
        return null;
    }
    public long getPriority() {
        return 0;
    }
    public long getPriority2() {
        return 0;
    }
    public String getSizeRange() {
        return null;
    }
    public String getSubtitle() {
        return null;
    }
    public View getTopView() {
        return null;
    }
    public int getType() {
        return 0;
    }
    public String getWidthRange() {
        return null;
    }
    public boolean isAllowed() {
        return false;
    }
    public void setClosed(boolean p0) {
        this.vClosed = p0;
    }
    public void setDeviceId(int p0) {
        this.vDeviceId = p0;
    }
    public void setDownRawX(float p0) {
        this.vDownRawX = p0;
    }
    public void setDownRawY(float p0) {
        this.vDownRawY = p0;
    }
    public void setDownTime(long p0) {
        this.vDownTime = p0;
    }
    public void setDownX(int p0) {
        this.vDownX = p0;
    }
    public void setDownY(int p0) {
        this.vDownY = p0;
    }
    public void setEventTime(long p0) {
        this.vEventTime = p0;
    }
    public void setRawX(float p0) {
        this.vRawX = p0;
    }
    public void setRawY(float p0) {
        this.vRawY = p0;
    }
    public void setSource(int p0) {
        this.vSource = p0;
    }
    public void setToolType(int p0) {
        this.vToolType = p0;
    }
    public void setTouched(boolean p0) {
        this.vTouched = p0;
    }
}

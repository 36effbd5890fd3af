// Stand-in for PlayableCloseEvent of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import android.view.View;

public class PlayableCloseEvent {
    private boolean touched;
    private int toolType;
    private int source;
    private float rawY;
    private float rawX;
    private long eventTime;
    private int downY;
    private int downX;
    private long downTime;
    private float downRawY;
    private float downRawX;
    private int deviceId;
    private boolean closed;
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
        this.closed = p0;
    }
    public void setDeviceId(int p0) {
        this.deviceId = p0;
    }
    public void setDownRawX(float p0) {
        this.downRawX = p0;
    }
    public void setDownRawY(float p0) {
        this.downRawY = p0;
    }
    public void setDownTime(long p0) {
        this.downTime = p0;
    }
    public void setDownX(int p0) {
        this.downX = p0;
    }
    public void setDownY(int p0) {
        this.downY = p0;
    }
    public void setEventTime(long p0) {
        this.eventTime = p0;
    }
    public void setRawX(float p0) {
        this.rawX = p0;
    }
    public void setRawY(float p0) {
        this.rawY = p0;
    }
    public void setSource(int p0) {
        this.source = p0;
    }
    public void setToolType(int p0) {
        this.toolType = p0;
    }
    public void setTouched(boolean p0) {
        this.touched = p0;
    }
}

// Stand-in for PlayableCloseEvent of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import android.view.View;

/**
 * Every getter returns a fixed zero, false or null, and the setters only store touch and close
 * values in private fields that nothing in this class reads back.
 */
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
    public void setClosed(boolean closed) {
        this.closed = closed;
    }
    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }
    public void setDownRawX(float downRawX) {
        this.downRawX = downRawX;
    }
    public void setDownRawY(float downRawY) {
        this.downRawY = downRawY;
    }
    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }
    public void setDownX(int downX) {
        this.downX = downX;
    }
    public void setDownY(int downY) {
        this.downY = downY;
    }
    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }
    public void setRawX(float rawX) {
        this.rawX = rawX;
    }
    public void setRawY(float rawY) {
        this.rawY = rawY;
    }
    public void setSource(int source) {
        this.source = source;
    }
    public void setToolType(int toolType) {
        this.toolType = toolType;
    }
    public void setTouched(boolean touched) {
        this.touched = touched;
    }
}

// Stand-in for AnimationConfig of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class AnimationConfig {
    private String trigger;
    private double toValue;
    private int stepCount;
    private long startTime;
    private String startColor;
    private int rotation;
    private int repeatMode;
    private int repeatCount;
    private int offset;
    private int interval;
    private String interpolator;
    private double fromValue;
    private String endColor;
    private String effect;
    private double duration;
    private int distanceY;
    private int distanceX;
    private int direction;
    private String delay;
    private String animationName;
    private double angle;
    public AnimationConfig() {
    }
    public float getAlphaFrom() {
        return 0;
    }
    public float getAlphaTo() {
        return 0;
    }
    public float getAmplitude() {
        return 0;
    }
    public Object getClipTag() {
        return null;
    }
    public String getDelay() {
        return delay;
    }
    public Object getDirection() {
        return null;
    }
    public int getDirectionValue() {
        return 0;
    }
    public int getDuration() {
        return 0;
    }
    public Object getInterpolatorType() {
        return null;
    }
    public String getMode() {
        return null;
    }
    public int getOffset() {
        return offset;
    }
    public float getOffsetX() {
        return 0;
    }
    public float getOffsetY() {
        return 0;
    }
    public Object getPlayMode() {
        return null;
    }
    public int getRepeatCount() {
        return repeatCount;
    }
    public int getRepeatInterval() {
        return 0;
    }
    public Object getScaleTag() {
        return null;
    }
    public float getScaleX() {
        return 0;
    }
    public float getScaleY() {
        return 0;
    }
    public int getStartDelay() {
        return 0;
    }
    public Object getTagValue() {
        return null;
    }
    public float getTranslateDistance() {
        return 0;
    }
    public String getType() {
        return null;
    }
    public String getVariant() {
        return null;
    }
    public void setAngle(double p0) {
        this.angle = p0;
    }
    public void setAnimationName(String p0) {
        this.animationName = p0;
    }
    public void setDelay(double p0) {
    }
    public void setDelay(String p0) {
        this.delay = p0;
    }
    public void setDirection(int p0) {
        this.direction = p0;
    }
    public void setDistanceX(int p0) {
        this.distanceX = p0;
    }
    public void setDistanceY(int p0) {
        this.distanceY = p0;
    }
    public void setDuration(double p0) {
        this.duration = p0;
    }
    public void setEffect(String p0) {
        this.effect = p0;
    }
    public void setEndColor(String p0) {
        this.endColor = p0;
    }
    public void setFromValue(double p0) {
        this.fromValue = p0;
    }
    public void setInterpolator(String p0) {
        this.interpolator = p0;
    }
    public void setInterval(int p0) {
        this.interval = p0;
    }
    public void setOffset(int p0) {
        this.offset = p0;
    }
    public void setRepeatCount(int p0) {
        this.repeatCount = p0;
    }
    public void setRepeatMode(int p0) {
        this.repeatMode = p0;
    }
    public void setRotation(int p0) {
        this.rotation = p0;
    }
    public void setStartColor(String p0) {
        this.startColor = p0;
    }
    public void setStartTime(long p0) {
        this.startTime = p0;
    }
    public void setStepCount(int p0) {
        this.stepCount = p0;
    }
    public void setToValue(double p0) {
        this.toValue = p0;
    }
    public void setTrigger(String p0) {
        this.trigger = p0;
    }
}

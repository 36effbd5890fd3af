// Stand-in for AnimationConfig of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.model;

/**
 * Stores what its setters are given, but only getDelay, getOffset and getRepeatCount read a field
 * back; every other getter returns a fixed 0 or null, so a value passed to setDuration or
 * setDirection never comes back out. setDelay(double) drops its argument and leaves the String
 * delay unchanged.
 */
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
    public void setAngle(double angle) {
        this.angle = angle;
    }
    public void setAnimationName(String animationName) {
        this.animationName = animationName;
    }
    public void setDelay(double p0) {
    }
    public void setDelay(String delay) {
        this.delay = delay;
    }
    public void setDirection(int direction) {
        this.direction = direction;
    }
    public void setDistanceX(int distanceX) {
        this.distanceX = distanceX;
    }
    public void setDistanceY(int distanceY) {
        this.distanceY = distanceY;
    }
    public void setDuration(double duration) {
        this.duration = duration;
    }
    public void setEffect(String effect) {
        this.effect = effect;
    }
    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }
    public void setFromValue(double fromValue) {
        this.fromValue = fromValue;
    }
    public void setInterpolator(String interpolator) {
        this.interpolator = interpolator;
    }
    public void setInterval(int interval) {
        this.interval = interval;
    }
    public void setOffset(int offset) {
        this.offset = offset;
    }
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }
    public void setToValue(double toValue) {
        this.toValue = toValue;
    }
    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }
}

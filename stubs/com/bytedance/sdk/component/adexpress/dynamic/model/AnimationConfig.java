// Stand-in for AnimationConfig of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class AnimationConfig {
    private String vTrigger;
    private double vToValue;
    private int vStepCount;
    private long vStartTime;
    private String vStartColor;
    private int vRotation;
    private int vRepeatMode;
    private int vRepeatCount;
    private int vOffset;
    private int vInterval;
    private String vInterpolator;
    private double vFromValue;
    private String vEndColor;
    private String vEffect;
    private double vDuration;
    private int vDistanceY;
    private int vDistanceX;
    private int vDirection;
    private String vDelay;
    private String vAnimationName;
    private double vAngle;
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
        return vDelay;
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
        return vOffset;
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
        return vRepeatCount;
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
        this.vAngle = p0;
    }
    public void setAnimationName(String p0) {
        this.vAnimationName = p0;
    }
    public void setDelay(double p0) {
    }
    public void setDelay(String p0) {
        this.vDelay = p0;
    }
    public void setDirection(int p0) {
        this.vDirection = p0;
    }
    public void setDistanceX(int p0) {
        this.vDistanceX = p0;
    }
    public void setDistanceY(int p0) {
        this.vDistanceY = p0;
    }
    public void setDuration(double p0) {
        this.vDuration = p0;
    }
    public void setEffect(String p0) {
        this.vEffect = p0;
    }
    public void setEndColor(String p0) {
        this.vEndColor = p0;
    }
    public void setFromValue(double p0) {
        this.vFromValue = p0;
    }
    public void setInterpolator(String p0) {
        this.vInterpolator = p0;
    }
    public void setInterval(int p0) {
        this.vInterval = p0;
    }
    public void setOffset(int p0) {
        this.vOffset = p0;
    }
    public void setRepeatCount(int p0) {
        this.vRepeatCount = p0;
    }
    public void setRepeatMode(int p0) {
        this.vRepeatMode = p0;
    }
    public void setRotation(int p0) {
        this.vRotation = p0;
    }
    public void setStartColor(String p0) {
        this.vStartColor = p0;
    }
    public void setStartTime(long p0) {
        this.vStartTime = p0;
    }
    public void setStepCount(int p0) {
        this.vStepCount = p0;
    }
    public void setToValue(double p0) {
        this.vToValue = p0;
    }
    public void setTrigger(String p0) {
        this.vTrigger = p0;
    }
}

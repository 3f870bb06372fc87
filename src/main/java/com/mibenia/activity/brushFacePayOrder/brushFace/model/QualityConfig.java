/*
 * Holds thirteen face-quality thresholds that start at built-in defaults; parseFromJSONObject
 * overwrites the ones a JSON level provides, and the getters hand them on. The parser and the
 * setters store values as given, so nothing keeps minIllum below maxIllum or a ratio within 0 to
 * 1.
 */
package com.mibenia.activity.brushFacePayOrder.brushFace.model;

import org.json.JSONObject;

/**
 * Face quality thresholds handed to the face SDK before liveness detection (see
 * HomeActivity.setFaceConfig). Blur, light and occlusion values are ratios; pitch, yaw and roll
 * are head angles in degrees.
 */
public class QualityConfig {

    private float blur = 0.5f;              // 模糊度
    /**
     * minIllum and maxIllum are read separately, so a file may set one of the pair while the other
     * keeps its default.
     */
    private float minIllum = 30f;           // 最小光照
    private float maxIllum = 220f;          // 最大光照
    /**
     * All seven occlusion limits default to 0.8 and are read the same way.
     */
    private float leftEyeOcclusion = 0.8f;  // 左眼遮挡
    private float rightEyeOcclusion = 0.8f; // 右眼遮挡
    private float noseOcclusion = 0.8f;     // 鼻子遮挡
    private float mouseOcclusion = 0.8f;    // 嘴巴遮挡
    private float leftContourOcclusion = 0.8f;  // 左脸颊遮挡
    private float rightContourOcclusion = 0.8f; // 右脸颊遮挡
    private float chinOcclusion = 0.8f;     // 下巴遮挡
    /**
     * The angle limits are ints, read with optInt rather than optDouble.
     */
    private int pitch = 20;                 // 低头抬头角度
    private int yaw = 18;                   // 左右摇头角度
    private int roll = 20;                  // 偏头角度

    /**
     * Reads one quality level of the quality file, for example
     * {"blur":0.5,"minIllum":30,"maxIllum":220,"leftEyeOcclusion":0.8,...,"pitch":20,"yaw":18,"roll":20}.
     * A key that is missing keeps its current value.
     */
    public void parseFromJSONObject(JSONObject json) {
        // Each key's fallback is the field's current value, so a missing key, or one that cannot
        // be coerced to a number, leaves the field unchanged; calling twice with different objects
        // merges them, later keys winning. The double is narrowed to float, so 0.1 becomes 0.1f.
        blur = (float) json.optDouble("blur", blur);
        minIllum = (float) json.optDouble("minIllum", minIllum);
        maxIllum = (float) json.optDouble("maxIllum", maxIllum);
        leftEyeOcclusion = (float) json.optDouble("leftEyeOcclusion", leftEyeOcclusion);
        rightEyeOcclusion = (float) json.optDouble("rightEyeOcclusion", rightEyeOcclusion);
        noseOcclusion = (float) json.optDouble("noseOcclusion", noseOcclusion);
        mouseOcclusion = (float) json.optDouble("mouseOcclusion", mouseOcclusion);
        leftContourOcclusion = (float) json.optDouble("leftContourOcclusion", leftContourOcclusion);
        rightContourOcclusion = (float) json.optDouble("rightContourOcclusion", rightContourOcclusion);
        chinOcclusion = (float) json.optDouble("chinOcclusion", chinOcclusion);
        // optInt truncates a fractional number, so "pitch": 20.9 reads as 20; a numeric string
        // such as "20" is coerced as well.
        pitch = json.optInt("pitch", pitch);
        yaw = json.optInt("yaw", yaw);
        roll = json.optInt("roll", roll);
    }

    public float getBlur() {
        return blur;
    }

    /**
     * Setters replace one field and return nothing, so they cannot be chained.
     */
    public void setBlur(float blur) {
        this.blur = blur;
    }

    public float getMinIllum() {
        return minIllum;
    }

    public void setMinIllum(float minIllum) {
        this.minIllum = minIllum;
    }

    public float getMaxIllum() {
        return maxIllum;
    }

    public void setMaxIllum(float maxIllum) {
        this.maxIllum = maxIllum;
    }

    public float getLeftEyeOcclusion() {
        return leftEyeOcclusion;
    }

    public void setLeftEyeOcclusion(float leftEyeOcclusion) {
        this.leftEyeOcclusion = leftEyeOcclusion;
    }

    public float getRightEyeOcclusion() {
        return rightEyeOcclusion;
    }

    public void setRightEyeOcclusion(float rightEyeOcclusion) {
        this.rightEyeOcclusion = rightEyeOcclusion;
    }

    public float getNoseOcclusion() {
        return noseOcclusion;
    }

    public void setNoseOcclusion(float noseOcclusion) {
        this.noseOcclusion = noseOcclusion;
    }

    public float getMouseOcclusion() {
        return mouseOcclusion;
    }

    public void setMouseOcclusion(float mouseOcclusion) {
        this.mouseOcclusion = mouseOcclusion;
    }

    public float getLeftContourOcclusion() {
        return leftContourOcclusion;
    }

    public void setLeftContourOcclusion(float leftContourOcclusion) {
        this.leftContourOcclusion = leftContourOcclusion;
    }

    public float getRightContourOcclusion() {
        return rightContourOcclusion;
    }

    public void setRightContourOcclusion(float rightContourOcclusion) {
        this.rightContourOcclusion = rightContourOcclusion;
    }

    public float getChinOcclusion() {
        return chinOcclusion;
    }

    public void setChinOcclusion(float chinOcclusion) {
        this.chinOcclusion = chinOcclusion;
    }

    public int getPitch() {
        return pitch;
    }

    /**
     * Like the parser, the angle setters accept whole degrees only.
     */
    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public int getYaw() {
        return yaw;
    }

    public void setYaw(int yaw) {
        this.yaw = yaw;
    }

    public int getRoll() {
        return roll;
    }

    public void setRoll(int roll) {
        this.roll = roll;
    }
}

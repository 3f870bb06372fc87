/*
 * Plain data holder pairing a recommendation id with one image string; it only stores and returns
 * the two values, with no checks or defaults beyond int 0 and null.
 */
package com.mibenia.activity.scenicSpot.bean;

public class RecommendationImagesesEntity {
    private int RecommendationId;
    private String Image;

    public void setRecommendationId(int RecommendationId) {
        this.RecommendationId = RecommendationId;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public int getRecommendationId() {
        return RecommendationId;
    }

    public String getImage() {
        return Image;
    }
}

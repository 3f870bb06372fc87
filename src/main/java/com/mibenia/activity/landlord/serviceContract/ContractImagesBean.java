/*
 * Plain holder for one contract image's URL, read by the contract image grid and its photo
 * preview.
 */
package com.mibenia.activity.landlord.serviceContract;

public class ContractImagesBean {
    private String ImageUrl;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}

package com.mibenia.activity.widget;

import com.mibenia.activity.scenicSpot.bean.RecommendationImagesesEntity;

/**
 * Loader of the scenic spot banner on the scenic area details page (RecommendationImagesesEntity items).
 */
public class ScenicSpotGlideImageLoader extends BaseGlideImageLoader<RecommendationImagesesEntity> {

    @Override
    protected String getImageUrl(RecommendationImagesesEntity item) {
        return item.getImage();
    }
}

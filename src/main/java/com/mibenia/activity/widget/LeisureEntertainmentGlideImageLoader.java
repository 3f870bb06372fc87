package com.mibenia.activity.widget;

import com.mibenia.activity.leisureEntertainment.bean.RecreationImagessEntity;

/**
 * Loader of the leisure entertainment banner on the scenic area details page (RecreationImagessEntity items).
 */
public class LeisureEntertainmentGlideImageLoader extends BaseGlideImageLoader<RecreationImagessEntity> {

    @Override
    protected String getImageUrl(RecreationImagessEntity item) {
        return item.getImage();
    }
}

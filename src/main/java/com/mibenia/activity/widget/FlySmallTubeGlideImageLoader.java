package com.mibenia.activity.widget;

import com.mibenia.activity.flySmallPavilion.bean.FlyHouseImagessEntity;

/**
 * Loader of the fly small pavilion banner on the scenic area details page (FlyHouseImagessEntity items).
 */
public class FlySmallTubeGlideImageLoader extends BaseGlideImageLoader<FlyHouseImagessEntity> {

    @Override
    protected String getImageUrl(FlyHouseImagessEntity item) {
        return item.getImage();
    }
}

package com.mibenia.activity.widget;

import com.mibenia.activity.cityDetails.bean.CityImagessEntity;

/**
 * Loader of the city details banner, whose items are CityImagessEntity (the picture is ImageId).
 */
public class CityDetailsGlideImageLoader extends BaseGlideImageLoader<CityImagessEntity> {

    @Override
    protected String getImageUrl(CityImagessEntity item) {
        return item.getImageId();
    }
}

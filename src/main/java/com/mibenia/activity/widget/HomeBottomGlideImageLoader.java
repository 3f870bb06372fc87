package com.mibenia.activity.widget;

import com.mibenia.activity.home.bean.BottomBannerEntity;

/**
 * Loader of the bottom banner entries (BottomBannerEntity items), e.g. the advert banner of the mine tab.
 */
public class HomeBottomGlideImageLoader extends BaseGlideImageLoader<BottomBannerEntity> {

    @Override
    protected String getImageUrl(BottomBannerEntity item) {
        return item.getImage();
    }
}

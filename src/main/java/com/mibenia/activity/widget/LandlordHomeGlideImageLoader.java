package com.mibenia.activity.widget;

import com.mibenia.activity.landlord.home.LandlordMeModel;

/**
 * Loader of the landlord home head banner (LandlordMeModel.BannerBean items).
 */
public class LandlordHomeGlideImageLoader extends BaseGlideImageLoader<LandlordMeModel.BannerBean> {

    @Override
    protected String getImageUrl(LandlordMeModel.BannerBean item) {
        return item.getImage();
    }
}

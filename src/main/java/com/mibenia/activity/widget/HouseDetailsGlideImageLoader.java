package com.mibenia.activity.widget;

import com.mibenia.activity.houseDetail.bean.HouseDetailsImageBean;

/**
 * Loader of the house details banners (HouseDetailsImageBean items). A video item (type 1) has the video
 * address as its image, from which Glide shows a frame where it can.
 */
public class HouseDetailsGlideImageLoader extends BaseGlideImageLoader<HouseDetailsImageBean> {

    @Override
    protected String getImageUrl(HouseDetailsImageBean item) {
        return item.getImage();
    }
}

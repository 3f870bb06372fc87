/*
 * Groups images under one category: a category label, a list of HouseDetailsImageBean entries and
 * a separate list of image strings. It is plain storage with no logic.
 */
package com.mibenia.activity.landlord.houseDetails.model;

import com.mibenia.activity.houseDetail.bean.HouseDetailsImageBean;

import java.io.Serializable;
import java.util.List;

public class HousingModel implements Serializable{
    private List<HouseDetailsImageBean> detailsImageBeans;
    private String Category;
    private List<String> Image;

    public HousingModel(){

    }

    /**
     * The category parameter comes first. The Image list is left null, so only setImage fills it.
     */
    public HousingModel( String category,List<HouseDetailsImageBean> detailsImageBeans) {
        Category = category;
        this.detailsImageBeans = detailsImageBeans;
    }

    public List<HouseDetailsImageBean> getDetailsImageBeans() {
        return detailsImageBeans;
    }

    public void setDetailsImageBeans(List<HouseDetailsImageBean> detailsImageBeans) {
        this.detailsImageBeans = detailsImageBeans;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public List<String> getImage() {
        return Image;
    }

    public void setImage(List<String> image) {
        Image = image;
    }
}

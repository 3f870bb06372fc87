/*
 * Holds one search category: a title, an image passed to GlideHelper and a list of CityitemEntity
 * sub-items. BusinessCircleAdapter puts the title and image in the row header and hands the list
 * to a nested adapter.
 */
package com.mibenia.activity.searchBusinessCircle.bean;

import java.io.Serializable;
import java.util.List;

public class SearchBusinessDefaultCircleBean {

    private String SearchType;
    private String Image;
    /**
     * Passed as it is to the nested adapter's setNewInstance in BusinessCircleAdapter.
     */
    private List<CityitemEntity> Items;

    public void setItems(List<CityitemEntity> Items) {
        this.Items = Items;
    }

    public void setSearchType(String SearchType) {
        this.SearchType = SearchType;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public List<CityitemEntity> getItems() {
        return Items;
    }

    public String getSearchType() {
        return SearchType;
    }

    public String getImage() {
        return Image;
    }

    /**
     * Being Serializable, an entry can be written through Java serialization, for example into a
     * Bundle.
     */
    public static class CityitemEntity implements Serializable {
        /**
         * Builds an entry from an id and a name in code. The no-argument constructor leaves Id at
         * 0 and Name null until the setters run.
         */
        public CityitemEntity(int id, String name){
            this.Id = id;
            this.Name = name;
        }

        public CityitemEntity(){

        }

        private int Id;
        private String Name;

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}

/*
 * Models a three-level selectable location tree: a category holds a list of landmarks, and each
 * landmark holds a list of sub-landmarks. Every level keeps a name or category string, an id and
 * an isCheck flag, so a picker can record which entries are ticked at any depth. Nothing here
 * keeps the flags consistent between levels; a caller that ticks a child must set the parent's
 * flag itself if that is wanted.
 */
package com.mibenia.activity.searchHouse.bean;

import java.io.Serializable;
import java.util.List;

public class LocationAreaBean {

    private String Category;
    private String CategoryId;
    /**
     * The getter and setter pass this list reference straight through, so edits to the returned
     * list change the bean; it stays null until set.
     */
    private List<LandMarksBean> LandMarks;
    private boolean isCheck;

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public List<LandMarksBean> getLandMarks() {
        return LandMarks;
    }

    public void setLandMarks(List<LandMarksBean> landMarks) {
        LandMarks = landMarks;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Static nesting means there is no hidden reference to the outer category, so a landmark can
     * be serialized on its own even though the outer class does not implement Serializable.
     */
    public static class LandMarksBean implements Serializable {

        private String Name;
        private String Id;
        private boolean isCheck;
        private List<SubLandMarksBean> SubLandMarks;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public List<SubLandMarksBean> getSubLandMarks() {
            return SubLandMarks;
        }

        public void setSubLandMarks(List<SubLandMarksBean> subLandMarks) {
            SubLandMarks = subLandMarks;
        }

        public static class SubLandMarksBean implements Serializable {

            private String Name;
            private String Id;
            private boolean isCheck;

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

        }
    }
}

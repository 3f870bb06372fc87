/*
 * Plain model for the summary result, made only of fields with getters and setters. Apart from
 * Boards and DataList, every value is a String, including income, rate and score, so the text
 * arrives ready to show. Boards supplies the rows for DataCenterAdapter. DataList supplies the
 * rows for AverageScoreAdapter, and the Date of each entry both labels its row and picks its dot
 * colour. Nothing here checks for null or converts units.
 */
package com.mibenia.activity.landlord.dataCenter.bean;

import java.util.List;

public class DataCenterBean {
    /**
     * Each entry becomes one DataCenterAdapter row, showing its icon, title and data.
     */
    private List<DataCenterTitleBean> Boards;
    private String MonthIncome;
    private String PageView;
    /**
     * Entries are rendered by AverageScoreAdapter, which calls getDate() on every item when it
     * chooses the icon.
     */
    private List<DataListEntity> DataList;
    private String Score;
    private String CollectIndex;
    private String YesterdayIncome;
    private String OccupancyRate;
    private String CommentTotal;

    public List<DataCenterTitleBean> getBoards() {
        return Boards;
    }

    public void setBoards(List<DataCenterTitleBean> boards) {
        Boards = boards;
    }

    public String getMonthIncome() {
        return MonthIncome;
    }

    public void setMonthIncome(String monthIncome) {
        MonthIncome = monthIncome;
    }

    public String getPageView() {
        return PageView;
    }

    public void setPageView(String pageView) {
        PageView = pageView;
    }

    public List<DataListEntity> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListEntity> dataList) {
        DataList = dataList;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public String getCollectIndex() {
        return CollectIndex;
    }

    public void setCollectIndex(String collectIndex) {
        CollectIndex = collectIndex;
    }

    public String getYesterdayIncome() {
        return YesterdayIncome;
    }

    public void setYesterdayIncome(String yesterdayIncome) {
        YesterdayIncome = yesterdayIncome;
    }

    public String getOccupancyRate() {
        return OccupancyRate;
    }

    public void setOccupancyRate(String occupancyRate) {
        OccupancyRate = occupancyRate;
    }

    public String getCommentTotal() {
        return CommentTotal;
    }

    public void setCommentTotal(String commentTotal) {
        CommentTotal = commentTotal;
    }

    /**
     * Values are Float wrappers, so they can be null. AverageScoreAdapter turns Number and
     * FirstValue into text by concatenation, so a null shows as "null".
     */
    public static class DataListEntity {
        private Float Number;
        private Float FirstValue;
        private Float SecondValue;
        /**
         * Used as the row label, and matched against "4.5", "4.0", "3.0" and "以下" to pick the dot
         * colour.
         */
        private String Date;
        public Float getNumber() {
            return Number;
        }
        public void setNumber(Float number) {
            Number = number;
        }
        public Float getFirstValue() {
            return FirstValue;
        }
        public void setFirstValue(Float firstValue) {
            FirstValue = firstValue;
        }
        public Float getSecondValue() {
            return SecondValue;
        }
        public void setSecondValue(Float secondValue) {
            SecondValue = secondValue;
        }
        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }
    }
}

/*
 * Holds the landlord home summary that LandlordHomePresenter passes to the view: balances and
 * income figures, counters, banners, messages, headlines and monthly income rows. It is a plain
 * data holder with a getter and a setter for each field and no logic. Most figures are kept as
 * strings, while IncomeTotal is a double and ActivationStatus and IsSigned are ints. The nested
 * classes each describe one kind of list or banner entry and, like the outer class, implement
 * Serializable, which Java serialization needs for every object reached through the fields.
 */
package com.mibenia.activity.landlord.home;

import java.io.Serializable;
import java.util.List;

public class LandlordMeModel implements Serializable {
    private String Description;
    private String WalletBalance;
    private String YesterdayIncome;//昨日订单收益
    private String ViewCount;//被浏览次数
    private String CollectCount;//我的收藏数量
    /**
     * Kept as a raw int; no value is interpreted in this class.
     */
    private int ActivationStatus;

    /**
     * TopBanner and Banner each hold a single entry, while Headbanner holds a list of the same
     * BannerBean type.
     */
    private TopBannerBean TopBanner;
    private BannerBean Banner;
    private List<MonthlyIncomeBean> MonthlyIncome;//月度收益统计
    private List<MessagesBean> Messages;
    private List<BannerBean> Headbanner;
    private String NewsLink;
    private String MallImageUrl;

    private String AveCheckinRate;//平均入住率
    private String AveScore;//评价评分

    /**
     * IncomeTotal is the only money figure held as a number; the month and balance totals beside
     * it are strings, so they must be parsed before any arithmetic.
     */
    private double IncomeTotal;
    private String MonthIncomeTotal;
    private String LandlordBalanceTotal;

    private String YearlyIncome;//今年收益

    private List<MyHeadlinesList> HeadlinesList;

    private int IsSigned;//是否签约

    public int getActivationStatus() {
        return ActivationStatus;
    }

    public void setActivationStatus(int activationStatus) {
        ActivationStatus = activationStatus;
    }

    public List<MyHeadlinesList> getHeadlinesList() {
        return HeadlinesList;
    }

    public void setHeadlinesList(List<MyHeadlinesList> headlinesList) {
        HeadlinesList = headlinesList;
    }

    public List<BannerBean> getHeadbanner() {
        return Headbanner;
    }

    public void setHeadbanner(List<BannerBean> headbanner) {
        Headbanner = headbanner;
    }

    public String getNewsLink() {
        return NewsLink;
    }

    public void setNewsLink(String newsLink) {
        NewsLink = newsLink;
    }

    public String getMallImageUrl() {
        return MallImageUrl;
    }

    public void setMallImageUrl(String mallImageUrl) {
        MallImageUrl = mallImageUrl;
    }

    public double getIncomeTotal() {
        return IncomeTotal;
    }

    public void setIncomeTotal(double incomeTotal) {
        IncomeTotal = incomeTotal;
    }

    public String getMonthIncomeTotal() {
        return MonthIncomeTotal;
    }

    public void setMonthIncomeTotal(String monthIncomeTotal) {
        MonthIncomeTotal = monthIncomeTotal;
    }

    public String getLandlordBalanceTotal() {
        return LandlordBalanceTotal;
    }

    public void setLandlordBalanceTotal(String landlordBalanceTotal) {
        LandlordBalanceTotal = landlordBalanceTotal;
    }

    /**
     * Returns the raw int rather than a boolean, so callers must compare it with a number instead
     * of using it directly as a condition.
     */
    public int isSigned() {
        return IsSigned;
    }

    public void setSigned(int signed) {
        IsSigned = signed;
    }

    public TopBannerBean getTopBanner() {
        return TopBanner;
    }

    public void setTopBanner(TopBannerBean topBanner) {
        TopBanner = topBanner;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getWalletBalance() {
        return WalletBalance;
    }

    public void setWalletBalance(String walletBalance) {
        WalletBalance = walletBalance;
    }

    public String getYesterdayIncome() {
        return YesterdayIncome;
    }

    public void setYesterdayIncome(String yesterdayIncome) {
        YesterdayIncome = yesterdayIncome;
    }

    public String getViewCount() {
        return ViewCount;
    }

    public void setViewCount(String viewCount) {
        ViewCount = viewCount;
    }

    public String getCollectCount() {
        return CollectCount;
    }

    public void setCollectCount(String collectCount) {
        CollectCount = collectCount;
    }

    public String getAveCheckinRate() {
        return AveCheckinRate;
    }

    public void setAveCheckinRate(String aveCheckinRate) {
        AveCheckinRate = aveCheckinRate;
    }

    public String getAveScore() {
        return AveScore;
    }

    public void setAveScore(String aveScore) {
        AveScore = aveScore;
    }

    public String getYearlyIncome() {
        return YearlyIncome;
    }

    public void setYearlyIncome(String yearlyIncome) {
        YearlyIncome = yearlyIncome;
    }

    public BannerBean getBanner() {
        return Banner;
    }

    public void setBanner(BannerBean banner) {
        Banner = banner;
    }

    public List<MonthlyIncomeBean> getMonthlyIncome() {
        return MonthlyIncome;
    }

    public void setMonthlyIncome(List<MonthlyIncomeBean> monthlyIncome) {
        MonthlyIncome = monthlyIncome;
    }

    public List<MessagesBean> getMessages() {
        return Messages;
    }

    public void setMessages(List<MessagesBean> messages) {
        Messages = messages;
    }

    /**
     * Prints twelve fields. ActivationStatus, Headbanner, NewsLink, MallImageUrl, IncomeTotal,
     * MonthIncomeTotal, LandlordBalanceTotal, HeadlinesList and IsSigned are left out, so they
     * won't appear in this text. The nested lists print through their elements' own toString.
     */
    @Override
    public String toString() {
        return "LandlordMeModel{" +
                "Description='" + Description + '\'' +
                ", WalletBalance='" + WalletBalance + '\'' +
                ", YesterdayIncome='" + YesterdayIncome + '\'' +
                ", ViewCount='" + ViewCount + '\'' +
                ", CollectCount='" + CollectCount + '\'' +
                ", AveCheckinRate='" + AveCheckinRate + '\'' +
                ", AveScore='" + AveScore + '\'' +
                ", YearlyIncome='" + YearlyIncome + '\'' +
                ", Banner=" + Banner +
                ", MonthlyIncome=" + MonthlyIncome +
                ", Messages=" + Messages +
                ", TopBanner=" + TopBanner +
                '}';
    }

    /**
     * One message entry with content and a link. Date is kept as a string and is not parsed here.
     */
    public static class MessagesBean implements Serializable {

        private String Date;

        private String Content;
        private String Link;

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getLink() {
            return Link;
        }

        public void setLink(String link) {
            Link = link;
        }

        @Override
        public String toString() {
            return "MessagesBean{" +
                    "Date='" + Date + '\'' +
                    ", Content='" + Content + '\'' +
                    ", Link='" + Link + '\'' +
                    '}';
        }
    }


    /**
     * One headline entry with a title, a link and two int codes, Type and ExternalType, whose
     * values are not interpreted here.
     */
    public static class MyHeadlinesList implements Serializable {

        private int ExternalType;

        private String Title;
        private int Type;
        private String Link;

        public int getExternalType() {
            return ExternalType;
        }

        public void setExternalType(int externalType) {
            ExternalType = externalType;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getLink() {
            return Link;
        }

        public void setLink(String link) {
            Link = link;
        }

        /**
         * ExternalType is left out of this text, so two headlines that differ only there print
         * alike.
         */
        @Override
        public String toString() {
            return "MessagesBean{" +
                    "Title='" + Title + '\'' +
                    ", Type='" + Type + '\'' +
                    ", Link='" + Link + '\'' +
                    '}';
        }
    }


    /**
     * A top banner with only an image and a link; unlike BannerBean it has no Type.
     */
    public static class TopBannerBean implements Serializable {

        private String Link;
        private String Image;

        public String getLink() {
            return Link;
        }

        public void setLink(String link) {
            Link = link;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String image) {
            Image = image;
        }

        @Override
        public String toString() {
            return "TopBannerBean{" +
                    "Link='" + Link + '\'' +
                    ", Image='" + Image + '\'' +
                    '}';
        }
    }

    /**
     * The entry type used both for Banner and for each element of Headbanner; Type is an int code
     * that nothing here reads.
     */
    public static class BannerBean implements Serializable {

        private String Link;

        private int Type;
        private String Image;

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getLink() {
            return Link;
        }

        public void setLink(String link) {
            Link = link;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String image) {
            Image = image;
        }

        /**
         * Type is not included in this text.
         */
        @Override
        public String toString() {
            return "BannerBean{" +
                    "Link='" + Link + '\'' +
                    ", Image='" + Image + '\'' +
                    '}';
        }
    }

    /**
     * One bar of the monthly income list: the month label and the income as strings, with
     * Percentage as a float.
     */
    public static class MonthlyIncomeBean implements Serializable {

        private String Month;
        private String Income;
        private float Percentage;
        // 进度，柱状图的比例值

        public String getMonth() {
            return Month;
        }

        public void setMonth(String month) {
            Month = month;
        }

        public String getIncome() {
            return Income;
        }

        public void setIncome(String income) {
            Income = income;
        }

        public float getPercentage() {
            return Percentage;
        }

        public void setPercentage(float percentage) {
            Percentage = percentage;
        }

        @Override
        public String toString() {
            return "MonthlyIncomeBean{" +
                    "Month='" + Month + '\'' +
                    ", Income='" + Income + '\'' +
                    ", Percentage=" + Percentage +
                    '}';
        }
    }


}

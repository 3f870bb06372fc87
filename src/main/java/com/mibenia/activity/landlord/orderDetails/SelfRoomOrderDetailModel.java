/*
 * Carries one order's detail: a reason string plus three nested beans for the manager's comment,
 * the customer's comment and the cleaner's confirmation. Each section holds text fields and a list
 * of strings named Images. The fields are plain values with unchecked getters and setters, and
 * each one stays null until it is set. The outer class and every nested class implement
 * Serializable, so the whole object can go through Java serialization, provided the stored lists
 * are serializable too.
 */
package com.mibenia.activity.landlord.orderDetails;

import java.io.Serializable;
import java.util.List;

public class SelfRoomOrderDetailModel implements Serializable {

    /**
     * This field is not part of toString, so logging the model does not show it.
     */
    private String DebookReason;
    private ManagerCommentBean ManagerComment;
    private CustomerCommentBean CustomerComment;
    private CleanerConfirmationBean CleanerConfirmation;

    public String getDebookReason() {
        return DebookReason;
    }

    /**
     * The parameter differs from the field only in case, which is why the assignment needs no
     * "this.". Renaming the parameter to DebookReason would turn this into a self-assignment that
     * never sets the field.
     */
    public void setDebookReason(String debookReason) {
        DebookReason = debookReason;
    }

    public ManagerCommentBean getManagerComment() {
        return ManagerComment;
    }

    public void setManagerComment(ManagerCommentBean ManagerComment) {
        this.ManagerComment = ManagerComment;
    }

    public CustomerCommentBean getCustomerComment() {
        return CustomerComment;
    }

    public void setCustomerComment(CustomerCommentBean CustomerComment) {
        this.CustomerComment = CustomerComment;
    }

    public CleanerConfirmationBean getCleanerConfirmation() {
        return CleanerConfirmation;
    }

    public void setCleanerConfirmation(CleanerConfirmationBean CleanerConfirmation) {
        this.CleanerConfirmation = CleanerConfirmation;
    }

    /**
     * Nested beans print through their own toString, and a section that was never set prints as
     * null.
     */
    @Override
    public String toString() {
        return "SelfRoomOrderDetailModel{" +
                "ManagerComment=" + ManagerComment +
                ", CustomerComment=" + CustomerComment +
                ", CleanerConfirmation=" + CleanerConfirmation +
                '}';
    }

    /**
     * The manager's comment: name, avatar URL, creation date, content and images. The date arrives
     * as ready-made text and is never parsed here.
     */
    public static class ManagerCommentBean implements Serializable{

        private String Name;
        private String AvatarUrl;
        private String DateCreatedStr;
        private String Content;
        private List<String> Images;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAvatarUrl() {
            return AvatarUrl;
        }

        public void setAvatarUrl(String AvatarUrl) {
            this.AvatarUrl = AvatarUrl;
        }

        public String getDateCreatedStr() {
            return DateCreatedStr;
        }

        public void setDateCreatedStr(String DateCreatedStr) {
            this.DateCreatedStr = DateCreatedStr;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that changes it also changes
         * this bean.
         */
        public List<String> getImages() {
            return Images;
        }

        public void setImages(List<String> Images) {
            this.Images = Images;
        }

        @Override
        public String toString() {
            return "ManagerCommentBean{" +
                    "Name='" + Name + '\'' +
                    ", AvatarUrl='" + AvatarUrl + '\'' +
                    ", DateCreatedStr='" + DateCreatedStr + '\'' +
                    ", Content='" + Content + '\'' +
                    ", Images=" + Images +
                    '}';
        }
    }

    /**
     * The customer's comment with its order, house, author and admin feedback fields. IsHot and
     * DateCreated are kept as strings, not as a boolean or a date, so callers have to compare or
     * parse the text themselves.
     */
    public static class CustomerCommentBean implements Serializable{

        private String OrderNumber;
        private String HouseName;
        private String Id;
        private String HouseId;
        private String Content;
        private String Author;
        private String UserId;
        private String IsHot;
        private String DateCreated;
        private String AdminFeedback;
        private String AuthorAvatarUrl;
        private List<String> Images;

        public String getOrderNumber() {
            return OrderNumber;
        }

        /**
         * Like setDebookReason, this relies on the parameter's lower-case name to avoid a
         * self-assignment, and the same holds for setHouseName below.
         */
        public void setOrderNumber(String orderNumber) {
            OrderNumber = orderNumber;
        }

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String houseName) {
            HouseName = houseName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getHouseId() {
            return HouseId;
        }

        public void setHouseId(String HouseId) {
            this.HouseId = HouseId;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getIsHot() {
            return IsHot;
        }

        public void setIsHot(String IsHot) {
            this.IsHot = IsHot;
        }

        public String getDateCreated() {
            return DateCreated;
        }

        public void setDateCreated(String DateCreated) {
            this.DateCreated = DateCreated;
        }

        public String getAdminFeedback() {
            return AdminFeedback;
        }

        public void setAdminFeedback(String AdminFeedback) {
            this.AdminFeedback = AdminFeedback;
        }

        public String getAuthorAvatarUrl() {
            return AuthorAvatarUrl;
        }

        public void setAuthorAvatarUrl(String AuthorAvatarUrl) {
            this.AuthorAvatarUrl = AuthorAvatarUrl;
        }

        /**
         * Returns the same list object that was set, so edits made through it are visible in this
         * bean.
         */
        public List<String> getImages() {
            return Images;
        }

        public void setImages(List<String> Images) {
            this.Images = Images;
        }

        /**
         * Prints every field in declaration order. Images uses the list's own toString, or null if
         * it was never set.
         */
        @Override
        public String toString() {
            return "CustomerCommentBean{" +
                    "OrderNumber='" + OrderNumber + '\'' +
                    ", HouseName='" + HouseName + '\'' +
                    ", Id='" + Id + '\'' +
                    ", HouseId='" + HouseId + '\'' +
                    ", Content='" + Content + '\'' +
                    ", Author='" + Author + '\'' +
                    ", UserId='" + UserId + '\'' +
                    ", IsHot='" + IsHot + '\'' +
                    ", DateCreated='" + DateCreated + '\'' +
                    ", AdminFeedback='" + AdminFeedback + '\'' +
                    ", AuthorAvatarUrl='" + AuthorAvatarUrl + '\'' +
                    ", Images=" + Images +
                    '}';
        }
    }

    /**
     * The cleaner's confirmation for the order. The clean date, remark and order number are all
     * strings, and the images are a list of strings.
     */
    public static class CleanerConfirmationBean implements Serializable{

        private String Id;
        private String Cleaner;
        private String CleanerAvatar;
        private String CleanDate;
        private String Remark;
        private String OrderNo;
        private List<String> Images;

        public String getId() {
            return Id;
        }

        /**
         * The lower-case parameter name is what keeps this assignment from being a
         * self-assignment.
         */
        public void setId(String id) {
            Id = id;
        }

        public String getCleaner() {
            return Cleaner;
        }

        public void setCleaner(String Cleaner) {
            this.Cleaner = Cleaner;
        }

        public String getCleanerAvatar() {
            return CleanerAvatar;
        }

        public void setCleanerAvatar(String CleanerAvatar) {
            this.CleanerAvatar = CleanerAvatar;
        }

        public String getCleanDate() {
            return CleanDate;
        }

        public void setCleanDate(String CleanDate) {
            this.CleanDate = CleanDate;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        /**
         * Hands out the stored list directly, so callers share it with the bean.
         */
        public List<String> getImages() {
            return Images;
        }

        public void setImages(List<String> Images) {
            this.Images = Images;
        }

        /**
         * A null image list prints as null rather than as an empty list.
         */
        @Override
        public String toString() {
            return "CleanerConfirmationBean{" +
                    "Id='" + Id + '\'' +
                    ", Cleaner='" + Cleaner + '\'' +
                    ", CleanerAvatar='" + CleanerAvatar + '\'' +
                    ", CleanDate='" + CleanDate + '\'' +
                    ", Remark='" + Remark + '\'' +
                    ", OrderNo='" + OrderNo + '\'' +
                    ", Images=" + Images +
                    '}';
        }
    }
}

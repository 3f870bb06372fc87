/*
 * Holds one complaint record returned by the phone query. It has plain getters and setters and no
 * logic. The results screen reads only the status, status text, details and creation date. The
 * other fields are carried but not read there.
 */
package com.mibenia.activity.artificialComplaints;

public class ComplaintResultsBean {

    /**
     * Numeric outcome code: getResultData shows 1 and 2 in the through panel and every other value
     * in the no_through panel.
     */
    private int Status;
    /**
     * Title text shown in whichever panel the status selects.
     */
    private String StatusStr;
    private String IdCardNumber;
    private String Phone;
    /**
     * Message text shown under the status title in the chosen panel.
     */
    private String StatusStrDetails;
    private String ImageId;
    /**
     * Kept as the server's string and shown as is, with no date parsing.
     */
    private String DateCreated;
    private String OriginalPhone;
    private int Id;
    private String Name;
    private String Remark;

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setStatusStr(String StatusStr) {
        this.StatusStr = StatusStr;
    }

    public void setIdCardNumber(String IdCardNumber) {
        this.IdCardNumber = IdCardNumber;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setStatusStrDetails(String StatusStrDetails) {
        this.StatusStrDetails = StatusStrDetails;
    }

    public void setImageId(String ImageId) {
        this.ImageId = ImageId;
    }

    public void setDateCreated(String DateCreated) {
        this.DateCreated = DateCreated;
    }

    public void setOriginalPhone(String OriginalPhone) {
        this.OriginalPhone = OriginalPhone;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusStr() {
        return StatusStr;
    }

    public String getIdCardNumber() {
        return IdCardNumber;
    }

    public String getPhone() {
        return Phone;
    }

    public String getStatusStrDetails() {
        return StatusStrDetails;
    }

    public String getImageId() {
        return ImageId;
    }

    public String getDateCreated() {
        return DateCreated;
    }

    public String getOriginalPhone() {
        return OriginalPhone;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getRemark() {
        return Remark;
    }
}

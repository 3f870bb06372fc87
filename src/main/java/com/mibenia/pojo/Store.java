/*
 * Holds one store's profile as strings: name and nickname, logo, description, contacts and
 * telephone numbers, email, city, invoice and welcome text, account and payment details, status,
 * and creation and update times. Every field has one getter and one setter that keep the value as
 * given. A new object reads null everywhere, and nothing is validated, trimmed or derived. No
 * field depends on another, so setters may be called in any order.
 */
package com.mibenia.pojo;

/** The old version's Store, written from its callers (the first commit lacks it): only the fields they use. */
public class Store {
    /**
     * accountType is independent of bankAccountInfo and payAccountInfo. Changing the type neither
     * clears nor checks either account string, so a reader must decide for itself which one
     * applies.
     */
    private String accountType;
    private String agentId;
    private String bankAccountInfo;
    /**
     * cityId and cityName are stored separately and never looked up from each other, so setting
     * only one leaves them out of step.
     */
    private String cityId;
    private String cityName;
    private String contacts;
    /**
     * createTime and updateTime are plain text. No setter stamps the current time, and nothing
     * keeps updateTime at or after createTime.
     */
    private String createTime;
    private String description;
    private String email;
    private String id;
    private String invoice;
    private String logo;
    private String mid;
    private String name;
    private String nickName;
    private String payAccountInfo;
    private String serviceManager;
    private String serviceTel;
    /**
     * status is a free string; this class enforces no set of allowed values.
     */
    private String status;
    /**
     * tel and serviceTel are two distinct numbers held as strings, with no format check on either.
     */
    private String tel;
    private String updateTime;
    /**
     * welcomeMessage is kept verbatim; a null passed in is stored and later returned as null.
     */
    private String welcomeMessage;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getBankAccountInfo() {
        return bankAccountInfo;
    }

    public void setBankAccountInfo(String bankAccountInfo) {
        this.bankAccountInfo = bankAccountInfo;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPayAccountInfo() {
        return payAccountInfo;
    }

    public void setPayAccountInfo(String payAccountInfo) {
        this.payAccountInfo = payAccountInfo;
    }

    public String getServiceManager() {
        return serviceManager;
    }

    public void setServiceManager(String serviceManager) {
        this.serviceManager = serviceManager;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }
}

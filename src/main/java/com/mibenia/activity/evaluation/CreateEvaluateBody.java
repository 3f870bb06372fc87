/*
 * Carries the three rating strings, the review text, the user id and the order number for one new
 * evaluation. The presenter builds it and passes it to GsonUtils.getBody as the request body for
 * both the house and the hotel create calls. The constructor fills all six fields, and the
 * accessors expose them.
 */
package com.mibenia.activity.evaluation;

import java.io.Serializable;

public class CreateEvaluateBody implements Serializable {
    /**
     * Ratings travel as text of float values. For example, a RatingBar showing 4.5 stars arrives
     * here as "4.5", and an untouched bar arrives as "0.0".
     */
    private String EnvironmentRating;
    private String FacilityRating;
    private String TrafficRating;
    private String Content;
    /**
     * The activity never supplies this. The presenter reads it from CacheUtil's cached user info
     * when it builds the body.
     */
    private String UserId;
    private String OrderNo;

    /**
     * The argument order is environment, facility, traffic. The activity passes the clean_health,
     * complete and convenient_transportation bars in that order, so reordering the parameters
     * would swap ratings.
     */
    public CreateEvaluateBody(String environmentRating, String facilityRating, String trafficRating, String content, String userId, String orderNo) {
        EnvironmentRating = environmentRating;
        FacilityRating = facilityRating;
        TrafficRating = trafficRating;
        Content = content;
        UserId = userId;
        OrderNo = orderNo;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getEnvironmentRating() {
        return EnvironmentRating;
    }

    public void setEnvironmentRating(String environmentRating) {
        EnvironmentRating = environmentRating;
    }

    public String getFacilityRating() {
        return FacilityRating;
    }

    public void setFacilityRating(String facilityRating) {
        FacilityRating = facilityRating;
    }

    public String getTrafficRating() {
        return TrafficRating;
    }

    public void setTrafficRating(String trafficRating) {
        TrafficRating = trafficRating;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}

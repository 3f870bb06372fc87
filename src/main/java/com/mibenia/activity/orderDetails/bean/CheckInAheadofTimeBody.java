/*
 * Request body for an early check-in, holding the user id and the requested date. Both are set
 * once through the constructor and have no accessors.
 */
package com.mibenia.activity.orderDetails.bean;

/**
 * 提前入住参数
 */
public class CheckInAheadofTimeBody {
    /**
     * UserId : 用户id
     * DateTime : 提前入住日期
     */

    private String UserId;
    private String DateTime;

    public CheckInAheadofTimeBody(String userId, String dateTime) {
        UserId = userId;
        DateTime = dateTime;
    }
}

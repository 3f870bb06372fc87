/*
 * Request body for the pay-points call. Client type and user id are set once in the constructor,
 * and there are no accessors.
 */
package com.mibenia.activity.orderPayment.bean;

public class WechatPayBody {

    /**
     * ClientType : 2
     * UserId : string
     */

    private String ClientType;
    private String UserId;


    public WechatPayBody(String clientType, String userId) {
        ClientType = clientType;
        UserId = userId;
    }
}

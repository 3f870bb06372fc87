/*
 * Turns each call to the remote API into its "param" text. A public builder hands its fixed method
 * name, an array of field names and its arguments, in matching order, to param. param lets object
 * pair them into one JSONObject and returns that object's string form. Each result carries a
 * "method" entry plus one entry per field, and null arguments become empty strings. memberRegister
 * is the one builder that calls object itself, so it can add map entries before the text is made;
 * no fields are kept, so each call stands alone.
 */
package com.mibenia.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The old version's request parameters, written from its callers (the first commit lacks this class): each method
 * gives the "param" field of one call to the old API, a JSON object holding the method's name and the values the
 * caller passes, under the names the callers give them (argN where a caller passes a bare value).
 */
public class HttpUtils {

    /**
     * Pairs names[i] with values[i] by index, so both lists must line up. Fewer values than names
     * throws ArrayIndexOutOfBoundsException, and values past the last name are dropped. put
     * replaces an existing key, so a repeated name, or a field called "method", overwrites the
     * earlier entry. For example, object("getCity", {"id", "arg1"}, "5", null) yields method
     * "getCity", id "5" and arg1 "".
     */
    private static JSONObject object(String method, String[] names, String... values) {
        JSONObject json = new JSONObject();
        try {
            json.put("method", method);
            for (int i = 0; i < names.length; i++) {
                // Null turns into an empty string, so each named field is still present in the
                // request even when the caller leaves it unset.
                json.put(names[i], values[i] == null ? "" : values[i]);
            }
        } catch (JSONException e) {
            // JSONException is checked; rethrowing it unchecked, with the original as cause,
            // spares every builder a throws clause.
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    /**
     * Every builder except the memberRegister pair returns through here, so they all share
     * object's pairing and null rules.
     */
    private static String param(String method, String[] names, String... values) {
        return object(method, names, values).toString();
    }

    /**
     * Keys of the form argN match the value's zero-based slot, as arg2 here follows sign (0) and
     * id (1). The same holds in every builder in this class, down to arg69 in createRoomOrder, so
     * the parameter order is the only record of what an argN value is.
     */
    public static String agritainmentComment(String sign, String id, String arg2, String content, String weisheng, String traffic, String service, String sheshi) {
        return param("agritainmentComment", new String[]{"sign", "id", "arg2", "content", "weisheng", "traffic", "service", "sheshi"}, sign, id, arg2, content, weisheng, traffic, service, sheshi);
    }

    public static String applyRefundRoom(String sign, String id, String backMethod, String ordernumber) {
        return param("applyRefundRoom", new String[]{"sign", "id", "backMethod", "ordernumber"}, sign, id, backMethod, ordernumber);
    }

    /**
     * This call carries no sign field. Where a builder does take sign, it is copied in like any
     * other value; no signature is worked out in this class.
     */
    public static String cancelCollectionList(String id, String mcid, String arg2) {
        return param("cancelCollectionList", new String[]{"id", "mcid", "arg2"}, id, mcid, arg2);
    }

    public static String cancelRoomOrder(String sign, String id, String orderid) {
        return param("cancelRoomOrder", new String[]{"sign", "id", "orderid"}, sign, id, orderid);
    }

    /**
     * The 73 names and 73 values must stay in the same order. Adding a name without its value
     * shifts every later value onto the wrong key, and values falling short of names makes object
     * throw. Passing null for the many optional fields still sends each key, as an empty string.
     */
    public static String createRoomOrder(String id, String orderNumber, String rid, String roomName, String property, String checkInDate, String checkOutDate, String checkOutTime, String opId, String opName, String opDateTime, String livedays, String totalMoney, String createTime, String userId, String agentId, String buyAgentId, String mid, String statusCode, String statusMsg, String customerName, String contactName, String contactTel, String contactMoblie, String contactEmail, String arriveEarlyTime, String arriveLateTime, String roomNum, String source, String prodid, String onlinePayType, String customerIp, String onlineDeposit, String gateLock, String gateLockPwd, String payTypeCode, String payTypeMsg, String payMoney, String payStatusCode, String request, String everyDayPrice, String breakfast, String promotionCode, String promotionMoney, String promotionList, String contactPhoneKey, String cashBackMoney, String isVouch, String vouchMoney, String cancelRule, String cancelRuleInfo, String cancelRuleJson, String lastCancelTime, String bedType, String arriving, String lastUpdateTime, String remarks, String cityId, String backMoneyMethod, String comments, String clicks, String scores, String orderType, String tradeNo, String inpersons, String rentType, String hours, String totalHours, String hourType, String arg69, String couponCode, String contactIdCardNo, String reOrderNumber) {
        return param("createRoomOrder", new String[]{"id", "orderNumber", "rid", "roomName", "property", "checkInDate", "checkOutDate", "checkOutTime", "opId", "opName", "opDateTime", "livedays", "totalMoney", "createTime", "userId", "agentId", "buyAgentId", "mid", "statusCode", "statusMsg", "customerName", "contactName", "contactTel", "contactMoblie", "contactEmail", "arriveEarlyTime", "arriveLateTime", "roomNum", "source", "prodid", "onlinePayType", "customerIp", "onlineDeposit", "gateLock", "gateLockPwd", "payTypeCode", "payTypeMsg", "payMoney", "payStatusCode", "request", "everyDayPrice", "breakfast", "promotionCode", "promotionMoney", "promotionList", "contactPhoneKey", "cashBackMoney", "isVouch", "vouchMoney", "cancelRule", "cancelRuleInfo", "cancelRuleJson", "lastCancelTime", "bedType", "arriving", "lastUpdateTime", "remarks", "cityId", "backMoneyMethod", "comments", "clicks", "scores", "orderType", "tradeNo", "inpersons", "rentType", "hours", "totalHours", "hourType", "arg69", "couponCode", "contactIdCardNo", "reOrderNumber"}, id, orderNumber, rid, roomName, property, checkInDate, checkOutDate, checkOutTime, opId, opName, opDateTime, livedays, totalMoney, createTime, userId, agentId, buyAgentId, mid, statusCode, statusMsg, customerName, contactName, contactTel, contactMoblie, contactEmail, arriveEarlyTime, arriveLateTime, roomNum, source, prodid, onlinePayType, customerIp, onlineDeposit, gateLock, gateLockPwd, payTypeCode, payTypeMsg, payMoney, payStatusCode, request, everyDayPrice, breakfast, promotionCode, promotionMoney, promotionList, contactPhoneKey, cashBackMoney, isVouch, vouchMoney, cancelRule, cancelRuleInfo, cancelRuleJson, lastCancelTime, bedType, arriving, lastUpdateTime, remarks, cityId, backMoneyMethod, comments, clicks, scores, orderType, tradeNo, inpersons, rentType, hours, totalHours, hourType, arg69, couponCode, contactIdCardNo, reOrderNumber);
    }

    public static String findMemberByOutId(String sign, String outId) {
        return param("findMemberByOutId", new String[]{"sign", "outId"}, sign, outId);
    }

    /**
     * The new password goes in exactly as passed; nothing here hashes or encodes it, and the same
     * goes for memberLogin and modityPassword.
     */
    public static String findpwd(String sign, String mobilenumber, String password) {
        return param("findpwd", new String[]{"sign", "mobilenumber", "password"}, sign, mobilenumber, password);
    }

    public static String getAgritainInfo(String id, String arg1) {
        return param("getAgritainInfo", new String[]{"id", "arg1"}, id, arg1);
    }

    /**
     * Builders that take only sign, like this one, getProvince and getHourRentTypeInfo, give a
     * two-entry object: method and sign.
     */
    public static String getAppVersion(String sign) {
        return param("getAppVersion", new String[]{"sign"}, sign);
    }

    public static String getCashOrderByPage(String sign, String id, String arg2, String arg3, String arg4) {
        return param("getCashOrderByPage", new String[]{"sign", "id", "arg2", "arg3", "arg4"}, sign, id, arg2, arg3, arg4);
    }

    public static String getCheckCoupon(String mid, String arg1, String couponCode, String price, String id, String liveinday, String liveoutday, String rentType, String hourTypes, String arg9) {
        return param("getCheckCoupon", new String[]{"mid", "arg1", "couponCode", "price", "id", "liveinday", "liveoutday", "rentType", "hourTypes", "arg9"}, mid, arg1, couponCode, price, id, liveinday, liveoutday, rentType, hourTypes, arg9);
    }

    public static String getCity(String id, String arg1) {
        return param("getCity", new String[]{"id", "arg1"}, id, arg1);
    }

    /**
     * page is an int written as decimal text, so page 3 sends "3" and can never become an empty
     * string. getCouponList, getOrders and getRoomValidCoupons do the same. getMessageList,
     * getOrderList and getRoomComments instead take their page as a String and pass it through.
     */
    public static String getCollectionList(String arg0, String arg1, int page) {
        return param("getCollectionList", new String[]{"arg0", "arg1", "page"}, arg0, arg1, String.valueOf(page));
    }

    public static String getCouponList(String id, int page, String arg2) {
        return param("getCouponList", new String[]{"id", "page", "arg2"}, id, String.valueOf(page), arg2);
    }

    public static String getFansAndOrders(String sign, String id, String arg2, String level) {
        return param("getFansAndOrders", new String[]{"sign", "id", "arg2", "level"}, sign, id, arg2, level);
    }

    public static String getHourRentTypeInfo(String sign) {
        return param("getHourRentTypeInfo", new String[]{"sign"}, sign);
    }

    public static String getMemberInfo(String sign, String id) {
        return param("getMemberInfo", new String[]{"sign", "id"}, sign, id);
    }

    public static String getMessageList(String sign, String mid, String page) {
        return param("getMessageList", new String[]{"sign", "mid", "page"}, sign, mid, page);
    }

    public static String getOrderList(String sign, String id, String currentpage, String arg3, String arg4, String arg5, String arg6, String arg7) {
        return param("getOrderList", new String[]{"sign", "id", "currentpage", "arg3", "arg4", "arg5", "arg6", "arg7"}, sign, id, currentpage, arg3, arg4, arg5, arg6, arg7);
    }

    public static String getOrders(String sign, String id, int page, String arg3) {
        return param("getOrders", new String[]{"sign", "id", "page", "arg3"}, sign, id, String.valueOf(page), arg3);
    }

    public static String getProvince(String sign) {
        return param("getProvince", new String[]{"sign"}, sign);
    }

    public static String getRechargeOrderByPage(String sign, String id, String arg2, String arg3, String arg4) {
        return param("getRechargeOrderByPage", new String[]{"sign", "id", "arg2", "arg3", "arg4"}, sign, id, arg2, arg3, arg4);
    }

    /**
     * date_from and date_to go out in whatever text form the caller built; no date parsing or
     * range check is done here.
     */
    public static String getReferralData(String sign, String id, String date_from, String date_to) {
        return param("getReferralData", new String[]{"sign", "id", "date_from", "date_to"}, sign, id, date_from, date_to);
    }

    public static String getReferralSum(String sign, String id) {
        return param("getReferralSum", new String[]{"sign", "id"}, sign, id);
    }

    public static String getReferralqrcode(String sign, String id) {
        return param("getReferralqrcode", new String[]{"sign", "id"}, sign, id);
    }

    public static String getRoomBillInfo(String sign, String id, String arg2) {
        return param("getRoomBillInfo", new String[]{"sign", "id", "arg2"}, sign, id, arg2);
    }

    public static String getRoomBillList(String sign, String id, String year, String month) {
        return param("getRoomBillList", new String[]{"sign", "id", "year", "month"}, sign, id, year, month);
    }

    public static String getRoomComments(String sign, String id, String commentPage) {
        return param("getRoomComments", new String[]{"sign", "id", "commentPage"}, sign, id, commentPage);
    }

    /**
     * The two dates are neither compared nor reformatted here, so a check-out date before the
     * check-in date is sent unchanged.
     */
    public static String getRoomDayPrice(String sign, String id, String rid, String checkInDate, String checkOutDate) {
        return param("getRoomDayPrice", new String[]{"sign", "id", "rid", "checkInDate", "checkOutDate"}, sign, id, rid, checkInDate, checkOutDate);
    }

    public static String getRoomPics(String id, String arg1) {
        return param("getRoomPics", new String[]{"id", "arg1"}, id, arg1);
    }

    /**
     * Both the day pair and the hour pair of dates are always sent. A caller that uses only one
     * pair still produces keys for the other, as empty strings when it passes null.
     */
    public static String getRoomPrice(String id, String arg1, String checkInDate, String checkOutDate, String checkInHourDate, String checkOutHourDate, String mid, String arg7, String hourRent) {
        return param("getRoomPrice", new String[]{"id", "arg1", "checkInDate", "checkOutDate", "checkInHourDate", "checkOutHourDate", "mid", "arg7", "hourRent"}, id, arg1, checkInDate, checkOutDate, checkInHourDate, checkOutHourDate, mid, arg7, hourRent);
    }

    public static String getRoomPropertys(String arg0) {
        return param("getRoomPropertys", new String[]{"arg0"}, arg0);
    }

    public static String getRoomTypeInfo(String rid, String arg1, String arg2, String arg3, String mid) {
        return param("getRoomTypeInfo", new String[]{"rid", "arg1", "arg2", "arg3", "mid"}, rid, arg1, arg2, arg3, mid);
    }

    public static String getRoomTypes(String id, String arg1, String arg2, String arg3, String arg4, String arg5) {
        return param("getRoomTypes", new String[]{"id", "arg1", "arg2", "arg3", "arg4", "arg5"}, id, arg1, arg2, arg3, arg4, arg5);
    }

    public static String getRoomValidCoupons(String mid, String id, String liveinday, String liveoutday, String rentType, String hourTypes, String prodid, int page, String arg8) {
        return param("getRoomValidCoupons", new String[]{"mid", "id", "liveinday", "liveoutday", "rentType", "hourTypes", "prodid", "page", "arg8"}, mid, id, liveinday, liveoutday, rentType, hourTypes, prodid, String.valueOf(page), arg8);
    }

    public static String getVmoneyRecordListByPage(String sign, String id, String count) {
        return param("getVmoneyRecordListByPage", new String[]{"sign", "id", "count"}, sign, id, count);
    }

    public static String memberCollection(String sign, String id, String arg2, String collectstate, String arg4) {
        return param("memberCollection", new String[]{"sign", "id", "arg2", "collectstate", "arg4"}, sign, id, arg2, collectstate, arg4);
    }

    public static String memberGetCash(String sign, String id, String money, String cashtype) {
        return param("memberGetCash", new String[]{"sign", "id", "money", "cashtype"}, sign, id, money, cashtype);
    }

    public static String memberLogin(String sign, String admin, String password) {
        return param("memberLogin", new String[]{"sign", "admin", "password"}, sign, admin, password);
    }

    public static String memberPraise(String sign, String id, String arg2, String likestate, String arg4) {
        return param("memberPraise", new String[]{"sign", "id", "arg2", "likestate", "arg4"}, sign, id, arg2, likestate, arg4);
    }

    /**
     * Delegates with an empty map, so the JSON holds only method and the four named fields.
     */
    public static String memberRegister(String sign, String phone, String password, String nickname) {
        return memberRegister(sign, phone, password, nickname, new HashMap<String, String>());
    }

    /** With the ids of the sign-in platforms the new member came from. */
    public static String memberRegister(String sign, String phone, String password, String nickname, Map<String, String> ptMap) {
        // Uses object rather than param so the JSONObject is still open for the map's entries
        // before it becomes text.
        JSONObject json = object("memberRegister", new String[]{"sign", "phone", "password", "nickname"}, sign, phone, password, nickname);
        try {
            // Entries are put after the four fields, so a ptMap key equal to "phone", "sign" or
            // "method" replaces the value set above. Their values skip object's null-to-empty rule
            // and reach put as given. A null map throws NullPointerException here.
            for (Map.Entry<String, String> platform : ptMap.entrySet()) {
                json.put(platform.getKey(), platform.getValue());
            }
        } catch (JSONException e) {
            // Same unchecked rethrow as in object, so neither overload declares a checked
            // exception.
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }

    /**
     * aES_NewPayPwd goes in unchanged; this builder encrypts nothing, so any encryption of the new
     * pay password has to happen before the call.
     */
    public static String modifyPayPwd(String id, String arg1, String aES_NewPayPwd, String arg3) {
        return param("modifyPayPwd", new String[]{"id", "arg1", "aES_NewPayPwd", "arg3"}, id, arg1, aES_NewPayPwd, arg3);
    }

    /**
     * Only birthday among the values after id has a named key; the rest travel as arg2 to arg12 by
     * slot.
     */
    public static String modifyPersonalInfo(String sign, String id, String arg2, String arg3, String arg4, String birthday, String arg6, String arg7, String arg8, String arg9, String arg10, String arg11, String arg12) {
        return param("modifyPersonalInfo", new String[]{"sign", "id", "arg2", "arg3", "arg4", "birthday", "arg6", "arg7", "arg8", "arg9", "arg10", "arg11", "arg12"}, sign, id, arg2, arg3, arg4, birthday, arg6, arg7, arg8, arg9, arg10, arg11, arg12);
    }

    public static String modityPassword(String sign, String id, String current, String newPassword) {
        return param("modityPassword", new String[]{"sign", "id", "current", "newPassword"}, sign, id, current, newPassword);
    }

    /**
     * Shares its first seven keys with setStoreInfo, but the lists part at slot 7, with arg7 here
     * against logo there. Arguments for one therefore cannot be reused for the other by position
     * alone.
     */
    public static String openStore(String sign, String id, String arg2, String agentId, String arg4, String storename, String nickname, String arg7, String arg8, String mobile, String arg10, String arg11, String arg12, String invoice, String payAccountInfo, String arg15, String cityname, String createtime, String arg18, String arg19, String arg20) {
        return param("openStore", new String[]{"sign", "id", "arg2", "agentId", "arg4", "storename", "nickname", "arg7", "arg8", "mobile", "arg10", "arg11", "arg12", "invoice", "payAccountInfo", "arg15", "cityname", "createtime", "arg18", "arg19", "arg20"}, sign, id, arg2, agentId, arg4, storename, nickname, arg7, arg8, mobile, arg10, arg11, arg12, invoice, payAccountInfo, arg15, cityname, createtime, arg18, arg19, arg20);
    }

    /**
     * lng comes before lat, in slots 0 and 1; swapping them at a call site would send each
     * coordinate under the other's key.
     */
    public static String queryAgritain(String lng, String lat, String arg2, String id, String arg4, String arg5, String startPrice) {
        return param("queryAgritain", new String[]{"lng", "lat", "arg2", "id", "arg4", "arg5", "startPrice"}, lng, lat, arg2, id, arg4, arg5, startPrice);
    }

    /**
     * Seventeen slots, twelve of them argN; saletypeId, roomname, id, regionId and startPrice are
     * the named keys, at slots 2, 3, 4, 5 and 9.
     */
    public static String queryRoomTypes(String arg0, String arg1, String saletypeId, String roomname, String id, String regionId, String arg6, String arg7, String arg8, String startPrice, String arg10, String arg11, String arg12, String arg13, String arg14, String arg15, String arg16) {
        return param("queryRoomTypes", new String[]{"arg0", "arg1", "saletypeId", "roomname", "id", "regionId", "arg6", "arg7", "arg8", "startPrice", "arg10", "arg11", "arg12", "arg13", "arg14", "arg15", "arg16"}, arg0, arg1, saletypeId, roomname, id, regionId, arg6, arg7, arg8, startPrice, arg10, arg11, arg12, arg13, arg14, arg15, arg16);
    }

    public static String rebateTransfer(String sign, String id, String norebate) {
        return param("rebateTransfer", new String[]{"sign", "id", "norebate"}, sign, id, norebate);
    }

    /**
     * Shares its last five keys with agritainmentComment; the two differ in the third slot,
     * orderid here against arg2 there.
     */
    public static String roomComment(String sign, String id, String orderid, String content, String weisheng, String traffic, String service, String sheshi) {
        return param("roomComment", new String[]{"sign", "id", "orderid", "content", "weisheng", "traffic", "service", "sheshi"}, sign, id, orderid, content, weisheng, traffic, service, sheshi);
    }

    public static String saveAccount(String id, String aliPayAccountInfo, String bankAccountInfo, String arg3) {
        return param("saveAccount", new String[]{"id", "aliPayAccountInfo", "bankAccountInfo", "arg3"}, id, aliPayAccountInfo, bankAccountInfo, arg3);
    }

    public static String sendCode(String sign, String mobile) {
        return param("sendCode", new String[]{"sign", "mobile"}, sign, mobile);
    }

    /**
     * hourPriceJson and updateItems are put as strings, so any JSON text they hold ends up as an
     * escaped string value, not as a nested object.
     */
    public static String setRoomPriceStatus(String sign, String mid, String rid, String checkInDate, String checkOutDate, String price, String hourPriceJson, String roomNum, String roomStatus, String updateItems) {
        return param("setRoomPriceStatus", new String[]{"sign", "mid", "rid", "checkInDate", "checkOutDate", "price", "hourPriceJson", "roomNum", "roomStatus", "updateItems"}, sign, mid, rid, checkInDate, checkOutDate, price, hourPriceJson, roomNum, roomStatus, updateItems);
    }

    public static String setRoomTypeStatus(String sign, String id, String arg2, String status) {
        return param("setRoomTypeStatus", new String[]{"sign", "id", "arg2", "status"}, sign, id, arg2, status);
    }

    /**
     * Twenty-two slots, ending with contacts at slot 21; as in every builder here, null values are
     * sent as empty strings rather than left out.
     */
    public static String setStoreInfo(String sign, String id, String arg2, String agentId, String arg4, String storename, String nickname, String logo, String arg8, String mobile, String email, String welcomemsg, String introduce, String invoice, String payAccountInfo, String status, String arg16, String createtime, String arg18, String arg19, String arg20, String contacts) {
        return param("setStoreInfo", new String[]{"sign", "id", "arg2", "agentId", "arg4", "storename", "nickname", "logo", "arg8", "mobile", "email", "welcomemsg", "introduce", "invoice", "payAccountInfo", "status", "arg16", "createtime", "arg18", "arg19", "arg20", "contacts"}, sign, id, arg2, agentId, arg4, storename, nickname, logo, arg8, mobile, email, welcomemsg, introduce, invoice, payAccountInfo, status, arg16, createtime, arg18, arg19, arg20, contacts);
    }
}

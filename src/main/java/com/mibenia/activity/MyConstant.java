/*
 * Holds app-wide constants and builds fixed option lists for pickers and filters. The static
 * fields are event tags, request codes, location-state codes and business-type keys that screens
 * share by value. Each static getter builds a new mutable list on every call. Every selection flag
 * starts false, except entries that match an id argument, so a screen can toggle flags on its own
 * copy without touching other callers. Only getHouseDetailsLabel reads outside state, through
 * CacheUtil, and getRentType is the only getter that parses the embedded JSON, using Gson.
 */
package com.mibenia.activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibenia.activity.flySmallPavilion.bean.MoreScreeningBean;
import com.mibenia.activity.flySmallPavilion.bean.NearScreeningBean;
import com.mibenia.activity.home.bean.LabelBean;
import com.mibenia.activity.hotel.searchHouse.bean.HotelLabelBean;
import com.mibenia.activity.landlord.applyNewHousing.HouseTypeBean;
import com.mibenia.activity.landlord.sellCalendar.bean.RoomStateModel;
import com.mibenia.activity.leisureEntertainment.bean.ServiceTypeBean;
import com.mibenia.activity.unsubscribeOrder.bean.UnsubscribeReasonModel;
import com.mibenia.activity.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class MyConstant {
    public static final String customer_service_telephone = "400-000-0000";//客服电话
    public static final String WECHAT_APP_KEY = "YOUR_WECHAT_APP_ID";//微信APP_KEY
    public static final int WECHAT_LOGIN = 1;//微信登录
    public static final int WECHAT_SHEAR = 2;//微信分享
    public static final String xiaochengxu_id_pay = "YOUR_MINI_PROGRAM_ID";//支付小程序

    public static final String HUARENYIJU_WEB_URL = "https://eq.company.example/login/employee?userid=";//员工登录地址
    /**
     * The four location-state codes are distinct ints, so one int field can hold the current state
     * and be compared against each of them.
     */
    public static final int LOCATING = 111;//定位中
    public static final int FAILED = 666;//定位失败
    public static final int SUCCESS = 888;//定位成功
    public static final int INIT = 999;//未开始定位

    /**
     * Activity request codes; the two must differ from each other so a returned result can be
     * routed to the scan handler or the camera handler.
     */
    public static final int REQUEST_CODE_SCAN = 1;
    public static final int REQUEST_CODE_CAMERA = 1001;

    //EventBus
    public static final String collection = "collection";//收藏
    /**
     * Event tags are posted and matched as plain strings, so every value in this block must stay
     * unique, or a receiver could not tell two events apart.
     */
    public static final String invoice = "invoice";//开发票

    public static final String close_one_key = "close_one_key";//关闭一键导航模块
    public static final String login_success = "login_success";//登录成功
    public static final String refresh_home = "refresh_home";//刷新首页数据

    public static final String pay_success_notice_home = "pay_success_notice_home";//支付成功，返回首页，刷新数据
    public static final String sign_landlord_agreement = "sign_landlord_agreement";//签订房东协议
    public static final String refresh_room = "refresh_room";//刷新房间列表

    /**
     * The upper-case tags follow the same rule: their lower-case values must not collide with any
     * other tag in this class.
     */
    public static final String ORDER_NOTICE = "order_notice";//租客-预定成功，咨询提交
    public static final String WEIXIN_NOTICE = "weixin_notice";//微信-绑定手机，解绑手机
    public static final String NOTICE_HOME = "notice_home";//租客-返回顶部，刷新列表，切换banner底色
    public static final String NOTICE_SEARCH_HOUSE = "notice_search_house";//租客-附近、房型、高级筛选
    public static final String ADD_INVOICE_INFO = "add_invoice_info";//新增发票信息，选择发票信息，返回后刷新
    public static final String SELECT_CHICK_IN_PERSON = "select_chick_in_person";//选择入住人，返回后刷新
    public static final String ADD_CHICK_IN_PERSON = "add_chick_in_person"; //新增入住人，返回后刷新
    public static final String INVOICE_INFO = "invoice_info"; //填写发票信息，back返回后刷新
    public static final String COUPONS_ID = "coupons_id"; //订单支付，返回时，更换优惠券，返回后刷新
    public static final String EMERGENCY_CONTACT = "emergency_contact";

    public static final String DEVICE_TOKEN = "device_token";//推送设备token

    public static final String ApplyNewHousing = "ApplyNewHousing";//点击添加房源的类型
    public static final String DateSelect = "DateSelect";//房东，房历，日历

    //点击提现之后的不同业务
    public static final String WithdrawDeposit = "WithdrawDeposit";//房东-提收益
    public static final String LandlordWithdrawDeposit = "LandlordWithdrawDeposit";//房东-提收益-非招房员
    public static final String MemberWithdrawDeposit = "MemberWithdrawDeposit";//会员中心-提现
    public static final String Unsubscribe = "Unsubscribe";//取消预定
    public static final String Recharge = "Recharge";//充值

    /**
     * JSON array of eight objects with Key 1 to 8, each paired with a house-type name. Any edit
     * must keep it valid JSON, or the Gson parse in getRentType throws when it runs.
     */
    public static final String HouseType = "[\n" +
            "        {\n" +
            "            \"Key\":1,\n" +
            "            \"Value\":\"住宅\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"Key\":2,\n" +
            "            \"Value\":\"公寓\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"Key\":3,\n" +
            "            \"Value\":\"农家乐\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"Key\":4,\n" +
            "            \"Value\":\"客栈\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"Key\":5,\n" +
            "            \"Value\":\"酒店\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"Key\":6,\n" +
            "            \"Value\":\"别墅\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"Key\":7,\n" +
            "            \"Value\":\"复式\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"Key\":8,\n" +
            "            \"Value\":\"四合院\"\n" +
            "        }\n" +
            "    ]";

    /**
     * Parses HouseType on every call, so each caller gets a fresh list of eight beans in the order
     * the JSON lists them.
     */
    public static List<HouseTypeBean> getRentType() {
        // The anonymous TypeToken subclass keeps the generic type List<HouseTypeBean> at runtime,
        // so Gson builds HouseTypeBean elements instead of generic maps.
        return new Gson().fromJson(HouseType, new TypeToken<List<HouseTypeBean>>() {
        }.getType());
    }

    /**
     * Six amenity labels, each pairing a drawable with its text, in a fixed order and with no
     * selection state set.
     */
    public static List<LabelBean> getHouseLabel() {
        List<LabelBean> list = new ArrayList<>();
        list.add(new LabelBean(R.drawable.zuofan, "可做饭"));
        list.add(new LabelBean(R.drawable.xiyi, "可洗衣"));
        list.add(new LabelBean(R.drawable.juhui, "聚会轰趴"));
        list.add(new LabelBean(R.drawable.chongwu, "宠物同行"));
        list.add(new LabelBean(R.drawable.loft, "LOFT"));
        list.add(new LabelBean(R.drawable.bieshu, "别墅"));
        return list;
    }

    /**
     * Builds the house-detail filter labels, each with a selected and an unselected drawable and
     * an int id, then marks the label whose id equals the argument as checked.
     */
    public static List<LabelBean> getHouseDetailsLabel(int id) {
        String name;
        int imageId, unselectedId;
        List<LabelBean> list = new ArrayList<>();
        // The first-order label is added only when both cached values qualify, for example first
        // single stay 2 and rent type 1. Otherwise the list has ten entries instead of eleven, and
        // every later index shifts down by one.
        if (CacheUtil.getFirstSingleStay()<=2&&CacheUtil.getRentType()==1) {
            name = "首单续住优惠";
            imageId = R.drawable.first_single_preferential;
            unselectedId = R.drawable.first_single_preferential_no;
            // The fourth argument is the label's id, which the loop at the end compares against
            // the method argument.
            list.add(new LabelBean(imageId, name, false, 106, unselectedId));
        }
        name = "超赞新房";
        imageId = R.drawable.xinfang;
        unselectedId = R.drawable.xinfang_no;
        list.add(new LabelBean(imageId, name, false, 9, unselectedId));

        name = "多日优惠";
        imageId = R.drawable.many_days;
        unselectedId = R.drawable.many_days_no;
        list.add(new LabelBean(imageId, name, false, 101, unselectedId));

        name = "今夜特价";
        imageId = R.drawable.jinye;
        unselectedId = R.drawable.jinye_no;
        list.add(new LabelBean(imageId, name, false, 102, unselectedId));

        name = "新房特惠";
        imageId = R.drawable.new_house;
        unselectedId = R.drawable.new_house_no;
        list.add(new LabelBean(imageId, name, false, 103, unselectedId));

        name = "可做饭";
        imageId = R.drawable.zuofan_select;
        unselectedId = R.drawable.zuofan_select_no;
        list.add(new LabelBean(imageId, name, false, 1, unselectedId));

        name = "聚会轰趴";
        imageId = R.drawable.juhui_select;
        unselectedId = R.drawable.juhui_select_no;
        list.add(new LabelBean(imageId, name, false, 2, unselectedId));

        name = "宠物同行";
        imageId = R.drawable.chongwu_select;
        unselectedId = R.drawable.chongwu_select_no;
        list.add(new LabelBean(imageId, name, false, 3, unselectedId));

        name = "loft";
        imageId = R.drawable.loft_select;
        unselectedId = R.drawable.loft_select_no;
        list.add(new LabelBean(imageId, name, false, 5, unselectedId));

        name = "别墅";
        imageId = R.drawable.bieshu_select;
        unselectedId = R.drawable.bieshu_select_no;
        list.add(new LabelBean(imageId, name, false, 6, unselectedId));

        name = "可洗衣";
        imageId = R.drawable.xiyi_select;
        unselectedId = R.drawable.xiyi_select_no;
        list.add(new LabelBean(imageId, name, false, 8, unselectedId));

        // The ids in this list are all distinct, so at most one label is checked. For example, an
        // id of 101 checks the 多日优惠 label, and an id not in the list leaves every label unchecked.
        for (int i = 0; i < list.size(); i++) {
            if (id == list.get(i).getId()) {
                list.get(i).setCheck(true);
            }
        }
        return list;
    }

    /**
     * 获取酒店筛选条件
     */
    public static List<HotelLabelBean> getHotelLabel(int id) {
        // Builds the hotel filter labels, then applies the same id matching as
        // getHouseDetailsLabel, setting check on each entry whose getId equals the argument.
        List<HotelLabelBean> mlist = new ArrayList<>();
        mlist.add(new HotelLabelBean(false, "特惠酒店", 0));
        mlist.add(new HotelLabelBean(false, "特惠酒店", 0));
        mlist.add(new HotelLabelBean(false, "特惠酒店", 0));
        mlist.add(new HotelLabelBean(false, "特惠酒店", 0));
        mlist.add(new HotelLabelBean(false, "特惠酒店", 0));

        for (int i = 0; i < mlist.size(); i++) {
            if (id == mlist.get(i).getId()) {
                mlist.get(i).setCheck(true);
            }
        }
        return mlist;
    }

    /**
     * The reason ids run from 1 to 8 in display order and all start unselected; the screen sets
     * the flag on its own copy.
     */
    public static List<UnsubscribeReasonModel> getUnsubscribeReason() {
        List<UnsubscribeReasonModel> list = new ArrayList<>();
        list.add(new UnsubscribeReasonModel(1, "房间质量差", false));
        list.add(new UnsubscribeReasonModel(2, "其他App便宜", false));
        list.add(new UnsubscribeReasonModel(3, "行程有变", false));
        list.add(new UnsubscribeReasonModel(4, "信息填错", false));
        list.add(new UnsubscribeReasonModel(5, "App信息错误 ", false));
        list.add(new UnsubscribeReasonModel(6, "找不到房间位置 ", false));
        list.add(new UnsubscribeReasonModel(7, "其他预订方式 ", false));
        list.add(new UnsubscribeReasonModel(8, "其他 ", false));
        return list;
    }

    /**
     * The first string is a distance in metres matching the display text, for example 1000 shown
     * as 1km. The empty first value belongs to the 不限 row.
     */
    public static List<NearScreeningBean> getNearScreening() {
        List<NearScreeningBean> list = new ArrayList<>();
        list.add(new NearScreeningBean("", "不限", false));
        list.add(new NearScreeningBean("500", "500m", false));
        list.add(new NearScreeningBean("1000", "1km", false));
        list.add(new NearScreeningBean("3000", "3km", false));
        list.add(new NearScreeningBean("5000", "5km", false));
        list.add(new NearScreeningBean("10000", "10km", false));
        return list;
    }

    /**
     * Each row holds two strings: a 不限 row, then 1–20, 20–40, 40–60, 60–80 and 80–100 in steps of
     * twenty, then a row of 100 and 0.
     */
    public static List<MoreScreeningBean> getMoreScreening() {
        List<MoreScreeningBean> list = new ArrayList<>();
        list.add(new MoreScreeningBean("不限", "不限", false));
        list.add(new MoreScreeningBean("1", "20", false));
        list.add(new MoreScreeningBean("20", "40", false));
        list.add(new MoreScreeningBean("40", "60", false));
        list.add(new MoreScreeningBean("60", "80", false));
        list.add(new MoreScreeningBean("80", "100", false));
        list.add(new MoreScreeningBean("100", "0", false));
        return list;
    }

    /**
     * Each row pairs a display name with a string code: 0 for 全部, then 1 to 11 in display order.
     */
    public static List<ServiceTypeBean> getServiceType() {
        List<ServiceTypeBean> list = new ArrayList<>();
        list.add(new ServiceTypeBean("全部", "0", false));
        list.add(new ServiceTypeBean("洗浴/汗蒸", "1", false));
        list.add(new ServiceTypeBean("按摩", "2", false));
        list.add(new ServiceTypeBean("KTV", "3", false));
        list.add(new ServiceTypeBean("酒吧/夜店", "4", false));
        list.add(new ServiceTypeBean("网咖", "5", false));
        list.add(new ServiceTypeBean("综合乐园", "6", false));
        list.add(new ServiceTypeBean("密室逃脱", "7", false));
        list.add(new ServiceTypeBean("购物中心", "8", false));
        list.add(new ServiceTypeBean("棋牌室", "9", false));
        list.add(new ServiceTypeBean("电玩/桌游", "10", false));
        list.add(new ServiceTypeBean("文化艺术", "11", false));
        return list;
    }

    /**
     * The three rent-type options reuse RoomStateModel with int ids 1 to 3, in display order.
     */
    public static List<RoomStateModel> getScreeningRentType() {
        List<RoomStateModel> list = new ArrayList<>();
        list.add(new RoomStateModel(1, "全日房"));
        list.add(new RoomStateModel(2, "月租房"));
        list.add(new RoomStateModel(3, "时段房"));
        return list;
    }
}

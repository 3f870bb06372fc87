/*
 * Turns an order's numeric state and check-in method into the ordered list of action buttons for
 * that order, each a ModelBean pairing an action code with its label. getModelList serves one kind
 * of order and getHotelModelList serves hotel orders. The codes in the hotel list use their own
 * numbering, not the one documented on getModelList.
 */
package com.mibenia.activity.orderDetails.adapter;

import com.mibenia.activity.orderDetails.bean.ModelBean;

import java.util.ArrayList;

public class ModelHelper {

    /**
     * 0取消订单1立即支付2提前入住3续订房间4申请退订/申请退房5删除订单6去评价
     * 7申请退房8临时密码
     * @param state 订单状态
     * @param checkInWayType 入住方式
     */
    public static ArrayList<ModelBean> getModelList(int state, int checkInWayType) {
        // The state blocks don't overlap, so at most one adds buttons, and any other state returns
        // an empty list. Example: state 2 with checkInWayType 1 yields codes 2, 3, 4, while state
        // 6 with checkInWayType 2 yields 8 then 7. Code 4 carries one of two labels depending on
        // checkInWayType.
        ArrayList<ModelBean> modelBeans = new ArrayList<>();
        if (state == 1) {
            modelBeans.add(new ModelBean(0, "取消订单"));
            modelBeans.add(new ModelBean(1, "立即支付"));
        }

        if (state == 2) {
            if (checkInWayType == 3) {
                modelBeans.add(new ModelBean(2, "提前入住"));
                modelBeans.add(new ModelBean(4, "申请退房"));
            } else if (checkInWayType == 2) {
                modelBeans.add(new ModelBean(2, "提前入住"));
                modelBeans.add(new ModelBean(4, "申请退订"));
            } else {
                modelBeans.add(new ModelBean(2, "提前入住"));
                modelBeans.add(new ModelBean(3, "续订房间"));
                modelBeans.add(new ModelBean(4, "申请退订"));
            }
        }


        if (state == 3 || state == 4) {
            modelBeans.add(new ModelBean(5, "删除订单"));
            modelBeans.add(new ModelBean(6, "去评价"));
        }

        if (state == 5 || state == 7 || state == 8) {
            modelBeans.add(new ModelBean(5, "删除订单"));
        }

        if (state == 6) {
            if (checkInWayType == 3) {
                modelBeans.add(new ModelBean(7, "申请退房"));
            } else if (checkInWayType == 2) {
                modelBeans.add(new ModelBean(8, "临时密码"));
                modelBeans.add(new ModelBean(7, "申请退房"));
            } else {
                modelBeans.add(new ModelBean(3, "续订房间"));
                modelBeans.add(new ModelBean(7, "申请退房"));
            }
        }
        return modelBeans;
    }

    /**
     * 酒店订单状态对应的按钮
     */
    public static ArrayList<ModelBean> getHotelModelList(int state, int checkInWayType) {
        // checkInWayType is not read here. States 3 and 4 both give code 3, and states 2 and 6
        // both give code 2. States other than 1 to 4 and 6 give an empty list.
        ArrayList<ModelBean> modelBeans = new ArrayList<>();
        if (state == 1) {
            modelBeans.add(new ModelBean(1, "立即支付"));
            modelBeans.add(new ModelBean(4, "取消订单"));
        }

        if (state == 2) {
            modelBeans.add(new ModelBean(2, "申请退订"));
        }
        if (state == 3) {
            modelBeans.add(new ModelBean(3, "去评价"));

        }
        if (state == 4) {
            modelBeans.add(new ModelBean(3, "去评价"));
        }
        if (state == 6) {
            modelBeans.add(new ModelBean(2, "申请退订"));
        }
        return modelBeans;
    }

}

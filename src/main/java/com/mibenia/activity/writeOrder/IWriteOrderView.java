package com.mibenia.activity.writeOrder;

import com.mibenia.activity.writeOrder.bean.PreViewBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

/**
 * <pre>
 * desc   : MVP接口view层
 * </pre>
 */
public interface IWriteOrderView extends IBaseView {
    /**
     * *默认图片转为服务器地址
     *
     * @param data
     */
    void batchUpload(List<String> data);

    /**
     * 获取预览数据
     *
     * @param preViewBean
     */
    void getPreviewOrderInfo(PreViewBean preViewBean);


    /**
     * *提交订单成功
     *
     * @param data
     */
    void submitOrderOrder(String data);

    /**
     * *提交订单出错
     *
     * @param message
     */
    void submitOrderOrderError(String message);

    /**
     * Receives the refund policy lines for a house, as the list passed on by the presenter's
     * getHouseReundPolicy.
     */
    void getHouseReundPolicy(List<String> data);
}

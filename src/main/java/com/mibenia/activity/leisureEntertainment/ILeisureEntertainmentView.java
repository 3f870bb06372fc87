/*
 * Contract between the leisure list screen and its presenter: one callback delivers a page of
 * places, and the other reports a failed request with its code and message.
 */
package com.mibenia.activity.leisureEntertainment;

import com.mibenia.activity.leisureEntertainment.bean.LeisureEntertainmentBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface ILeisureEntertainmentView extends IBaseView {

    /**
     * 获取休闲娱乐列表数据
     * @param data
     */
    void getLeisureEntertainmentList(List<LeisureEntertainmentBean> data);

    /**
     * 获取休闲娱乐列表失败
     * @param errorCode
     * @param msg
     */
    void getLeisureEntertainmentFail(int errorCode, String msg);

}

package com.veldazo.library.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 库内公用常量和占位数据
 */
public class Constant {

    /**
     * 生成指定条数的占位数据,用于列表/选择器在真实数据返回前先撑起界面。
     * Items are "1", "2", ... "size"; a size of 0 or less gives an empty list.
     *
     * @param size 条数
     * @return 新建的列表,调用方可以随意修改
     */
    public static List<String> getData(int size) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= size; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }
}

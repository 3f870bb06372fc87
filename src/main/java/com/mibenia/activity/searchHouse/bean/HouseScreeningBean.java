package com.mibenia.activity.searchHouse.bean;

import java.util.List;

/**
 * One filter group of the screening dialogs, parsed by Gson from their JSON
 * ({"typeName":"房源级别","typeContent":[{"Key":1,"Value":"豪华"},...]}).
 */
public class HouseScreeningBean {
    private String typeName;
    private List<RoomTypeBean> typeContent;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<RoomTypeBean> getTypeContent() {
        return typeContent;
    }

    public void setTypeContent(List<RoomTypeBean> typeContent) {
        this.typeContent = typeContent;
    }
}

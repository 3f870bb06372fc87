/*
 * Key-value pair for the property type picker: the picker shows Value, and the activity keeps Key
 * as the chosen type.
 */
package com.mibenia.activity.landlord.applyNewHousing;

import com.contrarywind.interfaces.IPickerViewData;

public class HouseTypeBean implements IPickerViewData {
    private String Value;
    private int Key;

    public HouseTypeBean() {
    }

    public HouseTypeBean(String Value, int Key) {
        this.Value = Value;
        this.Key = Key;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public void setKey(int Key) {
        this.Key = Key;
    }

    public String getValue() {
        return Value;
    }

    public int getKey() {
        return Key;
    }

    /**
     * The picker row text is the Value field.
     */
    @Override
    public String getPickerViewText() {
        return Value;
    }
}

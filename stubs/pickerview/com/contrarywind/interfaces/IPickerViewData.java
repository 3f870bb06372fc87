/*
 * Stand-in for Android-PickerView's IPickerViewData (com.contrarywind), written for this build
 * since the library is not served by Maven. It has only the members the app calls.
 */
package com.contrarywind.interfaces;

/**
 * A picker item that gives its own shown text.
 */
public interface IPickerViewData {
    String getPickerViewText();
}

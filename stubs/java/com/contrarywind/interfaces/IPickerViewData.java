// Stand-in for Android-PickerView 4.x (com.contrarywind.interfaces): only the members this app calls.
package com.contrarywind.interfaces;

/**
 * An option that gives the text the picker's wheel shows for it.
 */
public interface IPickerViewData {

    String getPickerViewText();
}

// Stand-in for the PickerView wheel (com.contrarywind, not served): an item that names itself in a wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

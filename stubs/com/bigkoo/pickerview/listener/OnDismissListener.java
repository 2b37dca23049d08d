// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a picker was closed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}

/*
 * Defines an Int-to-Unit function object that holds a KeyBoardManager1; invoking it throws
 * NullPointerException for any key code.
 */
package com.lorvalix.base.widget.keyboard

import kotlin.jvm.internal.Lambda
import support.KeyBoardManager1

class KeyBoardManager1InitKeyboard1(var outer: KeyBoardManager1) : Lambda<Unit>(1),
    Function1<Int, Unit> {
     override fun invoke(keyCode: Int) {
        // Always ends in a null dereference
        throw NullPointerException()
    }
}

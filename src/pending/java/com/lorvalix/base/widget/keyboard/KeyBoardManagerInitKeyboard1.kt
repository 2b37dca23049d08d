/*
 * Defines an Int-to-Unit function object that holds a KeyBoardManager. invoke checks the code
 * against BaseKeyboard.getCustomKeyCode(), but both outcomes throw NullPointerException.
 */
package com.lorvalix.base.widget.keyboard

import kotlin.jvm.internal.Lambda
import support.KeyBoardManager

class KeyBoardManagerInitKeyboard1(var outer: KeyBoardManager) :
    Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(keyCode: Int) {
        // Every path ends in a null dereference
        if (keyCode == BaseKeyboard.getCustomKeyCode()) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}

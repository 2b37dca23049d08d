// Stand-in for SimpleText (com.jaychang.st, not served): a tap on a marked part of the text.
package com.jaychang.st;

public interface OnTextClickListener {
    void onClicked(CharSequence text, Range range, Object tag);
}

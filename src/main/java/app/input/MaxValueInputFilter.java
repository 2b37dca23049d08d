/*
 * Input filter that accepts an edit only if the text it would produce parses as an int no greater
 * than maxValue, and drops it otherwise.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxValueInputFilter implements InputFilter {
    public int maxValue;

    public MaxValueInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // 当前已输入的sub字符串
            CharSequence subSequence = source.subSequence(start, end);
            // 获取当前的字符串
            StringBuilder stringBuilder = new StringBuilder(dest);
            // 在需要添加字符的位置替换为当前输入的字符
            stringBuilder.replace(dstart, dend, subSequence.toString());
            // Returning null keeps the edit and "" drops it; with maxValue 100, typing 3 after 12
            // gives 123, so it is dropped.
            if (Integer.parseInt(stringBuilder.toString()) <= maxValue){
                return null;
            }else {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
    }
}

package textstyle;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The text style binding adapter the generated binding classes call. colorRes is a colour
 * resource id and textSize is in sp; 0 leaves the view's own colour or size.
 */
public class TextStyleBindingAdapter {

    public static void setTextStyle(TextView textView, int colorRes, boolean bold, int textSize) {
        if (colorRes != 0) {
            textView.setTextColor(textView.getContext().getResources().getColor(colorRes));
        }
        textView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        if (textSize != 0) {
            textView.setTextSize(textSize);
        }
    }
}

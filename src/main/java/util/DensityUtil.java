package util;

import android.content.res.Resources;
import android.util.TypedValue;

import java.util.regex.Pattern;

/**
 * dp and sp to px with the system display metrics, plus the character checks the form inputs run
 * while the user types (each check accepts a prefix of a valid value, so typing can go on).
 */
public class DensityUtil {
    private static final Pattern PHONE_INPUT = Pattern.compile("^1\\d{0,10}$");
    private static final Pattern ID_CARD_INPUT = Pattern.compile("^(\\d{0,18}|\\d{17}[Xx])$");
    private static final Pattern DIGITS = Pattern.compile("^\\d+$");
    private static final Pattern LOWERCASE = Pattern.compile(".*[a-z].*");

    private DensityUtil() {
    }

    private static float applyDimension(int unit, float value) {
        return TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Rounded to the nearest px, so 1 dp never becomes 0 px at low densities.
     */
    public static int dp2px(float dp) {
        return Math.round(applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp));
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int dp(int dp) {
        return dp2px(dp);
    }

    public static int toPx(int dp) {
        return dp2px(dp);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }

    /**
     * The float form keeps the fraction, for paint widths and dimension defaults.
     */
    public static float dpToPx(float dp) {
        return applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    public static int dpToPxInt(int dp) {
        return dp2px(dp);
    }

    public static int sp2px(float sp) {
        return Math.round(applyDimension(TypedValue.COMPLEX_UNIT_SP, sp));
    }

    public static int sp2px(int sp) {
        return sp2px((float) sp);
    }

    public static int spToPx(int sp) {
        return sp2px(sp);
    }

    /**
     * A phone number being typed: starts with 1, digits only, at most 11.
     */
    public static boolean isValidPhone(String text) {
        return text != null && PHONE_INPUT.matcher(text).matches();
    }

    /**
     * An ID card number being typed: up to 17 digits, then a digit or X as the 18th character.
     */
    public static boolean isValidIdCardInput(String text) {
        return text != null && ID_CARD_INPUT.matcher(text).matches();
    }

    public static boolean isValidIdCard(String text) {
        return isValidIdCardInput(text);
    }

    public static boolean isValidNumericCode(String text) {
        return text != null && DIGITS.matcher(text).matches();
    }

    public static boolean isValidDigitsCode(String text) {
        return text != null && DIGITS.matcher(text).matches();
    }

    public static boolean hasLowercase(String text) {
        return text != null && LOWERCASE.matcher(text).matches();
    }

    /**
     * Emoji and other pictographs (surrogate pairs, symbol characters) are not accepted in the
     * form inputs.
     */
    public static boolean hasInvalidChar(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL) {
                return true;
            }
        }
        return false;
    }
}

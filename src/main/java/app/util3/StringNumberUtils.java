package app.util3;

import java.text.DecimalFormat;

/**
 * Amounts as the buy plan shows them: thousands grouped, up to two decimals, e.g. 58300.5 gives
 * "58,300.5".
 */
public class StringNumberUtils {

    public static String formatThousands(double amount) {
        return new DecimalFormat("#,##0.##").format(amount);
    }
}

package com.lorvalix.app.widget.ticker;

/**
 * Character lists a TickerView rolls through.
 */
public class TickerCharacters {

    public static String getNumberList() {
        return "0123456789";
    }
}

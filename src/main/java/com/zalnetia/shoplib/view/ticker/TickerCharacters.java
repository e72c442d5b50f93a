package com.zalnetia.shoplib.view.ticker;

/**
 * The characters a TickerView rolls through.
 */
public class TickerCharacters {
    public static char[] getDefaultList() {
        return "0123456789.¥".toCharArray();
    }
}

/*
 * Formats a double as a whole number when it has no fractional part and otherwise with two
 * decimals, so 3.0 gives "3" and 3.456 gives "3.46".
 */
package com.garratix.manghe.util;

import java.text.DecimalFormat;

public class DoubleUtil {
    public static String calcdecimal(double value) {
        int intValue= (int) value;
        if(value == intValue){
            return intValue+"";
        }else{
            final DecimalFormat formater = new DecimalFormat("#0.00");
            return formater.format(value);
        }
    }
}

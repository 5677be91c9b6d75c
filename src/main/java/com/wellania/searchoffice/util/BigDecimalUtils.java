/*
 * Trims a decimal for display: null becomes 0, other values are rounded to two places half-up,
 * then trailing zeros of the fraction are dropped.
 */
package com.wellania.searchoffice.util;

import java.math.BigDecimal;

public class BigDecimalUtils {
    public static BigDecimal splitZero(BigDecimal tempValue) {
        BigDecimal result;
        if(tempValue == null){
            result = new BigDecimal(0);
        } else {
            result = tempValue.setScale(2, BigDecimal.ROUND_HALF_UP);
            //分类型--1050.12=>1050.12--1050.10=>1050.1--1000=>1000
            if((result.movePointRight(2).longValue()) % 10 == 0 ){
                // The hundredths digit is zero here, so rounding down loses nothing; e.g. 1050.10
                // becomes 1050.1, whose shifted 105010 % 100 is 10 so it stays, while 1000.00 goes
                // on to 1000.
                result = result.setScale(1,BigDecimal.ROUND_DOWN);
                if((result.movePointRight(2).longValue()) % 100 == 0 ){
                    result = result.setScale(0,BigDecimal.ROUND_DOWN);
                }
            }
        }
        return result;
    }
}

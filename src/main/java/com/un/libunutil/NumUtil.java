/*
 * String checks for integer text, and conversions between int or BigInteger and hexadecimal
 * strings.
 */
package com.un.libunutil;

import android.text.TextUtils;

import java.math.BigInteger;
import java.util.regex.Pattern;

public class NumUtil {
    /**
     * The regex allows an optional sign and any number of digits, so "", "-" and "+" all count as
     * integers.
     */
    public static boolean isInteger(String paramString) {
        return Pattern.compile("^[-\\+]?[\\d]*$").matcher(paramString)
                .matches();
    }

    public static boolean isNumber(String paramString) {
        return (isInteger(paramString));
    }

    /**
     * Scans from the end and returns true for an empty string; Character.isDigit also accepts
     * non-ASCII digits.
     */
    public static boolean isNumeric(String str) {
        for (int i = str.length(); --i >= 0;) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    /** 
     * 十进制整数转换成十六进制字符串 
     * @param decNum 待转换的十进制整数 
     * @return String 十六进制字符串 
     */ 
    public static String decimal2Hex(int decNum) { 
        // Negative values print as two's complement, so -1 becomes ffffffff.
        return Integer.toHexString(decNum);
    } 
 
 
    /**
    * @explain 十六进制转换为10进制
    * @param hex 待转换的十六进制
    * @return BigInteger 十进制数，为空或格式错误时返回null
    */
    public static BigInteger hex2Decimal(String hex)
    {
        try {
        if (TextUtils.isEmpty(hex)){
            return null;
        }
        // Accepts an optional sign: "ff" gives 255 and "-1a" gives -26. Invalid text returns null
        // after logging.
        return new BigInteger(hex, 16);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }
}

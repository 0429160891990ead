package com.un.libunutil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class UnitConvertUtils {
    /**
     * Android中文件容量单位有B、KB、MB、GB四种单位，他们之间的进制为：
     * 1 B= 8 bit
     * 1 KB = 1024 B
     * 1 MB = 1024 x 1024 B = 1024 KB
     * 1 GB = 1024 x 1024 x 1024 B =  1024 MB
     *
     * @param size     原始下载的文件大小
     * @param unitType 转换单位类型 =1，转换为B；=2，转换为KB；=3，转换为MB；=4，转换为GB;
     * @return 按照容量大小换算后的值
     */
    public static double formatFileSize(double size, int unitType) {
        // Locale.US forces '.' as the decimal separator so Double.valueOf can parse the text.
        // "#.00" rounds half-even to two places, e.g. 1536 with unitType 2 gives "1.50", which is
        // 1.5. A result like ".50" still parses.
        DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));

        switch (unitType) {
            case 1:
                return Double.valueOf(decimalFormat.format(size));
            case 2:
                return Double.valueOf(decimalFormat.format(size / 1024d));
            case 3:
                return Double.valueOf(decimalFormat.format(size / (1024d * 1024d)));
            case 4:
                return Double.valueOf(decimalFormat.format(size / (1024d * 1024d * 1024d)));
            // An unknown unitType returns 0, not an error.
            default:
                return 0d;
        }
    }
}

// Stand-in for the UCS intercom SDK's log front end under its newer package: hands on to com.lanlevio.tools.CustomLog.
package com.yzxtcp.tools;

public class CustomLog {
    public static void v(String msg) {
        com.lanlevio.tools.CustomLog.v(msg);
    }

    public static void d(String tag, String msg) {
        com.lanlevio.tools.CustomLog.d(tag, msg);
    }

    public static void i(String msg) {
        com.lanlevio.tools.CustomLog.i(msg);
    }

    public static void i(String tag, String msg) {
        com.lanlevio.tools.CustomLog.i(tag, msg);
    }
}

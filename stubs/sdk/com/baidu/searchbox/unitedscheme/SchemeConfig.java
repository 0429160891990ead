// Stand-in for the mini-program engine (not served; it runs no mini program): the scheme head of the links that open a mini program.
package com.baidu.searchbox.unitedscheme;

public class SchemeConfig {
    private static final String SCHEME_HEAD = "swanhost";

    public static String getSchemeHead() {
        return SCHEME_HEAD;
    }
}

/*
 * Class-level runtime annotation holding the content URI string that ClassConnectFieId parses as
 * the default target.
 */
package com.un.utils_.ContentResolver;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ContentUri {
    String value();
}

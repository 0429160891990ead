// Stand-in for the mini-program engine (not served; it runs no mini program): marks a host implementation of an engine interface; the stand-in finds these through META-INF/services entries (see SwanAppRuntime).
package com.baidu.pyramid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Service {
}

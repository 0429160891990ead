/*
 * Runtime-visible method marker, itself tagged ConfigOtherOperation, so reflection can find it
 * through that meta-annotation.
 */
package com.un.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ConfigOtherOperation
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ConfigClearAll {
}

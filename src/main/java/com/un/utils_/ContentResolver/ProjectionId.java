/*
 * Field-level runtime annotation naming the provider column; only fields carrying it are mapped,
 * read and written.
 */
package com.un.utils_.ContentResolver;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ProjectionId {
    String value();
}

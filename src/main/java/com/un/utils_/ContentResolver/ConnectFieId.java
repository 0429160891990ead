/*
 * Links one reflected field to its provider column and to the first transform in the given list
 * that accepts the field's type.
 */
package com.un.utils_.ContentResolver;

import java.lang.reflect.Field;
import java.util.List;

public class ConnectFieId {
    public Field field;
    public ContentProviderValueTransform transform;
    public String column;

    public ConnectFieId(Field field, String column, List<ContentProviderValueTransform> transforms) {

        this.field = field;
        this.column = column;
        // Made accessible so ContentUtils can read and write private fields.
        field.setAccessible(true);
        // List order decides which transform wins; with no match, transform stays null and the
        // field is skipped on both read and write.
        for (ContentProviderValueTransform transform : transforms) {
            if (transform.isTransform(field.getType())) {
                this.transform = transform;
                break;
            }
        }

    }
}

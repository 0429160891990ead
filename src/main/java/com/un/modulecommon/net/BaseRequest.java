/*
 * Turns a request subclass's fields into a string map of request parameters by reflection.
 */
package com.un.modulecommon.net;

import android.text.TextUtils;

import com.un.modulecommon.net.annotation.Key;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public class BaseRequest {

    public HashMap<String, String> params = new HashMap<>();

    public HashMap<String, String> getParams() {
        // getDeclaredFields sees only the runtime class's own fields, and comparing modifiers for
        // equality with PRIVATE keeps only fields that are private alone, so private static or
        // private final fields are skipped.
        for (Field field : getClass().getDeclaredFields()) {
            if (field.getModifiers() == Modifier.PRIVATE) {
                try {
                    String key = field.getName();
                    if (field.isAnnotationPresent(Key.class)) {
                        String alies = field.getAnnotation(Key.class).value();
                        if (!TextUtils.isEmpty(alies)) {
                            key = alies;
                        }
                    }
                    field.setAccessible(Boolean.TRUE);
                    // Null values become empty strings; entries accumulate in the shared params
                    // map, so repeated calls overwrite the same keys.
                    String value = field.get(this) == null ? "" : String.valueOf(field.get(this));
                    params.put(key, value);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return params;
    }
}

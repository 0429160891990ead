/*
 * Converts one field's value between a Cursor column and ContentValues, for the field types its
 * isTransform accepts.
 */
package com.un.utils_.ContentResolver;

import android.content.ContentValues;
import android.database.Cursor;

public interface ContentProviderValueTransform {
    boolean isTransform(Class<?> tClass);

    Object transformToObject(Cursor cursor, int position, ConnectFieId connectFieId);

    void transformToProvider(ContentValues values, ConnectFieId connectFieId, Object object);
}

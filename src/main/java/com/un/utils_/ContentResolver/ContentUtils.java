/*
 * Maps plain objects to and from a ContentResolver using the annotation-driven mapping built by
 * ClassConnectFieId. Every operation first fetches, or builds once and caches, the mapping for the
 * object's class. Insert and update collect values through putValues, where each field's transform
 * writes into ContentValues; query requests the mapped columns and fills one new instance per
 * cursor row through the same transforms. Without an explicit Uri, the class's annotated URI is
 * used and must be present. The constructor registers the int, String and boolean transforms.
 */
package com.un.utils_.ContentResolver;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ContentUtils {

    /**
     * Searched in order only when a class is first mapped, so transforms added later affect only
     * classes not yet cached.
     */
    public List<ContentProviderValueTransform> transforms = new ArrayList<>();

    /**
     * Per-class mapping cache; nothing here removes or rebuilds an entry once stored.
     */
    public Map<Class<?>, ClassConnectFieId> entityMappings = new HashMap<>();

    public ContentUtils() {
        this.transforms.add(INT_TRANSFORM);
        this.transforms.add(STRING_TRANSFORM);
        this.transforms.add(BOOLEAN_TRANSFORM);
    }

    /**
     * Builds the mapping on the first request for a class and returns the cached instance on every
     * later request.
     */
    public final ClassConnectFieId getEntityMapping(Class<?> aClass) {
        ClassConnectFieId mapping;
        if (entityMappings.containsKey(aClass))
            return entityMappings.get(aClass);
        else {
            mapping = new ClassConnectFieId(aClass, transforms);
            entityMappings.put(aClass, mapping);
            return mapping;
        }
    }

    /**
     * Copies each mapped, non-null field value into values; fields with no transform, or that
     * cannot be read, are left out.
     */
    public final void putValues(ContentValues values, Object object) {
        List<ConnectFieId> fields = getEntityMapping(object.getClass()).fields;
        for (ConnectFieId field : fields) {
            Object fiedValue = null;
            try {
                fiedValue = field.field.get(object);
            } catch (IllegalAccessException ignored) {
                continue;
            }
            if (fiedValue != null && field.transform != null) {
                field.transform.transformToProvider(values, field, fiedValue);
            }
        }
    }

    public void insert(ContentResolver resolver, Object object) {
        insert(resolver, object, null);
    }

    /**
     * Uses the given uri if non-null, otherwise the class's annotated URI, throwing
     * NullPointerException when neither exists.
     */
    public void insert(ContentResolver resolver, Object object, @Nullable Uri uri) {
        ContentValues values = new ContentValues();
        putValues(values, object);
        ClassConnectFieId classConnectFieId = getEntityMapping(object.getClass());
        if (uri == null) {
            uri = classConnectFieId.uri;
            Objects.requireNonNull(uri, "url not null");
        }
        resolver.insert(uri, values);
    }

    public <T> List<T> query(ContentResolver resolver, Class<T> classType) {
        return query(resolver, classType, null);
    }

    public <T> List<T> query(ContentResolver resolver, Class<T> classType, Uri uri) {
        return query(resolver, classType, uri, null, null, null);
    }

    /**
     * Returns null when the resolver gives no cursor, otherwise one object per row; a row whose
     * instance cannot be created or assigned is skipped after its stack trace is printed.
     */
    public <T> List<T> query(ContentResolver resolver, Class<T> classType, Uri uri, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        ClassConnectFieId classConnectFieId = getEntityMapping(classType);
        if (uri == null) {
            uri = classConnectFieId.uri;
            Objects.requireNonNull(uri, "url not null");
        }
        // A class with no annotated fields would give an empty projection, so it is rejected
        // before any query is made.
        if (classConnectFieId.fields.isEmpty()) {
            throw new NullPointerException("ProjectionId not null");
        }
        Cursor cursor = resolver.query(uri, classConnectFieId.columns, selection, selectionArgs, sortOrder);
        if (cursor != null) {
            List<T> objects = new ArrayList<>();
            // The finally block closes the cursor even when a transform throws an unchecked
            // exception.
            try {
                while (cursor.moveToNext()) {
                    try {
                        // Needs a no-argument constructor; a null from a transform leaves that
                        // field at the value the constructor gave it.
                        T instance = classType.newInstance();
                        for (ConnectFieId field : classConnectFieId.fields) {
                            if (field.transform != null) {
                                Object o = field.transform.transformToObject(cursor, cursor.getColumnIndex(field.column), field);
                                if (o != null) {
                                    field.field.set(instance, o);
                                }
                            }
                        }
                        objects.add(instance);
                    } catch (IllegalAccessException | InstantiationException e) {
                        e.printStackTrace();
                    }
                }
            } finally {
                cursor.close();
            }
            return objects;
        } else
            return null;
    }

    public void updata(ContentResolver resolver, Object object) {
        updata(resolver, object, null);
    }

    public void updata(ContentResolver resolver, Object object, @Nullable Uri uri) {
        updata(resolver, object, uri, null, null, null);
    }

    /**
     * Builds values from the object first, then overlays the extra values, so on a shared key the
     * extra value wins. Null fields are left out, so the object alone cannot set a column to null.
     */
    public void updata(ContentResolver resolver, Object object, @Nullable Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        ContentValues valuesObj = new ContentValues();
        putValues(valuesObj, object);
        if (values != null) {
            valuesObj.putAll(values);
        }
        ClassConnectFieId classConnectFieId = getEntityMapping(object.getClass());
        if (uri == null) {
            uri = classConnectFieId.uri;
            Objects.requireNonNull(uri, "url not null");
        }
        resolver.update(uri, valuesObj, selection, selectionArgs);
    }


    public static final ContentProviderValueTransform INT_TRANSFORM = new ContentProviderValueTransform() {
        @Override
        public boolean isTransform(Class<?> aClass) {
            // Matches only the primitive int type; an Integer field gets no transform from this
            // one.
            return int.class.isAssignableFrom(aClass);
        }

        @Override
        public Object transformToObject(Cursor cursor, int position, ConnectFieId connectFieId) {
            return cursor.getInt(position);
        }

        @Override
        public void transformToProvider(ContentValues values, ConnectFieId connectFieId, Object object) {
            // Field.get returns the int value boxed, so the cast to Integer holds for fields this
            // transform accepted.
            values.put(connectFieId.column, (Integer) object);
        }
    };
    public static final ContentProviderValueTransform STRING_TRANSFORM = new ContentProviderValueTransform() {
        @Override
        public boolean isTransform(Class<?> aClass) {
            return String.class.isAssignableFrom(aClass);
        }

        @Override
        public Object transformToObject(Cursor cursor, int position, ConnectFieId connectFieId) {
            return cursor.getString(position);
        }

        @Override
        public void transformToProvider(ContentValues values, ConnectFieId connectFieId, Object object) {
            values.put(connectFieId.column, (String) object);
        }
    };
    /**
     * Stores booleans as integers: true is written as 1 and false as 0, and any non-zero column
     * value reads back as true, so 2 becomes true.
     */
    public static final ContentProviderValueTransform BOOLEAN_TRANSFORM = new ContentProviderValueTransform() {
        @Override
        public boolean isTransform(Class<?> aClass) {
            return boolean.class.isAssignableFrom(aClass);
        }

        @Override
        public Object transformToObject(Cursor cursor, int position, ConnectFieId connectFieId) {
            int aBoolean = cursor.getInt(position);
            return aBoolean != 0;
        }

        @Override
        public void transformToProvider(ContentValues values, ConnectFieId connectFieId, Object object) {
            int aBoolean = (boolean) object ? 1 : 0;
            values.put(connectFieId.column, aBoolean);
        }
    };
}

/*
 * Builds, by reflection, the provider mapping for one entity class: an optional URI from its class
 * annotation and one field-to-column link per annotated field. columns holds the same names in the
 * same order as fields, so index i of both refers to one link.
 */
package com.un.utils_.ContentResolver;

import android.net.Uri;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ClassConnectFieId {
    public Uri uri;
    public String[] columns;
    public List<ConnectFieId> fields;

    public ClassConnectFieId(Class<?> tClass, List<ContentProviderValueTransform> transforms) {

        ContentUri annotation = tClass.getAnnotation(ContentUri.class);
        // Without the class annotation uri stays null, so ContentUtils callers must then pass a
        // Uri themselves.
        if (annotation != null) {
            uri = Uri.parse(annotation.value());
        }
        fields = new ArrayList<>();
        // Only fields declared on this class itself are scanned; inherited fields are not.
        for (Field field : tClass.getDeclaredFields()) {
            ProjectionId annotation1 = field.getAnnotation(ProjectionId.class);
            if (annotation1 != null)
                fields.add(new ConnectFieId(field, annotation1.value(), transforms));
        }
        columns = new String[fields.size()];
        for (int i = 0; i < fields.size(); i++) {
            columns[i] = fields.get(i).column;
        }
    }
}

/*
 * Reads device identifiers from a content provider, gated by a system property. getInstance
 * creates one shared reader whose constructor checks the property once. getId returns null unless
 * that check passed, and otherwise queries the OAID row through fetchVivoId and queryIdProvider.
 * getSystemProperty reaches the hidden SystemProperties API by reflection.
 */
package com.velbeno.kuaishou.addfp.kwai.vivo;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.velbeno.kuaishou.addfp.android.common.Logger;

import java.lang.reflect.Method;

public class VivoIdReader {

    /**
     * vivo系统属性，用于判断是否支持获取IDentifier
     */
    private static final String KEY_VIVO_IDENTIFER_SUPPORTED = "persist.sys.identifierid.supported";

    /**
     * Category codes for queryIdProvider, matching its switch cases 0, 1 and 2.
     */
    static final int CATE_OAID = 0;
    static final int CATE_VAID = 1;
    static final int CATE_AAID = 2;

    public Context context;

    public boolean supported = false;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built reader.
     */
    public volatile static VivoIdReader instance;

    public VivoIdReader(Context ctx) {
        context = ctx;
        supported = "1".equals(getSystemProperty(KEY_VIVO_IDENTIFER_SUPPORTED, "0"));
    }

    /**
     * The context from the first call is kept for the life of the singleton; later arguments have
     * no effect.
     */
    public static VivoIdReader getInstance(Context ctx) {
        if (instance == null) {
            synchronized (VivoIdReader.class) {
                if (instance == null) {
                    instance = new VivoIdReader(ctx);
                }
            }
        }
        return instance;
    }

    /**
     * Queries the OAID category with no package name; any error is logged and yields null.
     */
    public final String fetchVivoId(int type, String packageName) {
        try {
            return queryIdProvider(context, CATE_OAID, null);
        } catch (Throwable t) {
            Logger.logError(t);
            return null;
        }
    }

    /**
     * 获取OAID/VAID/AAID
     *
     * @param context     上下文
     * @param category    需要获取的标识的类型
     * @param packageName 使用VAID/AAID时需要传项目的包名，其他情况不需要
     * @return Id字符串
     */
    public static String queryIdProvider(Context context, int category, String packageName) {
        String id = null;
        String uriString;
        final Uri uri;
        Cursor cursor = null;

        try {
            switch (category) {
                // For category 1 with packageName com.example.app, the URI ends in
                // VAID_com.example.app. An unknown category leaves uri null, so the query fails
                // and the catch leaves id null.
                case 2:
                    // AAID
                    uriString = "content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + packageName;
                    uri = Uri.parse(uriString);
                    break;
                case 1:
                    // VAID
                    uriString = "content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + packageName;
                    uri = Uri.parse(uriString);
                    break;
                case 0:
                    // OAID
                    uriString = "content://com.vivo.vms.IdProvider/IdentifierId/OAID";
                    uri = Uri.parse(uriString);
                    break;

                default:
                    uri = null;
                    break;
            }

            cursor = context.getContentResolver()
                    .query(uri, null, null, null, null);

            // Only the first row is read. If the "value" column is missing, getColumnIndex gives
            // -1 and getString throws, which the catch turns into null.
            if (cursor != null && cursor.moveToNext()) {
                id = cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (Throwable e) {
            Logger.logError(e);
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return id;
    }

    public static String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            // The reflective get supplies "unknown" as its own default, so defaultValue comes back
            // only when the reflection itself throws. An absent property compares unequal to "1"
            // either way.
            value = (String) get.invoke(clz, key, "unknown");
        } catch (Throwable e) {
            // do nothing
        }
        return value;
    }

    public final boolean isSupported() {
        return supported;
    }

    public final String getId() {
        if (!supported) {
            return null;
        }
        return fetchVivoId(CATE_OAID, null);
    }
}

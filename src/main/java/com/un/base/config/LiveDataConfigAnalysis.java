/*
 * Supplies LiveData values for config fields. analysis returns the type argument of a LiveData
 * field type, such as String for LiveData<String>. It returns null when the field is not a
 * LiveData or carries no generic type. createOperation hands out one MyLiveData per key from
 * liveDataCache, seeded with that key's current value.
 */
package com.un.base.config;

import androidx.lifecycle.LiveData;

import com.un.config.KeyManager;
import com.un.config.OtherAnalysis;
import com.un.utils_.MyLiveData;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;

public class LiveDataConfigAnalysis implements OtherAnalysis {

    public HashMap<String, LiveData> liveDataCache = new HashMap<>();

    @Override
    public Class analysis(Type fieldClass, Type genericType) {
        if (!LiveData.class.isAssignableFrom((Class<?>) fieldClass)) return null;
        if (genericType == null) return null;
        return (Class) ((ParameterizedType) genericType).getActualTypeArguments()[0];
    }

    @Override
    public Object createOperation(KeyManager keyManager) {
        LiveData liveData = liveDataCache.get(keyManager.getKey());
        if (liveData == null) {
            liveData = new MyLiveData();
            ((MyLiveData) liveData).setValue(keyManager.getValue());
            // Registering setValue as the update callback keeps the cached LiveData in step with
            // later updates to the key.
            keyManager.putValueUpdate(((MyLiveData) liveData)::setValue);
            liveDataCache.put(keyManager.getKey(), liveData);
        }
        return liveData;
    }
}

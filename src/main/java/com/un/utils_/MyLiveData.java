package com.un.utils_;

import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

/**
 * LiveData whose value can be set from any thread and is readable right after setting.
 */
public class MyLiveData<T> extends LiveData<T> {
    public T v;

    @Nullable
    @Override
    public T getValue() {
        return v != null?v: super.getValue();
    }

    @Override
    public void setValue(T value) {
        this.v = value;
        // LiveData.setValue must run on the main thread, so other threads post instead. v makes
        // the new value readable before the post is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else
            super.postValue(value);
    }

}

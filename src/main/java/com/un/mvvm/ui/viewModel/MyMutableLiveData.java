/*
 * LiveData whose setValue works from any thread, sending calls made off the main thread through
 * postValue.
 */
package com.un.mvvm.ui.viewModel;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class MyMutableLiveData<T> extends MutableLiveData<T> {

    public MyMutableLiveData(){
        super();
    }

    public MyMutableLiveData(T defValue) {
        super(defValue);
    }

    @Override
    public void setValue(T value) {
        // Off the main thread super.setValue would throw, so postValue queues the value and it is
        // applied later.
        if(Looper.myLooper()==Looper.getMainLooper()){
            super.setValue(value);
        }else {
            super.postValue(value);
        }
    }
}

package com.un.base.utils

import androidx.lifecycle.LiveData
import com.un.utils_.MyLiveData
import com.un.utils_.ThreadManager

inline fun <T> MyLiveData<T>.edit(run: (T?) -> T?) {
    // A null result from run leaves value unchanged, so edit can never clear it.
    run(value)?.apply {
        value = this
    }
}

inline fun <T> MyLiveData<T>.editNotNull(run: (T) -> T) {
    // Throws if value is still null.
    value = run(value!!)
}

/**
 * Forwards every value of this LiveData into [liveData]; the observer is registered on the main thread.
 */
inline fun <T> LiveData<T>.observeBack(liveData: MyLiveData<T>) {
    // The observer is never removed here, so forwarding lasts as long as this LiveData.
    ThreadManager.autoMainThread.execute {
        observeForever { liveData.value = it }
    }
}

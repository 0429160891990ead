/*
 * Adds Flow operators: one delays every element, and two use flatMapConcat to either pass an
 * element along (or emit null) or splice in a flow built from it.
 */
package com.un.base.utils

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Each element waits `time` ms in sequence, so the delays add up: three ready elements with time
 * 100 arrive at about 100, 200 and 300 ms.
 */
fun <T> Flow<T>.delay(time: Long): Flow<T> = map {
    kotlinx.coroutines.delay(time)
    it
}

@FlowPreview
fun <T> Flow<T>.ifConcat(
    condition: suspend (T) -> Boolean,
    transform: suspend (T) -> Flow<T>
): Flow<T> = this.flatMapConcat {
    if (condition(it).not()) {
        return@flatMapConcat flow { emit(it) }
    } else {
        return@flatMapConcat transform(it)
    }
}

@FlowPreview
fun <T, R> Flow<T>.ifMapNullConcat(
    condition: suspend (T) -> Boolean,
    transform: suspend (T) -> Flow<R>
): Flow<R> = this.flatMapConcat {
    // The test is the reverse of ifConcat: a true condition emits one null, and a false one runs
    // transform.
    if (condition(it)) {
        return@flatMapConcat flow { emit(null as R) }
    } else {
        return@flatMapConcat transform(it)
    }
}

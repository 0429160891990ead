/*
 * A Retrofit Call that also exposes its declared return type.
 */
package com.un.mvvm.http

import java.lang.reflect.Type
import retrofit2.Call

interface MyCall<T> : Call<T> {
    fun returnType(): Type
}

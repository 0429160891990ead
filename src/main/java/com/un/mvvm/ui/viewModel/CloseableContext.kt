package com.un.mvvm.ui.viewModel

import java.io.Closeable
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context a view model keeps in its closes. The IO context is shared by every view
 * model and outlives each of them, so closing it leaves it usable.
 */
class CloseableContext(context: CoroutineContext) : CoroutineContext by context, Closeable {
    override fun close() {
    }
}

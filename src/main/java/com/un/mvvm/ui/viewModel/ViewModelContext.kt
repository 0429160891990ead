/*
 * One lazily built IO context is shared, and every read of vmIo adds it to that view model's
 * closes.
 */
package com.un.mvvm.ui.viewModel

private val ioContext = lazy { IoContextFactory() }
private val io: CloseableContext
    get() {
        return ioContext.value
    }

val BaseViewModel.vmIo: CloseableContext
    get() {
        closes.add(io)
        return io
    }

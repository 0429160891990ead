/*
 * A function object that returns a new CloseableContext on Dispatchers.IO each time it is invoked.
 */
package com.un.mvvm.ui.viewModel

import kotlinx.coroutines.Dispatchers

object IoContextFactory : () -> CloseableContext {

    override fun invoke() = CloseableContext(Dispatchers.IO)

}

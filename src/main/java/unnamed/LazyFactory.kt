package unnamed

/**
 * Makes the synchronized lazies the modules hold their singletons in.
 */
object LazyFactory {
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}

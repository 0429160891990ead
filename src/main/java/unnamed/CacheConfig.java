package unnamed;

/**
 * Marker passed to CacheKeyPair's constructor; it carries nothing.
 */
public final class CacheConfig {
}

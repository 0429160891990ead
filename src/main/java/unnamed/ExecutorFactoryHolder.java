package unnamed;

/**
 * Marker passed to ExecutorFactory's constructor; it carries nothing.
 */
public final class ExecutorFactoryHolder {
}

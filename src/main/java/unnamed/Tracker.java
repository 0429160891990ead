package unnamed;

/**
 * Marker passed to WrapperHolder's constructor; it carries nothing.
 */
public final class Tracker {
}

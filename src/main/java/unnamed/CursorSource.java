package unnamed;

/**
 * Marker passed to CursorHolder's second constructor; it carries nothing.
 */
public final class CursorSource {
}

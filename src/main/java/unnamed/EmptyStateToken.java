package unnamed;

/**
 * Marker passed to EmptyConstantState's constructor; it carries nothing.
 */
public final class EmptyStateToken {
}

/*
 * Mutable int cell whose volatile field makes every write visible to other threads that read it.
 */
package unnamed;

public final class IntHolder {
	public volatile int value;
}

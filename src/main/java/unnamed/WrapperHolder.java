/*
 * Class with a single constructor that takes a Tracker; it keeps no state.
 */
package unnamed;

public final class WrapperHolder {
	public WrapperHolder(Tracker tracker) {}
}

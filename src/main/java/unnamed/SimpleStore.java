/*
 * Concrete, instantiable subclass of StoreBase that declares no members of its own.
 */
package unnamed;

public class SimpleStore extends StoreBase {

}

/*
 * Abstract generic subclass of BaseStore that declares no members of its own.
 */
package unnamed;

public abstract class AbstractStore<E> extends BaseStore<E> {
    
}

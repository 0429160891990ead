/*
 * Abstract queue layer whose constructor only passes its int argument to BoundedQueueBase.
 */
package unnamed;

public abstract class BoundedQueue<E> extends BoundedQueueBase<E> {

    public BoundedQueue(int i) {
        super(i);
    }
}

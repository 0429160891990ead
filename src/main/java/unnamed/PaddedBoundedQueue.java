/*
 * Abstract queue layer that only passes its int argument to PaddedBoundedQueueBase.
 */
package unnamed;

public abstract class PaddedBoundedQueue<E> extends PaddedBoundedQueueBase<E> {

    public PaddedBoundedQueue(int i) {
        super(i);
    }
}

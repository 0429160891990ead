/*
 * Abstract queue whose only constructor passes its int argument straight to QueueBase.
 */
package unnamed;

public abstract class FixedCapacityQueue<E> extends QueueBase<E> {

   public FixedCapacityQueue(int c) {
      super(c);
   }

}

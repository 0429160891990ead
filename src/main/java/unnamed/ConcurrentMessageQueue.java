/*
 * Abstract queue combining java.util.AbstractQueue with the shaded JCTools MessagePassingQueue
 * interface.
 */
package unnamed;

import io.netty.util.internal.shaded.org.jctools.queues.MessagePassingQueue;

import java.util.AbstractQueue;

public abstract class ConcurrentMessageQueue<E> extends AbstractQueue<E> implements MessagePassingQueue<E> {
}

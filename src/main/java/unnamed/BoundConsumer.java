/*
 * Pairs a ConsumerHelper with a Consumer so that each accept call is routed through
 * ConsumerHelper.forward, together with both stored values and the incoming element.
 */
package unnamed;

import java8.util.function.Consumer;

public final class BoundConsumer implements Consumer {

    public static Consumer of(ConsumerHelper owner, Consumer consumer) {
        return new BoundConsumer(owner, consumer);
    }

    public final ConsumerHelper owner;
    public final Consumer consumer;

    public BoundConsumer(ConsumerHelper owner, Consumer consumer) {
        this.owner = owner;
        this.consumer = consumer;
    }

    @Override
    public void accept(Object t) {
        ConsumerHelper.forward(owner, consumer, t);
    }
}

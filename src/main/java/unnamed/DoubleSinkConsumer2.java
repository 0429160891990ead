/*
 * Adapts a Sink to DoubleConsumer: each accept(double) is forwarded unchanged to the wrapped sink,
 * and wrap is a factory that does the same as the constructor.
 */
package unnamed;

import java8.util.function.DoubleConsumer;
import java8.util.stream.Sink;

/**
 * A {@code DoubleConsumer} wrapper around a double-typed {@code Sink}
 */
public final class DoubleSinkConsumer2 implements DoubleConsumer {

    public final Sink sink;

    public DoubleSinkConsumer2(Sink sink) {
        this.sink = sink;
    }

    public static DoubleConsumer wrap(Sink sink) {
        return new DoubleSinkConsumer2(sink);
    }

    @Override
    public void accept(double value) {
        sink.accept(value);
    }
}

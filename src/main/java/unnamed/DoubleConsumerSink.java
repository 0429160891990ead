/*
 * Adapts a java8.util.stream Sink to DoubleConsumer, so accept(2.5) hands 2.5 unchanged to the
 * wrapped sink's accept.
 */
package unnamed;

import java8.util.function.DoubleConsumer;
import java8.util.stream.Sink;

public final class DoubleConsumerSink implements DoubleConsumer {
    public final Sink sink;

    public DoubleConsumerSink(Sink sink) {
        this.sink = sink;
    }

    public static DoubleConsumer create(Sink sink) {
        return new DoubleConsumerSink(sink);
    }

    @Override
    public void accept(double value) {
        sink.accept(value);
    }
}

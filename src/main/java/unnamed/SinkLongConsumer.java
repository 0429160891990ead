/*
 * Exposes a Sink as a LongConsumer: each long given to accept goes straight to the sink's
 * accept(long) overload.
 */
package unnamed;

import java8.util.function.LongConsumer;
import java8.util.stream.Sink;

public final class SinkLongConsumer implements LongConsumer {
    public final Sink sink;

    public SinkLongConsumer(Sink sink) {
        this.sink = sink;
    }

    public static LongConsumer of(Sink sink) {
        return new SinkLongConsumer(sink);
    }

    @Override
    public void accept(long value) {
        this.sink.accept(value);
    }
}

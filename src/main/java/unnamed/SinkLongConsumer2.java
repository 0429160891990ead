/*
 * Adapts a stream Sink to a LongConsumer by passing each long to the sink's accept(long); of is a
 * shorthand factory for the constructor.
 */
package unnamed;

import java8.util.function.LongConsumer;
import java8.util.stream.Sink;

public final class SinkLongConsumer2 implements LongConsumer {
    public final Sink sink;

    public static LongConsumer of(Sink sink) {
        return new SinkLongConsumer2(sink);
    }

    public SinkLongConsumer2(Sink sink) {
        this.sink = sink;
    }

    @Override // java8.util.function.LongConsumer
    public void accept(long j) {
        this.sink.accept(j);
    }
}

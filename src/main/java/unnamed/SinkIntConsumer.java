/*
 * Adapts a stream Sink to IntConsumer: each int given to accept is forwarded unchanged to the
 * wrapped sink's int accept.
 */
package unnamed;

import java8.util.function.IntConsumer;
import java8.util.stream.Sink;

public final class SinkIntConsumer implements IntConsumer {
    public final Sink sink;

    public SinkIntConsumer(Sink sink) {
        this.sink = sink;
    }

    public static IntConsumer of(Sink sink) {
        return new SinkIntConsumer(sink);
    }

    @Override
    public void accept(int value) {
        this.sink.accept(value);
    }
}

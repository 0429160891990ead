/*
 * Adapts a stream Sink to an IntConsumer by forwarding each int to the sink's accept; create has
 * the same effect as the constructor.
 */
package unnamed;

import java8.util.function.IntConsumer;
import java8.util.stream.Sink;

public final class IntSinkConsumer implements IntConsumer {
    public final Sink sink;

    public IntSinkConsumer(Sink sink) {
        this.sink = sink;
    }

    public static IntConsumer create(Sink sink) {
        return new IntSinkConsumer(sink);
    }

    @Override // java8.util.function.IntConsumer
    public void accept(int i) {
        this.sink.accept(i);
    }
}

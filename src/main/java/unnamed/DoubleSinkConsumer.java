/*
 * Lets a stream Sink be used wherever a DoubleConsumer is expected: each primitive double goes
 * straight to the sink's accept(double), without boxing.
 */
package unnamed;

import java8.util.function.DoubleConsumer;
import java8.util.stream.Sink;

public final class DoubleSinkConsumer implements DoubleConsumer {

    public static DoubleConsumer of(Sink sink) {
        return new DoubleSinkConsumer(sink);
    }

    public final Sink sink;

    public DoubleSinkConsumer(Sink sink) {
        this.sink = sink;
    }

    @Override
    public void accept(double t) {
        sink.accept(t);
    }
}

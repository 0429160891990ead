package unnamed;

import java8.util.Objects;
import java8.util.Spliterator;
import java8.util.Spliterators;
import java8.util.function.Consumer;
import java8.util.function.LongConsumer;
import java8.util.function.Supplier;
import java8.util.stream.Sink;

/**
 * A Spliterator of longs that pulls elements through a stream pipeline stage. Elements from the
 * source spliterator are pushed into the sink chain built by the PipelineHelper. The longs that
 * come out the end are either buffered for tryAdvance or passed straight to a consumer in
 * forEachRemaining. wrapSink sets up the buffered path and stores the wrapped sink and flags in
 * state inherited from WrappingSpliterator, which also supplies doAdvance, init and the buffer
 * index. Splitting produces WrappingLongSpliterators over the split source, with the same helper
 * and parallel flag.
 */
public final class WrappingLongSpliterator<P_IN> extends WrappingSpliterator<P_IN, Long, SinkBuffers.SinkBuffer> implements Spliterator.OfLong {
    @Override
    public final WrappingSpliterator<P_IN, Long, ?> wrapSpliterator(Spliterator<P_IN> spliterator) {
        // The split part keeps this helper and parallel flag, so it runs the same pipeline stage
        // over its share of the source.
        return new WrappingLongSpliterator<>(this.helper, spliterator, this.isParallel);
    }

    public WrappingLongSpliterator(PipelineHelper<Long> pipelineHelper, Supplier<Spliterator<P_IN>> supplier, boolean parallel) {
        super(pipelineHelper, supplier, parallel);
    }

    public WrappingLongSpliterator(PipelineHelper<Long> pipelineHelper, Spliterator<P_IN> spliterator, boolean parallel) {
        super(pipelineHelper, spliterator, parallel);
    }

    @Override
    public final void wrapSink() {
        // The inherited buffer field and the sink below hold the same SinkBuffer, so each value
        // the pipeline emits can be read back by tryAdvance through buffer.get(index).
        final SinkBuffers.SinkBuffer sinkBuffer = (SinkBuffers.SinkBuffer) (this.buffer = new SinkBuffers.SinkBuffer());
        // This is the last sink on the buffered path. begin and end do nothing, it never asks for
        // cancellation, and int or double values are rejected through
        // SinkAccepters.unsupportedAccept.
        Sink.OfLong bufferSink = new Sink.OfLong() {
            @Override
            public final void begin(long size) {
            }

            @Override
            public final boolean cancellationRequested() {
                return false;
            }

            @Override
            public final void end() {
            }

            @Override
            public final void accept(int value) {
                SinkAccepters.unsupportedAccept();
            }

            @Override
            public final void accept(double value) {
                SinkAccepters.unsupportedAccept();
            }

            @Override
            public final void accept(long value) {
                // Each long that reaches the end of the pipeline is appended to the shared buffer
                // instead of being passed on at once.
                sinkBuffer.accept(value);
            }

            @Override
            public final void accept(Long value) {
                // Boxed values are unboxed onto the long path; a null Long would throw
                // NullPointerException here.
                accept(value.longValue());
            }
        };
        // The helper wraps the buffering sink in the stage's own sinks, and advanceSpliterator
        // later feeds source elements into the result.
        this.wrappedSink = this.helper.wrapSink(bufferSink);
        // The flags are computed only after wrappedSink has been set, from this spliterator.
        this.flags = SpliteratorFlags.create(this);
    }

    @Override
    public final boolean tryAdvance(LongConsumer longConsumer) {
        // A null consumer is rejected before anything advances, even when no elements are left.
        Objects.requireNonNull(longConsumer);
        boolean doAdvance = doAdvance();
        if (doAdvance) {
            // Once doAdvance returns true, the current element sits in the buffer at index and is
            // read from there.
            longConsumer.accept(((SinkBuffers.SinkBuffer) this.buffer).get(this.index));
        }
        return doAdvance;
    }

    @Override
    public final void forEachRemaining(LongConsumer longConsumer) {
        // Once a buffer exists or traversal is marked finished, the bulk path is not used.
        // Elements are drained one at a time through tryAdvance until it returns false.
        if (this.buffer != null || this.finished) {
            do {
            } while (tryAdvance(longConsumer));
            return;
        }
        Objects.requireNonNull(longConsumer);
        // init() runs before this.spliterator is read by copyInto below.
        init();
        // The bulk-path sink passes each long straight to the caller's consumer, with no
        // buffering.
        Sink.OfLong consumerSink = new Sink.OfLong() {
            @Override
            public final void begin(long size) {
            }

            @Override
            public final boolean cancellationRequested() {
                return false;
            }

            @Override
            public final void end() {
            }

            @Override
            public final void accept(int value) {
                SinkAccepters.unsupportedAccept();
            }

            @Override
            public final void accept(double value) {
                SinkAccepters.unsupportedAccept();
            }

            @Override
            public final void accept(long value) {
                // No buffer is created on this path, so tryAdvance is never mixed with these
                // values.
                longConsumer.accept(value);
            }

            @Override
            public final void accept(Long value) {
                accept(value.longValue());
            }
        };
        // copyInto pushes every source element through a new sink chain that ends in consumerSink.
        // finished is set afterwards, so later calls take the tryAdvance branch above.
        this.helper.copyInto(this.helper.wrapSink(consumerSink), this.spliterator);
        this.finished = true;
    }

    @Override
    public final Spliterator.OfLong trySplit() {
        // The cast relies on wrapSpliterator building a WrappingLongSpliterator for the split
        // part.
        return (Spliterator.OfLong) super.trySplit();
    }

    @Override
    public final boolean tryAdvance(Consumer<? super Long> consumer) {
        // Spliterators.OfLong adapts the boxed consumer to the LongConsumer overload above.
        return Spliterators.OfLong.tryAdvance(this, consumer);
    }

    @Override
    public final void forEachRemaining(Consumer<? super Long> consumer) {
        // The boxed bulk traversal is adapted the same way, so it follows the same buffered or
        // direct path as the LongConsumer version.
        Spliterators.OfLong.forEachRemaining(this, consumer);
    }

    public static boolean advanceSpliterator(WrappingLongSpliterator wrappingLongSpliterator) {
        // Advances the source by at most one element, pushing it into the wrapped sink, and
        // returns false once the source has no elements left.
        return wrappingLongSpliterator.spliterator.tryAdvance(wrappingLongSpliterator.wrappedSink);
    }
}

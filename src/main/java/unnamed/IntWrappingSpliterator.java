/*
 * Presents the int output of a stream pipeline stage, described by a PipelineHelper, as a
 * Spliterator.OfInt over a source spliterator. Element-by-element traversal buffers values:
 * initPartialTraversalState puts an IntNodeBuilder behind a pipeline-wrapped sink, fillFromSource
 * pushes one source element into that sink, and tryAdvance reads the buffered value at
 * nextToConsume after the inherited doAdvance. Bulk traversal instead pushes the whole source
 * straight to the consumer. The buf, buffSink, pusher, finished and nextToConsume state is
 * inherited from WrappingSpliterator.
 */
package unnamed;

import java8.util.Objects;
import java8.util.Spliterator;
import java8.util.Spliterators;
import java8.util.function.Consumer;
import java8.util.function.IntConsumer;
import java8.util.function.Supplier;
import java8.util.stream.Sink;

public final class IntWrappingSpliterator<P_IN> extends WrappingSpliterator<P_IN, Integer, DoubleNodes.IntNodeBuilder> implements Spliterator.OfInt {
	
    public IntWrappingSpliterator(PipelineHelper<Integer> pipelineHelper, Supplier<Spliterator<P_IN>> supplier, boolean z) {
        super(pipelineHelper, supplier, z);
    }
    
    public IntWrappingSpliterator(PipelineHelper<Integer> pipelineHelper, Spliterator<P_IN> spliterator, boolean z) {
        super(pipelineHelper, spliterator, z);
    }

    /**
     * Builds another spliterator of this same int type over the given source part. It keeps the
     * same pipeline helper and parallel flag.
     */
    @Override
    public WrappingSpliterator<P_IN, Integer, ?> wrap(Spliterator<P_IN> spliterator) {
        return new IntWrappingSpliterator<>(this.ph, spliterator, this.parallel);
    }

    @Override
    public void initPartialTraversalState() {
        final DoubleNodes.IntNodeBuilder buffer = new DoubleNodes.IntNodeBuilder();
        this.buf = buffer;
        // The terminal sink stores each int in the buffer. Double and long values are rejected
        // through SinkAccepters.unsupportedAccept, and boxed Integers are unboxed first.
        // cancellationRequested always returns false.
        this.buffSink = this.ph.wrapSink(new Sink.OfInt() {
            @Override
            public void accept(double d) {
                SinkAccepters.unsupportedAccept();
            }

            @Override
            public void accept(long j) {
                SinkAccepters.unsupportedAccept();
            }

            @Override
            public void accept(Integer integer) {
                accept(integer.intValue());
            }

            @Override
            public void accept(int i) {
                buffer.accept(i);
            }

            @Override
            public void begin(long j) {
            }

            @Override
            public boolean cancellationRequested() {
                return false;
            }

            @Override
            public void end() {
            }
        });
        this.pusher = ValueBooleanSupplier.create(this);
    }

    @Override
    public boolean tryAdvance(final IntConsumer intConsumer) {
        Objects.requireNonNull(intConsumer);
        boolean z = doAdvance();
        if (z) {
            intConsumer.accept(((DoubleNodes.IntNodeBuilder) this.buf).get(this.nextToConsume));
        }
        return z;
    }

    @Override
    public void forEachRemaining(final IntConsumer intConsumer) {
        // The direct push runs only if no buffered traversal has started and the source is not yet
        // finished. Otherwise elements may already sit in buf, so draining goes through
        // tryAdvance, which keeps their order.
        if (this.buf == null && !this.finished) {
            Objects.requireNonNull(intConsumer);
            initBuilder();
            this.ph.wrapAndCopyInto(new Sink.OfInt() {
                @Override
                public void accept(double d) {
                    SinkAccepters.unsupportedAccept();
                }

                @Override
                public void accept(long j) {
                    SinkAccepters.unsupportedAccept();
                }

                @Override
                public void accept(Integer integer) {
                    accept(integer.intValue());
                }

                @Override
                public void accept(int i) {
                    intConsumer.accept(i);
                }

                @Override
                public void begin(long j) {
                }

                @Override
                public boolean cancellationRequested() {
                    return false;
                }

                @Override
                public void end() {
                }
            }, this.spliterator);
            // Marks the source as consumed, so a later call does not push its elements a second
            // time.
            this.finished = true;
            return;
        }
        while (tryAdvance(intConsumer)) {
        }
    }

    // Pulls one element from the source spliterator into the buffering sink.
    public static boolean fillFromSource(IntWrappingSpliterator wrapping) {
        return wrapping.spliterator.tryAdvance(wrapping.buffSink);
    }

    @Override
    public Spliterator.OfInt trySplit() {
        return (Spliterator.OfInt) super.trySplit();
    }

    /**
     * The boxed overloads delegate to the Spliterators.OfInt helpers, which adapt a Consumer of
     * Integer to this int traversal.
     */
    @Override
    public boolean tryAdvance(Consumer<? super Integer> action) {
        return Spliterators.OfInt.tryAdvance(this, action);
    }

    @Override
    public void forEachRemaining(Consumer<? super Integer> action) {
        Spliterators.OfInt.forEachRemaining(this, action);
    }
}

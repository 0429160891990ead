/*
 * Runs a double-producing pipeline stage lazily over a source spliterator. prepareSink makes a
 * DoubleBuilder buffer and a sink that appends each double it receives to it. advanceSource pushes
 * one source element through the wrapped form of that sink. tryAdvance reads the buffered value at
 * nextToConsume when the inherited doAdvance returns true. While nothing has been buffered yet,
 * forEachRemaining copies the whole source through a forwarding sink instead. Boxed Consumer calls
 * are adapted through the Spliterators.OfDouble helpers.
 */
package unnamed;

import java8.util.Objects;
import java8.util.Spliterator;
import java8.util.Spliterators;
import java8.util.function.Consumer;
import java8.util.function.DoubleConsumer;
import java8.util.function.Supplier;
import java8.util.stream.Sink;

public final class DoubleWrappingSpliterator<P_IN> extends WrappingSpliterator<P_IN, Double, DoubleNodes.DoubleBuilder> implements Spliterator.OfDouble {
    public DoubleWrappingSpliterator(PipelineHelper<Double> ph, Supplier<Spliterator<P_IN>> bufSupplier, boolean knownZeroSize) {
        super(ph, bufSupplier, knownZeroSize);
    }

    public DoubleWrappingSpliterator(PipelineHelper<Double> ph, Spliterator<P_IN> spliterator, boolean isParallel) {
        super(ph, spliterator, isParallel);
    }

    // Pulls one element from the source spliterator into the buffer sink
    public static boolean advanceSource(DoubleWrappingSpliterator doubleWrappingSpliterator) {
        return doubleWrappingSpliterator.spliterator.tryAdvance(doubleWrappingSpliterator.bufferSink);
    }

    @Override
    public void prepareSink() {
        // The anonymous sink captures this local builder, so each prepareSink call starts a fresh
        // buffer and the sink keeps writing to that one.
        final DoubleNodes.DoubleBuilder builder = new DoubleNodes.DoubleBuilder();
        this.buffer = builder;
        Sink.OfDouble bufferFiller = new Sink.OfDouble() {
            // int and long values go to SinkErrors.illegalAccept instead of being widened into the
            // buffer.
            @Override
            public void accept(int value) {
                SinkErrors.illegalAccept();
            }

            @Override
            public void accept(long value) {
                SinkErrors.illegalAccept();
            }

            @Override // java8.util.stream.Sink.OfDouble, java8.util.stream.Sink
            public void begin(long size) {
            }

            // Always false, so this end of the chain never asks the stages feeding it to stop
            // early.
            @Override // java8.util.stream.Sink.OfDouble, java8.util.stream.Sink
            public boolean cancellationRequested() {
                return false;
            }

            @Override // java8.util.stream.Sink.OfDouble, java8.util.stream.Sink
            public void end() {
            }

            @Override
            public void accept(double t) {
                builder.accept(t);
            }

            // Boxed input is unboxed first; a null Double throws NullPointerException.
            @Override // java8.util.stream.Sink
            public void accept(Double t) {
                accept(t.doubleValue());
            }
        };
        // bufferSink is the helper's wrapping of bufferFiller, and it is what advanceSource feeds,
        // so source elements reach the builder only through it.
        this.bufferSink = this.ph.wrapSink(bufferFiller);
        this.pusher = StateBooleanSupplier.of(this);
    }

    @Override
    public WrappingSpliterator<P_IN, Double, ?> wrapSpliterator(Spliterator<P_IN> spliterator) {
        return new DoubleWrappingSpliterator(this.ph, spliterator, this.isParallel);
    }

    @Override // java8.util.Spliterator.OfDouble, java8.util.Spliterator.OfPrimitive
    public void forEachRemaining(final DoubleConsumer consumer) {
        // While buffer is still null and the work is not finished, the rest of the source is
        // pushed straight to the consumer in one copyInto pass; otherwise the tryAdvance loop
        // below serves buffered values first.
        if (this.buffer == null && !this.finished) {
            Objects.requireNonNull(consumer);
            init();
            Sink.OfDouble forwarder = new Sink.OfDouble() {
                @Override
                public void accept(int value) {
                    SinkErrors.illegalAccept();
                }

                @Override
                public void accept(long value) {
                    SinkErrors.illegalAccept();
                }

                @Override // java8.util.stream.Sink.OfDouble, java8.util.stream.Sink
                public void begin(long size) {
                }

                @Override // java8.util.stream.Sink.OfDouble, java8.util.stream.Sink
                public boolean cancellationRequested() {
                    return false;
                }

                @Override // java8.util.stream.Sink.OfDouble, java8.util.stream.Sink
                public void end() {
                }

                @Override // java8.util.stream.Sink.OfDouble
                public void accept(double t) {
                    consumer.accept(t);
                }

                @Override // java8.util.stream.Sink
                public void accept(Double t) {
                    accept(t.doubleValue());
                }
            };
            this.ph.copyInto(this.ph.wrapSink(forwarder), this.spliterator);
            // Marking finished keeps a later call from copying the source a second time.
            this.finished = true;
            return;
        }
        // Each step hands one value to the consumer, until doAdvance returns false.
        do {
        } while (tryAdvance(consumer));
    }

    @Override // java8.util.Spliterator.OfDouble, java8.util.Spliterator.OfPrimitive
    public boolean tryAdvance(DoubleConsumer consumer) {
        // A null consumer is rejected before any advance, so it consumes no element.
        Objects.requireNonNull(consumer);
        boolean hasNext = doAdvance();
        if (hasNext) {
            // This cast relies on buffer holding the DoubleBuilder that prepareSink made.
            consumer.accept(((DoubleNodes.DoubleBuilder) this.buffer).get(this.nextToConsume));
        }
        return hasNext;
    }

    @Override // java8.util.Spliterator.OfDouble, java8.util.Spliterator.OfPrimitive
    public Spliterator.OfDouble trySplit() {
        // Narrows the inherited split result; a result of any other non-null type would throw
        // ClassCastException.
        return (Spliterator.OfDouble) super.trySplit();
    }

    @Override
    public boolean tryAdvance(Consumer<? super Double> consumer) {
        // The Spliterators.OfDouble helper adapts the boxed Consumer to the double overload.
        return Spliterators.OfDouble.tryAdvance(this, consumer);
    }

    @Override
    public void forEachRemaining(Consumer<? super Double> consumer) {
        Spliterators.OfDouble.forEachRemaining(this, consumer);
    }
}

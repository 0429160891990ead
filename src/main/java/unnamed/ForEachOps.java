/*
 * Builds and runs forEach terminal operations for reference, int, long and double streams. Each
 * factory checks the consumer for null and returns a ForEachSink that is at once the terminal op
 * and the sink the elements reach. Sequential evaluation pushes every element through the wrapped
 * pipeline into that sink. Parallel evaluation uses ForEachTask when the boolean flag is true,
 * which hands elements over in encounter order, or ShortCircuitForEachTask when it is false, which
 * lets each split piece feed the sink as soon as it runs.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import java8.util.Objects;
import java8.util.Spliterator;
import java8.util.concurrent.CountedCompleter;
import java8.util.concurrent.ForkJoinPool;
import java8.util.function.Consumer;
import java8.util.function.DoubleConsumer;
import java8.util.function.IntConsumer;
import java8.util.function.IntFunction;
import java8.util.function.LongConsumer;
import java8.util.stream.Node;
import java8.util.stream.Sink;

public final class ForEachOps {

    public static TerminalOp<Double, Void> forEachDouble(final DoubleConsumer doubleConsumer, final boolean b) {
        Objects.requireNonNull(doubleConsumer);
        return new ForEachSink.DoubleForEachSink(doubleConsumer, b);
    }

    public static TerminalOp<Integer, Void> forEachInt(final IntConsumer intConsumer, final boolean b) {
        Objects.requireNonNull(intConsumer);
        return new ForEachSink.IntForEachSink(intConsumer, b);
    }

    public static TerminalOp<Long, Void> forEachLong(final LongConsumer longConsumer, final boolean b) {
        Objects.requireNonNull(longConsumer);
        return new ForEachSink.LongForEachSink(longConsumer, b);
    }

    public static <T> TerminalOp<T, Void> forEachObj(final Consumer<? super T> consumer, final boolean b) {
        Objects.requireNonNull(consumer);
        return new ForEachSink.ObjForEachSink<T>(consumer, b);
    }

    public abstract static class ForEachSink<T> implements TerminalOp<T, Void>, TerminalSink<T, Void>
    {
        /**
         * True keeps encounter order: getOpFlags clears nothing and evaluateParallel takes
         * ForEachTask; false reports NOT_ORDERED and takes ShortCircuitForEachTask.
         */
        public final boolean sequential;
        
        public ForEachSink(final boolean sequential) {
            this.sequential = sequential;
        }
        
        /**
         * The base rejects primitive values through SinkAccepters.unsupportedAccept; each
         * primitive subclass overrides only the accept that matches its own shape.
         */
        @Override
        public void accept(final double n) {
            SinkAccepters.unsupportedAccept();
        }
        
        @Override
        public void accept(final int n) {
            SinkAccepters.unsupportedAccept();
        }
        
        @Override
        public void accept(final long n) {
            SinkAccepters.unsupportedAccept();
        }
        
        @Override
        public void begin(final long n) {
        }
        
        /**
         * This sink never asks for cancellation itself.
         */
        @Override
        public boolean cancellationRequested() {
            return false;
        }
        
        @Override
        public void end() {
        }
        
        /**
         * forEach has no result, so get, and evaluateSequential through it, yields null.
         */
        @Override
        public Void get() {
            return null;
        }
        
        @Override
        public int getOpFlags() {
            return this.sequential ? 0 : StreamOpFlag.NOT_ORDERED;
        }
        
        @Override
        public <S> Void evaluateParallel(final PipelineHelper<T> pipelineHelper, final Spliterator<S> spliterator) {
            // The ordered task receives this sink unwrapped and wraps the pipeline per piece
            // itself; the unordered task receives a sink already wrapped by wrapSink and only
            // copies into it.
            if (this.sequential) {
                new ForEachTask<>(pipelineHelper, spliterator, this).invoke();
            }
            else {
                new ShortCircuitForEachTask<>(pipelineHelper, spliterator, pipelineHelper.wrapSink(this)).invoke();
            }
            return null;
        }
        
        @Override
        public <S> Void evaluateSequential(final PipelineHelper<T> pipelineHelper, final Spliterator<S> spliterator) {
            // Wraps this sink with the pipeline stages, pushes every element through, then returns
            // get(), which is null.
            return pipelineHelper.wrapAndCopyInto(this, spliterator).get();
        }
        
        public static final class DoubleForEachSink extends ForEachSink<Double> implements Sink.OfDouble
        {
            public final DoubleConsumer consumer;
            
            public DoubleForEachSink(final DoubleConsumer consumer, final boolean b) {
                super(b);
                this.consumer = consumer;
            }
            
            @Override
            public void accept(final double n) {
                this.consumer.accept(n);
            }
            
            /**
             * Boxed values go to SinkAccepters.DoubleSinkAccepter together with this sink; the Int
             * and Long sinks do the same with their own accepters.
             */
            @Override
            public void accept(final Double n) {
                SinkAccepters.DoubleSinkAccepter.accept(this, n);
            }
        }
        
        public static final class IntForEachSink extends ForEachSink<Integer> implements java8.util.stream.Sink.OfInt
        {
            public final IntConsumer consumer;
            
            public IntForEachSink(final IntConsumer consumer, final boolean b) {
                super(b);
                this.consumer = consumer;
            }
            
            @Override
            public void accept(final int n) {
                this.consumer.accept(n);
            }
            
            @Override
            public void accept(final Integer n) {
                SinkAccepters.IntSinkAccepter.accept(this, n);
            }
        }
        
        public static final class LongForEachSink extends ForEachSink<Long> implements java8.util.stream.Sink.OfLong
        {
            public final LongConsumer consumer;
            
            public LongForEachSink(final LongConsumer consumer, final boolean b) {
                super(b);
                this.consumer = consumer;
            }
            
            @Override
            public void accept(final long n) {
                this.consumer.accept(n);
            }
            
            @Override
            public void accept(final Long n) {
                SinkAccepters.LongSinkAccepter.accept(this, n);
            }
        }
        
        public static final class ObjForEachSink<T> extends ForEachSink<T>
        {
            public final Consumer<? super T> consumer;
            
            public ObjForEachSink(final Consumer<? super T> consumer, final boolean b) {
                super(b);
                this.consumer = consumer;
            }
            
            @Override
            public void accept(final T t) {
                this.consumer.accept(t);
            }
        }
    }
    
    /**
     * Parallel forEach that still gives elements to the sink in encounter order. The source is
     * split into a chain of tasks, each waiting through its pending count for its left neighbour,
     * and a leaf that is ready too early buffers its elements in a Node until its turn.
     */
    public static final class ForEachTask<S, T> extends CountedCompleter<Void> {
        /**
         * Shared by every task of one run: maps a task to the task just to its right, which is
         * tried for completion once the key task completes.
         */
        public final ConcurrentMap<ForEachTask<S, T>, ForEachTask<S, T>> completions;
        public final PipelineHelper<T> helper;
        /**
         * Task just before this one in encounter order, or null along the leftmost edge.
         */
        public final ForEachTask<S, T> leftSibling;
        /**
         * Buffered output of a leaf that had to wait; emitted and cleared in onCompletion.
         */
        public Node<T> result;
        public final Sink<T> sink;
        public Spliterator<S> spliterator;
        public final long targetSize;
        
        /**
         * Child tasks share helper, target size, completion map and sink with the parent, which is
         * also their completer.
         */
        public ForEachTask(final ForEachTask<S, T> forkJoinTask, final Spliterator<S> spliterator, final ForEachTask<S, T> leftSibling) {
            super(forkJoinTask);
            this.helper = forkJoinTask.helper;
            this.spliterator = spliterator;
            this.targetSize = forkJoinTask.targetSize;
            this.completions = forkJoinTask.completions;
            this.sink = forkJoinTask.sink;
            this.leftSibling = leftSibling;
        }
        
        public ForEachTask(final PipelineHelper<T> helper, final Spliterator<S> spliterator, final Sink<T> sink) {
            super(null);
            this.helper = helper;
            this.spliterator = spliterator;
            // The root sets the leaf size target from the source's estimated size, and sizes the
            // completion map at twice the leaf target, at least 16.
            this.targetSize = SizeHelpers.suggestTargetSize(spliterator.estimateSize());
            this.completions = new ConcurrentHashMap<ForEachTask<S, T>, ForEachTask<S, T>>(Math.max(16, SizeHelpers.getLeafTarget() << 1), 0.75f, ForkJoinPool.getCommonPoolParallelism() + 1);
            this.sink = sink;
            this.leftSibling = null;
        }
        
        public static Object[] newObjectArray(final int n) {
            return new Object[n];
        }
        
        // Splits until the target size is reached, alternately forking the left and the right half
        public static <S, T> void splitAndFork(final ForEachTask<S, T> forEachTask) {
            Spliterator<S> spliterator = forEachTask.spliterator;
            final long targetSize = forEachTask.targetSize;
            boolean b = false;
            ForEachTask<S, T> task = forEachTask;
            while (spliterator.estimateSize() > targetSize) {
                final Spliterator<S> trySplit = spliterator.trySplit();
                if (trySplit == null) {
                    break;
                }
                // The left task takes the split-off prefix and inherits the current task's left
                // neighbour; the right task keeps the rest and has the left task as its neighbour.
                final ForEachTask<S, T> leftTask = new ForEachTask<S, T>(task, trySplit, task.leftSibling);
                final ForEachTask<S, T> rightTask = new ForEachTask<S, T>(task, spliterator, leftTask);
                // The current task waits one more count, and the right task waits for the left
                // one, as recorded in the completion map.
                task.addToPendingCount(1);
                rightTask.addToPendingCount(1);
                task.completions.put(leftTask, rightTask);
                // Off the leftmost edge, the left neighbour should now release leftTask instead of
                // the current task. If the map swap succeeds the current task stops waiting on
                // that neighbour; if it fails, the neighbour no longer holds an entry releasing
                // the current task, so leftTask need not wait and its extra count is taken back.
                if (task.leftSibling != null) {
                    leftTask.addToPendingCount(1);
                    if (task.completions.replace(task.leftSibling, task, leftTask)) {
                        task.addToPendingCount(-1);
                    }
                    else {
                        leftTask.addToPendingCount(-1);
                    }
                }
                // Sides alternate: on one pass the left task is forked and the loop keeps the
                // right part, on the next the right task is forked and the loop continues with the
                // prefix, so splitting does not run down one edge only.
                ForEachTask<S, T> taskToFork;
                if (b) {
                    spliterator = trySplit;
                    task = leftTask;
                    taskToFork = rightTask;
                }
                else {
                    task = rightTask;
                    taskToFork = leftTask;
                }
                b = !b;
                taskToFork.fork();
            }
            // A leaf still waiting on its left neighbour cannot emit yet, so it copies its
            // elements into a Node, sized exactly when the size is known, and drops the
            // spliterator; a leaf with nothing to wait for emits straight from its spliterator in
            // onCompletion.
            if (task.getPendingCount() > 0) {
                final IntFunction instance = IntToObjectFunction2.getInstance();
                final PipelineHelper<T> helper = task.helper;
                task.result = helper.wrapAndCopyInto(helper.makeNodeBuilder(helper.exactOutputSizeIfKnown(spliterator), instance), spliterator).build();
                task.spliterator = null;
            }
            // With a pending count of zero this runs onCompletion at once; otherwise the count
            // drops and the leaf finishes when its neighbour releases it.
            task.tryComplete();
        }
        
        @Override
        public final void compute() {
            splitAndFork(this);
        }
        
        @Override
        public void onCompletion(final CountedCompleter<?> obj) {
            final Node<T> result = this.result;
            if (result != null) {
                // The buffered Node is emitted before anything else so its elements reach the sink
                // in this task's slot of the order.
                result.forEach(this.sink);
                this.result = null;
            }
            else {
                final Spliterator<S> spliterator = this.spliterator;
                if (spliterator != null) {
                    this.helper.wrapAndCopyInto(this.sink, spliterator);
                    this.spliterator = null;
                }
            }
            // Removing the entry before releasing the right neighbour also makes a later replace
            // against this task fail, which is how a split detects that this task has already
            // completed.
            ForEachTask forEachTask = this.completions.remove(this);
            if (forEachTask != null) {
                forEachTask.tryComplete();
                return;
            }
        }
    }
    
    /**
     * Parallel forEach without ordering: pieces of the source are pushed into one shared, already
     * wrapped sink as soon as each task reaches them.
     */
    public static final class ShortCircuitForEachTask<S, T> extends CountedCompleter<Void>
    {
        public final Sink<S> sink;
        public Spliterator<S> spliterator;
        public final PipelineHelper<T> helper;
        /**
         * Zero means not yet computed; the root fills it in from its first size estimate and
         * children copy the value.
         */
        public long targetSize;

        public ShortCircuitForEachTask(
                final ForEachOps.ShortCircuitForEachTask<S, T> shortCircuitForEachTask,
                final Spliterator<S> spliterator) {
            super(shortCircuitForEachTask);
            this.spliterator = spliterator;
            this.sink = shortCircuitForEachTask.sink;
            this.targetSize = shortCircuitForEachTask.targetSize;
            this.helper = shortCircuitForEachTask.helper;
        }

        public ShortCircuitForEachTask(final PipelineHelper<T> helper, final Spliterator<S> spliterator, final Sink<S> sink) {
            super(null);
            this.sink = sink;
            this.helper = helper;
            this.spliterator = spliterator;
            this.targetSize = 0L;
        }

        @Override
        public void compute() {
            ForEachOps.ShortCircuitForEachTask<S, T> task = this;
            Spliterator<S> spliterator = task.spliterator;
            long sizeEstimate = spliterator.estimateSize();
            long sizeTarget = task.targetSize;
            if (sizeTarget == 0L) {
                sizeTarget = SizeHelpers.suggestTargetSize(sizeEstimate);
                task.targetSize = sizeTarget;
            }
            // The sink's cancellation request is checked, once before each split or copy, only
            // when the pipeline is short-circuiting; otherwise the loop ignores it.
            final boolean isShortCircuit = StreamOpFlag.SHORT_CIRCUIT.isKnown(task.helper.getStreamAndOpFlags());
            final Sink<S> sink = task.sink;
            boolean forkRight = false;
            while (!isShortCircuit || !sink.cancellationRequested()) {
                // While the piece is above target and still splits, the prefix becomes a new task
                // and the current task's pending count rises by one, so it completes only after
                // that child.
                if (sizeEstimate > sizeTarget) {
                    final Spliterator<S> leftSplit = spliterator.trySplit();
                    if (leftSplit != null) {
                        final ForEachOps.ShortCircuitForEachTask<S, T> leftTask = new ForEachOps.ShortCircuitForEachTask<S, T>(task, leftSplit);
                        task.addToPendingCount(1);
                        ForEachOps.ShortCircuitForEachTask<S, T> taskToFork;
                        // Alternates the forked side: first the new prefix task is forked and the
                        // loop keeps the suffix; next the current task, holding the suffix, is
                        // forked and the loop carries on with the prefix as leftTask.
                        if (forkRight) {
                            spliterator = leftSplit;
                            taskToFork = task;
                            task = leftTask;
                        }
                        else {
                            taskToFork = leftTask;
                        }
                        forkRight = !forkRight;
                        taskToFork.fork();
                        sizeEstimate = spliterator.estimateSize();
                        continue;
                    }
                }
                // A piece at or below target, or one that no longer splits, goes through copyInto,
                // since the sink is already wrapped.
                task.helper.copyInto(sink, spliterator);
                break;
            }
            // When cancellation ends the loop, the remaining piece is skipped; in either case the
            // spliterator is dropped and completion propagates to the completer.
            task.spliterator = null;
            task.propagateCompletion();
        }
    }
}

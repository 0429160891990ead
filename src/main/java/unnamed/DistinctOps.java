/*
 * Implements the distinct stream operation, which drops repeated elements by equals. Sequential
 * runs go through opWrapSink, which filters element by element. Parallel evaluation chooses from
 * the pipeline flags: pass through when the input is already distinct, an order-keeping set
 * reduction when it is ordered, or a shared concurrent map otherwise. Null elements are allowed;
 * on the map path they are tracked apart from the map and put back into the result through
 * PrependedNullSet or a copied HashSet.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

import java8.util.Objects;
import java8.util.Spliterator;
import java8.util.concurrent.ForkJoinPool;
import java8.util.function.IntFunction;
import java8.util.stream.Node;
import java8.util.stream.Sink;

public final class DistinctOps {

    /**
     * The new op marks its output distinct and of unknown size, because how many elements survive
     * is only known after traversal.
     */
    public static <T> ReferencePipeline<T, T> distinct(final ArrayUtils<?, T, ?> arrayUtils) {
        return new DistinctOp<>(arrayUtils, StreamShape.REFERENCE, StreamOpFlag.IS_DISTINCT | StreamOpFlag.NOT_SIZED);
    }

    public static final class DistinctOp<T> extends ReferencePipeline.StatefulOp<T, T> {
        public DistinctOp(final ArrayUtils<?, T, ?> arrayUtils, final StreamShape shape, final int n) {
            super(arrayUtils, shape, n);
        }

        // A concurrent map takes no null keys, so a null element is only recorded in the flag
        public static void addDistinct(final AtomicBoolean atomicBoolean, final ConcurrentMap<Object, Boolean> concurrentMap, final Object o) {
            if (o == null) {
                atomicBoolean.set(true);
            } else {
                concurrentMap.putIfAbsent(o, Boolean.TRUE);
            }
        }

        @Override
        public Node<T> opEvaluateParallel(final PipelineHelper<T> pipelineHelper, final Spliterator<T> spliterator, final IntFunction<T[]> intFunction) {
            // Input already known to be distinct needs no filtering, so the upstream is evaluated
            // as is.
            if (StreamOpFlag.DISTINCT.isKnown(pipelineHelper.getStreamAndOpFlags())) {
                return pipelineHelper.evaluate(spliterator, false, intFunction);
            }
            // Ordered input must keep the first occurrence of each element in encounter order,
            // which a concurrent map cannot give, so it takes the reduction path.
            if (StreamOpFlag.ORDERED.isKnown(pipelineHelper.getStreamAndOpFlags())) {
                return this.collectOrdered(pipelineHelper, spliterator);
            }
            // Unordered path: all workers add into one shared map keyed by element, and a separate
            // flag records whether a null was seen.
            final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            final ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(512, 0.75f, ForkJoinPool.getCommonPoolParallelism() + 1);
            // The false flag makes this forEach unordered, so it runs through
            // ShortCircuitForEachTask; the consumer from DistinctConsumers.of is given both the
            // flag and the map.
            ForEachOps.forEachObj(DistinctConsumers.of(atomicBoolean, concurrentHashMap), false).evaluateParallel(pipelineHelper, spliterator);
            Set keySet = concurrentHashMap.keySet();
            // A seen null has to be added back here, because the map's key set cannot hold it.
            if (atomicBoolean.get()) {
                final int size = keySet.size();
                Set objectSet;
                // From 127 keys up, the key set is wrapped in a view that prepends null rather
                // than being copied; smaller key sets are copied into a HashSet that also takes
                // null.
                if (size >= 127) {
                    objectSet = new PrependedNullSet<Object>(keySet, size);
                } else {
                    // Capacity keeps the keys plus the null under the 0.75 load factor, floored at
                    // 16: for 20 keys, (int)(21 / 0.75) + 1 = 29; for 0 keys, 1 + 1 = 2, raised to
                    // 16.
                    HashSet<Object> hashSet = new HashSet<Object>(Math.max((int) ((size + 1) / 0.75F) + 1, 16));
                    objectSet = hashSet;
                    hashSet.addAll(keySet);
                    hashSet.add(null);
                }
                keySet = objectSet;
            }
            return Nodes.node(keySet);
        }

        @Override
        public Spliterator<T> opEvaluateParallelLazy(final PipelineHelper<T> pipelineHelper, final Spliterator<T> spliterator) {
            if (StreamOpFlag.DISTINCT.isKnown(pipelineHelper.getStreamAndOpFlags())) {
                return pipelineHelper.wrapSpliterator(spliterator);
            }
            if (StreamOpFlag.ORDERED.isKnown(pipelineHelper.getStreamAndOpFlags())) {
                // Ordered input is collected eagerly here as well, and only the finished node's
                // spliterator is returned, so this path does no lazy work.
                return this.collectOrdered(pipelineHelper, spliterator).spliterator();
            }
            return new ConsumerHelper<T>(pipelineHelper.wrapSpliterator(spliterator));
        }

        @Override
        public Sink<T> opWrapSink(final int n, final Sink<T> sink) {
            Objects.requireNonNull(sink);
            // Already distinct: the op adds no stage and the downstream sink is used directly.
            if (StreamOpFlag.DISTINCT.isKnown(n)) {
                return sink;
            }
            // On sorted input equal elements are adjacent, so comparing with the last value passed
            // is enough and no set is kept; for a, a, b only a and b go downstream.
            if (StreamOpFlag.SORTED.isKnown(n)) {
                return (Sink<T>)new Sink.ChainedReference<T, T>(sink) {
                    public T lastValue;
                    public boolean seenNull;
                    
                    @Override
                    public void accept(final T t) {
                        // Only the first null goes downstream; lastValue becomes null, so the next
                        // non-null element always passes.
                        if (t == null) {
                            if (!this.seenNull) {
                                this.seenNull = true;
                                this.downstream.accept(this.lastValue = null);
                            }
                        }
                        else {
                            final Object lastValue = this.lastValue;
                            // lastValue is null only before the first element or right after a
                            // null, and then t passes without an equals call.
                            if (lastValue == null || !t.equals(lastValue)) {
                                this.downstream.accept(this.lastValue = t);
                            }
                        }
                    }
                    
                    @Override
                    public void begin(final long n) {
                        this.seenNull = false;
                        this.lastValue = null;
                        // The size handed downstream is -1 because dropped duplicates make the
                        // output count unknown.
                        this.downstream.begin(-1L);
                    }
                    
                    @Override
                    public void end() {
                        // State is cleared in both begin and end, so a second run through the same
                        // sink starts with nothing seen.
                        this.seenNull = false;
                        this.lastValue = null;
                        this.downstream.end();
                    }
                };
            }
            // General case: a HashSet of seen elements, where add returns false for a repeat and
            // that element is dropped; HashSet takes a single null, so nulls need no separate
            // branch.
            return (Sink<T>)new Sink.ChainedReference<T, T>(sink) {
                public Set<T> seen;
                
                @Override
                public void accept(final T t) {
                    if (this.seen.add(t)) {
                        this.downstream.accept(t);
                    }
                }
                
                @Override
                public void begin(final long n) {
                    this.seen = new HashSet<T>();
                    this.downstream.begin(-1L);
                }
                
                @Override
                public void end() {
                    // Dropping the set at end releases the seen elements once the traversal is
                    // over.
                    this.seen = null;
                    this.downstream.end();
                }
            };
        }
        
        /**
         * Runs a parallel reduction built by ReduceOps.makeRef from a supplier, a
         * LinkedHashSetAccumulator and a SetMerger, then wraps the resulting collection in a Node.
         */
        public Node<T> collectOrdered(final PipelineHelper<T> pipelineHelper, final Spliterator<T> spliterator) {
            return Nodes.node((Collection) ReduceOps.makeRef(Collectors.supplier(), LinkedHashSetAccumulator.getInstance(), SetMerger.getInstance()).evaluateParallel(pipelineHelper, spliterator));
        }
    }
    
    // Set view that yields null first, then the elements of the backing set
    public static final class PrependedNullSet<E> extends AbstractSet<E>
    {
        public final Set<E> set;
        /**
         * Fixed at construction as the given size plus one for the null; later changes to the
         * backing set do not update it.
         */
        public final int sizeWithNull;
        
        public PrependedNullSet(final Set<E> set, final int n) {
            this.set = set;
            this.sizeWithNull = n + 1;
        }
        
        @Override
        public Iterator<E> iterator() {
            return (Iterator<E>)new Iterator<E>() {
                public boolean nullReturned = false;
                public Iterator<E> iterator = PrependedNullSet.this.set.iterator();
                
                @Override
                public boolean hasNext() {
                    // True until the null has been returned, after that it follows the backing
                    // iterator.
                    return !this.nullReturned || this.iterator.hasNext();
                }
                
                @Override
                public E next() {
                    if (!this.nullReturned) {
                        this.nullReturned = true;
                        return null;
                    }
                    return this.iterator.next();
                }
                
                @Override
                public void remove() {
                    // The view is read-only through its iterator.
                    throw new UnsupportedOperationException();
                }
            };
        }
        
        @Override
        public int size() {
            return this.sizeWithNull;
        }
    }
}

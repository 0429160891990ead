/*
 * Adapts a BiConsumer to a BinaryOperator: apply passes the stored consumer and both operands to
 * DoubleArrays.combine and returns whatever that gives back.
 */
package unnamed;

import java8.util.function.BiConsumer;
import java8.util.function.BinaryOperator;

public final class ConsumerBinaryOperator2 implements BinaryOperator {
    public final BiConsumer consumer;

    public ConsumerBinaryOperator2(BiConsumer biConsumer) {
        this.consumer = biConsumer;
    }

    public static BinaryOperator create(BiConsumer biConsumer) {
        return new ConsumerBinaryOperator2(biConsumer);
    }

    @Override // java8.util.function.BinaryOperator, java8.util.function.BiFunction
    public Object apply(Object obj, Object obj2) {
        return DoubleArrays.combine(this.consumer, obj, obj2);
    }
}

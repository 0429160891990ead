/*
 * BinaryOperator that keeps a BiConsumer and passes it with both operands to
 * CollectorLambdas.combineWith, returning that call's result.
 */
package unnamed;

import java8.util.function.BiConsumer;
import java8.util.function.BinaryOperator;

public final class ConsumerBinaryOperator implements BinaryOperator {
    public final BiConsumer consumer;

    public ConsumerBinaryOperator(BiConsumer biConsumer) {
        this.consumer = biConsumer;
    }

    public static BinaryOperator of(BiConsumer biConsumer) {
        return new ConsumerBinaryOperator(biConsumer);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        return CollectorLambdas.combineWith(this.consumer, obj, obj2);
    }
}

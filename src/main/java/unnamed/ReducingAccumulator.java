/*
 * A BiConsumer that folds one element into an Object[] accumulator box by passing the stored
 * BinaryOperator, the box and the element to Collectors.OoooO0O. create builds a new one for each
 * operator.
 */
package unnamed;

import java8.util.function.BiConsumer;
import java8.util.function.BinaryOperator;
import java8.util.stream.Collectors;

public final class ReducingAccumulator implements BiConsumer {
    public final BinaryOperator operator;

    public ReducingAccumulator(BinaryOperator binaryOperator) {
        this.operator = binaryOperator;
    }

    public static BiConsumer create(BinaryOperator binaryOperator) {
        return new ReducingAccumulator(binaryOperator);
    }

    @Override // java8.util.function.BiConsumer
    public void accept(Object box, Object element) {
        // The first argument must be an Object[]; any other type makes the cast throw
        // ClassCastException.
        Collectors.OoooO0O(this.operator, (Object[]) box, element);
    }
}

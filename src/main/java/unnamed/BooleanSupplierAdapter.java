/*
 * Adapts a BooleanCondition to the java8.util BooleanSupplier interface, passing each getAsBoolean
 * call to the static BooleanCondition.evaluate with the wrapped target.
 */
package unnamed;

import java8.util.function.BooleanSupplier;

public final class BooleanSupplierAdapter implements BooleanSupplier {
    public final BooleanCondition target;

    public BooleanSupplierAdapter(BooleanCondition target) {
        this.target = target;
    }

    public static BooleanSupplier create(BooleanCondition target) {
        return new BooleanSupplierAdapter(target);
    }

    @Override
    public boolean getAsBoolean() {
        return BooleanCondition.evaluate(target);
    }
}

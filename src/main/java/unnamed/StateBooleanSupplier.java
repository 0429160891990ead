/*
 * BooleanSupplier that captures a DoubleWrappingSpliterator and answers each getAsBoolean with
 * DoubleWrappingSpliterator.advanceOwner applied to it.
 */
package unnamed;

import java8.util.function.BooleanSupplier;

public final class StateBooleanSupplier implements BooleanSupplier {
    public final DoubleWrappingSpliterator state;

    public StateBooleanSupplier(DoubleWrappingSpliterator doubleWrappingSpliterator) {
        this.state = doubleWrappingSpliterator;
    }

    public static BooleanSupplier of(DoubleWrappingSpliterator doubleWrappingSpliterator) {
        return new StateBooleanSupplier(doubleWrappingSpliterator);
    }

    @Override
    public boolean getAsBoolean() {
        return DoubleWrappingSpliterator.advanceOwner(this.state);
    }
}

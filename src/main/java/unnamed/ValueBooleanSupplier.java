/*
 * A boolean supplier bound to one IntWrappingSpliterator: each getAsBoolean call passes that
 * spliterator to IntWrappingSpliterator.tryAdvanceSource and returns the result. create is a
 * static factory that does the same as the constructor.
 */
package unnamed;

import java8.util.function.BooleanSupplier;

public final class ValueBooleanSupplier implements BooleanSupplier {
    public final IntWrappingSpliterator source;

    public ValueBooleanSupplier(IntWrappingSpliterator intWrappingSpliterator) {
        this.source = intWrappingSpliterator;
    }

    public static BooleanSupplier create(IntWrappingSpliterator intWrappingSpliterator) {
        return new ValueBooleanSupplier(intWrappingSpliterator);
    }

    @Override // java8.util.function.BooleanSupplier
    public final boolean getAsBoolean() {
        return IntWrappingSpliterator.tryAdvanceSource(this.source);
    }
}

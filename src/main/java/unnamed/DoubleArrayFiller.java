/*
 * Supplies one shared, stateless ObjDoubleConsumer that hands each double and a double[] container
 * to DoubleArrays.accumulate.
 */
package unnamed;

import java8.util.function.ObjDoubleConsumer;

public final class DoubleArrayFiller implements ObjDoubleConsumer {
    public static final DoubleArrayFiller INSTANCE = new DoubleArrayFiller();

    public static ObjDoubleConsumer getInstance() {
        return INSTANCE;
    }

    /**
     * The container must be a double[]; any other type fails the cast before accumulate runs.
     */
    @Override
    public void accept(Object o, double d) {
        DoubleArrays.accumulate((double[]) o, d);
    }
}

package unnamed;

import java8.util.function.BiConsumer;
import java8.util.function.ToDoubleFunction;
import java8.util.stream.Collectors;

public final class DoubleArrayAccumulator implements BiConsumer {

    public final ToDoubleFunction function;

    public DoubleArrayAccumulator(final ToDoubleFunction function) {
        this.function = function;
    }

    public static BiConsumer of(final ToDoubleFunction function) {
        return new DoubleArrayAccumulator(function);
    }

    @Override
    public void accept(Object r, Object t) {
        // A container that is not a double[] fails with ClassCastException.
        Collectors.Ooooooo(function, (double[])r, t);
    }
}

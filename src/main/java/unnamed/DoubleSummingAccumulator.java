package unnamed;

import java8.util.function.BiConsumer;
import java8.util.function.ToDoubleFunction;
import java8.util.stream.Collectors;

public final class DoubleSummingAccumulator implements BiConsumer {
    public final ToDoubleFunction mapper;

    public DoubleSummingAccumulator(ToDoubleFunction mapper) {
        this.mapper = mapper;
    }

    public static BiConsumer of(ToDoubleFunction mapper) {
        return new DoubleSummingAccumulator(mapper);
    }

    @Override
    public void accept(Object t, Object u) {
        // A container that is not a double[] fails the cast with a ClassCastException.
        Collectors.OooOO0(mapper, (double[]) t, u);
    }
}

/*
 * Adapts a stored Collector into a Function whose apply hands that collector, and the input cast
 * to Collectors.OooO0o, to Collectors.OoooO0.
 */
package unnamed;

import java8.util.function.Function;
import java8.util.stream.Collector;
import java8.util.stream.Collectors;

public final class CollectorFinisher implements Function {
    public final Collector collector;

    public CollectorFinisher(Collector collector) {
        this.collector = collector;
    }

    public static Function of(Collector collector) {
        return new CollectorFinisher(collector);
    }

    @Override
    public Object apply(Object t) {
        // An input of any other type throws ClassCastException here.
        return Collectors.OoooO0(this.collector, (Collectors.OooO0o) t);
    }
}

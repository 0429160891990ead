/*
 * A stateless Function singleton that hands each argument to the OooO00o method reached through
 * Collectors.OooO0OO and returns its result.
 */
package unnamed;

import java8.util.function.Function;
import java8.util.stream.Collectors;

public final class CollectorFinisher2 implements Function {
    public static final CollectorFinisher2 INSTANCE = new CollectorFinisher2();

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object a) {
        return ((Collectors.OooO0OO) null).OooO00o(a);
    }
}

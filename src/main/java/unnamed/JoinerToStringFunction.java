/*
 * Stateless Function singleton that returns a StringJoiner's joined text through toString; input
 * of any other type fails with ClassCastException.
 */
package unnamed;

import java8.util.StringJoiner;
import java8.util.function.Function;

public final class JoinerToStringFunction implements Function {

    public static final JoinerToStringFunction INSTANCE = new JoinerToStringFunction();

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object in) {
        return ((StringJoiner) in).toString();
    }
}

/*
 * A stateless UnaryOperator singleton whose apply hands its argument to UnaryOperators.OooO00o and
 * returns whatever that gives back.
 */
package unnamed;

import java8.util.function.UnaryOperator;
import java8.util.function.UnaryOperators;

public final class IdentityUnaryOperator implements UnaryOperator {
    /**
     * The class has no fields, so this one object serves every caller.
     */
    public static final IdentityUnaryOperator INSTANCE = new IdentityUnaryOperator();

    public static UnaryOperator getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) {
        return UnaryOperators.OooO00o(t);
    }
}

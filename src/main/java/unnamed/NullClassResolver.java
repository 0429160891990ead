/*
 * ClassInfoProvider that supports no type, so resolve is never expected to run and throws if it is
 * called.
 */
package unnamed;

public final class NullClassResolver implements ClassInfoProvider {
    @Override
    public final ClassInfo resolve(Class<?> consumerType) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean supports(Class<?> consumerType) {
        return false;
    }
}

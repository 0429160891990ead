/*
 * Holds one value, which may be null, in a public final field set by the constructor.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class ValueHolder {

    @JvmField
    @Nullable
    public final Object value;

    public ValueHolder(@Nullable Object value) {
        this.value = value;
    }
}

/*
 * Answers jnr-ffi converter lookups from two fixed tables keyed by Java class: one for conversion
 * to native and one for conversion from native.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import jnr.ffi.mapper.FromNativeConverter;
import jnr.ffi.mapper.ToNativeConverter;
import jnr.ffi.mapper.TypeMapper;

public final class ConverterTypeMapper implements TypeMapper {

    public final Map<Class, ToNativeConverter<?,?>> toNativeConverters;
    public final Map<Class, FromNativeConverter<?,?>> fromNativeConverters;

    public ConverterTypeMapper(Map<Class,ToNativeConverter<?,?>> toNativeConverters, Map<Class,FromNativeConverter<?,?>> fromNativeConverters) {
        // Copies into IdentityHashMap so lookups match the exact Class object by reference, then
        // wraps it read-only; later edits to the caller's maps are not seen.
        this.toNativeConverters = Collections.unmodifiableMap(new IdentityHashMap(toNativeConverters));
        this.fromNativeConverters = Collections.unmodifiableMap(new IdentityHashMap(fromNativeConverters));
    }

    @Override
    public FromNativeConverter getFromNativeConverter(Class aClass) {
        // Returns null for any class without a registered converter, subclasses of registered
        // classes included.
        return (FromNativeConverter)fromNativeConverters.get(aClass);
    }

    @Override
    public ToNativeConverter getToNativeConverter(Class aClass) {
        return (ToNativeConverter)toNativeConverters.get(aClass);
    }
}

/*
 * Chooses jnr-ffi converters for the Java types in native signatures: getFromNativeConverter picks
 * one for return values and getToNativeConverter picks one for parameters. The getFromNativeType
 * and getToNativeType overrides wrap those choices with FromNativeTypes.create and
 * ToNativeTypes.create. Both pickers walk an ordered chain of type tests in which the first match
 * wins, so reordering the tests changes which converter a type gets. Struct return types go
 * through the StructMapper built in the constructor, and callback types are detected by a
 * @Delegate method. A null result means no converter was chosen.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.EnumSet;
import java.util.Set;

import jnr.ffi.NativeLong;
import jnr.ffi.Pointer;
import jnr.ffi.Struct;
import jnr.ffi.annotations.Delegate;
import jnr.ffi.byref.ByReference;
import jnr.ffi.mapper.AbstractSignatureTypeMapper;
import jnr.ffi.mapper.FromNativeContext;
import jnr.ffi.mapper.FromNativeConverter;
import jnr.ffi.mapper.FromNativeType;
import jnr.ffi.mapper.FromNativeTypes;
import jnr.ffi.mapper.SignatureType;
import jnr.ffi.mapper.SignatureTypeMapper;
import jnr.ffi.mapper.ToNativeContext;
import jnr.ffi.mapper.ToNativeConverter;
import jnr.ffi.mapper.ToNativeType;
import jnr.ffi.mapper.ToNativeTypes;
import jnr.ffi.provider.ParameterFlags;
import jnr.ffi.provider.converters.BoxedBooleanArrayParameterConverter;
import jnr.ffi.provider.converters.BoxedByteArrayParameterConverter;
import jnr.ffi.provider.converters.BoxedDoubleArrayParameterConverter;
import jnr.ffi.provider.converters.BoxedFloatArrayParameterConverter;
import jnr.ffi.provider.converters.BoxedIntegerArrayParameterConverter;
import jnr.ffi.provider.converters.BoxedLong32ArrayParameterConverter;
import jnr.ffi.provider.converters.BoxedLong64ArrayParameterConverter;
import jnr.ffi.provider.converters.BoxedShortArrayParameterConverter;
import jnr.ffi.provider.converters.ByReferenceParameterConverter;
import jnr.ffi.provider.converters.CharSequenceArrayParameterConverter;
import jnr.ffi.provider.converters.CharSequenceParameterConverter;
import jnr.ffi.provider.converters.EnumConverter;
import jnr.ffi.provider.converters.EnumSetConverter;
import jnr.ffi.provider.converters.Long32ArrayParameterConverter;
import jnr.ffi.provider.converters.NativeLong32ArrayParameterConverter;
import jnr.ffi.provider.converters.NativeLong64ArrayParameterConverter;
import jnr.ffi.provider.converters.NativeLongConverter;
import jnr.ffi.provider.converters.Pointer32ArrayParameterConverter;
import jnr.ffi.provider.converters.Pointer64ArrayParameterConverter;
import jnr.ffi.provider.converters.StringBufferParameterConverter;
import jnr.ffi.provider.converters.StringBuilderParameterConverter;
import jnr.ffi.provider.converters.StringResultConverter;
import jnr.ffi.provider.converters.StructArrayParameterConverter;
import jnr.ffi.provider.converters.StructByReferenceToNativeConverter;
import jnr.ffi.provider.jffi.ClosureFromNativeConverter;
import jnr.ffi.provider.jffi.NativeClosureManager;

public final class NativeSignatureTypeMapper extends AbstractSignatureTypeMapper implements SignatureTypeMapper {
    public final NativeClosureManager closureManager;
    public final FfiContext ffiContext;
    /**
     * Built once from the same context and flag, and used only for Struct return types.
     */
    public final StructMapper structMapper;

    public NativeSignatureTypeMapper(NativeClosureManager closureManager, FfiContext ffiContext, boolean allowGetterSetterMethods) {
        this.closureManager = closureManager;
        this.ffiContext = ffiContext;
        this.structMapper = new StructMapper(ffiContext, allowGetterSetterMethods);
    }

    public static boolean hasDelegateMethod(Class javaClass) {
        Method[] methods = javaClass.getMethods();
        int count = methods.length;

        for (int index = 0; index < count; index++) {
            Method m = methods[index];
            if (m.isAnnotationPresent(Delegate.class)) {
                return true;
            }
        }

        return false;
    }

    public FromNativeConverter getFromNativeConverter(SignatureType type, FromNativeContext context) {
        // Enum and Struct use isAssignableFrom, so any subclass matches. The later NativeLong,
        // String/CharSequence and Set/EnumSet tests compare the declared class exactly, so, for
        // example, a NativeLong subclass gets no converter here.
        if (Enum.class.isAssignableFrom(type.getDeclaredType())) {
            Class<? extends Enum> enumClass = type.getDeclaredType().asSubclass(Enum.class);
            return EnumConverter.getInstance(enumClass);
        }
        else if (Struct.class.isAssignableFrom(type.getDeclaredType())) {
            Class<? extends Struct> structClass = type.getDeclaredType().asSubclass(Struct.class);
            return this.structMapper.getFromNativeConverter(structClass, context);
        }
        else if (this.closureManager != null && hasDelegateMethod(type.getDeclaredType())) {
            return ClosureFromNativeConverter.getInstance(context.getRuntime(), type, this.ffiContext, this);
        }
        else if (NativeLong.class == type.getDeclaredType()) {
            return NativeLongConverter.getInstance();
        }
        else if (String.class == type.getDeclaredType() || CharSequence.class == type.getDeclaredType()) {
            return StringResultConverter.getInstance(context);
        }
        else if (Set.class == type.getDeclaredType() || EnumSet.class == type.getDeclaredType()) {
            // A null from EnumSetConverter falls through to the final null.
            FromNativeConverter fromNativeConverter = EnumSetConverter.getFromNativeConverter(type, context);
            if (fromNativeConverter != null) {
                return fromNativeConverter;
            }
        }
        return null;
    }

    @Override
    public FromNativeType getFromNativeType(SignatureType type, FromNativeContext context) {
        // A null converter from getFromNativeConverter is passed to FromNativeTypes.create as is.
        return FromNativeTypes.create(this.getFromNativeConverter(type, context));
    }

    public ToNativeConverter getToNativeConverter(SignatureType type, ToNativeContext context) {
        // Enum is tested first, so an enum type never reaches the Set test or any later test.
        if (Enum.class.isAssignableFrom(type.getDeclaredType())) {
            Class<? extends Enum> enumClass = type.getDeclaredType().asSubclass(Enum.class);
            return EnumConverter.getInstance(enumClass);
        }
        else {
            // Here Set is matched with isAssignableFrom, so any Set implementation is tried. A
            // null from EnumSetConverter falls through to the remaining tests instead of ending
            // the search.
            if (Set.class.isAssignableFrom(type.getDeclaredType())) {
                ToNativeConverter fromNativeConverter = EnumSetConverter.getToNativeConverter(type, context);
                if (fromNativeConverter != null) {
                    return fromNativeConverter;
                }
            }

            // Any type with a @Delegate method gets its converter from the closure manager before
            // ByReference, Struct and the rest are considered.
            if (hasDelegateMethod(type.getDeclaredType())) {
                return this.closureManager.OooO0OO(type.getDeclaredType());
            }
            else if (ByReference.class.isAssignableFrom(type.getDeclaredType())) {
                return ByReferenceParameterConverter.getInstance(context);
            }
            else if (Struct.class.isAssignableFrom(type.getDeclaredType())) {
                return StructByReferenceToNativeConverter.getInstance(context);
            }
            else if (NativeLong.class.isAssignableFrom(type.getDeclaredType())) {
                return NativeLongConverter.getInstance();
            }
            else if (StringBuilder.class.isAssignableFrom(type.getDeclaredType())) {
                // StringBuilder and StringBuffer must be tested before CharSequence, which both
                // implement. Otherwise they would take CharSequenceParameterConverter and skip the
                // flags parsed from the parameter's annotations.
                return StringBuilderParameterConverter.getInstance(ParameterFlags.parse(context.getAnnotations()), context);
            }
            else if (StringBuffer.class.isAssignableFrom(type.getDeclaredType())) {
                return StringBufferParameterConverter.getInstance(ParameterFlags.parse(context.getAnnotations()), context);
            }
            else if (CharSequence.class.isAssignableFrom(type.getDeclaredType())) {
                return CharSequenceParameterConverter.getInstance(context);
            }
            else if (Byte[].class.isAssignableFrom(type.getDeclaredType())) {
                return BoxedByteArrayParameterConverter.getInstance(context);
            }
            else if (Short[].class.isAssignableFrom(type.getDeclaredType())) {
                return BoxedShortArrayParameterConverter.getInstance(context);
            }
            else if (Integer[].class.isAssignableFrom(type.getDeclaredType())) {
                return BoxedIntegerArrayParameterConverter.getInstance(context);
            }
            else if (Long[].class.isAssignableFrom(type.getDeclaredType())) {
                // The size NativeTypeInfo reports for the element type, under the parameter's
                // annotations, picks the converter: size 4 gives
                // BoxedLong32ArrayParameterConverter, and any other size gives the 64-bit one.
                return NativeTypeInfo.getType(context.getRuntime(), type.getDeclaredType().getComponentType(), context.getAnnotations()).size() == 4 ? BoxedLong32ArrayParameterConverter.getInstance(context): BoxedLong64ArrayParameterConverter.getInstance(context);
            }
            else if (NativeLong[].class.isAssignableFrom(type.getDeclaredType())) {
                // The same size rule applies to NativeLong arrays.
                return NativeTypeInfo.getType(context.getRuntime(), type.getDeclaredType().getComponentType(), context.getAnnotations()).size() == 4 ? NativeLong32ArrayParameterConverter.getInstance(context): NativeLong64ArrayParameterConverter.getInstance(context);
            }
            else if (Float[].class.isAssignableFrom(type.getDeclaredType())) {
                return BoxedFloatArrayParameterConverter.getInstance(context);
            }
            else if (Double[].class.isAssignableFrom(type.getDeclaredType())) {
                return BoxedDoubleArrayParameterConverter.getInstance(context);
            }
            else if (Boolean[].class.isAssignableFrom(type.getDeclaredType())) {
                return BoxedBooleanArrayParameterConverter.getInstance(context);
            }
            else if (type.getDeclaredType().isArray() && Pointer.class.isAssignableFrom(type.getDeclaredType().getComponentType())) {
                // Arrays of Pointer or its subtypes pick their converter by the runtime's address
                // size, with 4 selecting the 32-bit one.
                return context.getRuntime().addressSize() == 4 ? Pointer32ArrayParameterConverter.getInstance(context): Pointer64ArrayParameterConverter.getInstance(context);
            }
            else if (long[].class.isAssignableFrom(type.getDeclaredType()) && NativeTypeInfo.getType(context.getRuntime(), type.getDeclaredType().getComponentType(), context.getAnnotations()).size() == 4) {
                return Long32ArrayParameterConverter.getInstance(context);
            }
            else if (type.getDeclaredType().isArray() && Struct.class.isAssignableFrom(type.getDeclaredType().getComponentType())) {
                // The element class is passed along with the context.
                return StructArrayParameterConverter.getInstance(context, type.getDeclaredType().getComponentType());
            }
            else if (type.getDeclaredType().isArray() && CharSequence.class.isAssignableFrom(type.getDeclaredType().getComponentType())) {
                return CharSequenceArrayParameterConverter.getInstance(context);
            }
            else {
                return null;
            }
        }
    }

    @Override
    public ToNativeType getToNativeType(SignatureType type, ToNativeContext context) {
        return ToNativeTypes.create(this.getToNativeConverter(type, context));
    }
}

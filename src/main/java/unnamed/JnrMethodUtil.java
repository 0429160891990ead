/*
 * Reflection helpers for jnr-ffi callbacks. One finds the @Delegate method of a class. The other
 * two build the FromNativeType for one method parameter and the ToNativeType for the method's
 * return value. Both builders sort the relevant annotations and ask the SignatureTypeMapper for a
 * converter. They then resolve the native type through NativeTypeInfo, using the converter's
 * native class when a converter exists and the declared Java type otherwise.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;

import jnr.ffi.NativeType;
import jnr.ffi.annotations.Delegate;
import jnr.ffi.mapper.DefaultSignatureType;
import jnr.ffi.mapper.FromNativeContext;
import jnr.ffi.mapper.FromNativeConverter;
import jnr.ffi.mapper.SignatureTypeMapper;
import jnr.ffi.mapper.ToNativeContext;
import jnr.ffi.mapper.ToNativeConverter;
import jnr.ffi.provider.FromNativeType;
import jnr.ffi.provider.ToNativeType;
import jnr.ffi.provider.jffi.SimpleNativeContext;
import jnr.ffi.util.Annotations;

public final class JnrMethodUtil {

    public static Method findDelegateMethod(Class<?> clazz) {
        Method delegate = null;

        // getMethods lists public methods, inherited ones included, in no guaranteed order. If
        // several methods carry @Delegate, the first match in that order is taken.
        for(Method method : clazz.getMethods()) {
            if (method.isAnnotationPresent(Delegate.class) && Modifier.isPublic(method.getModifiers()) && !Modifier.isStatic(method.getModifiers())) {
                delegate = method;
                break;
            }
        }

        if (delegate == null) {
            String className = clazz.getName();
            // A class without a public instance @Delegate method is reported as NoSuchMethodError
            // instead of returning null.
            throw new NoSuchMethodError("no public non-static delegate method defined in " + className);
        } else {
            return delegate;
        }
    }

    public static FromNativeType createFromNativeType(jnr.ffi.Runtime runtime, Method method, int index, SignatureTypeMapper mapper) {
        // index selects the parameter; it must be below the method's parameter count, or the array
        // lookups throw ArrayIndexOutOfBoundsException.
        Collection<Annotation> annotations = Annotations.sortedAnnotationCollection(method.getParameterAnnotations()[index]);
        Class<?> parameterType = method.getParameterTypes()[index];
        FromNativeContext context = new SimpleNativeContext(runtime, annotations);
        jnr.ffi.mapper.FromNativeType fromNativeType = mapper.getFromNativeType(new DefaultSignatureType(parameterType, context.getAnnotations(), method.getGenericParameterTypes()[index]), context);
        FromNativeConverter converter = null;
        if (fromNativeType != null) {
            converter = fromNativeType.getFromNativeConverter();
        }

        // Without a mapper result the declared class is used as is, so an int parameter resolves
        // as int. A converter substitutes its own native class instead.
        Class<?> nativeClass = converter != null ? converter.nativeType() : parameterType;
        NativeType nativeType = NativeTypeInfo.of(runtime, nativeClass, annotations).getNativeType();
        return new FromNativeType(parameterType, nativeType, annotations, converter, context);
    }

    public static ToNativeType createToNativeType(jnr.ffi.Runtime runtime, Method method, SignatureTypeMapper mapper) {
        // Unlike the parameter case, annotations here come from the method itself, not from any
        // parameter.
        Collection<Annotation> annotations = Annotations.sortedAnnotationCollection(method.getAnnotations());
        SimpleNativeContext context = new SimpleNativeContext(runtime, annotations);
        jnr.ffi.mapper.ToNativeType toNativeType = mapper.getToNativeType(DefaultSignatureType.create(method.getReturnType(), (ToNativeContext) context), context);
        ToNativeConverter converter = null;
        if (toNativeType != null) {
            converter = toNativeType.getToNativeConverter();
        }

        Class<?> nativeClass = converter != null ? converter.nativeType() : method.getReturnType();
        NativeType nativeType = NativeTypeInfo.of(runtime, nativeClass, annotations).getNativeType();
        return new ToNativeType(method.getReturnType(), nativeType, annotations, converter, context);
    }
}

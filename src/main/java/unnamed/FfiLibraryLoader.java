/*
 * Loads a native library for a jnr-ffi interface by wrapping the given names and search paths in a
 * NativeLibrary. That library goes to AsmLibraryLoader, or to InterpretedLibraryLoader when the
 * jnr.ffi.asm.enabled property turns ASM off.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

import jnr.ffi.LibraryLoader;
import jnr.ffi.LibraryOption;
import jnr.ffi.provider.jffi.AsmLibraryLoader;
import jnr.ffi.provider.jffi.NativeLibrary;

public class FfiLibraryLoader<T> extends LibraryLoader<T> {
    /**
     * Read once when the class initializes, so later changes to the property do not switch
     * loaders.
     */
    public static final boolean ASM_ENABLED = SystemPropertyReader.getBoolean("jnr.ffi.asm.enabled", true);

    public FfiLibraryLoader(Class<T> interfaceClass) {
        super(interfaceClass);
    }

    @Override
    public T loadLibrary(Class<T> interfaceClass, Collection<String> libraryNames, Collection<String> searchPaths, Map<LibraryOption, Object> libraryOptions) {
        NativeLibrary library = new NativeLibrary(libraryNames, searchPaths);

        try {
            return ASM_ENABLED ? (new AsmLibraryLoader()).loadLibrary(library, interfaceClass, libraryOptions) : (new InterpretedLibraryLoader()).loadLibrary(library, interfaceClass, libraryOptions);
        } catch (RuntimeException e) {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped because
            // loadLibrary declares none.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

/*
 * Chooses the Charset for native string arguments from Encoding annotations, gives each thread a
 * cached encoder or decoder, and provides byte helpers for zero terminators and unit widths.
 * cachedEncoder and cachedDecoder read a ThreadLocal soft reference and fall back to createEncoder
 * or createDecoder, which build a replacing coder and store it back. A thread therefore reuses one
 * coder until the charset changes or the collector clears it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;
import java.util.Collection;

import jnr.ffi.annotations.Encoding;
import jnr.ffi.mapper.MethodParameterContext;
import jnr.ffi.mapper.ToNativeContext;

public final class CharsetUtil {

  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public static final Charset US_ASCII = Charset.forName("US-ASCII");
  public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
  public static final Charset UTF_16 = Charset.forName("UTF-16");
  public static final Charset UTF_16LE = Charset.forName("UTF-16LE");

  public static final Charset UTF_16BE = Charset.forName("UTF-16BE");

  /**
   * CoderResult.throwException throws for every result kind. Buffer underflow and overflow
   * exceptions pass through unchanged, while a checked CharacterCodingException for malformed or
   * unmappable input is wrapped, so pass only results already known to be failures.
   */
  public static void throwIfError(CoderResult cr) {
    try {
      cr.throwException();
    } catch (RuntimeException e) {
      throw e;
    } catch (CharacterCodingException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Later levels override earlier ones: platform default, then declaring class, then method, then
   * parameter. For example, a class marked UTF-16 with no method or parameter annotation yields
   * UTF-16. The class and method count only for a MethodParameterContext.
   */
  public static Charset resolveCharset(ToNativeContext context) {
    Charset charset = Charset.defaultCharset();
    if (context instanceof MethodParameterContext) {
      MethodParameterContext methodContext = (MethodParameterContext)context;
      Class clazz = methodContext.getMethod().getDeclaringClass();
      Charset classDefault = charsetFromAnnotations(Arrays.asList(clazz.getAnnotations()));
      if (classDefault != null) {
        charset = classDefault;
      }

      Charset methodDefault = charsetFromAnnotations(Arrays.asList(methodContext.getMethod().getAnnotations()));
      if (methodDefault != null) {
        charset = methodDefault;
      }
    }

    Charset parameterDefault = charsetFromAnnotations(context.getAnnotations());
    return parameterDefault != null ? parameterDefault : charset;
  }

  public static CharsetDecoder cachedDecoder(Charset charset, ThreadLocal<Reference<CharsetDecoder>> decoders) {
    Reference<CharsetDecoder> ref = decoders.get();
    if (ref != null) {
      CharsetDecoder decoder = ref.get();
      // Reuse needs an uncleared reference and the identical Charset instance (==); otherwise a
      // new decoder replaces this thread's entry.
      if (decoder != null && decoder.charset() == charset) {
        return decoder;
      }
    }

    return createDecoder(charset, decoders);
  }

  public static CharsetEncoder cachedEncoder(Charset charset, ThreadLocal<Reference<CharsetEncoder>> encoders) {
    Reference<CharsetEncoder> ref = encoders.get();
    if (ref != null) {
      CharsetEncoder encoder = ref.get();
      if (encoder != null && encoder.charset() == charset) {
        return encoder;
      }
    }

    return createEncoder(charset, encoders);
  }

  public static Charset charsetFromAnnotations(Collection<Annotation> annotations) {
    for (Annotation annotation : annotations) {
      if (annotation instanceof Encoding) {
        Encoding encodingAnnotation = (Encoding)annotation;
        // Only the first Encoding annotation counts, and Charset.forName throws for an illegal or
        // unsupported name; a null return means none was found.
        return Charset.forName(encodingAnnotation.value());
      }
    }
    return null;
  }

  public static CharsetEncoder createEncoder(Charset charset, ThreadLocal<Reference<CharsetEncoder>> encoders) {
    CharsetEncoder encoder = charset.newEncoder();
    // REPLACE substitutes the replacement value for bad input instead of failing, and the soft
    // reference lets the collector drop the coder under memory pressure.
    encoder.onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
    encoders.set(new SoftReference<>(encoder));
    return encoder;
  }

  public static CharsetDecoder createDecoder(Charset charset, ThreadLocal<Reference<CharsetDecoder>> decoders) {
    CharsetDecoder decoder = charset.newDecoder();
    decoder.onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
    decoders.set(new SoftReference<>(decoder));
    return decoder;
  }

  /**
   * Returns the start index of the first run of {@code numNullBytes} zero bytes, or -1 if none.
   */
  public static int indexOfZeroRun(ByteBuffer buffer, int numNullBytes) {
    // Counts consecutive zeros from position to limit, resetting on any other byte, without moving
    // the position. For example, an array 65, 0, 0, 66 with offset and position 0 and numNullBytes
    // 2 reaches run 2 at index 2 and returns 2 + 1 - 2 = 1.
    int start;
    int end;
    int run;
    if (buffer.hasArray()) {
      byte[] bytes = buffer.array();
      end = buffer.arrayOffset() + buffer.limit();
      start = buffer.arrayOffset() + buffer.position();
      run = 0;

      for(; start < end; ++start) {
        if (bytes[start] == 0) {
          ++run;
        } else {
          run = 0;
        }

        if (run == numNullBytes) {
          return start + 1 - numNullBytes;
        }
      }
    } else {
      start = buffer.position();
      end = buffer.limit();

      for(run = 0; start < end; ++start) {
        if (buffer.get(start) == 0) {
          ++run;
        } else {
          run = 0;
        }

        if (run == numNullBytes) {
          return start + 1 - numNullBytes;
        }
      }
    }

    return -1;
  }

  public static int charWidth(Charset charset) {
    // Matched by equals: 1 for UTF-8, US-ASCII and ISO-8859-1, 2 for the three UTF-16 variants,
    // and 4 for any charset not listed, such as UTF-32.
    if (!charset.equals(UTF_8) && !charset.equals(US_ASCII) && !charset.equals(ISO_8859_1)) {
      return !charset.equals(UTF_16) && !charset.equals(UTF_16LE) && !charset.equals(UTF_16BE) ? 4 : 2;
    } else {
      return 1;
    }
  }

}

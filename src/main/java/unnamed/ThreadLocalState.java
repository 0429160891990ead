/*
 * Plain holder of mutable per-instance caches and scratch objects, plus two statics shared by all
 * instances; the class defines only a constructor and no logic of its own.
 */
package unnamed;

import io.netty.util.internal.IntegerHolder;
import io.netty.util.internal.InternalThreadLocalMap;
import io.netty.util.internal.ThreadLocalRandom;
import io.netty.util.internal.TypeParameterMatcher;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadLocalState {
    /**
     * One holder for every thread; each thread reading it sees only its own
     * InternalThreadLocalMap.
     */
    public static final ThreadLocal<InternalThreadLocalMap> threadLocalMap = new ThreadLocal<InternalThreadLocalMap>();
    public static final AtomicInteger counter = new AtomicInteger();

    public Object[] arguments;

    public Map<Class<?>, TypeParameterMatcher> typeMatchers;
    public int lookupDepth;
    /**
     * Two-level lookup: by class first, then by a string within that class.
     */
    public Map<Class<?>, Map<String, TypeParameterMatcher>> nestedMatchers;
    public Map<Charset, CharsetEncoder> charsetEncoders;
    public Map<Charset, CharsetDecoder> charsetDecoders;

    public StringBuilder buffer;
    public ArrayList<Object> pooledObjects;
    public IntegerHolder indexHolder;
    public ThreadLocalRandom random;

    public Map<Class<?>, Boolean> assignableCache;
    public int hitCount;

    /**
     * Keeps the given array itself, not a copy.
     */
    public ThreadLocalState(Object[] arguments) { this.arguments = arguments; }
}

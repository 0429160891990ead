/*
 * Static adapters that unbox a Double, Integer or Long and hand the primitive to the matching
 * typed Sink accept; a null wrapper throws NullPointerException on unboxing, and unsupportedAccept
 * always throws IllegalStateException.
 */
package unnamed;

import java8.util.stream.Sink;

public final class SinkAccepters {

    public static final class DoubleSinkAccepter {
        public static void accept(Sink.OfDouble ofDouble, Double d) {
            ofDouble.accept(d.doubleValue());
        }
    }

    public static final class IntSinkAccepter {
        public static void accept(Sink.OfInt ofInt, Integer integer) {
            ofInt.accept(integer.intValue());
        }
    }

    public static final class LongSinkAccepter {
        public static void accept(Sink.OfLong ofLong, Long l) {
            ofLong.accept(l.longValue());
        }
    }

    public static <T> void unsupportedAccept() {
        throw new IllegalStateException("called wrong accept method");
    }
}

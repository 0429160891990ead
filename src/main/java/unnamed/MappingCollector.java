/*
 * BiConsumer that stores a key-mapping Function and a downstream BiConsumer and forwards each
 * accept call to Collectors.OooOo, passing the stored functions first and the two accept arguments
 * after them in the order received.
 */
package unnamed;

import java8.util.function.BiConsumer;
import java8.util.function.Function;
import java8.util.stream.Collectors;

public final class MappingCollector implements BiConsumer {

    public final Function keyMapper;
    public final BiConsumer downstream;

    public MappingCollector(Function keyMapper, BiConsumer downstream) {
        this.keyMapper = keyMapper;
        this.downstream = downstream;
    }

    public static BiConsumer of(Function keyMapper, BiConsumer downstream) {
        return new MappingCollector(keyMapper, downstream);
    }

    @Override
    public void accept(Object o, Object key) {
        Collectors.OooOo(keyMapper, downstream, o, key);
    }
}

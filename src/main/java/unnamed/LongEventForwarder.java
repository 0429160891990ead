/*
 * Stateless singleton LongConsumer that passes every accepted long to EventLogger.instance.record,
 * for use wherever a LongConsumer is expected.
 */
package unnamed;

import java8.util.function.LongConsumer;

public final class LongEventForwarder implements LongConsumer {

  public static final LongEventForwarder INSTANCE = new LongEventForwarder();

  public static LongConsumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(long value) {
    EventLogger.instance.record(value);
  }
}

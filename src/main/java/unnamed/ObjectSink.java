package unnamed;

import java8.util.function.Consumer;

/**
 * A {@code Consumer} which hands each input to {@code Diagnostics.handler}.
 */
public final class ObjectSink implements Consumer<Object> {

  /**
   * The singleton instance of ObjectSink
   */
  public static final ObjectSink INSTANCE = new ObjectSink();

  /**
   * Returns the singleton instance of ObjectSink.
   */
  public static Consumer<Object> getInstance() {
    // ObjectSink has no state, so one shared instance serves every caller.
    return INSTANCE;
  }

  /**
   * Records the input with the diagnostics handler.
   */
  @Override
  public void accept(Object event) {
    // The handler is looked up on each call rather than stored in the sink.
    Diagnostics.handler.record(event);
  }
}

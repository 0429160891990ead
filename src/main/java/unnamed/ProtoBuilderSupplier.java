/*
 * Singleton Supplier whose get returns a new BuilderHolder.Builders.ProtoBuilderImpl on every
 * call, so callers never share a builder.
 */
package unnamed;

import java8.util.function.Supplier;

public final class ProtoBuilderSupplier implements Supplier {

  public static final ProtoBuilderSupplier INSTANCE = new ProtoBuilderSupplier();

  public static Supplier getSupplier() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return new BuilderHolder.Builders.ProtoBuilderImpl();
  }
}

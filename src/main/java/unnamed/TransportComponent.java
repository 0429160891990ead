/*
 * Dagger component that assembles the transport runtime and its event store from six modules, with
 * a context bound at build time, under singleton scope. Closing it closes the event store, so it
 * can be used in try-with-resources.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistryModule;
import com.google.android.datatransport.runtime.dagger.BindsInstance;
import com.google.android.datatransport.runtime.dagger.Component;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule;
import com.google.android.datatransport.runtime.time.TimeModule;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Singleton;

@Component(
    modules = {
      BackendRegistryModule.class,
      EventStoreModule.class,
      ExecutionModule.class,
      SchedulingModule.class,
      SchedulingConfigModule.class,
      TimeModule.class
    })
@Singleton
public abstract class TransportComponent implements Closeable {

  /**
   * The builder for {@link TransportComponent}.
   */
  @Component.Builder
  public interface Builder {

    @BindsInstance
    Builder bindContext(Context context);

    TransportComponent build();
  }

  public abstract TransportRuntime transportRuntime();

  public abstract EventStore eventStore();

  @Override
  public void close() throws IOException {
    // Closes whatever eventStore returns; any exception from that close reaches the caller.
    eventStore().close();
  }
}

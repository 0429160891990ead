/*
 * Handler on a given looper that passes each posted notifier to a ListenerHolder.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.base.zap;

public final class ListenerHandler
  extends zap
{
  public final ListenerHolder holder;
  
  public ListenerHandler(ListenerHolder holder, Looper looper)
  {
    super(looper);
    this.holder = holder;
  }
  
  @Override
  public final void handleMessage(Message message)
  {
    boolean bool = message.what == 1;
    // Only message code 1 is accepted; any other code fails checkArgument with
    // IllegalArgumentException before the object is cast.
    Preconditions.checkArgument(bool);
    ListenerHolder.Notifier notifier = (ListenerHolder.Notifier)message.obj;
    holder.OooO00o(notifier);
  }
}

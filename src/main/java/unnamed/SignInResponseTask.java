/*
 * Runnable that captures a zaco and a zak and, when run, passes both to the static zaco.OooO0O0.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zaco;
import com.google.android.gms.signin.internal.zak;

public final class SignInResponseTask implements Runnable {

   public final zaco owner;

   public final zak response;

   @Override
   public final void run() {
      zaco.OooO0O0(this.owner,this.response);
   }

   public SignInResponseTask(zaco owner,zak response) {
      this.owner = owner;
      this.response = response;
   }
}

/*
 * Packages an Uploader, a TransportContext, an int attempt and a callback into a Runnable, which
 * hands all four unchanged to the static Uploader.OooO0o0 when run.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

public final class UploadTask implements Runnable {
   
   public final Uploader uploader;
   
   public final TransportContext transportContext;
   
   public final int attempt;
   
   public final Runnable callback;
   
   public UploadTask(Uploader uploader, TransportContext transportContext, int attempt, Runnable callback) {
      this.uploader = uploader;
      this.transportContext = transportContext;
      this.attempt = attempt;
      this.callback = callback;
   }
   
   /**
    * Returns the task typed as a plain Runnable, so callers can submit it without referring to
    * this class.
    */
   public static Runnable create(Uploader uploader, TransportContext transportContext, int attempt, Runnable callback) {
      return new UploadTask(uploader, transportContext, attempt, callback);
   }

   @Override
   public void run() {
      Uploader.OooO0o0(this.uploader, this.transportContext, this.attempt, this.callback);
   }

}

/*
 * Success continuation that casts the previous task's result to a Map and reads the Play services
 * version constant. Neither value affects the outcome: it always returns an already-completed task
 * holding null.
 */
package unnamed;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class MapToNullContinuation implements SuccessContinuation {
    public static final SuccessContinuation instance;

    @Override
    public final Task then(final Object o) {
        // A result that is not a Map fails here with ClassCastException.
        final Map map = (Map) o;
        final int google_PLAY_SERVICES_VERSION_CODE = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        return Tasks.forResult(null);
    }

    static {
        instance = new MapToNullContinuation();
    }
}

package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.service.Common;
import com.google.android.gms.common.internal.service.zah;

/**
 * An API method call that a client can make.
 */
public abstract class CommonApiMethod<R extends Result> extends BaseImplementation.ApiMethodImpl<R, zah> {
    /**
     * Creates the call against {@link Common#API}.
     *
     * @param googleApiClient the client this call runs on
     */
    public CommonApiMethod(GoogleApiClient googleApiClient) {
        // Binding to Common.API here fixes the API for every subclass, so subclasses supply only
        // the client.
        super(Common.API, googleApiClient);
    }
}

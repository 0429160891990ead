/*
 * Implements ResponseParser by handing the FastParser and reader to the static FastParser.OooO0o0
 * routine and returning its result unchanged.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class DefaultResponseParser implements ResponseParser {
    /**
     * The result may be null; parse and IO exceptions from the routine reach the caller.
     */
    @Override
    @Nullable
    public final Object parse(FastParser fastParser, BufferedReader bufferedReader) throws FastParser.ParseException, IOException {
        return FastParser.OooO0o0(fastParser, bufferedReader);
    }
}

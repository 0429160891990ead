/*
 * ResponseParser that forwards the parser and reader to FastParser.OooO0OO and returns its
 * possibly null result, letting ParseException and IOException propagate.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class FastParserAdapter implements ResponseParser {
    @Override
    @Nullable
    public final Object parse(FastParser fastParser, BufferedReader bufferedReader) throws FastParser.ParseException, IOException {
        return FastParser.OooO0OO(fastParser, bufferedReader);
    }
}

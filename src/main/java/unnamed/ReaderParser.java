/*
 * A ResponseParser that reads from a BufferedReader by passing the given FastParser and the reader
 * to FastParser.OooO0O0. The result can be null, and parse or I/O errors reach the caller.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class ReaderParser implements ResponseParser {
    public ReaderParser() {
    }

    @Override
    @Nullable
    public final Object parse(FastParser fastParser, BufferedReader bufferedReader) throws FastParser.ParseException, IOException {
        return FastParser.OooO0O0(fastParser, bufferedReader);
    }
}

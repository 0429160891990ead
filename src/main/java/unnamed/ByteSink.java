/*
 * Receives a range of a byte array plus a leading int argument.
 */
package unnamed;

import java.io.IOException;

public interface ByteSink {

    void writeBytes(int i, byte[] buffer, int offset, int length) throws IOException;
}

/*
 * Pairs a success flag with a byte array in public final fields; the constructor stores the array
 * reference without copying it.
 */
package unnamed;

public final class BytesResult {

    public final boolean success;
    public final byte[] data;

    public BytesResult(boolean success, byte[] data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public byte[] getData() {
        return data;
    }
}

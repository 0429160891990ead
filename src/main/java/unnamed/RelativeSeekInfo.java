/*
 * Holds an immutable record of a SeekMode, two int bounds named start and end, and a long offset,
 * all set once in the constructor.
 */
package unnamed;

public class RelativeSeekInfo {
  public enum SeekMode {
    ABSOLUTE_TO_ABSOLUTE,
    RELATIVE_TO_ABSOLUTE,
    ABSOLUTE_TO_RELATIVE,
    ABSOLUTE_TO_RELATIVE_TRAMPOLINE
  }

  public final SeekMode mode;
  public final int start;
  public final int end;
  public final long offset;

  public RelativeSeekInfo(SeekMode mode, int start, int end, long offset) {
    this.mode = mode;
    this.start = start;
    this.end = end;
    this.offset = offset;
  }
}

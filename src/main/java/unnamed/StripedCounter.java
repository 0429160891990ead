package unnamed;

/**
 * Keeps a count split into a total per slice and a count within the current slice.
 */
public abstract class StripedCounter {
  /**
   * Bit count of the first slice's capacity; at least 4.
   */
  public final int minSliceBits;

  /**
   * Index of the current slice; zero while only the first slice is in use.
   */
  public int sliceIndex;

  /**
   * Count within the current slice. The total is {@code baseCount} alone while
   * {@code sliceIndex} is zero, else {@code baseCount + sliceCounts[sliceIndex]}.
   */
  public int baseCount;

  /**
   * Counts held before each slice, indexed by slice.
   */
  public long[] sliceCounts;

  public StripedCounter() {
    minSliceBits = 4;
  }

  /**
   * Indices 0 and 1 both use {@code minSliceBits}; later ones grow by one bit
   * each, capped at 30.
   */
  public int sliceCapacity (int sliceIndex) {
    // With minSliceBits 4: indices 0 and 1 give 16, index 2 gives 32, index 3 gives 64. The cap of
    // 30 keeps 1 << bits a positive int.
    int sliceBits = sliceIndex != 0 && sliceIndex != 1
        ? Math.min(minSliceBits + sliceIndex - 1, 30)
        : minSliceBits;
    return 1 << sliceBits;
  }

  public abstract void increment();

  /**
   * Return counter value
   */
  public long count() {
    return sliceIndex == 0 ? baseCount : (baseCount + sliceCounts[sliceIndex]);
  }

  public StripedCounter(int desiredCapacity) {
    if (desiredCapacity < 0) {
      throw new IllegalArgumentException("Illegal Capacity: " + desiredCapacity);
    } else {
      // Uses the bits needed for desiredCapacity - 1, giving the smallest power of two at or above
      // it, at least 16. For example, 100 gives 128 and 17 gives 32.
      minSliceBits = Math.max(4,
          Integer.SIZE - Integer.numberOfLeadingZeros(desiredCapacity - 1));
    }
  }
}

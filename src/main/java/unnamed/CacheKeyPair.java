/*
 * Bundles a name with two zzu-wrapped byte-array values into an immutable holder whose three
 * public final fields are set once by the constructor.
 */
package unnamed;

import com.google.android.gms.internal.common.zzu;

/**
 * Holds a name and two byte-array values.
 */
public final class CacheKeyPair {

  public final String name;
  public final zzu<byte[]> primaryData;
  public final zzu<byte[]> secondaryData;

  public CacheKeyPair(
      String name,
      long millis,
      zzu<byte[]> primaryData,
      zzu<byte[]> secondaryData,
      CacheConfig config) {
    // The references are stored as given, without copying.
    this.name = name;
    this.primaryData = primaryData;
    this.secondaryData = secondaryData;
  }
}

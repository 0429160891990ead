package unnamed;

import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Static utility methods pertaining to {@code String} instances.
 */
public final class StringUtils {

  public static final Logger LOGGER = Logger.getLogger(StringUtils.class.getName());

  public static final Absent ABSENT = new Absent(null);

  /**
   * Returns {@code true} if the given string is null or is the empty string.
   *
   * @param string a string reference to check
   * @return {@code true} if the string is null or is the empty string
   */
  public static boolean isNullOrEmpty(@NullableDecl String string) {
    // Null is tested first, so isEmpty is never called on a null reference.
    return string == null || string.isEmpty();
  }

  /**
   * Returns the given string if it is non-null; the empty string otherwise.
   *
   * @param string the string to test and possibly return
   * @return {@code string} itself if it is non-null; {@code ""} if it is null
   */
  public static String nullToEmpty(@NullableDecl String string) {
    // Callers never get null back: null becomes the literal "", and any non-null string, including
    // an empty one, is returned unchanged.
    return (string == null) ? "" : string;
  }
}

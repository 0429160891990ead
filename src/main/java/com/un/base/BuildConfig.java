package com.un.base;

/**
 * The build settings of the base module, as its build generates them; without the native
 * encrypt-lib, requests are encrypted by the Kotlin ciphers.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.un.base";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_ENCRYPTION_NATIVE = false;
}

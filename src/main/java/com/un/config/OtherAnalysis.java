/*
 * Plug-in that claims a value type by returning a Class, or returns null to pass, and builds the
 * object that a claimed method returns.
 */
package com.un.config;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

public interface OtherAnalysis {
  @Nullable
  Class analysis(Type type, Type genericType);
  Object createOperation(KeyManager manager);
}

/*
 * Handler for a registered annotation; it receives all managers and the raw arguments, and its
 * result becomes the proxy method's return value.
 */
package com.un.config;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;

public interface OtherOperation {
  Object operation(Annotation annotation, HashMap<String,KeyManager> managers, Method method, Object[] args);
}

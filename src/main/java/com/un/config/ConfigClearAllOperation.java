/*
 * Clears every setting known to a Config by passing null to each KeyManager's setValue, which
 * writes null through KeyOperation and notifies listeners with that key's default; it then returns
 * null to the proxy caller.
 */
package com.un.config;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;

public class ConfigClearAllOperation implements OtherOperation {
  public static ConfigClearAllOperation Instance = new ConfigClearAllOperation();
  @Override
  public Object operation(Annotation annotation, HashMap<String, KeyManager> keyManagerHashMap, Method method, Object[] args) {
    Collection<KeyManager> values = keyManagerHashMap.values();
    for (KeyManager keyManager:values){
      keyManager.setValue(null);
    }
    return null;
  }
}

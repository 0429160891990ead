/*
 * Holds one setting key, its value type, a fallback default and its change listeners, and forwards
 * reads and writes to KeyOperation.
 */
package com.un.config;

import java.util.ArrayList;

public class KeyManager {
  public String key;
  public Class type;
  public ArrayList<ValueUpdate> valueUpdates = new ArrayList<>();
  public Object defaultValue;

  public KeyOperation operation;
  public KeyManager(String key, Class type, KeyOperation operation) {
    this.key = key;
    this.type = type;
    this.operation = operation;
  }

  public String getKey() {
    return key;
  }
  public Class getType() {
    return type;
  }

  public Object getValue(){
    Object value = operation.getValue(type, key, defaultValue);
    // The default is passed to the backend and is also applied here when the backend returns null.
    if (value == null){
      value = defaultValue;
    }
    return value;
  }

  public void putValueUpdate(ValueUpdate valueUpdate) {
    valueUpdates.add(valueUpdate);
  }

  public void setValue(Object value) {
    operation.setValue(type,key,value);
    for (ValueUpdate v: valueUpdates){
      // Listeners receive the effective value, so clearing to null reports the default.
      v.update(value==null?defaultValue:value);
    }
  }

  public interface ValueUpdate{
    void update(Object newValue);
  }
}

/*
 * Storage backend contract; Config.create calls init with the interface's name before analyzing
 * its methods.
 */
package com.un.config;

public interface KeyOperation {
  Object getValue(Class type,String key,Object def);
  void setValue(Class type,String key,Object value);
  void init(String name);
}

/*
 * Turns annotated interfaces into dynamic proxies whose methods read and write stored settings
 * through one shared KeyOperation. create passes the interface's name to keyOperation.init,
 * analyzes each declared method once and links it to one KeyManager per key, and invokeMethod
 * routes every later call through that analysis. All interfaces created from one Config share
 * these maps, so equal keys in different interfaces reach the same KeyManager.
 */
package com.un.config;

import com.un.config.annotation.ConfigClearAll;
import com.un.config.annotation.ConfigName;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Config {
  /**
   * Keyed by Method, so a method is analyzed only once even when its interface is passed to create
   * again. Later changes to otherAnalyses or operationsByAnnotation do not reach entries already
   * cached here.
   */
  public HashMap<Method,MethodAnalysis> analysesByMethod = new HashMap<>();
  public HashMap<String,KeyManager> managersByKey = new HashMap<>();
  public List<OtherAnalysis> otherAnalyses = new ArrayList<>();
  public HashMap<Class<? extends Annotation>,OtherOperation> operationsByAnnotation = new HashMap<>();
  public KeyOperation keyOperation;
  public Config(KeyOperation keyOperation) {
    this.keyOperation = keyOperation;
    init();
  }
  public Config(KeyOperation operation,OtherAnalysis... otherAnalyses) {
    this.keyOperation = operation;
    this.otherAnalyses.addAll(Arrays.asList(otherAnalyses));
    init();
  }
  // Proxy handler: a special operation wins; otherwise a single argument is stored and the value is returned.
  private Object invokeMethod(Object proxy,Method method,Object[] args) throws Throwable {
    if (method.getDeclaringClass() == Object.class) {
      // equals compares the proxy by identity, while hashCode, toString and the other Object
      // methods run on this Config rather than on the proxy.
      return "equals".equals(method.getName()) ? proxy == args[0] : method.invoke(this, args);
    }
    MethodAnalysis methodAnalysis = analysesByMethod.get(method);
    if (methodAnalysis.operation != null) {
      return methodAnalysis.operation.operation(methodAnalysis.operationAnnotation,
              managersByKey,
              method,
              args);
    } else {
      // With exactly one argument the value is stored first, so a method like String name(String
      // v) writes v and then returns the value read back.
      if (args!=null&&args.length==1){
        methodAnalysis.keyManager.setValue(args[0]);
      }
      if (methodAnalysis.analysis!=null){
        return methodAnalysis.analysis.createOperation(methodAnalysis.keyManager);
      }else if (method.getReturnType()!=Void.TYPE){
        return methodAnalysis.keyManager.getValue();
      }else {
        return null;
      }
    }
  }
  public void addOtherAnalyses(OtherAnalysis otherAnalyses){
    this.otherAnalyses.add(otherAnalyses);
    init();
  }
  public <T> T create(Class<T> service) {
    if (!service.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    if (service.getInterfaces().length > 0) {
      throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
    }
    ConfigName name = service.getAnnotation(ConfigName.class);
    if (name==null){
      keyOperation.init(service.getSimpleName());
    }else {
      keyOperation.init(name.value());
    }
    for (Method method:service.getDeclaredMethods()){
      MethodAnalysis methodAnalysis = analysesByMethod.get(method);
      if (methodAnalysis==null){
        methodAnalysis = new MethodAnalysis(method,otherAnalyses,operationsByAnnotation);
        analysesByMethod.put(method,methodAnalysis);
      }
      // getName and setName both resolve to the key "name" and share this manager, whose value
      // type is fixed by whichever method created it first.
      KeyManager keyManager = managersByKey.get(methodAnalysis.key);
      if (keyManager==null){
        keyManager = new KeyManager(methodAnalysis.key, methodAnalysis.valueType, keyOperation);
        managersByKey.put(keyManager.getKey(),keyManager);
      }
      // A later method that has a default replaces the manager's default, and one without a
      // default leaves it unchanged.
      if (methodAnalysis.defaultValue!=null){
        keyManager.defaultValue = methodAnalysis.defaultValue;
      }
      methodAnalysis.keyManager = keyManager;
    }
    return (T) Proxy.newProxyInstance(service.getClassLoader(),new Class<?>[]{service},(proxy,method,args)->{
      return invokeMethod(proxy,method,args);
    });
  }

  public void init() {
    operationsByAnnotation.put(ConfigClearAll.class,ConfigClearAllOperation.Instance);
  }
}

/*
 * Reads one interface method's annotations and signature a single time to fix its setting key,
 * value type, default value and any special operation. The constructor stores the analysis list
 * and the operation map before calling the readers, because readValueType and readOperation depend
 * on them. Config caches the result per Method and fills keyManager afterwards.
 */
package com.un.config;

import com.un.config.annotation.ConfigKey;
import com.un.config.annotation.ConfigOtherOperation;
import com.un.config.annotation.DefaultBooleanValue;
import com.un.config.annotation.DefaultByteValue;
import com.un.config.annotation.DefaultBytesValue;
import com.un.config.annotation.DefaultDoubleValue;
import com.un.config.annotation.DefaultIntValue;
import com.un.config.annotation.DefaultLongValue;
import com.un.config.annotation.DefaultStringValue;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MethodAnalysis {
  public List<OtherAnalysis> otherAnalyses;
  public HashMap<Class<? extends Annotation>,OtherOperation> operationsByAnnotation;
  public Annotation operationAnnotation;
  public OtherOperation operation;
  /**
   * List order is lookup priority: Boolean is checked before Bytes, Byte, Double, Int, Long and
   * String.
   */
  public List<Class> defaultAnnotations = Arrays.asList(
          DefaultBooleanValue.class,
          DefaultBytesValue.class,
          DefaultByteValue.class,
          DefaultDoubleValue.class,
          DefaultIntValue.class,
          DefaultLongValue.class,
          DefaultStringValue.class);
  public Object defaultValue;
  public String key;
  public Class valueType;
  public KeyManager keyManager;
  /**
   * Set only when an OtherAnalysis claims the value type; invokeMethod then returns its
   * createOperation result instead of the stored value.
   */
  public OtherAnalysis analysis;
  public MethodAnalysis(Method method,List<OtherAnalysis> otherAnalyses,HashMap<Class<? extends Annotation>,OtherOperation> operationsByAnnotation){
    this.otherAnalyses = otherAnalyses;
    this.operationsByAnnotation = operationsByAnnotation;
    readKey(method);
    readValueType(method);
    readDefaultValue(method);
    readOperation(method);
  }
  public static String toLowerCaseFirstOne(String s){
    // Callers must pass a non-empty string, since charAt(0) on an empty one throws
    // StringIndexOutOfBoundsException.
    if(Character.isLowerCase(s.charAt(0))) {
      return s;
    } else {
      return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }
  }
  // The first default-value annotation found supplies the default through its value() member.
  public void readDefaultValue(Method method){
    for (Class dvClass:defaultAnnotations){
      Annotation valueAnnotation = method.getAnnotation(dvClass);
      if (valueAnnotation==null){
      }else {
        try {
          Method valueMethod = dvClass.getMethod("value");
          defaultValue = valueMethod.invoke(valueAnnotation);
        } catch (NoSuchMethodException e) {
          e.printStackTrace();
        } catch (IllegalAccessException e) {
          e.printStackTrace();
        } catch (InvocationTargetException e) {
          e.printStackTrace();
        }
        // The loop stops at the first present annotation even when reading value() failed, which
        // leaves defaultValue null.
        break;
      }
    }
  }
  // Key comes from @ConfigKey or the method name, without a leading "set"/"get".
  public void readKey(Method method){
    ConfigKey keyAnnotation = method.getAnnotation(ConfigKey.class);
    if (keyAnnotation==null){
      key = method.getName();
    }else {
      key = keyAnnotation.value();
    }
    // Stripping also applies to @ConfigKey values. getUserName gives userName, while a bare get
    // stays get because the length must exceed three.
    if ((key.startsWith("set")||key.startsWith("get"))&&key.length()>3){
      key = toLowerCaseFirstOne(key.substring(3));
    }
  }

  public Class resolveValueType(Type type,Type genericType) {
    if (otherAnalyses!=null){
      for (OtherAnalysis otherAnalysis:otherAnalyses){
        // The first analysis that returns a non-null class wins and is remembered in analysis.
        Class otherValueType = otherAnalysis.analysis(type,genericType);
        if (otherValueType!=null){
          analysis = otherAnalysis;
          return otherValueType;
        }
      }
    }
    // Without a claiming analysis the type must be a plain Class, so a parameterized type such as
    // List<String> fails this cast.
    return (Class) type;
  }

  public void readValueType(Method method){
    Type[] types = method.getGenericParameterTypes();
    // A method with one parameter is typed by that parameter; otherwise the return type and its
    // generic form are used.
    if (types.length==1){
      valueType = resolveValueType(types[0],null);
    }else if (method.getReturnType()!=Void.class){
      valueType = resolveValueType(method.getReturnType(),method.getGenericReturnType());
    }
  }
  public void readOperation(Method method){
    Annotation[] annotations = method.getAnnotations();
    for (Annotation annotation:annotations){
      if (annotation.annotationType().isAnnotationPresent(ConfigOtherOperation.class)){
        OtherOperation otherOperation = operationsByAnnotation.get(annotation.annotationType());
        // The loop does not break, so a later registered operation annotation on the same method
        // replaces an earlier one.
        if (otherOperation!=null){
          this.operationAnnotation = annotation;
          this.operation = otherOperation;
        }
      }
    }
  }
}

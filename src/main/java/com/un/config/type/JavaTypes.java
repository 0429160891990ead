/*
 * Pairs each of eight boxed wrapper classes with its primitive class in public static fields: the
 * upper-case name holds the wrapper and the other name holds the primitive, so a type check can
 * compare a Class against both.
 */
package com.un.config.type;

public class JavaTypes {
    public static Class INT = Integer.class;
    public static Class Int = int.class;

    public static Class LONG = Long.class;
    public static Class Long = long.class;

    public static Class BOOLEAN = Boolean.class;
    public static Class PRIMITIVE_BOOLEAN = boolean.class;

    public static Class SHORT = Short.class;
    public static Class Short = short.class;

    public static Class BYTE = Byte.class;
    public static Class Byte = byte.class;

    public static Class CHAR = Character.class;
    public static Class Char = char.class;

    public static Class DOUBLE = Double.class;
    public static Class PRIMITIVE_DOUBLE = double.class;

    public static Class FLOAT = Float.class;
    public static Class PRIMITIVE_FLOAT = float.class;
}

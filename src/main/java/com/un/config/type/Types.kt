package com.un.config.type

/**
 * The boxed and the primitive class of each value kind a config can store.
 */
object Types {
    val INT_S = listOf<Class<*>>(JavaTypes.INT, JavaTypes.Int)
    val LONG_S = listOf<Class<*>>(JavaTypes.LONG, JavaTypes.Long)
    val BOOLEAN_S = listOf<Class<*>>(JavaTypes.BOOLEAN, JavaTypes.PRIMITIVE_BOOLEAN)
    val DOUBLE_S = listOf<Class<*>>(JavaTypes.DOUBLE, JavaTypes.PRIMITIVE_DOUBLE)
}

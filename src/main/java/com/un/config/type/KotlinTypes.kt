/*
 * Holds the KClass of each Kotlin primitive in mutable properties, so other code can match classes
 * against them.
 */
package com.un.config.type

import kotlin.reflect.KClass

object KotlinTypes {
    var int: KClass<*> = Int::class
    var long: KClass<*> = Long::class
    var boolean: KClass<*> = Boolean::class
    var short: KClass<*> = Short::class
    var byte: KClass<*> = Byte::class
    var char: KClass<*> = Char::class
    var double: KClass<*> = Double::class
    var float: KClass<*> = Float::class
}

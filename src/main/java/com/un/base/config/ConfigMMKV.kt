/*
 * Implements KeyOperation by keeping typed values in one MMKV store per config name. MMKV is set
 * up once, when the companion object first loads, using BaseModelsInit.context, so that context
 * must already be available. init must run before getValue or setValue, or reading the lateinit
 * mmkv throws. Each call picks its branch by comparing type with String and the Types groups. Any
 * other type reads back as null and writes nothing.
 */
package com.un.base.config

import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.un.base.BaseModelsInit
import com.un.config.KeyOperation
import com.un.config.type.Types
import com.un.utils_.XLogUtils

class ConfigMMKV(): KeyOperation {
    companion object{
        init {
            MMKV.initialize(BaseModelsInit.context)
            MMKV.setLogLevel(MMKVLogLevel.LevelInfo)
        }
    }

    lateinit var mmkv: MMKV

    override fun init(configName: String) {
        XLogUtils.i("init=configName: $configName", "ConfigMMKV")
        mmkv = MMKV.mmkvWithID(configName)
    }

    override fun getValue(type: Class<*>, key: String, defVale: Any?): Any? {
        var value:Any? = null
        // An absent key skips every branch, so the result is null rather than defVale.
        if (mmkv.containsKey(key)){
            if(type == String::class.java){
                // With a non-null default the defaulted overload runs, and defVale must match the
                // type or the cast throws. For example, an Int read with defVale 5 calls
                // decodeInt(key, 5). A null default falls through the elvis to the overload that
                // takes no default.
                value = defVale?.let { mmkv.decodeString(key,defVale as String) } ?: mmkv.decodeString(key)
            }else if (Types.INT_S.contains(type)){
                value = defVale?.let { mmkv.decodeInt(key,defVale as Int) } ?: mmkv.decodeInt(key)
            }else if (Types.BOOLEAN_S.contains(type)){
                value = defVale?.let { mmkv.decodeBool(key,defVale as Boolean) } ?: mmkv.decodeBool(key)
            }
            else if (Types.DOUBLE_S.contains(type)){
                value = defVale?.let { mmkv.decodeDouble(key,defVale as Double) } ?: mmkv.decodeDouble(key)
            }
            else if (Types.LONG_S.contains(type)){
                value = defVale?.let { mmkv.decodeLong(key,defVale as Long) } ?: mmkv.decodeLong(key)
            }
        }
        return value
    }

    override fun setValue(type: Class<*>, key: String, value: Any?) {
       // A null value deletes the entry, so a later getValue finds no key and returns null.
       if (value == null){
           mmkv.removeValueForKey(key)
           return
       }
        // The value's runtime class must agree with type, since each branch casts it and a
        // mismatch throws ClassCastException.
        if (type == String::class.java){
            mmkv.encode(key,value as String)
        }else if (Types.INT_S.contains(type)){
            mmkv.encode(key,value as Int)
        }else if (Types.BOOLEAN_S.contains(type)){
            mmkv.encode(key,value as Boolean)
        }else if(Types.DOUBLE_S.contains(type)){
            mmkv.encode(key,value as Double)
        }
        else if(Types.LONG_S.contains(type)){
            mmkv.encode(key,value as Long)
        }
    }
}

/*
 * Writes an enum value to fastjson output either as its toString text or as its ordinal number,
 * chosen by the writer's feature bits.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;

public class EnumSerializer implements ObjectSerializer {
    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType) throws IOException {
        SerializeWriter out = serializer.out;
        // Features are bit masks tested with AND; e.g. for GREEN in enum {RED, GREEN},
        // WriteEnumUsingToString set gives a quoted GREEN (the default toString), otherwise the
        // ordinal 1.
        if ((out.features & SerializerFeature.WriteEnumUsingToString.mask) != 0) {
            String strVal = ((Enum) object).toString();
            if ((out.features & SerializerFeature.UseSingleQuotes.mask) != 0) {
                out.writeStringWithSingleQuote(strVal);
            } else {
                out.writeStringWithDoubleQuote(strVal, (char) 0, false);
            }
        } else {
            int intVal = ((Enum) object).ordinal();
            out.writeInt(intVal);
        }
    }
}

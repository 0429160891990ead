/*
 * Declares a reader that walks protobuf-encoded fields one at a time: the caller looks at the
 * current tag, then calls the read method for that field's type. Scalar reads return the value,
 * while list reads return nothing and put their results into a list the caller passes in. Message,
 * group and map reads also take a Schema, a Class or map metadata, together with an extension
 * registry for extensions. Every read method declares IOException.
 */
package unnamed;

import com.google.protobuf1.ByteString;
import com.google.protobuf1.ExtensionRegistryLite;
import com.google.protobuf1.MapEntryLite;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 解析protobuf消息。
 */
public interface ProtoReader {
    /**
     * Tag of the field now being read; unlike the read methods, it declares no IOException.
     */
    int getTag();

    /**
     * Lets the caller's field loop stop once the input is used up.
     */
    boolean isAtEnd();

    double readDouble() throws IOException;

    float readFloat() throws IOException;

    long readUInt64() throws IOException;

    long readInt64() throws IOException;

    int readInt32() throws IOException;

    long readFixed64() throws IOException;

    int readFixed32() throws IOException;

    boolean readBool() throws IOException;

    String readString() throws IOException;

    /**
     * Deprecated form of group reading that takes a Class instead of a Schema.
     */
    @Deprecated
    <T> T readGroupOfClass(Class<T> clazz, ExtensionRegistryLite extensionRegistryLite)
            throws IOException;

    <T> T readMessage(Schema<T> schema, ExtensionRegistryLite extensionRegistryLite)
            throws IOException;

    <T> T readMessageOfClass(Class<T> clazz, ExtensionRegistryLite extensionRegistryLite)
            throws IOException;

    @Deprecated
    <T> T readGroup(Schema<T> schema, ExtensionRegistryLite extensionRegistryLite)
            throws IOException;

    /**
     * Raw bytes come back as a ByteString, not as a byte array.
     */
    ByteString readBytes() throws IOException;

    int readUInt32() throws IOException;

    int readEnum() throws IOException;

    int readSFixed32() throws IOException;

    long readSFixed64() throws IOException;

    /**
     * In the protobuf format, sint fields are ZigZag encoded, unlike the plain int32 read by
     * readInt32.
     */
    int readSInt32() throws IOException;

    long readSInt64() throws IOException;

    <K, V> void readMap(
            Map<K, V> map, MapEntryLite.Metadata<K, V> metadata, ExtensionRegistryLite extensionRegistry)
            throws IOException;

    /**
     * The list variants from here on fill target instead of returning a value.
     */
    void readDoubleList(List<Double> target) throws IOException;

    void readFloatList(List<Float> target) throws IOException;

    void readUInt64List(List<Long> target) throws IOException;

    void readInt64List(List<Long> target) throws IOException;

    void readInt32List(List<Integer> target) throws IOException;

    void readFixed64List(List<Long> target) throws IOException;

    void readFixed32List(List<Integer> target) throws IOException;

    void readBoolList(List<Boolean> target) throws IOException;

    void readStringList(List<String> target) throws IOException;

    void readStringRequireUtf8List(List<String> target) throws IOException;

    /**
     * Deprecated counterpart of readGroupList, with the same parameters.
     */
    @Deprecated
    <T> void readGroupListLegacy(
            List<T> target, Schema<T> schema, ExtensionRegistryLite extensionRegistry)
            throws IOException;

    <T> void readGroupList(
            List<T> target, Schema<T> schema, ExtensionRegistryLite extensionRegistry)
            throws IOException;

    void readBytesList(List<ByteString> target) throws IOException;

    void readUInt32List(List<Integer> target) throws IOException;

    void readEnumList(List<Integer> target) throws IOException;

    void readSFixed32List(List<Integer> target) throws IOException;

    void readSFixed64List(List<Long> target) throws IOException;

    void readSInt32List(List<Integer> target) throws IOException;

    void readSInt64List(List<Long> target) throws IOException;

    boolean readBoolValue() throws IOException;

    String readStringRequireUtf8() throws IOException;

    int readRawVarint32() throws IOException;
}

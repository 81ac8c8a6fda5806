// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package app.core;

public class KeyRecord {
    public static ProtoBuilder newBuilder() {
        return null;
    }

    public static void setTypeUrl(KeyRecord record, String typeUrl) {}

    public static void setValue(KeyRecord record, BytesValue value) {}

    public static void setKeyMaterialType(KeyRecord record, int materialType) {}
}

// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for KmsAeadKeyManager; plain bodies.
package app.core;

public final class KmsAeadKeyProto extends ProtoMessage {
    public int version;

    public static KmsAeadKeyProto parseFrom(ProtoBytes bytes, ExtensionRegistryHolder registry) {
        return new KmsAeadKeyProto();
    }

    public int getVersion() {
        return version;
    }
}

// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for KmsAeadKeyManager, DispatchHolder; plain bodies.
package app.core;

public abstract class ProtoMessage {
    public BytesValue toBytesValue() {
        return null;
    }
}

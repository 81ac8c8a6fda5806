// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package app.core;

public class MessageFactory {
    public MessageFactory(com.google.android.gms.internal.ads.KeyFactory keyFactory) {}

    public ProtoMessage create(BytesValue format) throws ProtoParseException {
        return null;
    }
}

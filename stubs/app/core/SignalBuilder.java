// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for FlagWriteTask; plain bodies.
package app.core;

public class SignalBuilder extends ProtoBuilder<SignalMessage, SignalBuilder> {
    public SignalBuilder(SignalMessage defaultInstance) {
        super(defaultInstance);
    }
}

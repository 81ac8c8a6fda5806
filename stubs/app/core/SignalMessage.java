// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for FlagWriteTask; plain bodies.
package app.core;

public class SignalMessage {
    public int flagValue;

    public static void setFlagValue(SignalMessage message, int value) {
        message.flagValue = value;
    }
}

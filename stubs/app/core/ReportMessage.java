// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for ReportMessageBuilder; plain bodies.
package app.core;

public class ReportMessage {
    private static final ReportMessage DEFAULT = new ReportMessage();

    public static ReportMessage defaultInstance() {
        return DEFAULT;
    }
}

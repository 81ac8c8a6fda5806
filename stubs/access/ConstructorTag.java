// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for ReportMessageBuilder; plain bodies.
package access;

public final class ConstructorTag {}

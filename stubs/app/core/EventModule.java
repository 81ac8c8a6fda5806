// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for AdRequestFactory; plain bodies.
package app.core;

public class EventModule {}

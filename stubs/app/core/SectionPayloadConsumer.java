// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package app.core;

public interface SectionPayloadConsumer {
    void init(ClockAdjuster adjuster, ExtractorSink sink, TrackIds trackIds);

    void consume(ByteReader data);
}

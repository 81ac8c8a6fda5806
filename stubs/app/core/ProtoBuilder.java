// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for FlagWriteTask, ReportMessageBuilder, DispatchHolder; plain bodies.
package app.core;

public class ProtoBuilder<M, B> {
    public M instance;
    public boolean isBuilt;

    public ProtoBuilder(M defaultInstance) {
        this.instance = defaultInstance;
    }

    public void copyOnWrite() {}

    public M build() {
        return instance;
    }
}

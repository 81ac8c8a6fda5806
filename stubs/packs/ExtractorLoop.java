// Stand-in for the ad SDK's internals (its bundled Play Core asset-pack part) (not served): declared for DispatchTask; plain bodies.
package packs;

import app.core.ExtractionTask;
import java.util.concurrent.atomic.AtomicBoolean;
import logging.PackLogger;

public abstract class ExtractorLoop {
    public static final PackLogger LOG = new PackLogger();
    public final AtomicBoolean looping = new AtomicBoolean();
    public Source taskSource;
    public StateHolder stateHolder;
    public Step<ExtractChunkTask> chunkExtractor;
    public Step<VerifyChunkTask> chunkVerifier;
    public Step<PatchSliceTask> slicePatcher;
    public Step<MergeSliceTask> sliceMerger;
    public Step<VerifyPackTask> packVerifier;
    public Step<CompletePackTask> packCompleter;

    public abstract void reportFailure(int sessionId, Exception error);

    public interface Source {
        ExtractionTask next() throws ExtractionException;
    }

    public interface StateHolder {
        SessionState get();
    }

    public interface SessionState {
        void markSessionFailed(int sessionId);
    }

    public interface Step<T> {
        void process(T task);
    }
}

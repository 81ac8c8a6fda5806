// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package app.core;

import android.util.SparseArray;

public class StreamExtractor {
    public SparseArray<Object> readers;
    public int pendingTables;
}

// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package app.core;

import android.util.SparseArray;

public class RequestRegistry {
    public SparseArray<Entry> entries;

    public interface Entry {
        void f();
    }
}

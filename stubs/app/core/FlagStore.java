// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package app.core;

public class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public Reader c;

    public interface Reader {
        <T> T a(Flag<T> flag);
    }
}

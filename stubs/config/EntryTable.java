// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package config;

public class EntryTable {
    public void put(String key, registry.Entry entry) {}
}

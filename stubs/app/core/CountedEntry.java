// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DescendingCountComparator; plain bodies.
package app.core;

public class CountedEntry {
    public int count;
}

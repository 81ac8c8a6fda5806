// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DefaultConfigHolder; plain bodies.
package app.core;

public class Config {
    public Config(int value) {}
}

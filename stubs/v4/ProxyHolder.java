// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package v4;

public class ProxyHolder {
    public Object proxy;
}

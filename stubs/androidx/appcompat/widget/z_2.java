// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for TaskRunner; plain bodies.
package androidx.appcompat.widget;

// Not an AndroidX class: the decompiled TaskRunner names the measurement event listener so.
public interface z_2 {
}

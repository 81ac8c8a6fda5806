/*
 * Immutable grouped map with one shared instance in POOL, built from the fixed arguments that its
 * constructor passes to the base class.
 */
package app.core;

public final class SharedObjectPool extends ImmutableGroupedMap<Object, Object> {
  public static final SharedObjectPool POOL = new SharedObjectPool();

  public SharedObjectPool() {
    super((com.google.android.gms.internal.ads.s6_2<Object, com.google.android.gms.internal.ads.r6_2<Object>>) (com.google.android.gms.internal.ads.s6_2) com.google.android.gms.internal.ads.h7.s, 0);
  }
}

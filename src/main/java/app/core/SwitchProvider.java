/*
 * Returns a new object on each get() call, chosen by kind: 0 and any unlisted kind build
 * components, and 1 gives a random non-negative number as a String.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class SwitchProvider implements InstanceFactory {
  public final int kind;
  
  public SwitchProvider(int paramInt) {
    this.kind = paramInt;
  }
  
  @Override
  public final Object get() {
    switch (this.kind) {
      default:
        return new SimpleComponent();
      case 1: {
        // Masking clears the sign bit, so -5 becomes 2147483643.
        String value = String.valueOf(ClientSingletons.instance.random.nextInt() & Integer.MAX_VALUE);
        Preconditions.checkNotNull(value);
        return value;
      }
      case 0:
        break;
    } 
    return new com.google.android.gms.internal.ads.l1_2();
  }
}

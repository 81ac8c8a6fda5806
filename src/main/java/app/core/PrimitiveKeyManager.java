/*
 * Adapts one DispatchHolder into a PrimitiveProvider whose supported primitive set and primitive
 * class both come from the holder's secondary field, which must hold a Class. There is no key
 * class: getKeyClass returns null.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

/**
 * Wraps one getter that supports exactly the single primitive class stored in secondary.
 */
public final class PrimitiveKeyManager implements PrimitiveProvider {
  public final DispatchHolder primitiveGetter;

  public PrimitiveKeyManager(DispatchHolder getter) {
    this.primitiveGetter = getter;
  }

  @Override
  public final Set<Class<?>> getSupportedPrimitives() {
    return Collections.singleton((Class<?>) primitiveGetter.secondary);
  }

  @Override
  public final DispatchHolder getPrimitive() {
    return primitiveGetter;
  }

  @Override
  public final Class<?> getKeyClass() {
    return null;
  }

  @Override
  public final Class<?> getPrimitiveClass() {
    return (Class<?>) primitiveGetter.secondary;
  }

  @Override
  public final <Q> DispatchHolder getPrimitiveForClass(Class<Q> primitiveClass) {
    // Any class other than the one in secondary throws InternalError, so callers must filter by
    // getSupportedPrimitives first.
    if (!((Class)this.primitiveGetter.secondary).equals(primitiveClass)) {
      throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
    } 
    return this.primitiveGetter;
  }
}

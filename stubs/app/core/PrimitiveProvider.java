// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for PrimitiveKeyManager; plain bodies.
package app.core;

import java.util.Set;

public interface PrimitiveProvider {
    Set<Class<?>> getSupportedPrimitives();

    DispatchHolder getPrimitive();

    Class<?> getKeyClass();

    Class<?> getPrimitiveClass();

    <Q> DispatchHolder getPrimitiveForClass(Class<Q> primitiveClass);
}

// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for KmsAeadKeyManager; plain bodies.
package app.core;

import java.security.GeneralSecurityException;

public final class KeyValidators {
    public static void validateVersion(int version, int maxExpected) throws GeneralSecurityException {}
}

/*
 * Key manager for a KMS-backed AEAD key type: it names the key type, parses serialized keys,
 * checks their version and supplies a factory that works from a key format. Primitives come from
 * the single KmsAeadPrimitiveFactory passed to the base class.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyManager extends KeyTypeManagerBase {
  public KmsAeadKeyManager() {
    super(KmsAeadKeyProto.class, new PrimitiveFactoryBase[] { new KmsAeadPrimitiveFactory(AeadPrimitive.class) });
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
  }

  @Override
  public final ProtoMessage parseKey(ProtoBytes bytes) {
    return KmsAeadKeyProto.parseFrom(bytes, ExtensionRegistryHolder.getEmptyRegistry());
  }

  @Override
  public final void validateKey(ProtoMessage key) throws GeneralSecurityException {
    KeyValidators.validateVersion(((KmsAeadKeyProto) key).getVersion(), 0);
  }

  @Override
  public final com.google.android.gms.internal.ads.KeyFactory keyFactory() {
    return new KmsAeadKeyFactory(this, KmsAeadKeyFormatProto.class);
  }

  @Override
  public final int getMaterialType() {
    return 6;
  }
}

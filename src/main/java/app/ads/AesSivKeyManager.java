/*
 * Plugs the AES-SIV key type into a key manager: the constructor registers one factory that turns
 * an AesSivKey into a DeterministicCipher, parseKey reads serialized key bytes, validateKey checks
 * the version against 0 and requires exactly 64 key bytes, and keyFormat supplies a factory that
 * builds keys from an AesSivKeyFormat.
 */
package app.ads;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import keys.KeyMaterialFactory;

public final class AesSivKeyManager
  extends KeyTypeManager
{
  public AesSivKeyManager()
  {
    super(AesSivKey.class, new PrimitiveFactory[] { new AesSivPrimitiveFactory(DeterministicCipher.class) });
  }
  
  @Override
  public final String getTypeUrl()
  {
    return "type.googleapis.com/google.crypto.tink.AesSivKey";
  }
  
  @Override
  public final com.google.android.gms.internal.ads.f9_2 getKeyMaterialType()
  {
    return com.google.android.gms.internal.ads.f9_2.SYMMETRIC;
  }
  
  @Override
  public final KeyMessage parseKey(ByteString keyBytes)
  {
    return AesSivKey.parseFrom(keyBytes, ExtensionRegistry.empty());
  }
  
  @Override
  public final void validateKey(KeyMessage message) throws GeneralSecurityException
  {
    AesSivKey key = (AesSivKey)message;
    Validators.validateVersion(key.getVersion(), 0);
    // Any other size throws; a 32-byte key gives "invalid key size: 32. Valid keys must have 64
    // bytes.", and the builder's 61 covers the 50 fixed characters plus 11 for the widest int.
    if (key.getKeyValue().size() == 64) {
      return;
    }
    int i = key.getKeyValue().size();
    StringBuilder builder = new StringBuilder(61);
    builder.append("invalid key size: ");
    builder.append(i);
    builder.append(". Valid keys must have 64 bytes.");
    throw new InvalidKeyException(builder.toString());
  }
  
  @Override
  public final KeyMaterialFactory keyFormat()
  {
    return new AesSivKeyFactory(this, AesSivKeyFormat.class);
  }
}

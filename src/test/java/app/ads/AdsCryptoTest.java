/*
 * Checks two crypto helpers. One is a thread-local holder that gives each thread its own
 * AES/CTR/NoPadding Cipher. The other is an AES-SIV key manager: parseKey turns serialized key
 * bytes into a key message, and validateKey checks its version and length. The key bytes are built
 * by hand in keyBytes so that the size and version can be varied.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.concurrent.atomic.AtomicReference;
import javax.crypto.Cipher;
import org.junit.Test;

public class AdsCryptoTest {
    @Test
    public void aesCtrCipherIsOnePerThread() throws InterruptedException {
        AesCtrCipherLocal local = new AesCtrCipherLocal();
        Cipher cipher = local.get();
        assertEquals("AES/CTR/NOPADDING", cipher.getAlgorithm());
        // A second get on the same thread must return the cached instance, not a new Cipher.
        assertSame(cipher, local.get());
        AtomicReference<Cipher> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(local.get()));
        thread.start();
        // join makes the value set by the other thread visible before the comparison.
        thread.join();
        assertNotSame(cipher, other.get());
    }

    /**
     * Encodes a key in protobuf wire format. Tag 0x08 is field 1 as a varint holding the version,
     * and tag 0x12 is field 2, length-delimited, followed by size zero bytes. size must stay below
     * 128 for the one-byte length to hold; for example, keyBytes(0, 64) is 08 00 12 40 followed by
     * 64 zeros.
     */
    private static ByteString keyBytes(int version, int size) {
        byte[] bytes = new byte[4 + size];
        bytes[0] = 0x08;
        bytes[1] = (byte) version;
        bytes[2] = 0x12;
        bytes[3] = (byte) size;
        return new ArrayBytes(bytes);
    }

    @Test
    public void aesSivKeyManagerAcceptsOnly64ByteKeysOfVersion0() throws GeneralSecurityException {
        AesSivKeyManager manager = new AesSivKeyManager();
        KeyMessage key = manager.parseKey(keyBytes(0, 64));
        assertEquals(64, ((AesSivKey) key).getKeyValue().size());
        manager.validateKey(key);
        InvalidKeyException e = assertThrows(InvalidKeyException.class, () -> manager.validateKey(manager.parseKey(keyBytes(0, 32))));
        assertEquals("invalid key size: 32. Valid keys must have 64 bytes.", e.getMessage());
        // Version 1 is refused even at the valid size; only the general exception type is pinned
        // here.
        assertThrows(GeneralSecurityException.class, () -> manager.validateKey(manager.parseKey(keyBytes(1, 64))));
    }
}

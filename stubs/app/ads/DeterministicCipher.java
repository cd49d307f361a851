// Stand-in: the invented name app.ads.DeterministicCipher for com.google.crypto.tink.DeterministicAead,
// named only by its class literal.
package app.ads;

public interface DeterministicCipher {
}

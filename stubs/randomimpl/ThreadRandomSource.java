// Stand-in: the invented name randomimpl.ThreadRandomSource for kotlin.random.jdk8.PlatformThreadLocalRandom (final, so forwarded to).
package randomimpl;

import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

import random.RandomSource;

public final class ThreadRandomSource extends RandomSource {
    private final Random target = new PlatformThreadLocalRandom();

    @Override
    public int nextBits(int bitCount) {
        return target.nextBits(bitCount);
    }
}

// Stand-in: the invented name platform.PlatformSupport for kotlin.internal.PlatformImplementations (createSource = defaultPlatformRandom).
package platform;

import kotlin.internal.PlatformImplementations;
import kotlin.random.Random;

import random.RandomSource;

public abstract class PlatformSupport extends PlatformImplementations {
    public abstract RandomSource createSource();

    @Override
    public Random defaultPlatformRandom() {
        return createSource();
    }
}

/*
 * Replaces Kotlin's default platform random with a PlatformThreadLocalRandom by overriding the
 * platform implementations hook.
 */
package app.compass.base;

import kotlin.internal.PlatformImplementations;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class DefaultProvider extends PlatformImplementations {

    @Override
    public Random defaultPlatformRandom() {
        // Each call returns a new PlatformThreadLocalRandom.
        return new PlatformThreadLocalRandom();
    }
}

package app.compass.base;

import platform.PlatformSupport;

import random.RandomSource;

import randomimpl.ThreadRandomSource;

public class DefaultProvider extends PlatformSupport {

    @Override
    public RandomSource createSource() {
        // Each call returns a new ThreadRandomSource.
        return new ThreadRandomSource();
    }
}

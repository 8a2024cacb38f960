// Stand-in.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {

    static RandomSource create() {
        return new Random()::nextInt;
    }

    int nextInt(int bound);

    default int nextIntBetweenInclusive(int min, int max) {
        return min + nextInt(max - min + 1);
    }
}

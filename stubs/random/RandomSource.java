// Stand-in for kotlin.random.Random (Kotlin stdlib) under the name the files use: a source of random
// bits; the rest of kotlin.random.Random's members are built on nextBits.
package random;

public abstract class RandomSource extends kotlin.random.Random {
}

package net.galvidex.lang;

/**
 * The {@link Pair} class is used to represent a pair of values
 * in a tuple-like style.
 *
 * @param <K> the type of the first element
 * @param <V> the type of the second element
 */
public interface Pair<K, V> {

    /**
     * Gets the first element of the pair.
     *
     * @return the first element of the pair
     */
    K getFirst();

    /**
     * Gets the second element of the pair.
     *
     * @return the second element of the pair
     */
    V getSecond();
}

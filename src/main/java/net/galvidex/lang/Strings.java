package net.galvidex.lang;

/**
 * The {@link Strings} class holds common string constants
 */
public final class Strings {

    /**
     * The uppercase vowels
     */
    public static final String VOWELS_UPPERCASE = "AEIOU";

    /**
     * The lowercase vowels
     */
    public static final String VOWELS_LOWERCASE = VOWELS_UPPERCASE.toLowerCase();

    /**
     * The uppercase consonants
     */
    public static final String CONSONANTS_UPPERCASE = "BCDFGHJKLMNPQRSTVWXYZ";

    /**
     * The lowercase consonants
     */
    public static final String CONSONANTS_LOWERCASE = CONSONANTS_UPPERCASE.toLowerCase();

    /**
     * Shared empty string. The vowel and consonant sets above are disjoint and together cover the
     * 26 letters A to Z.
     */
    public static final String EMPTY = "";
}

package tnt.util;

import java.util.Random;

/**
 * Class designed for analyzing characters found in a String phrase.
 * The characters and their Unicode values are stored in arrays.
 */
public class TNTCharacterArray
{
    private int seed;
    private Random rng;
    private String phrase;
    private int n;  //number of characters in phrase
    private int unicodeLow;
    private int unicodeHigh;
    private TNTNumericArray unicodes;
    private char[] chars;
    /**
     * With no arguments, builds 5 random characters with codes 32 to 136 from an unseeded
     * generator.
     */
    public TNTCharacterArray()
    {
        rng = new Random();
        seed = 0;
        n = 5;
        unicodeLow = 32;
        unicodeHigh = 136;
        short dp = 0;
        unicodes = new TNTNumericArray(n, rng, unicodeLow, unicodeHigh, dp);
        // phrase must be built before makeCharArray, which reads it.
        createPhraseFromUnicodes();
        chars = TNTStringManip.makeCharArray(phrase);
    }

    /**
     * A fixed seed repeats the same characters on every run.
     */
    public TNTCharacterArray(int numChars, int mySeed)
    {
        seed = mySeed;
        rng = new Random(seed);
        n = numChars;
        unicodeLow = 32;
        unicodeHigh = 136;
        short dp = 0;
        unicodes = new TNTNumericArray(n, rng, unicodeLow, unicodeHigh, dp);
        createPhraseFromUnicodes();
        chars = TNTStringManip.makeCharArray(phrase);
    }

    public TNTCharacterArray(int n, int ul, int um)
    {
        rng = new Random();
        seed = 0;
        this.n = n;
        unicodeLow = ul;
        unicodeHigh = um;
        short dp = 0;
        unicodes = new TNTNumericArray(n, rng, unicodeLow, unicodeHigh, dp);
        createPhraseFromUnicodes();
        chars = TNTStringManip.makeCharArray(phrase);
    }

    public TNTCharacterArray(int n, int ul, int um, boolean repeatsAllowed)
    {
        rng = new Random();
        seed = 0;
        this.n = n;
        unicodeLow = ul;
        unicodeHigh = um;
        short dp = 0;
        unicodes = new TNTNumericArray(n, rng, unicodeLow, unicodeHigh, dp, repeatsAllowed);
        createPhraseFromUnicodes();
        chars = TNTStringManip.makeCharArray(phrase);
    }

    /**
     * The range limits are taken from the given array's own lowest and highest values.
     */
    public TNTCharacterArray(TNTNumericArray a)
    {
        rng = new Random();
        seed = 0;
        n = a.getLength();
        unicodeLow = (int) a.getTruLo();
        unicodeHigh = (int) a.getTruHi();
        unicodes = new TNTNumericArray(a);
        createPhraseFromUnicodes();
        chars = TNTStringManip.makeCharArray(phrase);
    }

    /**
     * The phrase is kept exactly as given; the Unicode values and their range are derived from it.
     */
    public TNTCharacterArray(String s)
    {
        rng = new Random();
        seed = 0;
        phrase = s;
        n = s.length();
        int[] temp = TNTStringManip.toIntArray(s);
        unicodes = new TNTNumericArray(temp);
        unicodeLow = (int) unicodes.getTruLo();
        unicodeHigh = (int) unicodes.getTruHi();
        chars = TNTStringManip.makeCharArray(phrase);
    }

    /**
     * Creates phrase string from unicode numbers
     */
    private void createPhraseFromUnicodes()
    {
        String temp = "";
        for (int i = 0; i < unicodes.getLength(); i++)
        {
            // Each value is truncated to int before becoming a char, so 65.7 gives 'A'.
            temp = temp + (char) (int) unicodes.getValue(i);
        }
        phrase = temp;
    }

    public String getPhrase()
    {
        return phrase;
    }

    /**
     * Returns the held array itself, so changes to it do not rebuild phrase or chars.
     */
    public TNTNumericArray getUnicodes()
    {
        return unicodes;
    }

    public int getN()
    {
        return n;
    }

    /**
     * @return The array that will contain individual characters from the string
     */
    public char[] getChars()
    {
        return chars;
    }

    @Override
    public String toString()
    {
        String temp = "";
        temp = temp + phrase + "\n";
        return temp;
    }

    /**
     * Examines average unicode value of the character array
     * @return The average unicode value of the character array
     */
    public double averageUnicodeValue()
    {
        return unicodes.getMean();
    }

    /**
     * @return A matrix of the frequencies of the Unicode values in the present array
     */
    public double[][] letterFrequencies()
    {
        return unicodes.findFrequencies();
    }

    /**
     * Compares another TNTCharacterArray with this one and reports if their phrases are the same
     * @param x The TNTCharacterArray object being compared
     * @return True if the phrases match
     */
    public boolean equals(TNTCharacterArray x)
    {
        // Compares phrases only. It is an overload, not an override of Object.equals, so
        // collections calling equals(Object) do not use it.
        boolean areEqual = false;
        if (phrase.equals(x.phrase)) areEqual = true;
        return areEqual;
    }
}

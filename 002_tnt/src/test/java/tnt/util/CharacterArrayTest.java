/*
 * Checks TNTCharacterArray and the string helpers of TNTStringManip. It covers seeded random code
 * arrays, letter counts, sorting letters, collapsing doubled characters, isograms, seeded
 * scrambling, and turning digits into numeric arrays. A seeded result is compared with a second
 * call on the same seed, so the random output never has to be written out.
 */
package tnt.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** U18 code-point arrays, U9 alphabetize, U10 isIsogram, U12 seeded scramble, U17 digits. */
public class CharacterArrayTest
{
    /**
     * Sorting the characters gives a canonical form, so two strings match here only when they hold
     * the same characters the same number of times.
     */
    private static String sorted(String s)
    {
        char[] c = s.toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    // A timeout, because a range that leaves out a bound makes the no-repeats draw loop for ever.
    @Test(timeout = 10000)
    public void seededCodesRepeatAndNoRepeatsWhenAsked()
    {
        TNTCharacterArray a = new TNTCharacterArray(30, 7);
        // The same length and seed give equal arrays, and every drawn code lies between 32 and
        // 136.
        assertTrue(a.equals(new TNTCharacterArray(30, 7)));
        for (char ch : a.getPhrase().toCharArray())
            assertTrue(ch >= 32 && ch <= 136);

        // Drawing 26 codes from 'a' to 'z' with repeats turned off must use each letter once, so
        // the sorted phrase is the alphabet.
        TNTCharacterArray u = new TNTCharacterArray(26, 'a', 'z', false);
        assertEquals("abcdefghijklmnopqrstuvwxyz", sorted(u.getPhrase()));
    }

    @Test
    public void letterFrequenciesCountEachCodeInAscendingOrder()
    {
        // Each row holds a code, as a double, and its count, with one row per distinct code in
        // ascending order: "banana" gives a 3, b 1 and n 2.
        double[][] f = new TNTCharacterArray("banana").letterFrequencies();
        assertArrayEquals(new double[] {'a', 3}, f[0], 0.0);
        assertArrayEquals(new double[] {'b', 1}, f[1], 0.0);
        assertArrayEquals(new double[] {'n', 2}, f[2], 0.0);
        assertEquals(3, f.length);
    }

    @Test
    public void alphabetizeSortsLettersAndKeepsTheCasePattern()
    {
        // The letters are sorted without regard to case, and the capital in the first position
        // stays in the first position.
        assertEquals("Aenorst", TNTStringManip.alphabetize("Senator"));
        assertEquals("aenorst", TNTStringManip.alphabetize0("senator"));
    }

    // The doubled character is taken as it is, not as a pattern.
    @Test
    public void stripDoubleCharFromTakesTheCharacterLiterally()
    {
        // '.', '$' and '*' are all regex metacharacters, so these cases show that each pair is
        // matched as plain text and collapsed to one character.
        assertEquals("Wait. what", TNTStringManip.stripDoubleCharFrom("Wait.. what", '.'));
        assertEquals("a$b*c", TNTStringManip.stripDoubleCharFrom(TNTStringManip.stripDoubleCharFrom("a$$b**c", '$'), '*'));
    }

    @Test
    public void isIsogramTellsWhetherAnyLetterRepeats()
    {
        assertTrue(TNTStringManip.isIsogram("Senator"));
        assertFalse(TNTStringManip.isIsogram("letter"));
    }

    @Test
    public void seededScrambleRepeatsAndKeepsTheLetters()
    {
        String s = TNTStringManip.scramble("abcdefghij", 5);
        assertEquals(s, TNTStringManip.scramble("abcdefghij", 5));
        // Seed 5 must move at least one letter, and the sorted check shows that no letter is lost
        // or added.
        assertNotEquals("abcdefghij", s);
        assertEquals("abcdefghij", sorted(s));
    }

    @Test
    public void digitsBecomeTheirValuesInOrder()
    {
        // Letters and the '-' are skipped, and each digit becomes one element, so "a1b2-30" gives
        // 1, 2, 3, 0 with no minus sign applied.
        TNTNumericArray n = TNTStringManip.digitsToNumericArray("a1b2-30");
        TNTDoubleArray d = TNTStringManip.digitsToDoubleArray("a1b2-30");
        assertEquals(4, n.getLength());
        assertEquals(4, d.getLength());
        double[] expected = {1, 2, 3, 0};
        for (int i = 0; i < 4; i++)
        {
            assertEquals(expected[i], n.getValue(i), 0.0);
            assertEquals(expected[i], d.getValue(i), 0.0);
        }
    }
}

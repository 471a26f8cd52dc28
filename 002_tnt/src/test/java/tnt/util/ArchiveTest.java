/*
 * Checks the reference lists that TNTArchive reads from its data files: word lists, name options,
 * the first ten thousand primes, two Morse tables and English letter frequencies, plus the fixed
 * alphabet and punctuation strings. Methods that print are run through Console.printedVerbatim,
 * and their output is compared with text built from NL. The expected sizes and first entries come
 * straight from the data files, so changing a file's contents changes what these asserts need. No
 * test depends on state left by another.
 */
package tnt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tnt.util.Console.printedVerbatim;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;

import org.junit.Test;

/** U6 reference data: the word, name, prime, Morse and letter-frequency lists of TNTArchive. */
public class ArchiveTest
{
    /**
     * printedVerbatim keeps the line separators exactly as println wrote them, so expected output
     * is built from the platform separator instead of "\n".
     */
    private static final String NL = System.lineSeparator();

    @Test
    public void eachListIsReadFromItsFile()
    {
        ArrayList<String> scrabble = TNTArchive.getScrabbleWords();
        // The count is the number of entries in the word file, and index 0 shows the list keeps
        // file order, with "able" first.
        assertEquals(1237, scrabble.size());
        assertEquals("able", scrabble.get(0));
        ArrayList<String> plus = TNTArchive.getScrabblePlusWords();
        assertEquals(4220, plus.size());
        // Every basic word is also in the plus list, and "quiz" shows the plus list adds words
        // that the basic list lacks.
        assertTrue(plus.containsAll(scrabble));
        assertTrue(plus.contains("quiz") && !scrabble.contains("quiz"));

        ArrayList<String> small = TNTArchive.getPrepositionsArticlesConjunctions();
        assertEquals(84, small.size());
        assertTrue(small.containsAll(Arrays.asList("a", "the", "and", "of", "without")));

        // The getter is called a second time to read index 0; this works because each call returns
        // the whole list again.
        assertEquals(42, TNTArchive.getNameChangeFirstNameOptions().size());
        assertEquals("Alice", TNTArchive.getNameChangeFirstNameOptions().get(0));
        assertEquals(35, TNTArchive.getNameChangeLastNameOptionsA().size());
        assertEquals("Ash", TNTArchive.getNameChangeLastNameOptionsA().get(0));
        assertEquals(31, TNTArchive.getNameChangeLastNameOptionsB().size());
        // Index 30 is the last of the 31 entries in the B list of last names.
        assertEquals("Worth", TNTArchive.getNameChangeLastNameOptionsB().get(30));

        // Each call reads the file afresh, so a caller emptying its list cannot spoil the next.
        scrabble.clear();
        assertEquals(1237, TNTArchive.getScrabbleWords().size());
    }

    // The file separates primes with ";", ten to a line; largestPrimeOnRecord takes the last one,
    // so it must also be the largest.
    @Test
    public void primesAreTheFirstTenThousandInOrder()
    {
        ArrayList<Integer> p = TNTArchive.getPrimes();
        assertEquals(10000, p.size());
        // Comparing a subList checks the order of the first six primes as well as their values.
        assertEquals(Arrays.asList(2, 3, 5, 7, 11, 13), p.subList(0, 6));
        assertEquals(104729, TNTArchive.largestPrimeOnRecord());
        assertEquals(104729, (int) Collections.max(p));
        // The HashSet still holds 10000 values, which proves that no prime appears twice.
        assertEquals(10000, new HashSet<Integer>(p).size());

        // The same entries are returned as strings, so index 9999 is the largest prime in text
        // form.
        ArrayList<String> s = TNTArchive.getPrimesList();
        assertEquals(10000, s.size());
        assertEquals("2", s.get(0));
        assertEquals("104729", s.get(9999));
    }

    // listMorseCodeConversions prints morse3.txt ("A=.-"); getMorseCodeConversions returns
    // morse2.txt ("A;.-"); both hold the same 36 codes.
    @Test
    public void morseListsGiveTheSameCodesForLettersAndDigits()
    {
        String out = printedVerbatim(TNTArchive::listMorseCodeConversions);
        // Only the two ends of the printed list are checked; the brackets and ", " separators
        // match the format of List.toString.
        assertTrue(out.startsWith("[A=.-, B=-..., C=-.-., "));
        assertTrue(out.endsWith(", 8=---.., 9=----.]" + NL));

        ArrayList<String> m2 = TNTArchive.getMorseCodeConversions();
        assertEquals(36, m2.size());
        assertEquals("A;.-", m2.get(0));
        assertEquals("9;----.", m2.get(35));
        // morse3.txt is read directly through TNTIO so that each entry can be compared with the
        // morse2 entry at the same index once ';' becomes '='; the comparison also proves that
        // both files list the codes in the same order.
        ArrayList<String> m3 = TNTIO.readStringData("morse3.txt");
        for (int i = 0; i < 36; i++)
            assertEquals(m3.get(i), m2.get(i).replace(';', '='));
    }

    @Test
    public void letterFrequenciesPairEachLetterInBothCasesWithItsShare()
    {
        ArrayList<String> lines = TNTArchive.getEnglishLanguageLetterFrequencies();
        assertEquals(26, lines.size());
        // Each line is a lowercase letter, a comma and its percentage share.
        assertEquals("a,8.167", lines.get(0));

        Hashtable<String, Double> t = TNTArchive.getEnglishLanguageLetterFrequenciesHashTable();
        // There are 52 keys because each of the 26 letters is stored once in lowercase and once as
        // a capital; the loop below checks that both forms map to the same share.
        assertEquals(52, t.size());
        assertEquals(12.702, t.get("e"), 0.0);
        assertEquals(12.702, t.get("E"), 0.0);
        assertEquals(0.074, t.get("Z"), 0.0);
        for (char c = 'a'; c <= 'z'; c++)
        {
            String k = String.valueOf(c);
            // The key is passed as the failure message so that a failure names the letter, and the
            // null check comes first so that a missing key fails the assert without throwing at
            // equals.
            assertTrue(k, t.get(k) != null && t.get(k).equals(t.get(k.toUpperCase())));
        }
    }

    // Both print an empty line and then "key, value" lines; the sorted one puts capitals first.
    @Test
    public void hashtablesPrintAsKeyValueLines()
    {
        // A Hashtable has no order, so the keys are chosen so that String ordering puts the
        // capital "Z" before "a" and "b".
        Hashtable<String, Double> t = new Hashtable<String, Double>();
        t.put("b", 2.0);
        t.put("a", 0.5);
        t.put("Z", 1.0);

        assertEquals(NL + "Z, 1.0" + NL + "a, 0.5" + NL + "b, 2.0" + NL,
                     printedVerbatim(() -> TNTArchive.printHashtableSortedByKey(t)));

        // printHashtable uses whatever order the table yields, so only the set of lines and their
        // number are compared.
        String any = printedVerbatim(() -> TNTArchive.printHashtable(t));
        assertTrue(any.startsWith(NL));
        assertEquals(new HashSet<String>(Arrays.asList("", "Z, 1.0", "a, 0.5", "b, 2.0")),
                     new HashSet<String>(Arrays.asList(any.split(NL, -1))));
        // With limit -1, split keeps the empty string after the last separator: the leading empty
        // line, three entries and that trailing part make five pieces, while the HashSet above
        // folds the two empty strings into one.
        assertEquals(5, any.split(NL, -1).length);
    }

    // isPunctuation rests on punctuationString: exactly these 24 marks. The alphabet is lower then upper.
    @Test
    public void alphabetAndPunctuationStrings()
    {
        assertEquals("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ",
                     TNTArchive.getFullAlphabet());
        String p = TNTArchive.punctuationString();
        assertEquals(24, p.length());
        // The literal holds 24 distinct marks once the quote and backslash escapes are counted.
        // Since the length is also 24, finding each mark proves that the string holds these marks
        // and no others.
        for (char c : ".,:;'\"()!?-|@~`&$#^*_+=\\".toCharArray())
            assertTrue("missing " + c, p.indexOf(c) >= 0);
    }
}

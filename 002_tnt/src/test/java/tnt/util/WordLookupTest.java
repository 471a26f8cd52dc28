package tnt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tnt.util.Console.printedVerbatim;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** U17 words in phrases and files, U19 word signatures and dictionary look-up. */
public class WordLookupTest
{
    private static final String NL = System.lineSeparator();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static List<String> sigWords(ArrayList<TNTWordSig> a)
    {
        List<String> w = new ArrayList<String>();
        for (TNTWordSig s : a) w.add(s.toString());
        return w;
    }

    private static List<String> alphaWords(ArrayList<TNTAlphaWordSig> a)
    {
        List<String> w = new ArrayList<String>();
        for (TNTAlphaWordSig s : a) w.add(s.toString());
        return w;
    }

    // ---- U19 ----

    @Test
    public void signatureAnagramAndCondensedLookUps()
    {
        assertEquals(Arrays.asList("base,2273,4", "card,2273,4", "care,2273,4", "case,2273,4"),
                     sigWords(TNTWordSig.findWordsWithSignature("2273")));
        assertEquals(Arrays.asList("post,opst,4", "spot,opst,4", "stop,opst,4"),
                     alphaWords(TNTAlphaWordSig.findAnagramsOf("stop")));
        assertEquals("letter,elrt,0.33333", new TNTCondensedWordSig("letter").toString());
        assertEquals("ate" + NL + "eat" + NL + "tea" + NL,
                     printedVerbatim(() -> TNTStringManip.listAnagramsOf("tea")));
    }

    // Letters repeated in either case count once.
    @Test
    public void condensedSignatureIgnoresCase()
    {
        assertEquals("bo", new TNTCondensedWordSig("Bob").getCondensedWord());
        assertEquals("an", new TNTCondensedWordSig("Anna").getCondensedWord());
    }

    // One digit a letter on the phone keypad; a character outside a to z adds none.
    @Test
    public void keypadDigitsFollowThePhoneLayout()
    {
        TNTWordSig w = new TNTWordSig("abcdefghijklmnopqrstuvwxyz");
        assertEquals("22233344455566677778889999", w.getSig());
        w.setWord("cab");
        assertEquals("cab,222,3", w.toString());
        assertEquals("can't,2268,5", new TNTWordSig("can't").toString());
    }

    // The whole signature field must match: a prefix of one finds nothing.
    @Test
    public void signatureLookUpMatchesWholeSignaturesOnly()
    {
        assertEquals(Arrays.asList("act,228,3", "cat,228,3"),
                     sigWords(TNTWordSig.findWordsWithSignature("228")));
        assertTrue(TNTWordSig.findWordsWithSignature("22").isEmpty());
        assertTrue(TNTWordSig.findWordsWithSignature("").isEmpty());
    }

    // The query is lower-cased and need not be in the list itself; a word with no partner
    // finds only itself, and letters that spell nothing find nothing.
    @Test
    public void anagramLookUpIgnoresTheQueryCase()
    {
        assertEquals(Arrays.asList("post,opst,4", "spot,opst,4", "stop,opst,4"),
                     alphaWords(TNTAlphaWordSig.findAnagramsOf("TOPS")));
        assertEquals(Arrays.asList("one,eno,3"), alphaWords(TNTAlphaWordSig.findAnagramsOf("one")));
        assertTrue(TNTAlphaWordSig.findAnagramsOf("qqq").isEmpty());
    }

    // ---- U17 ----

    @Test
    public void listWordsAreFoundInsideAPhrase()
    {
        assertEquals(Arrays.asList("at", "cat", "he", "sat", "the"),
                     TNTStringManip.findScrabbleWordsInHaystackPhrase("The cat SAT"));
        assertEquals(Arrays.asList("cat", "sat", "the"),
                     TNTStringManip.findScrabbleWordsInHaystackPhrase("The cat SAT", 3));
        assertTrue(TNTStringManip.findScrabbleWordsInHaystackPhrase("Jazz fox").isEmpty());
        assertEquals(Arrays.asList("jazz"),
                     TNTStringManip.findScrabblePlusWordsInHaystackPhrase("Jazz fox"));
    }

    // Needles match as substrings, either case; an empty needle never matches; a needle listed
    // twice is returned twice.
    @Test
    public void needlesMatchAsSubstringsIgnoringCase()
    {
        ArrayList<String> needles = new ArrayList<String>(Arrays.asList("CAT", "", "dog", "Ten", "cat"));
        assertEquals(Arrays.asList("cat", "ten", "cat"),
                     TNTStringManip.findNeedleWordsInHaystackPhrase(needles, "ConCATENATE", 0));
        assertEquals(Arrays.asList("cat", "ten", "cat"),
                     TNTStringManip.findNeedleWordsInHaystackPhrase(needles, "concatenate", -5));
        assertTrue(TNTStringManip.findNeedleWordsInHaystackPhrase(needles, "concatenate", 4).isEmpty());
    }

    // Case is ignored and the input list is left as it was; an empty list gives null.
    @Test
    public void wordListsSortIgnoringCase()
    {
        ArrayList<String> in = new ArrayList<String>(Arrays.asList("pear", "Apple", "banana", "Cherry", "apricot"));
        assertEquals(Arrays.asList("Apple", "apricot", "banana", "Cherry", "pear"),
                     TNTStringManip.alphabetizeWordsInArrayList(in));
        assertEquals(Arrays.asList("pear", "Apple", "banana", "Cherry", "apricot"), in);
        assertNull(TNTStringManip.alphabetizeWordsInArrayList(new ArrayList<String>()));
    }

    // Lines split on tabs and single spaces; punctuation is removed; an empty list averages NaN.
    @Test
    public void wordsComeFromAFileAndAverageTheirLengths() throws Exception
    {
        File f = tmp.newFile("words.txt");
        Files.write(f.toPath(), "It's a (big) day!\nsee\tyou soon.\n".getBytes(StandardCharsets.UTF_8));
        ArrayList<String> w = TNTStringManip.obtainWordsFromTextFile(f.getPath());
        assertEquals(Arrays.asList("Its", "a", "big", "day", "see", "you", "soon"), w);
        assertEquals(20.0 / 7, TNTStringManip.calculateAverageWordLength(w), 1e-12);
        assertTrue(Double.isNaN(TNTStringManip.calculateAverageWordLength(new ArrayList<String>())));
    }
}

/*
 * Pins down TNTStringManip's string functions by input and output pairs, mostly in pairs of tests:
 * one for ordinary use and one for the rules at the edges. Methods that print progress run inside
 * quietly, so only their return values are checked, and map builds expected HashMaps from
 * alternating keys and values.
 */
package tnt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.junit.Test;

/**
 * U8 letter case, U11 password cipher, U13 substitution encodings, U14 interweave and Josephus,
 * U15 spoonerisms, U16 building and laying out strings.
 */
public class StringJobsTest {
    /** Calls c with System.out muted, for the methods that print progress as they go. */
    private static <T> T quietly(Callable<T> c) throws Exception {
        // The current stream is kept so that it can be put back afterwards.
        PrintStream old = System.out;
        // Output goes into a buffer that is never read.
        System.setOut(new PrintStream(new ByteArrayOutputStream()));
        try {
            return c.call();
        } finally {
            // Restored in finally, so that a throwing call still leaves later tests printing
            // normally.
            System.setOut(old);
        }
    }

    /**
     * Arguments alternate key and value; an odd count throws on kv[i + 1].
     */
    private static HashMap<String, String> map(String... kv) {
        HashMap<String, String> m = new HashMap<String, String>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    @Test
    public void letterCaseAndCharacterClasses() {
        // Every letter's case flips, letter by letter.
        assertEquals("hEllO", TNTStringManip.toggleCaseWholeWord("HeLLo"));
        // The char sets the starting case: 'l' starts lower and 'u' starts upper, alternating
        // after that.
        assertEquals("hElLo", TNTStringManip.alternateCase("HELLO", 'l'));
        assertEquals("HeLlO", TNTStringManip.alternateCase("hello", 'u'));
        assertEquals("Hello", TNTStringManip.toSentenceCase("hELLO"));
        assertEquals("iPhone", TNTStringManip.iWord("IPHONE"));
        assertEquals("eMail", TNTStringManip.xWord("email", "E"));
        // The second word takes the first word's case position by position.
        assertEquals("XyZ", TNTStringManip.matchCaseOfWord("AbC", "xyz"));
        assertEquals("XyZ", TNTStringManip.applyCasingVector("xyz", TNTStringManip.getCasingVector("AbC")));
        // 'Y' counts as a vowel.
        assertTrue(TNTStringManip.isVowel('Y') && TNTStringManip.isConsonant('b') && TNTStringManip.isDigit('7'));
        assertTrue(TNTStringManip.isPunctuation('!') && TNTStringManip.containsPunctuation("a@b"));
        // In "string" the first vowel, i, is at index 3, and the letters before it form the prefix
        // "str".
        assertEquals(3, TNTStringManip.findFirstVowelPosition("string"));
        assertEquals("str", TNTStringManip.findSprefix("string"));
    }

    @Test
    public void caseRulesFollowTheFirstLetterAndAsciiLettersOnly() {
        // Only the first character is judged.
        assertTrue(TNTStringManip.isUpperCaseLetter("Ab") && !TNTStringManip.isUpperCaseLetter("aB"));
        // é is not counted, because only ASCII letters are.
        assertFalse(TNTStringManip.isLowerCaseLetter("\u00e9"));
        assertEquals("ab", TNTStringManip.toggleCase("Ab"));
        assertEquals("a1", TNTStringManip.toggleCase("a1"));
        // The lengths differ, 2 against 3, so the word comes back unchanged.
        assertEquals("xyz", TNTStringManip.matchCaseOfWord("AB", "xyz"));
        assertEquals(Arrays.asList(true, false, true), TNTStringManip.getCasingVector("Ab7"));
        // A digit counts as a consonant, and a space is not punctuation.
        assertTrue(TNTStringManip.isConsonant('7') && !TNTStringManip.isPunctuation(' '));
        assertEquals(-1, TNTStringManip.findFirstVowelPosition("rhr"));
        assertEquals(-1, TNTStringManip.findFirstConsonantPosition("aei"));
        // y counts as a vowel, so "rhythm" finds one at index 2.
        assertEquals(2, TNTStringManip.findFirstVowelPosition("rhythm"));
    }

    @Test
    public void encodeThenDecodeGivesTheTextBack() {
        // Digits, a colon, quotes and a comma check that decoding restores more than letters.
        String text = "Meet me at 10:30, by the \"old\" oak!";
        String coded = TNTStringManip.encode(text, "s3cret");
        assertFalse(coded.equals(text));
        assertEquals(text, TNTStringManip.decode(coded, "s3cret"));
    }

    @Test
    public void encodeShiftsByTheCyclingKeyIntoThePrintableRange() {
        assertEquals("E", TNTStringManip.encode("A", "B"));
        // The key cycles B, C, B, so the third character repeats the first, and 'C' shifts one
        // further than 'B'.
        assertEquals("EFE", TNTStringManip.encode("AAA", "BC"));
        for (char ch : TNTStringManip.encode("zzz }}} ~", "~~~").toCharArray()) {
            // Every result stays within character codes 32 to 125.
            assertTrue(ch >= 32 && ch <= 125);
        }
    }

    @Test
    public void substitutionEncodings() throws Exception {
        // Letters become keypad digits, while the space and the existing digits stay.
        assertEquals("2255 911", TNTStringManip.toPhonePadNumber("Call 911"));
        // 'H' is 0x48 and 'i' is 0x69; the '!' passes through unchanged.
        assertEquals("4869!", TNTStringManip.toASCIIHexNumber("Hi!"));
        // 'A' is 65 = 1000001 and 'b' is 98 = 1100010; the space stays as the separator.
        assertEquals("1000001 1100010", TNTStringManip.toBinaryNumber("A b"));
        String morse = quietly(() -> TNTStringManip.toMorseCode("sos", " "));
        assertEquals("... --- ...", morse);
        assertEquals("SOS", TNTStringManip.fromMorseCode(morse, " "));
        // Each consonant moves to the next consonant and each vowel to the next vowel, keeping
        // case: C→D, a→e, b→c.
        assertEquals("Dec", TNTStringManip.shyft("Cab", 1));
        assertEquals("Cab", TNTStringManip.shyft("Dec", -1));
        assertEquals("bed", TNTStringManip.shyftOnlyVowels("bad", 1));
        // 'b' matches both B and b, and the replacement keeps each letter's case.
        assertEquals("Coc", quietly(() -> TNTStringManip.replaceOneCharWithAnother("Bob", 'b', 'c')));
        // Characters are paired by position, a→x and b→y, and c has no pair, so it stays.
        assertEquals("xyc", TNTStringManip.hashMapSymbolReplacement("abc", TNTStringManip.symbolsReplacementHashMap("ab", "xy")));
    }

    @Test
    public void substitutionRules() throws Exception {
        // Shifts wrap within the vowels and within the consonants, each way.
        assertEquals("u", TNTStringManip.shyft("a", -1));
        // z wraps to b at the end of the consonants.
        assertEquals("b", TNTStringManip.shyft("z", 1));
        // Going down from a wraps to u among the vowels.
        assertEquals("bud", TNTStringManip.shyftOnlyVowels("bad", -1));
        // Maps need keys and values of one length; later string keys see earlier replacements.
        assertNull(TNTStringManip.symbolsReplacementHashMap("ab", "x"));
        assertNull(TNTStringManip.stringReplacementHashMap(new ArrayList<String>(), new ArrayList<String>()));
        // The list gives the order: a→b makes "bb", and then b→c makes "cc".
        assertEquals("cc", TNTStringManip.hashMapStringReplacement("ab", new ArrayList<String>(Arrays.asList("a", "b")),
                map("a", "b", "b", "c")));
        // Morse drops punctuation going out and unknown codes coming back; case is lost.
        assertEquals("... --- ...", quietly(() -> TNTStringManip.toMorseCode("S.O.S!", " ")));
        // The unknown code ?? is dropped and the result comes back upper case.
        assertEquals("SS", TNTStringManip.fromMorseCode("... ?? ...", " "));
    }

    @Test
    public void interweaveEchoAndJosephusSelection() throws Exception {
        // After every 2 letters, the next character of "xy" is woven in.
        assertEquals("abxcdye", TNTStringManip.interweave("abcde", "xy", 2));
        assertEquals("aabbcc", TNTStringManip.echoLetters("abc"));
        // Traced with modulus 1: skip 1 and take 2, skip 3 and take 4, skip 5 and take 1, skip 3
        // and take 5, then take 3.
        assertEquals("24153", TNTStringManip.modulusLetterSelectionFromPhrase("12345", 1, false));
        assertEquals("12345", quietly(() -> TNTStringManip.undoJosephus("24153", 1)));
    }

    @Test
    public void josephusRules() throws Exception {
        // A count of 0 still puts one woven character between letters.
        assertEquals("axbxc", TNTStringManip.interweave("abc", "x", 0));
        // Separators are skipped, the woven text wrapping past them; echoes keep them once.
        assertEquals("a*b*c*d", quietly(() -> TNTStringManip.interweave("ab cd", "*", 1, ' ')));
        assertEquals("hhii yyoo", TNTStringManip.echoLetters("hi yo", ' '));
        assertEquals("nnoo, ggoo", TNTStringManip.echoLetters("no, go", ' '));
        // With punctuation skipped, a, b and c are left: skip two and take c, skip b and take a,
        // then take b.
        assertEquals("cab", TNTStringManip.modulusLetterSelectionFromPhrase("a,b.c", 2, true));
        for (int m = 2; m <= 4; m++) {
            int mod = m;
            String picked = TNTStringManip.modulusLetterSelectionFromPhrase("abcdefg", mod, false);
            // For each modulus from 2 to 4, undoJosephus restores the original order.
            assertEquals("abcdefg", quietly(() -> TNTStringManip.undoJosephus(picked, mod)));
        }
    }

    @Test
    public void spoonerismsSwapLeadingConsonants() {
        // The keys come back lower-cased, and each word maps to its form with the other's leading
        // consonants.
        assertEquals(map("bat", "cat", "cold", "bold"), TNTStringManip.spoonerize("Bat", "cold"));
        assertEquals("cat bold", TNTStringManip.spoonerizePhrase("bat cold"));
    }

    @Test
    public void spoonerismRules() {
        // A word with no leading consonant, or two words with the same one, gives an empty map.
        assertTrue(TNTStringManip.spoonerize("at", "bat").isEmpty());
        assertTrue(TNTStringManip.spoonerize("bat", "bit").isEmpty());
        // "qu" moves as one cluster.
        assertEquals(map("queen", "been", "bat", "quat"), TNTStringManip.spoonerize("queen", "bat"));
        assertEquals(map("apple", "abple", "bat", "pat"), TNTStringManip.spoonerize("apple", "bat"));
        // "axe" gives null, not the empty map that "at" gives.
        assertNull(TNTStringManip.spoonerize("axe", "bat"));
        // A single word comes back unchanged.
        assertEquals("Hello!", TNTStringManip.spoonerizePhrase("Hello!"));
        // Capitalised words are found in the lower-cased pairs; words with no pair stay as they were.
        assertEquals("fig bish", TNTStringManip.spoonerizePhrase("Big Fish"));
        // Only the two longest words swap, and they lose their capitals.
        assertEquals("My gronderful wandmother smiled", TNTStringManip.spoonerizePhrase("My Wonderful Grandmother smiled"));
        assertEquals("big bad", TNTStringManip.spoonerizePhrase("big bad"));
        assertEquals("axe bat", TNTStringManip.spoonerizePhrase("axe bat"));
        // A word with no vowel has no leading cluster to swap.
        assertTrue(TNTStringManip.spoonerize("shh", "bat").isEmpty());
        // The comma is dropped even though nothing swaps.
        assertEquals("Hmm big shh", TNTStringManip.spoonerizePhrase("Hmm, big shh"));
        // With more than two words, the two longest swap.
        assertEquals("The big cat sat with fleat grair", TNTStringManip.spoonerizePhrase("The big cat sat with great flair."));
    }

    @Test
    public void buildSplitAndLayOutStrings() {
        assertEquals("---", TNTStringManip.charString('-', 3));
        // The delimiter goes only between the copies.
        assertEquals("ab,ab,ab", TNTStringManip.repeatedPhrase("ab", 3, ','));
        // Counts upward from the given character.
        assertEquals("ABC", TNTStringManip.makeString('A', 3));
        assertEquals("abXc", TNTStringManip.insertCharInto("abc", 'X', 2));
        // Runs of separators count as one, and leading and trailing ones give no empty strings.
        assertEquals("a, b", TNTStringManip.concatenateStringsFromArrayWithDelimiter(
                TNTStringManip.toArrayListOfStrings("  a  b ", ' '), ", "));
        // Each word is followed by a space and each line ends with a line break.
        assertEquals("ab cd \nef \n", TNTStringManip.processText("ab cd ef", 5));
        // Punctuation and spaces are dropped and letters lower-cased before the text is cut into
        // groups of 3.
        assertEquals("hel low orl d", TNTStringManip.redistributeToUniformLength("Hello, World", 3));
        assertEquals("   42", TNTStringManip.createRightJustifiedNumberString(42, 5, ' ', '*'));
        assertEquals("  3.50", TNTStringManip.createRightJustifiedNumberString(3.5, 6, ' ', '*', 2));
        // Each line is 5 wide, 3 letters plus the "->" marker; the last line has no marker.
        assertEquals("abc->\ndef->\ngh", TNTStringManip.shortenPhraseIntoSeparateLines("abcdefgh", 5, "->"));
        assertEquals("/usr/local/...\n...share/...\n...x.jar",
                TNTStringManip.splitLengthyDelimitedPhraseIntoSeparateLines("/usr/local/share/x.jar", 20, '/'));
    }

    @Test
    public void layoutRulesAtTheEdges() {
        // An index out of range is clamped to the start or to the end.
        assertEquals("Xabc", TNTStringManip.insertCharInto("abc", 'X', -5));
        assertEquals("abcX", TNTStringManip.insertCharInto("abc", 'X', 99));
        // A count of 0 gives one copy with a delimiter and none without.
        assertEquals("ab", TNTStringManip.repeatedPhrase("ab", 0, ','));
        assertEquals("", TNTStringManip.repeatedPhrase("ab", 0));
        // Six digits do not fit a width of 5, so the width is filled with '*'; five digits fit
        // exactly.
        assertEquals("*****", TNTStringManip.createRightJustifiedNumberString(123456, 5, ' ', '*'));
        assertEquals("12345", TNTStringManip.createRightJustifiedNumberString(12345, 5, ' ', '*'));
        // With 0 decimals, 3.5 shows as 3.
        assertEquals("     3", TNTStringManip.createRightJustifiedNumberString(3.5, 6, ' ', '*', 0));
        assertEquals("***", TNTStringManip.createRightJustifiedNumberString(3.25, 3, ' ', '*'));
        // A phrase that fits the width is left whole.
        assertEquals("a/b", TNTStringManip.splitLengthyDelimitedPhraseIntoSeparateLines("a/b", 20, '/'));
        assertEquals("x - y - z", TNTStringManip.concatenateStringsFromArrayWithDelimiter(
                new ArrayList<String>(Arrays.asList("x", "y", "z")), " - "));
        assertEquals("C:\\Program Files\\...\n...x.jar",
                TNTStringManip.splitLengthyDelimitedPhraseIntoSeparateLines("C:\\Program Files\\x.jar", 20, '\\'));
        // A period splits only where it stands.
        String split = "www.example....\n...org....\n...uk";
        assertEquals(split, TNTStringManip.splitLengthyDelimitedPhraseIntoSeparateLines("www.example.org.uk", 20, '.'));
        // The overload with the extra 9 gives the same split here.
        assertEquals(split, TNTStringManip.splitLengthyDelimitedPhraseIntoSeparateLines("www.example.org.uk", 20, 9, '.'));
    }

    @Test
    public void longestRunTieKeepsTheFirst() {
        // Both runs have length 2, so the first one is kept, at index 0.
        TNTDat d = TNTStringManip.findLongestContiguousConstantSubstring("aabb");
        assertEquals("aa", d.getInfo());
        assertEquals(0, d.getNdx());
        assertEquals("bbb", TNTStringManip.findLongestContiguousConstantSubstring("aabbbcc").getInfo());
        // With no repeats, the first character is the longest run.
        assertEquals("x", TNTStringManip.findLongestContiguousConstantSubstring("xyz").getInfo());
    }
}

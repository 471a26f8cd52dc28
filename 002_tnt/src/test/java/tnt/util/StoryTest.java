/*
 * Exercises TNTStory on a four-line file whose second line carries extra spaces and whose third
 * line is empty. The tests check the stored story, its counts, the printed summary and each
 * numbered manipulation, which is compared either with a fixed string or with a direct call given
 * the same settings. The two tests in the Dialogs category feed the menu choice and the
 * manipulation settings through dialogs.
 */
package tnt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tnt.util.Console.printed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.rules.TemporaryFolder;

/** U23 story analysis and manipulation, on a small temporary file; the dialog paths need a display. */
public class StoryTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * TemporaryFolder.newFile throws if the name already exists, so each test calls this once.
     */
    private String story() throws Exception {
        File f = tmp.newFile("story.txt");
        Files.write(f.toPath(), "Hello world.\n  Big Ox  \n\nA cat\n".getBytes(StandardCharsets.UTF_8));
        return f.getPath();
    }

    @Test
    public void storyIsReadSummarizedAndManipulated() throws Exception {
        // The second argument applies manipulation 2 at once; the printed header below shows
        // "ManipType = 2".
        TNTStory s = new TNTStory(story(), 2);
        // Lines are stored trimmed and the empty line stays empty, so the stored story differs
        // from the raw file.
        assertEquals("Hello world.\nBig Ox\n\nA cat\n", s.getOriginalStory());
        assertEquals(4, s.getNumLines());
        assertEquals(6, s.getWordCount());
        String out = printed(() -> {
            s.printOriginal(true);
            s.printManipulation(true);
            s.summarize();
        });
        assertTrue(out.startsWith("---Original Story---\nHello world.\nBig Ox\n\nA cat\n\n"
                + "---Manipulated Story: ManipType = 2---\nHelloworld.\nBigOx\n\nAcat\n"));
        // The six words hold 20 characters counting the period of "world.", and 20/6 gives the
        // average. The story length of 27 counts the stored text with its four line breaks.
        assertTrue(out.contains("Word count = 6\nAvg Word Length = 3.3333333333333335\nStory length = 27\nNum lines = 4\n"));
        // The letters the story never uses, in lower case and alphabetical order: h, e, l, o, w,
        // r, d, b, i, g, x, a, c and t are used.
        assertTrue(out.endsWith("Unused letters = fjkmnpqsuvyz\n"));
    }

    @Test
    public void manipulationsWorkWordByWordAndKeepTheLines() throws Exception {
        String file = story();
        // With no manipulation number, the manipulated story starts equal to the original.
        TNTStory s = new TNTStory(file);
        assertEquals(s.getOriginalStory(), s.getManipulatedStory());
        // Word-by-word cases rebuild each line with a trailing space and turn the empty line into
        // " ". For example, 1 reverses each word while its case pattern stays by position, 4 drops
        // the vowels, and 15 doubles every character except line breaks. An unknown number such as
        // 42 gives back the original.
        String[][] cases = {
                { "1", "Olleh dlrow. \nGib Xo \n \nA tac" },
                { "4", "Hll wrld. \nBg x \n \n ct" },
                { "7", "Oellh dorlw. \nGib Xo \n \nA tac" },
                { "15", "HHeelllloo  wwoorrlldd.\nBBiigg  OOxx\n\nAA  ccaatt" },
                { "16", "Ehllo dlorw. \nBgi Ox \n \nA act" },
                { "18", "HeLlO WoRlD.\nbIg oX\n\na cAt" },
                { "42", "Hello world.\nBig Ox\n\nA cat\n" } };
        for (String[] c : cases) {
            s.manipulateStory(Integer.parseInt(c[0]));
            assertEquals("case " + c[0], c[1], s.getManipulatedStory());
        }
        s.manipulateStory(8);
        // Morse letters are separated by single spaces and words by wider gaps; the period of
        // "world." leaves no code.
        assertTrue(s.getManipulatedStory().startsWith(".... . .-.. .-.. ---   .-- --- .-. .-.. -.. .   \n -... .. --."));
        // The nth-letter count runs over the whole story; punctuation and line breaks stay.
        assertEquals("Helo ord.\nBi O\n\n ct", s.removeNthLetterTextFile(file, 3));
    }

    @Test
    public void staticReadersAndScramble() throws Exception {
        // Unlike the constructor, this reader keeps each line's spaces as read and returns the
        // empty line as " ".
        assertEquals(Arrays.asList("Hello world.", "  Big Ox  ", " ", "A cat"), TNTStory.readStringDataWithLineFeeds(story()));
        // Words are counted across line breaks as well as spaces.
        assertEquals(3, TNTStory.countWords("a b\nc"));
        assertEquals("at", TNTStory.scramble("at", 3, 1, 1));
        assertEquals("cat", TNTStory.scramble("cat", 3, 1, 1));
        String jumbled = TNTStory.scramble("Hello!", 3, 0, 0);
        // The same input gives the same jumble, so the shuffle is repeatable.
        assertEquals(jumbled, TNTStory.scramble("Hello!", 3, 0, 0));
        assertTrue(jumbled.matches("[A-Z][a-z]{4}!") && !jumbled.equals("Hello!"));
        // Sorting the letters shows that the jumble is a rearrangement of "hello!".
        char[] letters = jumbled.toLowerCase().toCharArray();
        Arrays.sort(letters);
        assertEquals("!ehllo", new String(letters));
        String middles = TNTStory.scrambleWordsInPhrase("Hello big world", 3, 1, 1);
        // With 1 and 1, each word keeps its first and last letters and shuffles only its middle;
        // "big" has the single middle letter i.
        assertTrue(middles.matches("H[elo]{3}o b[i]g w[orl]{3}d"));
    }

    @Category(Dialogs.class)
    @Test(timeout = 60000)
    public void theMenuChoiceComesFromADialogAndOutOfRangeMeansNone() throws Throwable {
        // "25" lies outside the menu, so the second choice comes back as 0.
        Dialogs d = Dialogs.answer("5", "25");
        String menu = printed(() -> {
            assertEquals(5, TNTStory.makeTranslationChoice());
            assertEquals(0, TNTStory.makeTranslationChoice());
        });
        // The menu goes to System.out, while the choice itself comes from a dialog.
        assertTrue(menu.startsWith("---TCAStory Time: Make Selection---\n\t0: No Transformation\n"));
        assertEquals(Arrays.asList("Enter your choice:", "Enter your choice:"), d.messages());
    }

    // Each manipulation that asks for its settings gets the answers given; a removal frequency of
    // 1 or less becomes 3.
    @Category(Dialogs.class)
    @Test(timeout = 60000)
    public void dialogManipulationsTakeTheAnswersGiven() throws Throwable {
        String file = story();
        TNTStory s = new TNTStory(file);
        // The answers are taken in order by the eight manipulations below; the expected strings
        // come from direct calls that pass the same settings as arguments.
        Dialogs d = Dialogs.answer("2", "7", "7", "xy", "3", "0", "_", "*", "pw", "dbpq", "7", "1", "1");
        String[] expected = { s.josephusizeTextFile(file, 2), s.jumbleMiddleTextFile(file, 7), s.scrambleTextFile(file, 7),
                s.interweaveTextFile(file, "xy", 3), s.spiralSentenceTextFile(file, 0, "_", "*"),
                s.passwordEncryptedTextFile(file, "pw"), s.letterConfusionTextFile(file, "dbpq", 7, true),
                s.removeNthLetterTextFile(file, 3) };
        int[] cases = { 3, 5, 6, 9, 10, 13, 14, 17 };
        for (int i = 0; i < cases.length; i++) {
            s.manipulateStory(cases[i]);
            assertEquals("case " + cases[i], expected[i], s.getManipulatedStory());
        }
        // messages waits for every answer to be used and confirms that thirteen dialogs were
        // answered.
        assertEquals(13, d.messages().size());
    }
}

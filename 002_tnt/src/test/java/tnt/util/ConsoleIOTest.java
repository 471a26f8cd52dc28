/*
 * Checks TNTIO's console side: boxed headings, centring and padding, end statements, list
 * printing, and reading typed answers. Output is captured with Console.printed, which turns
 * separators into "\n", and input is faked by putting a byte stream in place of System.in;
 * restoreStdin puts the real stream back after each test. Reads that end the program on a bad
 * answer run in a separate JVM, through Console.runAlone with OneRead as the main class, so that
 * the exit does not stop the test run.
 */
package tnt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tnt.util.Console.printed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/** U1 console headings and layout, U2 console input. */
public class ConsoleIOTest {
    /**
     * The real input stream is kept here so that restoreStdin can put it back after a test has
     * replaced it.
     */
    private static final InputStream STDIN = System.in;

    @After
    public void restoreStdin() {
        System.setIn(STDIN);
    }

    /**
     * Every TNTIO read that follows takes its bytes from this string until the stream is replaced
     * again.
     */
    private static void type(String input) {
        System.setIn(new ByteArrayInputStream(input.getBytes()));
    }

    @Test
    public void appHeadingIsABoxWithTitleJarAndUser() {
        String out = printed(() -> TNTIO.printAppHeadingWithJarLine("Demo", "2", "demo.jar", '*', true, 2));
        assertTrue(out.endsWith("*\n\n"));
        // Trimming drops the blank lines around the box, so row 0 is the top border, row 1 the
        // title, row 2 the jar name, and the row just above the bottom border names the user.
        String[] rows = out.trim().split("\n");
        String border = rows[0].trim();
        assertTrue(border.matches("\\*{20,80}"));
        assertEquals(border, rows[rows.length - 1].trim());
        assertTrue(rows[1].trim().matches("\\* +Demo - Stage 2 +\\*"));
        assertTrue(rows[2].trim().matches("\\* +demo\\.jar +\\*"));
        assertTrue(rows[rows.length - 2].contains(System.getProperty("user.name")));
    }

    /** A box row's text without the centring, the border symbols and the padding. */
    private static String inner(String row) {
        String t = row.trim();
        // The text is trimmed, its first and last characters, which are the border symbols, are
        // cut off, and the padding is trimmed away.
        return t.substring(1, t.length() - 1).trim();
    }

    @Test
    public void headingsShowADirectoryThatFitsAsItIsAndSplitOnlyALongerOne() {
        String dir = System.getProperty("user.dir");
        // This path is too long to fit on one row of the box, so the heading must split it.
        String longDir = "/opt/tnt/a-rather-long-folder-name/another-long-folder-name/yet-another-folder/x";
        try {
            System.setProperty("user.dir", "/opt/tnt");
            assertEquals("/opt/tnt", inner(printed(() -> TNTIO.printAppHeading("Demo", "2", "d.jar", '*', true, 0)).split("\n")[3]));
            // When the jar line is added, the directory row moves one row lower.
            assertEquals("/opt/tnt", inner(printed(() -> TNTIO.printAppHeadingWithJarLine("Demo", "2", "d.jar", '*', true, 0)).split("\n")[4]));
            System.setProperty("user.dir", longDir);
            String[] rows = printed(() -> TNTIO.printAppHeading("Demo", "2", "d.jar", '*', true, 0)).split("\n");
            assertEquals(7, rows.length);
            // The long path takes two rows; joining rows 3 and 4 with the "..." marks removed
            // gives the path followed by "/".
            assertEquals(longDir + "/", inner(rows[3]).replace("...", "") + inner(rows[4]).replace("...", ""));
        } finally {
            System.setProperty("user.dir", dir);
        }
    }

    @Test
    public void layoutCentersAndPadsToTheWindow() {
        String x20 = TNTStringManip.charString('x', 20);
        // The window is 80 wide: (80-20)/2 gives 30 spaces before x20. The two-argument form
        // prints no newline, and (80-2)/2 gives 39 spaces before "ab".
        assertEquals(TNTStringManip.charString(' ', 30) + x20 + "\n", printed(() -> TNTIO.center(x20)));
        assertEquals(TNTStringManip.charString(' ', 39) + "ab", printed(() -> TNTIO.center("ab", 0)));
        // A negative count prints nothing.
        assertEquals("", printed(() -> TNTIO.skip(-1)));
        // The symbol is repeated three times on each side of the text, with no spaces.
        assertEquals("***Done***", TNTIO.simpleHeading("Done", '*', 3));
        Object app = new ArrayList<String>();
        String end = printed(() -> TNTIO.printApplicationEndStatement(app, '='));
        assertTrue(end.startsWith("\n=") && end.contains("Terminating Current Application: java.util.ArrayList"));
        // Without a count, the statement is padded with the symbol to 80 characters; with a count
        // of 2, exactly two symbols go on each side.
        assertEquals(80, end.trim().length());
        assertEquals("\n==Terminating Current Application: java.util.ArrayList==\n",
                printed(() -> TNTIO.printApplicationEndStatement(app, '=', 2)));
        // Every row of a box is as wide as its border, the odd one padded by an extra space.
        String[] rows = printed(() -> TNTIO.simpleBoxTitle("An odd phrase, the longest row!", '=', 1)).split("\n");
        for (String row : rows) {
            assertEquals(rows[0].trim().length(), row.trim().length());
        }
    }

    @Test
    public void viewArrayListUsesOnlyTheDelimitersFirstCharacter() {
        ArrayList<String> ab = new ArrayList<String>(Arrays.asList("a", "b"));
        // By default a space follows each item, including the last one; with ",;" only ',' is
        // used, "" prints the items run together, and "," with false ends each item with a line
        // break.
        assertEquals("a b ", printed(() -> TNTIO.viewArrayList(ab)));
        assertEquals("a,b,", printed(() -> TNTIO.viewArrayList(ab, ",;", true)));
        assertEquals("ab", printed(() -> TNTIO.viewArrayList(ab, "", false)));
        assertEquals("a\nb\n", printed(() -> TNTIO.viewArrayList(ab, ",", false)));
        assertEquals("a\nb\n", printed(() -> TNTIO.listArrayListOfStrings(ab)));
    }

    @Test
    public void twoConsoleReadsFromOnePipedInput() {
        // Both answers come from the same stream, and the prompts are printed without line breaks.
        type("Ann Lee\n42\n");
        String[] got = new String[2];
        String out = printed(() -> {
            got[0] = TNTIO.inputString("Name? ");
            got[1] = String.valueOf(TNTIO.inputInt("Age? "));
        });
        assertEquals("Ann Lee", got[0]);
        assertEquals("42", got[1]);
        assertEquals("Name? Age? ", out);
    }

    @Test
    public void readsFollowTheLinesOfTheInput() {
        // A number read leaves the rest of its line behind, so the next read takes the next line.
        type("7 apples\n3\nnext line\nmaybe\nN\n");
        Object[] got = new Object[4];
        String out = printed(() -> {
            got[0] = TNTIO.inputInt("");
            got[1] = TNTIO.inputDouble("");
            got[2] = TNTIO.inputString("");
            // "maybe" is not taken as an answer, so the prompt is printed again, and then "N"
            // makes notFinished return false.
            got[3] = TNTIO.notFinished();
        });
        assertEquals(Arrays.asList(7, 3.0, "next line", false), Arrays.asList(got));
        assertEquals("Another run? (y/n) Another run? (y/n) ", out);

        // pause takes one byte only; the rest of the line goes to the next read.
        type("xyz\n");
        // pause prints its prompt with a line break and takes only the 'x'.
        assertEquals("Press Enter\n", printed(() -> TNTIO.pause("Press Enter")));
        assertEquals("yz", TNTIO.inputString(""));
    }

    /** A bad answer ends the program, so each runs in a JVM of its own. */
    public static class OneRead {
        public static void main(String[] args) {
            // The argument chooses which read to make; "not reached" is printed only if that read
            // returns.
            if (args[0].equals("int")) {
                TNTIO.inputInt("Count? ");
            } else {
                TNTIO.inputChar("Key? ");
            }
            System.out.println("not reached");
        }
    }

    private static String runOneRead(String kind, String input) throws Exception {
        // runAlone also asserts exit status 0, so the program ends with status 0 even after a bad
        // answer.
        String out = Console.runAlone(OneRead.class, input, kind);
        assertFalse(out.contains("not reached"));
        assertTrue(out.contains("Program is terminating..."));
        return out;
    }

    @Test(timeout = 60000)
    public void aBadAnswerEndsTheProgramWithItsReason() throws Exception {
        assertTrue(runOneRead("int", "many\n")
                .contains("The provided input MUST be something that can be perceived as an integer"));
        // An empty line for a char read gives two reasons joined by "AND".
        assertTrue(runOneRead("char", "\n").contains("You must provide at least one character AND The provided input"));
    }
}

/*
 * Checks TNTIO's data-file methods on files in a TemporaryFolder. It saves arrays and lists,
 * creates text files, reads them back as strings, integers, reals or one text, reports entries
 * that do not parse, and reports a path that cannot be written. It also checks the file-name
 * helpers and numberWithCommas under a fixed locale. Calls to createTextFile are wrapped in
 * printedVerbatim so that anything they print is captured and kept out of the test log.
 */
package tnt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tnt.util.Console.printedVerbatim;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** U5 data files in and out, in a temporary folder. */
public class DataFilesIOTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String path(String name) {
        // Each name is resolved inside the temporary folder, which is deleted after each test.
        return new File(tmp.getRoot(), name).getPath();
    }

    @Test
    public void dataFilesAreWrittenAndReadBack() {
        TNTIO.saveStringArray(new String[] { "red\t blue ", "green" }, path("words.txt"));
        // Reading splits each entry at the tab and trims the parts, so two array elements come
        // back as three words.
        assertEquals(Arrays.asList("red", "blue", "green"), TNTIO.readStringData(path("words.txt")));

        TNTIO.saveArrayListOfStrings(new ArrayList<String>(Arrays.asList("1.5\t2", "-3")), path("reals.txt"));
        // Without a delimiter argument, reals are split at tabs and line breaks, so "1.5\t2" and
        // "-3" give three values.
        assertEquals(Arrays.asList(1.5, 2.0, -3.0), TNTIO.readRealData(path("reals.txt")));

        printedVerbatim(() -> TNTIO.createTextFile("4;5\n  6  ", path("ints.txt")));
        // Both "; " and ";" give the same three numbers, so entries are split at the delimiter and
        // at line breaks and then trimmed of spaces.
        assertEquals(Arrays.asList(4, 5, 6), TNTIO.readIntegerData(path("ints.txt"), "; "));
        assertEquals(Arrays.asList(4.0, 5.0, 6.0), TNTIO.readRealData(path("ints.txt"), ";"));
        // readText joins the lines with one space after trimming them: "4;5" and "  6  " give "4;5
        // 6".
        assertEquals("4;5 6", TNTIO.readText(path("ints.txt")));
    }

    @Test
    public void entriesThatDoNotParseAreReportedAndSkipped() {
        printedVerbatim(() -> TNTIO.createTextFile("1,x,3.0", path("mixed.txt")));
        ArrayList<Integer> ints = new ArrayList<Integer>();
        // As integers, both "x" and "3.0" fail to parse and are reported; as reals, only "x"
        // fails, so 3.0 is kept.
        String out = printedVerbatim(() -> ints.addAll(TNTIO.readIntegerData(path("mixed.txt"), ",")));
        assertEquals(Arrays.asList(1), ints);
        assertTrue(out.contains("Illegal entry: 'x' was excluded") && out.contains("Illegal entry: '3.0' was excluded"));
        ArrayList<Double> reals = new ArrayList<Double>();
        out = printedVerbatim(() -> reals.addAll(TNTIO.readRealData(path("mixed.txt"), ",")));
        assertEquals(Arrays.asList(1.0, 3.0), reals);
        assertFalse(out.contains("'3.0'"));

        // Tab-separated strings are trimmed, and a blank one stays as "".
        printedVerbatim(() -> TNTIO.createTextFile("a\t \tb\n  c   d  ", path("tabs.txt")));
        assertEquals(Arrays.asList("a", "", "b", "c   d"), TNTIO.readStringData(path("tabs.txt")));
    }

    @Test
    public void aFileThatCannotBeWrittenIsReportedWithoutEndingTheProgram() {
        // The folder "missing" does not exist, so the write fails, the exception is printed, and
        // the program keeps running.
        String out = printedVerbatim(() -> TNTIO.createTextFile("text", path("missing/story.txt")));
        assertTrue(out.startsWith("Exception found: java.io.FileNotFoundException"));
        assertTrue(out.contains("Please correct the problem") && out.contains("Program Concluded"));
        assertFalse(new File(path("missing/story.txt")).exists());
    }

    @Test
    public void fileNameRules() {
        assertTrue(TNTIO.isTextFile("dir/notes.txt"));
        // The check is case sensitive, so ".TXT" is not accepted; isFileOfType needs a dot before
        // the type, so "datacsv" fails.
        assertFalse(TNTIO.isTextFile("NOTES.TXT"));
        assertTrue(TNTIO.isFileOfType("data.csv", "csv"));
        assertFalse(TNTIO.isFileOfType("datacsv", "csv"));
        assertEquals("gz", TNTIO.getExtension("a.tar.gz"));
        // The extension is the text after the last dot: a name without a dot comes back whole, and
        // a trailing dot gives "".
        assertEquals("README", TNTIO.getExtension("README"));
        assertEquals("", TNTIO.getExtension("x."));
        assertEquals("in.txt", TNTIO.getFileNameFromPath("C:\\data\\in.txt"));
        // Only a backslash path is cut down to its name; a path with forward slashes comes back
        // whole.
        assertEquals("/tmp/in.txt", TNTIO.getFileNameFromPath("/tmp/in.txt"));
    }

    @Test
    public void numbersWithCommasGroupAndKeepThreeDecimals() {
        Locale old = Locale.getDefault();
        // The US locale fixes commas for grouping and a point for decimals; the old default is
        // restored in finally so that other tests are not affected.
        Locale.setDefault(Locale.US);
        try {
            assertEquals("1,234,567", TNTIO.numberWithCommas(1234567));
            // Values are rounded to three decimals: 1234.56789 becomes 1,234.568.
            assertEquals("1,234.568", TNTIO.numberWithCommas(1234.56789));
            // The long value is beyond the int range and is still grouped correctly.
            assertEquals("12,345,678,901", TNTIO.numberWithCommas(12345678901L));
        } finally {
            Locale.setDefault(old);
        }
    }
}

/*
 * Checks TNTBinaryVomit, a grid of two symbols drawn at random. It covers how the delimiter
 * argument is read, counting, exchanging and renaming symbols, finding homogeneous rows, columns
 * and diagonals, copies and comparisons, and writing the grid and its info to files. A fixed seed
 * always gives the same grid, which lets the tests assert exact text, but seed 0 takes its seed
 * from the clock. Files are written to a TemporaryFolder, so each test starts with an empty
 * directory.
 */
package tnt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tnt.util.Console.printed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** U7 the random two-symbol grid. */
public class BinaryVomitTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The file is read back as UTF-8 and platform separators become "\n", so the expected text is
     * written the same way on every system.
     */
    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
    }

    @Test
    public void seededGridIsCountedExchangedAndWrittenToBothFiles() throws Exception {
        // Symbols '1' and '0', delimiter code 44 (','), 2 by 3, seed 7.
        TNTBinaryVomit v = new TNTBinaryVomit('1', '0', "44", 2, 3, 7);
        // Delimiter code 44 puts a comma between cells but not after the last one, and toString
        // ends each row with "\n".
        assertEquals("0,0,1\n0,0,1\n", v.toString());
        assertEquals(2, v.count('1'));
        assertEquals(4, v.count('0'));
        // exchange swaps the two symbols in every cell, so the counts trade places: 2 ones and 4
        // zeros become 4 ones and 2 zeros.
        v.exchange();
        assertEquals("1,1,0\n1,1,0\n", v.toString());
        assertEquals(4, v.count('1'));
        assertEquals(2, v.count('0'));

        // The name given here is a prefix; each write call adds the symbol codes 49 and 48 plus
        // its own ending, which is why two files appear.
        v.setFileName(new File(tmp.getRoot(), "BV").getPath());
        v.writeToFile();
        v.writeInfoToFile();
        File[] files = tmp.getRoot().listFiles();
        // listFiles returns no fixed order, so the files are sorted by name before the grid file
        // and the info file are indexed.
        Arrays.sort(files);
        assertEquals(2, files.length);
        assertTrue(files[0].getName().matches("BV-49-48--.+\\.txt") && files[1].getName().endsWith("info.txt"));
        assertEquals("1,1,0\n1,1,0\n", read(files[0]));
        String info = read(files[1]);
        assertTrue(info.startsWith("2 by 3 object at  @"));
        assertTrue(info.endsWith("Delimited by unicode: 44\nRNG: Seed = 7\nwt = 0.5\nsym1 unicode = 49\nsym2 unicode = 48"
                + "\nNo of sym1's = 4\nNo of sym2's = 2\nTotal symbols = 6\n"));
    }

    @Test
    public void charSymbolGridNamesItsFilesAndACopyKeepsCountsAndNames() {
        TNTBinaryVomit v = new TNTBinaryVomit('a', 'b', ";");
        // The char-symbol constructor names its file from the symbols' codes, 97 and 98, and makes
        // a grid of 200 cells in all, as the count below confirms.
        assertTrue(v.info().startsWith("Stored at: BV-97-98--"));
        // In this constructor ";" is used as the delimiter itself, so it shows up at index 1,
        // right after the first cell.
        assertEquals(';', v.toString().charAt(1));
        TNTBinaryVomit c = new TNTBinaryVomit(v);
        // The copy has the same first info line, so the stored file name is copied over and not
        // made anew.
        assertEquals(v.info().split("\n")[0], c.info().split("\n")[0]);
        assertEquals(200, c.count('a') + c.count('b'));
        assertEquals(v.count('a'), c.count('a'));
        assertTrue(c.equals(v));
        // computePercentMatchup gives the share of cells that hold the same symbol in both grids:
        // 100 for an exact copy, and 0 once exchange has flipped every cell of the copy.
        assertEquals(100.0, c.computePercentMatchup(v), 0.0);
        // The copy has cells of its own.
        c.exchange();
        assertEquals(0.0, c.computePercentMatchup(v), 0.0);
        assertEquals(v.count('a'), c.count('b'));
    }

    @Test
    public void seedZeroIsClockSeeded() {
        TNTBinaryVomit a = new TNTBinaryVomit('1', '0', null, 10, 20, 0.5, 0);
        // Each grid has 200 cells, and two clock-seeded grids built one after the other are
        // expected to differ.
        assertFalse(a.equals(new TNTBinaryVomit('1', '0', null, 10, 20, 0.5, 0)));
        assertFalse(new TNTBinaryVomit('1', '0', null, 10, 20, 0).equals(new TNTBinaryVomit('1', '0', null, 10, 20, 0)));
        assertTrue(a.info().contains("\nRNG: clock-seeded\n"));
    }

    @Test
    public void delimiterIsADecimalCodeForCodeSymbols() {
        // With the six-argument constructor, the string "," is not a decimal code and yields a
        // space between cells, null yields no delimiter, and "44" yields code 44.
        assertEquals("0 0 1\n0 0 1\n", new TNTBinaryVomit('1', '0', ",", 2, 3, 7).toString());
        TNTBinaryVomit none = new TNTBinaryVomit('1', '0', null, 2, 3, 7);
        assertEquals("001\n001\n", none.toString());
        TNTBinaryVomit coded = new TNTBinaryVomit('1', '0', "44", 2, 3, 7);
        // print(false) leaves out the delimiter even when one is set, and it prints one empty line
        // after the grid.
        assertEquals("001\n001\n\n", printed(() -> coded.print(false)));
        assertTrue(none.info().contains("Delimited by: none\n"));
        assertTrue(new TNTBinaryVomit('1', '0', "32", 2, 3, 7).info().contains("Delimited by: (space)\n"));
    }

    @Test
    public void homogeneousLinesAndIdentityAreFound() {
        // Weight 1 makes every cell the first symbol.
        TNTBinaryVomit ones = new TNTBinaryVomit('1', '0', null, 3, 3, 1.0, 5);
        // Each search returns the index of a line that holds only one symbol, or -1 when there is
        // none; in an all-ones grid, row 0 and column 0 qualify.
        assertEquals(0, ones.findHomogeneousRow());
        assertEquals(0, ones.findHomogeneousColumn());
        assertTrue(ones.isMainDiagonalHomogeneous());
        // The all-ones grid is not an identity grid, because the cells off the diagonal must hold
        // the other symbol.
        assertFalse(ones.isIdentityMatrix());

        // With weight 0.5, seed 4407 gives the 3 by 3 identity grid asserted on the next line.
        TNTBinaryVomit identity = new TNTBinaryVomit('1', '0', null, 3, 3, 0.5, 4407);
        assertEquals("100\n010\n001\n", identity.toString());
        assertEquals(-1, identity.findHomogeneousRow());
        // With no argument the check matches isIdentityMatrix('1') here; passing '0' asks for '0'
        // on the diagonal, which this grid does not have.
        assertTrue(identity.isIdentityMatrix() && identity.isIdentityMatrix('1'));
        assertFalse(identity.isIdentityMatrix('0'));

        TNTBinaryVomit wide = new TNTBinaryVomit('1', '0', null, 2, 3, 7);
        assertEquals(-1, wide.findHomogeneousRow());
        // In the grid "001/001", column 0 holds only zeros, so a column is found although no row
        // is; the grid is not square, so the diagonal and identity checks are false.
        assertEquals(0, wide.findHomogeneousColumn());
        assertFalse(wide.isSquare() || wide.isMainDiagonalHomogeneous() || wide.isIdentityMatrix());
    }

    @Test
    public void replaceRenamesOneSymbolAndIgnoresOthers() {
        TNTBinaryVomit v = new TNTBinaryVomit('1', '0', null, 2, 3, 7);
        // replace renames every cell that holds the first symbol; a symbol that is not in the grid
        // leaves it unchanged, and after the rename no '1' is left.
        v.replace('z', 'y');
        assertEquals("001\n001\n", v.toString());
        v.replace('1', 'x');
        assertEquals("00x\n00x\n", v.toString());
        assertEquals(2, v.count('x'));
        assertEquals(0, v.count('1'));
    }
}

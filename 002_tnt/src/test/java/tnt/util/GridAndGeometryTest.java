package tnt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tnt.util.Console.printed;

import org.junit.Test;

/** U20 character grids, U21 spiral sentences, U22 the chess board, U27 points in the plane. */
public class GridAndGeometryTest
{
    @Test
    public void charMatrixTransposesAndAddsBorder()
    {
        TNTCharMatrix m = new TNTCharMatrix(2, 3, "abcdef");
        assertEquals("ad\nbe\ncf\n", m.transpose().toString());
        assertEquals("abc\ndef\n", m.toString());

        TNTCharMatrix b = m.addBorder('*');
        assertEquals("*****\n*abc*\n*def*\n*****\n", b.toString());
        assertEquals(4, b.getRows());
        assertEquals(5, b.getColumns());

        // A copy has characters of its own.
        TNTCharMatrix copy = new TNTCharMatrix(m);
        copy.fill('z');
        assertEquals("abc\ndef\n", m.toString());
        assertEquals("zzz\nzzz\n", copy.toString());
    }

    @Test
    public void phraseGridIsAsSquareAsItsLengthAllows()
    {
        assertEquals("Hell\no, W\norld\n", new TNTCharMatrix("Hello, World").toString());
        // A prime length has no divisor but 1, so the phrase stays on one row.
        assertEquals("abcdefg\n", new TNTCharMatrix("abcdefg").toString());
    }

    // Timeouts, because a spiral that finds no free cell (none below 0) steps for ever.
    @Test(timeout = 10000)
    public void spiralSentenceWindsClockwiseFromTopLeft()
    {
        assertEquals("abcd\njkle\nihgf\n", new TNTSpiralSentence("abcdefghijkl").toString());
    }

    @Test(timeout = 10000)
    public void squareSpiralReplacesSpacesAndFillsVacancies()
    {
        // 8 letters go in the smallest square above 8 (3 by 3); the one cell left takes the filler.
        TNTSpiralSentence s = new TNTSpiralSentence("ab cdefg", '_', 0, '.');
        assertEquals("ab_\ng.c\nfed\n", s.toString());
        assertEquals('.', s.get(1, 1), 0.0);
    }

    @Test
    public void chessBoardKeepsPrintsAndClearsStatuses()
    {
        ChessBoard b = new ChessBoard(3);
        assertEquals(9, b.getNumSquares());
        assertTrue(b.onBoard(new Posn(2, 2)));
        assertFalse(b.onBoard(new Posn(3, 0)));
        assertFalse(b.onBoard(new Posn(0, -1)));

        b.setStatus(new Posn(1, 2), 2);
        b.setStatus(2, 1, 3);
        b.setStatus(0, 2, 4);
        assertEquals(2.0, b.getStatus(new Posn(1, 2)), 0.0);

        assertEquals("  1  0  4\n  0  0  2\n  0  3  0\n", printed(b::print));

        // Squares off row 0 and column 0 with status 2 or more go back to 0; row 0 keeps its 4.
        b.clear(0, 0, 2);
        assertEquals(0.0, b.getStatus(1, 2), 0.0);
        assertEquals(0.0, b.getStatus(2, 1), 0.0);
        assertEquals(4.0, b.getStatus(0, 2), 0.0);
        assertEquals(1.0, b.getStatus(0, 0), 0.0);
    }

    @Test
    public void rotatingOneZeroByNinetyDegreesGivesZeroOne()
    {
        TNTOrderedPair p = new TNTOrderedPair(1, 0).rotateAboutOrigin(90);
        assertEquals(0.0, p.getX(), 1e-9);
        assertEquals(1.0, p.getY(), 1e-9);
    }
}

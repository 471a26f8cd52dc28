/*
 * Checks TNTLeanComplex arithmetic, the tolerance of its equals, and its null result for division
 * by zero. It then checks TNTRing, a circular list emptied by counting with a modulus, and
 * TNTChain, a linked list whose links are deleted by number. The ring traces show that, starting
 * at the head, each round passes over modulus links and removes the next one, and that the
 * original placement is the number of steps from the head to the last link left.
 */
package tnt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tnt.util.Console.printed;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** U25 lean complex numbers, U28 the Josephus ring and the linked chain. */
public class ComplexRingTest {
    /**
     * The tolerance absorbs rounding in results such as 0.44 from division.
     */
    private static void assertComplex(double re, double im, TNTLeanComplex z) {
        assertEquals(re, z.getReal(), 1e-12);
        assertEquals(im, z.getImag(), 1e-12);
    }

    @Test
    public void leanComplexArithmetic() {
        TNTLeanComplex a = new TNTLeanComplex(1, 2);
        TNTLeanComplex b = new TNTLeanComplex(3, 4);
        // (1+2i)/(3+4i) = (1+2i)(3-4i)/25 = (11+2i)/25, which is 0.44+0.08i.
        assertComplex(0.44, 0.08, a.divide(b));
        assertComplex(-5, 10, a.multiply(b));
        assertComplex(4, 6, a.add(b));
        assertComplex(-2, -2, a.subtract(b));
        assertComplex(1, -2, a.findConjugate());
        assertComplex(-3, 4, a.square());
        // -7+24i equals (3+4i) squared, so this overload squares its argument.
        assertComplex(-7, 24, a.square(b));
        assertComplex(2.5, 5, a.multiply(2.5));
        assertEquals(5.0, b.getAbsVal(), 0.0);
        assertTrue(b.summary().startsWith("\nValue: 3.0 + 4.0i\nAbsolute Value: 5.0\nMemory Address: @"));
        // None of the calls above changed a.
        assertComplex(1, 2, a);
    }

    @Test
    public void zeroDivisorToleranceAndModulusKeptInStep() {
        TNTLeanComplex a = new TNTLeanComplex(1, 2);
        // Division by zero returns null, and summarize prints a message when it is given null.
        assertNull(a.divide(new TNTLeanComplex()));
        assertEquals("The requested complex number could not be evaluated\n\n", printed(() -> TNTLeanComplex.summarize(null)));
        // equals accepts a difference of 1e-12 but rejects one of 0.001.
        assertTrue(a.equals(new TNTLeanComplex(1 + 1e-12, 2)));
        assertFalse(a.equals(new TNTLeanComplex(1.001, 2)));
        TNTLeanComplex z = new TNTLeanComplex();
        z.setReal(3);
        z.setImag(-4);
        // Setting the parts one at a time still updates the absolute value: 3 and -4 give 5.
        assertEquals(5.0, z.getAbsVal(), 0.0);
        assertEquals(5.0, new TNTLeanComplex(z).findConjugate().getAbsVal(), 0.0);
    }

    @Test
    public void ringLinesUpItsLinksAndACopyKeepsThePlacement() {
        TNTRing ring = new TNTRing(10, 1);
        // With head "1" and modulus 1, the ring removes every second link: 2, 4, 6, 8, 10, 3, 7,
        // 1, 9, and finally 5 is left, four steps from the head.
        assertEquals(Arrays.<Object>asList("2", "4", "6", "8", "10", "3", "7", "1", "9", "5"), ring.getLineup());
        assertEquals("5", ring.getLastElementValue());
        assertEquals(4, ring.getOriginalPlacement());
        assertEquals(10, ring.getNumLinks());
        TNTRing copy = new TNTRing(ring);
        assertEquals(4, copy.getOriginalPlacement());
        assertEquals("5", copy.getLastElementValue());
        assertTrue(printed(copy::print).endsWith("Last element value: 5\nOriginal placement from head: 4\n"));
        // Working out the lineup leaves the head and the link count unchanged, in the ring and in
        // its copy.
        assertEquals("1", ring.getHead().getData());
        assertEquals("1", copy.getHead().getData());
    }

    @Test
    public void headMovesAndModulusChangesRecountTheRing() {
        TNTRing ring = new TNTRing(5, 1);
        assertEquals(Arrays.<Object>asList("2", "4", "1", "5", "3"), ring.getLineup());
        assertEquals(2, ring.getOriginalPlacement());
        // setHead(1) moves the head one step to "2"; the lineup then starts by passing "2" and
        // removing "3", and the last link "4" is two steps from the new head.
        ring.setHead(1);
        assertEquals(Arrays.<Object>asList("3", "5", "2", "1", "4"), ring.getLineup());
        assertEquals(2, ring.getOriginalPlacement());
        // With modulus 0 and head "2", no link is passed, so links go in ring order from the head:
        // 2, 3, 4, 5, 1, and "1" is four steps away.
        ring.setModulus(0);
        assertEquals(Arrays.<Object>asList("2", "3", "4", "5", "1"), ring.getLineup());
        assertEquals(4, ring.getOriginalPlacement());
        assertEquals(5, ring.getNumLinks());
        TNTRing copy = new TNTRing(ring);
        assertEquals(4, copy.getOriginalPlacement());
    }

    @Test
    public void emptyingAndDeletingFollowTheCount() {
        TNTRing letters = new TNTRing("abcde");
        // The single-argument String constructor removes with the same pattern: a b c d e gives b,
        // d, a, e, c, and the call empties the ring.
        assertEquals("bdaec", letters.emptyRingByModulusToString());
        assertEquals(0, letters.getNumLinks());
        assertFalse(letters.deleteRingLinkStepsFromHead(0));
        assertEquals(Arrays.asList(), letters.emptyRingFromHeadInOrder());

        TNTRing ring = new TNTRing(4, 1);
        assertFalse(ring.deleteRingLinkStepsFromHead(-1));
        // A negative step count is rejected; removing the link one step from the head takes out
        // "2", and the head becomes "3".
        assertTrue(ring.deleteRingLinkStepsFromHead(1));
        assertEquals(3, ring.getNumLinks());
        assertEquals("3", ring.getHead().getData());
        assertEquals(Arrays.<Object>asList("3", "4", "1"), ring.emptyRingFromHeadInOrder());
        // This starts two steps from the head, at "3", and removes links in order all the way
        // round.
        assertEquals(Arrays.<Object>asList("3", "4", "1", "2"), new TNTRing(4, 1).emptyRingFromXInOrder(2));
        assertEquals(Arrays.<Object>asList("c", "a", "b"),
                new TNTRing(new ArrayList<String>(Arrays.asList("a", "b", "c")), 2).emptyRingByModulus());
        // With a modulus, the String constructor stores Character data, so the lineup holds chars
        // rather than strings.
        assertEquals(Arrays.<Object>asList('b', 'a', 'c'), new TNTRing("abc", 1).emptyRingByModulus());
        // Rings of String data are joined as text too.
        assertEquals("24153", new TNTRing(5, 1).emptyRingByModulusToString());
    }

    @Test
    public void chainDeletesByLinkNumberCountedFromOne() {
        TNTChain chain = new TNTChain("abcd");
        // Link numbers start at 1, so 0 and 5 are out of range for four links; after b and then a
        // are deleted, only c and d remain and number 3 no longer exists.
        assertFalse(chain.deleteLinkNumber(0));
        assertFalse(chain.deleteLinkNumber(5));
        assertTrue(chain.deleteLinkNumber(2));
        assertTrue(chain.deleteLinkNumber(1));
        assertFalse(chain.deleteLinkNumber(3));
        String out = printed(chain::print);
        assertTrue(out.matches("TCALink@\\p{XDigit}+ contains c points to TCALink@\\p{XDigit}+\n"
                + "TCALink@\\p{XDigit}+ contains d points to null\n"));
    }
}

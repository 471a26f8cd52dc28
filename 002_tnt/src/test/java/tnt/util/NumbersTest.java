/*
 * Checks complex division and its fractional display, radical simplification in TNTRadical and
 * TNTRadical2, and the TNTMath and TNTNumericArray helpers that they use. Printed output is
 * captured with Console.printed and compared as text, while numeric results are compared within
 * small tolerances.
 */
package tnt.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tnt.util.Console.printed;

import java.util.Random;

import org.junit.Test;

/** U24 complex numbers, U26 radicals, and the TNTMath and TNTNumericArray rules they rest on. */
public class NumbersTest
{
    @Test
    public void complexDivisionKeepsItsFractionalForm()
    {
        // (1+2i)/(1+i) = (1+2i)(1-i)/2 = (3+i)/2, giving 1.5 and 0.5.
        final TNTComplex q = new TNTComplex(1, 2, "z1").divide(new TNTComplex(1, 1, "z2"));
        assertEquals(1.5, q.getReal(), 1e-12);
        assertEquals(0.5, q.getImag(), 1e-12);
        // The printed label joins the two operands' names, "z1/z2".
        assertEquals("z1/z2 = (3/2) + (1/2)i\n\n", printed(new Runnable() {
            public void run() { q.showFractionalForm(); }
        }));
        assertTrue(q.summary().contains("Fractional Form: (3/2) + (1/2)i"));

        // Dividing by a TNTComplex made with no arguments gives null, not a value.
        assertNull(q.divide(new TNTComplex()));
    }

    @Test
    public void fractionalFormShowsSignsAndWholeNumbers()
    {
        // A whole part shows with no denominator, -0.75 shows as -3/4, and each sign stays inside
        // its parentheses.
        assertTrue(new TNTComplex(-2, -0.75).summary().contains("Fractional Form: (-2) + (-3/4)i"));
    }

    @Test
    public void radicalOneRootSeventyTwoSimplifiesToSixRootTwo()
    {
        // 72 = 36·2 = 6²·2, so the square 36 leaves the root as the coefficient 6 and radicand 2
        // remains.
        TNTRadical r = new TNTRadical(1, 72);
        assertEquals(6, r.getCoeff());
        assertEquals(2, r.getRadicand());
        assertTrue(r.toString().startsWith("1\u00B7\u221A(72) = 6\u00B7\u221A(2) \u2248 "));

        final TNTRadical2 a = new TNTRadical2("a", 1, 72);
        String s = a.toString();
        // The prime factors, with repeats, multiply back to 72.
        assertTrue(s.contains("\nOriginal Radicand Factors: 2,2,2,3,3\n"));
        assertTrue(s.contains("\nSimplified: 6root(2)\n"));
        assertTrue(s.contains("\na is IRRATIONAL\n"));
        // compare prints "a = b" because 1·√72 and 6·√2 have the same value.
        assertEquals("a = b\n", printed(new Runnable() {
            public void run() { TNTRadical2.compare(a, new TNTRadical2("b", 6, 2)); }
        }));
    }

    @Test
    public void perfectSquareRadicandIsRational()
    {
        // 36 = 6², so the radicand drops to 1 and the value is a whole 6.
        assertTrue(new TNTRadical(1, 36).toString().startsWith("1\u00B7\u221A(36) = 6\u00B7\u221A(1) = 6"));
        assertTrue(new TNTRadical2("p", 1, 36).toString().contains("\np is rational\n"));
    }

    @Test
    public void getRandomIncludesBothBounds()
    {
        // A fixed seed makes the 200 draws the same on every run, so this test cannot fail by
        // chance.
        Random rng = new Random(1);
        boolean sawLo = false, sawHi = false;
        for (int i = 0; i < 200; i++)
        {
            // Both bounds are inclusive: each draw lies in 1..3, and both ends must turn up.
            int x = TNTMath.getRandom(rng, 1, 3);
            assertTrue(x >= 1 && x <= 3);
            sawLo |= x == 1;
            sawHi |= x == 3;
        }
        assertTrue(sawLo && sawHi);
        // Equal bounds leave a single possible value.
        assertEquals(0, TNTMath.getRandom(rng, 0, 0));
    }

    @Test
    public void findFactorClosestToSquareRootDividesExactly()
    {
        // The largest divisor not above the square root: 12 gives 3, 11 gives 1, 36 gives 6.
        for (int n = 1; n <= 500; n++)
        {
            int f = TNTMath.findFactorClosestToSquareRoot(n);
            assertEquals("n = " + n, 0, n % f);
            assertTrue("n = " + n, f * f <= n);
            // Checks that no divisor lies between f and the square root, so f is the largest one.
            for (int d = f + 1; d * d <= n; d++)
                assertTrue("n = " + n + ", d = " + d, n % d != 0);
        }
    }

    @Test
    public void isNonNegativeIntegerAcceptsOnlyNonNegativeInts()
    {
        assertTrue(TNTMath.isNonNegativeInteger("0"));
        assertTrue(TNTMath.isNonNegativeInteger("42"));
        assertFalse(TNTMath.isNonNegativeInteger(""));
        assertFalse(TNTMath.isNonNegativeInteger("-3"));
        assertFalse(TNTMath.isNonNegativeInteger("1.5"));
        // 99999999999 exceeds the int maximum of 2147483647, so it is refused even though it is
        // all digits.
        assertFalse(TNTMath.isNonNegativeInteger("99999999999"));
        // null gives false, not an exception.
        assertFalse(TNTMath.isNonNegativeInteger(null));
    }

    @Test
    public void repeatedValuesAreListedOnceOrNullWhenNoneRepeats()
    {
        // With no value repeated, the result is null, not an empty array.
        assertNull(new TNTNumericArray(new int[] {3, 1, 2}).repeatedValuesTNTNumericArray());

        // 3 and 1 repeat and each is listed once; sorting makes the comparison independent of the
        // order found.
        TNTNumericArray d = new TNTNumericArray(new int[] {3, 1, 3, 2, 1, 3}).repeatedValuesTNTNumericArray();
        assertArrayEquals(new int[] {1, 3}, d.makeSortedIntArray());
    }
}

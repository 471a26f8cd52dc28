package tnt.util;

import java.util.ArrayList;
import java.util.Random;

/**
 * Numeric helpers shared by the TNT classes.
 */
public class TNTMath
{
    private static final double TOLERANCE = 1e-9;

    /** @return True if x and y differ by less than a small absolute tolerance
     */
    public static boolean aboutEqual(double x, double y)
    {
        return Math.abs(x - y) < TOLERANCE;
    }

    /** @return The prime factors of x in ascending order, with repeats: 12 gives [2, 2, 3]
     */
    public static ArrayList<Long> factor(long x)
    {
        return TNTRadical.factor(x);
    }

    public static boolean isPrime(int x)
    {
        return TNTRadical.isPrime(x);
    }

    /** @return The largest divisor of n that is not above its square root: 12 gives 3, 11 gives 1
     */
    public static int findFactorClosestToSquareRoot(int n)
    {
        int f = (int) Math.sqrt(n);
        while (f > 1 && n % f != 0) f--;
        return Math.max(f, 1);
    }

    /** @return The smallest perfect square above x
     */
    public static long findFirstPerfectSquareLargerThan(int x)
    {
        long root = (long) Math.sqrt(Math.max(x, 0)) + 1;
        while ((root - 1) * (root - 1) > x) root--;
        return root * root;
    }

    /** @return A random whole number from lo to hi, both included
     */
    public static int getRandom(Random rng, int lo, int hi)
    {
        return lo + rng.nextInt(hi - lo + 1);
    }

    /** @return A normally distributed random value with the given mean and standard deviation, rounded
     * to a whole number
     */
    public static int getGausseanDist(Random rng, double mean, double sd)
    {
        return (int) Math.round(mean + sd * rng.nextGaussian());
    }

    /** @return True only if s is an int that is not negative; never throws
     */
    public static boolean isNonNegativeInteger(String s)
    {
        try
        {
            return Integer.parseInt(s) >= 0;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    /** @return x rounded half up to the given number of decimal places
     */
    public static double roundTo(double x, int places)
    {
        double scale = Math.pow(10, places);
        return Math.floor(x * scale + 0.5) / scale;
    }

    /** @return The value of a digit character: '7' gives 7.0
     */
    public static double toDouble(char digit)
    {
        return digit - '0';
    }
}

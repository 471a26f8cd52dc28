package tnt.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.TreeMap;

/**
 * A list of double values with summary statistics.
 */
public class TNTNumericArray
{
    private ArrayList<Double> values;

    /** Creates n random values from rng in [lo, hi], both included, rounded to dp decimal places
     */
    public TNTNumericArray(int n, Random rng, int lo, int hi, short dp)
    {
        this(n, rng, lo, hi, dp, true);
    }

    /** Creates n random values as above; when repeatsAllowed is false, all values differ
     */
    public TNTNumericArray(int n, Random rng, int lo, int hi, short dp, boolean repeatsAllowed)
    {
        values = new ArrayList<Double>();
        while (values.size() < n)
        {
            double x = (dp == 0) ? TNTMath.getRandom(rng, lo, hi)
                                 : TNTMath.roundTo(lo + rng.nextDouble() * (hi - lo), dp);
            if (repeatsAllowed || !values.contains(x)) values.add(x);
        }
    }

    /** Copy constructor
     */
    public TNTNumericArray(TNTNumericArray a)
    {
        values = new ArrayList<Double>(a.values);
    }

    public TNTNumericArray(int[] a)
    {
        values = new ArrayList<Double>();
        for (int x : a) values.add((double) x);
    }

    public TNTNumericArray(ArrayList<Double> a)
    {
        values = new ArrayList<Double>(a);
    }

    public int getLength()
    {
        return values.size();
    }

    public double getValue(int i)
    {
        return values.get(i);
    }

    /** @return The smallest value held; NaN when empty
     */
    public double getTruLo()
    {
        return values.isEmpty() ? Double.NaN : Collections.min(values);
    }

    /** @return The largest value held; NaN when empty
     */
    public double getTruHi()
    {
        return values.isEmpty() ? Double.NaN : Collections.max(values);
    }

    public double getMean()
    {
        double sum = 0;
        for (double x : values) sum += x;
        return sum / values.size();
    }

    /** @return One row [value, count] for each distinct value, in ascending order of value
     */
    public double[][] findFrequencies()
    {
        TreeMap<Double, Integer> counts = new TreeMap<Double, Integer>();
        for (double x : values) counts.put(x, counts.containsKey(x) ? counts.get(x) + 1 : 1);
        double[][] f = new double[counts.size()][];
        int i = 0;
        for (double x : counts.keySet()) f[i++] = new double[] {x, counts.get(x)};
        return f;
    }

    /** @return Each distinct value once, in ascending order
     */
    public TNTNumericArray findUniqueValues()
    {
        ArrayList<Double> u = new ArrayList<Double>();
        for (double[] row : findFrequencies()) u.add(row[0]);
        return new TNTNumericArray(u);
    }

    /** @return Each value that occurs more than once, once; null when none repeats
     */
    public TNTNumericArray repeatedValuesTNTNumericArray()
    {
        ArrayList<Double> d = new ArrayList<Double>();
        for (double[] row : findFrequencies()) if (row[1] > 1) d.add(row[0]);
        return d.isEmpty() ? null : new TNTNumericArray(d);
    }

    /** Shuffles the values in place, seeded from the clock
     */
    public void randomizeOrder()
    {
        randomizeOrder(0);
    }

    /** Shuffles the values in place; the same seed gives the same order, and 0 seeds from the clock
     */
    public void randomizeOrder(int seed)
    {
        Collections.shuffle(values, (seed == 0) ? new Random() : new Random(seed));
    }

    /** @return The values as whole numbers, in ascending order
     */
    public int[] makeSortedIntArray()
    {
        int[] a = new int[values.size()];
        for (int i = 0; i < a.length; i++) a[i] = (int) getValue(i);
        Arrays.sort(a);
        return a;
    }
}

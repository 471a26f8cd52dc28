package tnt.util;

/**
 * A decimal value shown as a reduced fraction, e.g. 1.5 as 3/2.
 */
public class TNTFraction
{
    private long num;
    private long den;

    /** Finds the fraction for a decimal by its continued fraction expansion
     * @param x The decimal value
     */
    public TNTFraction(double x)
    {
        double y = Math.abs(x);
        long h0 = 0, h1 = 1, k0 = 1, k1 = 0;
        for (int i = 0; i < 40; i++)
        {
            long a = (long) Math.floor(y);
            long h2 = a * h1 + h0;
            long k2 = a * k1 + k0;
            h0 = h1; h1 = h2;
            k0 = k1; k1 = k2;
            if (TNTMath.aboutEqual(Math.abs(x), (double) h1 / k1) || k1 > 1000000000L) break;
            y = 1.0 / (y - a);
        }
        num = (x < 0) ? -h1 : h1;
        den = k1;
    }

    /** @param num The numerator, whole or not
     * @param den The denominator, whole or not
     */
    public TNTFraction(double num, double den)
    {
        this(num / den);
    }

    @Override
    public String toString()
    {
        if (den == 1) return "" + num;
        return num + "/" + den;
    }
}

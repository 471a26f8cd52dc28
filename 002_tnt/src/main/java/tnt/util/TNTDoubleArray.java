package tnt.util;

import java.util.ArrayList;

/**
 * The TNTNumericArray under its other name.
 */
public class TNTDoubleArray extends TNTNumericArray
{
    public TNTDoubleArray(int[] a)
    {
        super(a);
    }

    public TNTDoubleArray(ArrayList<Double> a)
    {
        super(a);
    }
}

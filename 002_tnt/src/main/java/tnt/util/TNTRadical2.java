package tnt.util;

import java.text.DecimalFormat;
import java.util.ArrayList;

/** 
 * Class Overview:
 * <br> This class is used to calculate and store values of a radical of the form
 * <em>c</em> &#8730; <em>r</em>, where the radicand <em>r</em> is a whole number.
 * 
 * <br><br><em>Important Notes</em> - 
 * <ol type="a">
 * <li>The default radical value is the square root of <em>17</em>.</li>
 * <li>The original form of the radical can be modified through
 * the simplify method.</li>
 * <li>This class stores and uses double for the coefficient</li>
 * <li>This class determines, based on the radicand, if the final value is rational or irrational.</li>
  <li>The prime factors of the radicand are found and saved. This information is used when
 * the radical is described as text.</li>
 * </ol>
 */


public class TNTRadical2 
{
    /**
     * Original fields keep the radical as given; the adjusted fields and value hold the simplified
     * form.
     */
    private String name;
    private double originalCoefficient;
    private long originalRadicand;
    private ArrayList<Long> factors;
    private double value;
    private double adjustedCoefficient;
    private long adjustedRadicand;
    private boolean isRational;
    /**
     * Static, so one formatter is shared by all instances.
     */
    private static DecimalFormat df = new DecimalFormat("#,###.###");

    /* Constructors */

    /** Create the radical value of 
     * 1 &#8730; 17
     */
    public TNTRadical2()
    {
        this.name = "r";
        this.originalCoefficient = 1.0;
        this.originalRadicand = 17L;
        this.adjustedCoefficient = this.originalCoefficient;
        this.adjustedRadicand = this.originalRadicand;
        this.factors = TNTMath.factor(this.originalRadicand);
        this.value = this.originalCoefficient * Math.sqrt(this.originalRadicand);
        this.isRational = isRadicandRational();
        this.simplify();
    }

    /** Create the radical value
     * of <code>c</code> &#8730; 
     * <code>r
     * </code>. 
     */
    public TNTRadical2(double c, long r)
    {
        // this() first runs the complete default setup for √17, including a simplify. Every field
        // except name is then overwritten, so name stays "r".
        this();
        this.originalCoefficient = c;
        this.originalRadicand = r;
        this.adjustedCoefficient = this.originalCoefficient;
        this.adjustedRadicand = this.originalRadicand;
        this.factors = TNTMath.factor(this.originalRadicand);
        this.value = this.originalCoefficient * Math.sqrt(this.originalRadicand);
        this.isRational = isRadicandRational();
        this.simplify();
    }

    public TNTRadical2(String n, double c, long r)
    {
        this();
        this.name = n;
        this.originalCoefficient = c;
        this.originalRadicand = r;
        this.adjustedCoefficient = this.originalCoefficient;
        this.adjustedRadicand = this.originalRadicand;
        this.factors = TNTMath.factor(this.originalRadicand);
        this.value = this.originalCoefficient * Math.sqrt(this.originalRadicand);
        this.isRational = isRadicandRational();
        this.simplify();
    }

    /** Copy constructor
     */
    public TNTRadical2(TNTRadical2 r)
    {
        // Rebuilds from the original coefficient and radicand and simplifies again, so the
        // adjusted fields are not copied. Example: a radical named "a" gives a copy named "Copy of
        // a".
        this.name = "Copy of " + r.getName();
        this.originalCoefficient = r.originalCoefficient;
        this.originalRadicand = r.originalRadicand;
        this.adjustedCoefficient = this.originalCoefficient;
        this.adjustedRadicand = this.originalRadicand;
        this.factors = TNTMath.factor(this.originalRadicand);
        this.value = this.originalCoefficient * Math.sqrt(this.originalRadicand);
        this.isRational = isRadicandRational();
        this.simplify();
    }

    /* Utility Methods */
    @Override
    public String toString()
    {
        // super.toString is Object's version: class name, '@' and the hexadecimal hash code.
        String temp = "This " + this.getClass().getName() + ", " + this.name + ", lives at: " + super.toString();

        temp += "\nOriginal: ";
        temp += df.format(this.originalCoefficient) + "root(" + df.format(this.originalRadicand) + ")";
        temp += "\nOriginal Radicand Factors: " + arrayListToString(this.factors, ',');

        if ( this.hasBeenSimplified() )
        {

            temp += "\nSimplified: ";
            temp += df.format( this.adjustedCoefficient ) + "root(" + df.format(this.adjustedRadicand) + ")";
        }

        temp += "\n";
        temp += this.name + " is ";
        
        String relationalSymbol = "=";

        if ( this.isRational )
        {
            temp += "rational" ;
        }
        else
        {
            temp += "IRRATIONAL";
            relationalSymbol = "~=";
        }

        temp += "\nValue " + relationalSymbol + " " + df.format( this.value );
        temp += "\n";

        return temp;
    }

    public boolean equals(final TNTRadical2 other)
    {
        boolean status = TNTMath.aboutEqual( this.value, other.value );
        return status;
    }
    
    public String getName()
    {
        return this.name;
    }
    
    public void setName(final String n)
    {
        this.name = n;
    }
    
    /**
     * The list must be non-empty; the last element is read unconditionally.
     */
    private String arrayListToString(ArrayList<Long> a, char delim)
    {
        String temp = "";
        
        // Puts the delimiter after every element except the last: [2,5,5] gives "2,5,5".
        for (int ndx = 0; ndx < a.size() - 1; ndx++)
        {
            Long x = a.get(ndx);
            temp += x;
            temp += delim;
        }
        
        temp += a.get( a.size() - 1 );
        return temp;
    }
    
    /**
     * Looks only at the original radicand; the coefficient is ignored. The root is truncated and
     * compared: 49 gives 7.0 against 7 (rational), while 50 gives about 7.07 against 7
     * (irrational).
     */
    private boolean isRadicandRational()
    {
        final double approx = Math.sqrt( this.originalRadicand );
        final double roundedApprox = (int) approx;
        
        return TNTMath.aboutEqual( approx, roundedApprox );
    }
    
    public static void compare(final TNTRadical2 a, final TNTRadical2 b)
    {
        if ( a.equals(b) )
        {
            System.out.println(a.getName() + " = " + b.getName() );
        }
        else
        {
            System.out.print(a.getName() + " \u2260 " + b.getName() );
            char symbol;
            // Reached only when the values are not about equal, so the raw comparison picks the
            // symbol.
            if ( a.value < b.value )
            {
                symbol = '<';
            }
            else
            {
                symbol = '>';
            }
            
            System.out.println( " and " + a.getName() + " " + symbol + " " + b.getName() );
        }
            
    }
    
    private boolean hasBeenSimplified()
    {
        // The long radicands are widened to double for the tolerance comparison.
        if ( TNTMath.aboutEqual(this.originalRadicand, this.adjustedRadicand ) )
        {
            return false;
        }
        
        else
        {
            return true;
        }
    }
    
    /**
     * Always starts from the original radicand and coefficient, so calling this repeatedly gives
     * the same result instead of compounding.
     */
    public void simplify()
    {
        // Simplify by finding prime factors
        // and consolodating like factors;
        ArrayList<Long> myFactors = TNTMath.factor(this.originalRadicand);
        ArrayList<TNTPower> myPowers = consolodate(myFactors);

        // Rebuild the radical based on the consolodated
        // factors.
        long f = 1;

        for (int i = 0; i < myPowers.size(); i++)
        {
            TNTPower p = myPowers.get(i);
            long e = p.getExponent();   

            if ( e > 1 )
            {

                if (e % 2 == 0)
                {
                    f *= Math.pow(p.getBase(), e/2);
                }
                else
                {
                    f *= Math.pow(p.getBase(), (e-1)/2);
                }

            }

        }

        // Move the square part f*f of the radicand out
        // as the factor f of the coefficient.
        this.adjustedCoefficient = f * this.originalCoefficient;
        // Example: 1√50, with 50 = 2·5^2, gives f = 5 and therefore 5√2.
        this.adjustedRadicand = this.originalRadicand / (f*f);
        this.value = this.adjustedCoefficient * Math.sqrt(this.adjustedRadicand);
    }

    /**
     * Same run-length encoding as TNTRadical.consolodate. Equal values must be adjacent, and an
     * empty list gives 1^1.
     */
    public static ArrayList<TNTPower> consolodate(ArrayList<Long> a)
    {
        ArrayList<TNTPower> t = new ArrayList<TNTPower>();

        // Set up counters
        int count = 1;

        // Special cases
        if (a.isEmpty())
        {
            TNTPower p = new TNTPower(1,1);
            t.add(p);
            return t;
        }

        // Define our sought after factor
        long b = a.get(0);

        for (int i = 1; i < a.size(); i++)
        {
            long x = a.get(i);

            if (x == b)
            {
                count++;
            }
            else
            {
                TNTPower p = new TNTPower(b,count);
                t.add(p);

                // Switch over to locating the
                // new factor of b.
                b = x;

                // Reset the counter
                count = 1;

            }
        }

        // Add the last TNTPower object
        TNTPower p = new TNTPower(b,count);
        t.add(p);

        return t;
    }

}

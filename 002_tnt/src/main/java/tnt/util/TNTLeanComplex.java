package tnt.util;

/**
 * Complex number that caches its modulus in absVal. Every path that changes real or imag
 * recomputes it, so getAbsVal always matches the current parts.
 */
public class TNTLeanComplex 
{
    private double real;
    private double imag;
    private double absVal;

    /** Construct the default complex number. */
    public TNTLeanComplex()
    {
        this.real = 0.0;
        this.imag = 0.0;
        this.absVal = 0.0;
    }

    /** The real and imaginary parts will be used to create a new complex number. */
    public TNTLeanComplex(double a, double b)
    {
        this.real = a;
        this.imag = b;
        this.absVal = computeAbsVal();
    }
    
    /** Construct a new complex number by using the real and imaginary parts from
     * <code>z</code>.
     * 
     * @param z - the complex number to be used as the basis for the 
     * new complex number.
     */
    public TNTLeanComplex(TNTLeanComplex z)
    {
        this(z.real, z.imag);
    }

    /** @return a new complex number having a real part identical to this 
     * complex number's real part but an imaginary part that is the negated
     * imaginary part of this complex number.
     */
    public TNTLeanComplex findConjugate()
    {
        // The conjugate has the same modulus as this number.
        TNTLeanComplex temp = new TNTLeanComplex();
        temp.setReal(this.real);
        temp.setImag(-1.0 * this.imag);
        temp.setAbsVal();
        return temp;
    }

    /** @return a new complex number that is the result of dividing this complex
     * number by the argument. Note that dividing one complex number by another
     * by conventional means requires multiplying both the dividend and the divisor
     * by the divisor's complex conjugate (this is the process called <em>rationalizing
     * the denominator</em>). Returns <code>null</code> if the operand's absolute
     * value is zero.
     */
    public TNTLeanComplex divide(TNTLeanComplex z2)
    {
        // A zero divisor returns null rather than throwing, so callers must check the result (the
        // static summarize accepts null for this). Example: (1+2i)/(3+4i) multiplies by 3-4i,
        // giving (11+2i)/25 = 0.44+0.08i.
        if (z2.absVal > 0.0)
        {
            TNTLeanComplex myConjugate = z2.findConjugate();
            TNTLeanComplex temp1 = this.multiply(myConjugate);
            // A number times its conjugate has zero imaginary part and a real part equal to the
            // modulus squared, so only temp2.real is needed.
            TNTLeanComplex temp2 = z2.multiply(myConjugate);
            temp1 = temp1.multiply(1.0/temp2.real);
            return temp1;
        }
        else
        {
            return null;
        }
    }

    /** @return a new complex number that is the result of multipling this complex
     * number by the argument.
     */
    public TNTLeanComplex multiply(TNTLeanComplex z2)
    {
        double r = (real * z2.real) - (imag * z2.imag);
        double i = (real * z2.imag) + (imag * z2.real);
        TNTLeanComplex prod = new TNTLeanComplex(r, i);
        return prod;
    }

    /** @return a new complex number that is the result of multipling this 
     * complex number by the argument.
     */
    public TNTLeanComplex multiply(final double f)
    {
        TNTLeanComplex temp = this.multiply(new TNTLeanComplex(f, 0.0));
        return temp;
    }

    /** @return a new complex number that is the result of adding this complex
     * number to the argument.
     */
    public TNTLeanComplex add(TNTLeanComplex z2)
    {
        final double r = this.real + z2.real;
        final double i = this.imag + z2.imag;
        return new TNTLeanComplex(r, i);
    }

    /** @return a new complex number that is the result of subtracting the 
     * argument from this complex number.
     */
    public TNTLeanComplex subtract(TNTLeanComplex z2)
    {
        // Negates by multiplying with -1+0i. multiply returns a new object, so reassigning z2
        // leaves the caller's argument untouched.
        z2 = z2.multiply(new TNTLeanComplex( -1.0, 0.0));
        TNTLeanComplex diff = this.add(z2);
        return diff;
    }

    /** @return a new complex number that is the result of multiplying the
     * argument by itself.
     */
    public TNTLeanComplex square(TNTLeanComplex z2)
    {
        // Squares the argument and ignores this instance.
        return z2.multiply(z2);
    }

    public TNTLeanComplex square()
    {
        return this.multiply(this);
    }

    /** @return the absolute value of this complex number */
    public double computeAbsVal()
    {
        // Modulus sqrt(re^2 + im^2); for example, 3+4i gives 5.
        final double zabs = Math.sqrt(real * real + Math.pow(imag, 2));
        return zabs;
    }

    /** @return the real part of this complex number */
    public double getReal()
    {
        return this.real;
    }

    /** @return the imaginary part of this complex number */
    public double getImag()
    {
        return this.imag;
    }

    /** @return the absolute value of this complex number */
    public double getAbsVal()
    {
        return this.absVal;
    }
    
    public void setReal(double rVal)
    {
        real = rVal;

        // Need to maintain consistency between
        // value of absVal and a properly configured
        // complex number.
        absVal = computeAbsVal();
    }

    public void setImag(double iVal)
    {
        imag = iVal;

        // Need to maintain consistency between
        // value of absVal and a properly configured
        // complex number.
        absVal = computeAbsVal();
    }

    private void setAbsVal()
    {
        absVal = computeAbsVal();
    }

    /**
     * The parameter type is TNTLeanComplex, so this overloads Object.equals and does not override
     * it. Only the parts are compared, each within the TNTMath.aboutEqual tolerance.
     */
    public boolean equals(final TNTLeanComplex z)
    {
        if ( TNTMath.aboutEqual(this.real, z.real) && TNTMath.aboutEqual(this.imag, z.imag) )
        {
            return true;
        }

        else
        {
            return false;
        }
    }

    @Override
    public String toString()
    {
        String temp = "";
        temp += this.real;
        temp += " + ";
        // The trailing newline is what puts "Absolute Value" on its own line in summary.
        temp += this.imag + "i\n";
        return temp;
    }

    /** Write a report that summarizes this complex number. A typical report is 

     * Value: 3.1 + 0.0i<br> 
     * Absolute Value: 3.1<br>
     * Memory Address: ...<br><br>
     */
    public void summarize()
    {
        System.out.println( this.summary() );
    }
    
    /**
     * Accepts null, which is what divide returns for a zero divisor.
     */
    public static void summarize(final TNTLeanComplex z)
    {
        if (z != null)
        {
            System.out.println( z.summary() );
            System.out.println();
        }
        else
        {
            System.out.println("The requested complex number could not be evaluated\n");
        }
    }
    
    public String summary()
    {
        String temp = "";
        temp += "\nValue: " + this;
        temp += "Absolute Value: " + absVal;
        temp += "\nMemory Address: " + TNTIO.obtainAddress(this) + "\n";
        return temp;    
    }

}

package tnt.util;

/**
 * Stores the absolute value, angle, conjugate and fraction forms alongside real and imag; setReal
 * and setImag recompute all of them.
 */
public class TNTComplex
{
    private double real;
    private double imag;
    private double angle;
    private double absVal;
    private String name;
    private TNTComplex conjugate;
    private TNTFraction rp; //real component expressed as a fraction
    private TNTFraction ip; //imaginary component expressed as a fraction
    
    /** Creates a complex number object from the origin
     */
    public TNTComplex()
    {
        real = 0.0;
        imag = 0.0;
        rp = new TNTFraction(0.0);
        ip = new TNTFraction(0.0);
        absVal = 0.0;
        angle = 0.0;
        name = "origin";
        // The origin is its own conjugate.
        conjugate = this;
    }
    
    /** Creates a complex number (a + bi) from a real number (a) and an imaginary number (b)
     * @param a A real number
     * @param b An imaginary number
     */
    public TNTComplex(double a, double b)
    {
        real = a;
        imag = b;
        rp = new TNTFraction(a);
        ip = new TNTFraction(b);
        absVal = computeAbsVal();
        angle = computeAngle();
        name = "unknown";
        // The conjugate is built eagerly and links back, so z.getConjugate().getConjugate() is z
        // itself.
        conjugate = findConjugate();
    }
    
    /** Creates a complex number (a + bi) from a real number (a) and an imaginary number (b) with a given name
     * @param a A real number
     * @param b An imaginary number
     * @param n Name of the complex number
     */
    public TNTComplex(double a, double b, String n)
    {
        this(a, b);
        name = n;
        // The conjugate was named while the name was still "unknown", so it is renamed here.
        conjugate.name = n + "Conj";
    }
    
    /** Creates a deep copy (a + bi) from an existing complex number
     * @param z A complex number
     */
   public TNTComplex(TNTComplex z)
    {
        // Builds a fresh conjugate; the fraction forms are recomputed from real and imag, not
        // copied from z.
        this(z.real, z.imag, z.name);
    }
    
    /** Returns the product of the complex number times another complex number
     * @param z2 A complex number to be multiplied by the current complex number
     * @return The product of the current complex number times z2
     */
    public TNTComplex multiply(TNTComplex z2)
    {
        // (a+bi)(c+di) = (ac-bd) + (ad+bc)i; for example (1+2i)(3+4i) = -5+10i.
        double r = (real * z2.real) - (imag * z2.imag);
        double im = (real * z2.imag) + (imag * z2.real);
        TNTComplex prod = new TNTComplex(r, im);
        // The product gets a combined name only when both factors carry a real name.
        if(name==null || name.equals("unknown") || z2.name==null || z2.name.equals("unknown"))
        {
            prod.setName("unknown");
        }
        else prod.setName(name + "*" + z2.name);
        return prod;
    }
    
    /** Returns the scalar product of the complex number times a real number
     * @param f A real number to be multiplied by the current complex number
     * @return The product of the complex number times the real number
     */
    public TNTComplex multiply(double f)
    {
        TNTComplex temp = multiply(new TNTComplex(f, 0.0));
        // Replaces whatever name the complex product received, so a scalar product is always
        // named, for example "2.0*z".
        temp.name = f + "*" + this.name;
        return temp;
    }

    /** Returns the result of adding two complex numbers
     * @param z2 A second complex number
     * @return The result of adding two complex numbers
     */
    public TNTComplex add(TNTComplex z2)
    {
        double r = real + z2.real;
        double im = imag + z2.imag;
        String myName = this.name + "+" + z2.name;
        return new TNTComplex(r, im, myName);
    }

    /** Returns the result of subtracting two complex numbers
     * @param z2 A second complex number
     * @return The result of subtracting two complex numbers
     */
    public TNTComplex subtract(TNTComplex z2)
    {
        // The name is captured first because the negated copy comes back from multiply renamed.
        // The caller's z2 is not changed, since multiply returns a new object.
        String origName = z2.name;
        z2 = z2.multiply(new TNTComplex(-1.0, 0.0));
        TNTComplex diff = add(z2);
        diff.setName(this.name + "-" + origName);
        return diff;
    }
    
    /** Creates the conjugate (a - bi) of the current complex number (a + bi)
     * @return The conjugate of the current complex number, linked back to the current number as its conjugate
     */
    public TNTComplex findConjugate()
    {
        TNTComplex temp = new TNTComplex();
        //fields are set directly; setReal/setImag would recompute the conjugate again without end
        temp.real = real;
        temp.rp = new TNTFraction(real);
        temp.imag = -1.0 * imag;
        temp.ip = new TNTFraction(-1.0 * imag);
        temp.setConjugate(this);
        temp.setAbsVal();
        temp.setAngle();
        temp.setName(name + "Conj");
        return temp;
    }

    /** Computes the result of the current complex number divided by another complex number by multiplying
     * z1 by the conjugate of z2
     * @param z2 A complex number
     * @return The result of the current complex number divided by the complex number z2, or null if z2 is zero
     */
    public TNTComplex divide(TNTComplex z2)
    {
        String resultName;
        // Returns null when |z2| is 0 or NaN. summarize(TNTComplex) reports a null result.
        if (z2.absVal > 0)
        {
            resultName = name + "/" + z2.name;
            // z1/z2 = z1*conj(z2) / |z2|^2. For (1+2i)/(1+i), temp1 = 3+i and temp2 = 2, giving
            // 1.5+0.5i.
            TNTComplex temp1 = this.multiply(z2.conjugate);
            TNTComplex temp2 = z2.multiply(z2.conjugate);
            TNTComplex quotient = temp1.multiply(1. / temp2.real);
            quotient.rp = new TNTFraction(temp1.real, temp2.real);  //real portion of fraction
            quotient.ip = new TNTFraction(temp1.imag, temp2.real);  //imaginary portion of fraction
            quotient.setName(resultName);
            return quotient;
        }
        else
        {
            return null;
        }
    }

    /** Returns the result of squaring a complex number
     * @param z2 A complex number to be squared
     * @return The result of squaring a complex number
     */
    public TNTComplex square(TNTComplex z2)
    {
        // Squares z2 only; the current object takes no part.
        return z2.multiply(z2);
    }
    
    /** Returns the result of squaring a complex number
     * @return The result of squaring a complex number
     */
    public TNTComplex square()
    {
        return this.multiply(this);
    }
    
    /** Returns the angle for a complex number in radians by applying the atan2 function
     * @return The angle for a complex number in radians
     */
    public double computeAngle()
    {
        // atan2 gives a value in (-pi, pi] and 0 for the origin; 1+1i gives pi/4.
        double ang = Math.atan2(imag, real);
        return ang;
    }
    
    /** Returns the absolute value of a complex number
     * @return The absolute value of a complex number
     */
    public double computeAbsVal()
    {
        double zabs = Math.sqrt((real * real) + Math.pow(imag, 2.));
        return zabs;
    }
    
    /** Getter for retrieving the real number comprising the current complex number
     * @return The real portion of the current complex number
     */
    public double getReal()
    {
        return real;
    }
    
    /** Getter for retrieving the imaginary number comprising the current complex number
     * @return The imaginary portion of the current complex number
     */
    public double getImag()
    {
        return imag;
    }

    /** Getter for retrieving the angle (in radians) for the current complex number
     * @return The angle (in radians) for the current complex number
     */
    public double getAngle()
    {
        return angle;
    }

    /** Getter for retrieving the absolute value of the current complex number
     * @return The absolute value of the current complex number
     */
    public double getAbsVal()
    {
        return absVal;
    }

    /** Getter for retrieving the conjugate of the current complex number
     * @return The conjugate of the current complex number
     */
    public TNTComplex getConjugate()
    {
        return conjugate;
    }

    /** Getter for retrieving the name of the current complex number
     * @return The name of the current complex number
     */
    public String getName()
    {
        return name;
    }

    /** Setter for changing the name of the complex number
     * @param n The new name
     */
    public void setName(String n)
    {
        name = n;
    }

    /** Setter for changing the real portion of the current complex number
     * @param rVal The real portion
     */
    public void setReal(double rVal)
    {
        real = rVal;
        rp = new TNTFraction(rVal);
        absVal = computeAbsVal();
        angle = computeAngle();
        // A new conjugate object replaces the old one; references already held to the old
        // conjugate keep the old values.
        conjugate = findConjugate();
    }
    
    /** Setter for changing the imaginary portion of the current complex number
     * @param iVal The imaginary portion
     */
    public void setImag(double iVal)
    {
        imag = iVal;
        ip = new TNTFraction(iVal);
        absVal = computeAbsVal();
        angle = computeAngle();
        conjugate = findConjugate();
    }
    
    /** Setter for changing the conjugate of the current complex number
     * @param c The new conjugate
     */
    public void setConjugate(TNTComplex c)
    {
        conjugate = c;
    }
    
    /** Recomputes the absolute value of the current complex number
     */
    private void setAbsVal()
    {
        absVal = computeAbsVal();
    }

    /** Recomputes the angle of the current complex number
     */
    private void setAngle()
    {
        angle = computeAngle();
    }

    /**
     * Compares values within TNTMath.aboutEqual's tolerance and ignores names. It is an overload
     * of equals, not an override of equals(Object).
     */
    public boolean equals(TNTComplex z)
    {
        if(TNTMath.aboutEqual(real, z.real) && TNTMath.aboutEqual(imag, z.imag))
            return true;
        else return false;
    }

    @Override
    public String toString()
    {
        String temp = "";
        temp = temp + real;
        // The trailing newline is relied on by summary, which appends the next label directly
        // after this text.
        temp = temp + " + " + imag + "i\n";
        return temp;
    }
    
    /** Exhibit the current complex number as a fractional form (including both real and imaginary portions)
     */
    public void showFractionalForm()
    {
        System.out.println(name + " = (" + rp + ") + (" + ip + ")i\n");
    }
    
    /** Exhibit the specified complex number as a fractional form (including both real and imaginary portions)
     * @param z The complex number whose components are being shown as fractions
     */
    public static void showFractionalForm(TNTComplex z)
    {
        System.out.println(z.name + " = (" + z.rp + ") + (" + z.ip + ")i\n");
    }
    
    /** Displays a summary of the current complex number
     */
    public void summarize()
    {
        System.out.println(this.summary());
    }

    /** Displays a summary of the given complex number
     * @param z A complex number
     */
    public static void summarize(TNTComplex z)
    {
        if (z != null)
        {
            System.out.println(z.summary());
            System.out.println();
        }
        else System.out.println("The requested complex number could not be evaluated\n");
    }
    
    /** Builds and returns a string containing a mix of values and labels that, when assembled, will serve
     * as a comprehensive summary of the current complex number
     * @return A string summarizing the current complex number
     */
    public String summary()
    {
        String temp = "";
        double angDegrees;
        temp = temp + "Name: " + name;
        temp = temp + "\nValue: " + this;
        temp = temp + "Fractional Form: (" + rp + ") + (" + ip + ")i";
        temp = temp + "\nConjugate: " + this.conjugate;
        temp = temp + "Absolute Value: " + absVal;
        temp = temp + "\nAngle (radians): " + angle;
        // Converts radians to degrees, so pi/4 shows as 45.
        angDegrees = angle * 180. / Math.PI;
        temp = temp + "\nAngle (degrees): " + angDegrees;
        // Adds an identity string for this object from TNTIO.obtainAddress, which lets two objects
        // with equal values be told apart.
        temp = temp + "\nMemory Address: " + TNTIO.obtainAddress(this) + "\n";
        return temp;
    }
}

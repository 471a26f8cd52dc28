package tnt.util;

import java.awt.geom.Point2D;
import java.text.DecimalFormat;

/**
 * Point2D.Double with a display format and an optional label. The x and y fields are inherited and
 * are mutated directly by the setters, translate and move.
 */
class TNTOrderedPair extends Point2D.Double 
{
	private static final long serialVersionUID = 1L;
	private DecimalFormat df;
	private String label;

	/** Identifies the origin */
	public TNTOrderedPair()
	{
		// The ".###" pattern is the same as createFormatString(3).
		this.df = new DecimalFormat( ".###" );
		this.label = null;
	}

	/** Identify a point by its pair of x and y
	 * coordinates. This constructor uses a 
	 * DecimalFormat with three decimal places.
	 */
	public TNTOrderedPair(final double myX, final double myY)
	{
		super(myX, myY);
		// The label is left at its default of null.
		this.df = createFormatString(3);
	}

	/** Identify a point by its pair of x and y
	 * coordinates. The precision of the DecimalFormat 
	 * is established by specifying how many digits should
	 * follow a decimal point.
	 */
	public TNTOrderedPair(final double myX, final double myY, final int dp)
	{
		super(myX, myY);
		this.df = createFormatString(dp);
		this.label = null;
	}


	/** Identify a point by its pair of x and y
	 * coordinates and a label.
	 */
	public TNTOrderedPair(final double myX, final double myY, final String lbl)
	{
		super(myX, myY);
		this.df = new DecimalFormat( ".###" );
		this.label = lbl;
	}
	
	/** Construct a point based on another point's 
	 * x and y coordinate values as well as its DecimalFormat 
	 * object. 
	 */
	public TNTOrderedPair(final TNTOrderedPair p, final String lbl)
	{
		this(p.getX(), p.getY(), lbl);
		// Shares p's DecimalFormat object. setDP assigns a new one, so changing either pair's
		// precision does not affect the other.
		this.df = p.df;
	}
	
	public TNTOrderedPair(TNTMatrix vector)
	{
		// Expects a column vector: entry (0,0) becomes x and (1,0) becomes y. The result uses
		// three places and has no label.
		this( vector.get(0,0), vector.get(1,0) );
	}
	
	public String getLabel()
	{
		return this.label;
	}

	public void setLabel(String lbl)
	{
		this.label = lbl;
	}
	
	public void setX(final double myX)
	{
		this.x = myX;
	}

	public void setY(final double myY)
	{
		this.y = myY;
	}

	/** Change the decimal format programmatically
	 * by specifying the number of decimal places
	 * to be used by the output format. 
	 */

	public void setDP(final int dp)
	{
		this.df = createFormatString(dp);
	}

	/** Create the format style programmatically 
	 * by establishing the number of digits after
	 * the decimal.
	 */

	public DecimalFormat createFormatString(final int dp)
	{
		// The pattern is "." followed by dp '#' characters. For example, dp=2 gives ".##", which
		// formats 3.14159 as "3.14" and 0.5 as ".5", with no leading zero.
		String formatString = ".";
		formatString += TNTStringManip.charString('#', dp);
		DecimalFormat myDF = new DecimalFormat(formatString);
		return myDF;
	}


	@Override
	public String toString()
	{
		String temp = "";
		
		// A null label is omitted, so the output is "(x, y)"; with a label it is "A(x, y)".
		if ( this.label != null )
		{
			temp += this.label;
		}
		
		temp += "(";
		temp += this.df.format( this.x );
                temp += ", ";
                temp += this.df.format( this.y );
                temp += ")";
                return temp;
        }

        /** Displace this ordered pair's x coordinate by
         * the <code>delx</code> and the y coordinate by
         * <code>dely</code>.
         */
        public void translate(final double delx, final double dely)
        {
                // Mutates in place, unlike rotateAboutOrigin and calcMidPoint, which return new
                // pairs.
                x += delx;
                y += dely;
        }
        
        /** Change this ordered pair point's x coordinate to the <code>myX</code> and the
         * y coordinate to <code>myY</code>.
         */
        public void move(final double myX, final double myY)
        {
                x= myX;
                y= myY;
        }
        
        /** Calculate the slope between this ordered pair and the supplied one.
         * If this ordered pair is (<em>x1</em>, <em>y1</em>) and the supplied ordered
         * pair is 
         * (<em>x2</em>, <em>y2</em>), dy = (<em>y1</em> - <em>y2</em>) and
         * dx = (<em>x1</em> - <em>x2</em>). 
         * 
         * @return (<em>y1</em> - <em>y2</em>)/(<em>x1</em> - <em>x2</em>)
         * The program is terminated if the value of dx is about zero.
         */
        public double calcSlope(final TNTOrderedPair p)
        {
                double delx = this.x - p.x;
                double dely = this.y - p.y;
                double slope = 0.0;

                try
                {
                        // Dividing doubles never throws, even by zero. It is the aboutEqual test
                        // below that stops nearly vertical pairs, and msg carries the computed
                        // slope.
                        slope = dely/delx;
                        String msg = "Slope value: " + slope;

                        // Terminate if the x of the point only differ
                        // by a small amount

                        if ( TNTMath.aboutEqual(delx, 0.0) )
                        {
                                TNTIO.terminateProgram(msg);
                        }

                }
                catch (Exception e)
                {
                        TNTIO.terminateProgram(e);
                }

                return slope;
        }
        
        public TNTRadical exactDistance(final TNTOrderedPair p) 
        { 
                // The squared distance is truncated to a long, so any fractional part is dropped.
                // Example: (0,0) to (1,2) gives 5, i.e. 1√5 before simplification.
                final double distSqrd = this.distanceSq(p);
                long coeff = 1L;
                long radicand = (long) distSqrd;
                TNTRadical myR = new TNTRadical(coeff, radicand);
                return myR;
        }

        /** Create a new ordered pair that corresponds to the
         * midpoint between this ordered pair and the supplied ordered
         * pair.
         */
        public TNTOrderedPair calcMidPoint(final TNTOrderedPair p)
        {
                // Example: (1,2) and (3,6) give (2,4).
                final double myX = (this.x + p.x) / 2.0;
                final double myY = (this.y + p.y) / 2.0;
                TNTOrderedPair midPoint = new TNTOrderedPair(myX, myY);
                return midPoint;
        }
        
        public TNTOrderedPair calcMidPoint(final TNTOrderedPair p, final String lbl)
        {
                final double myX = (this.x + p.x) / 2.0;
                final double myY = (this.y + p.y) / 2.0;
                TNTOrderedPair midPoint = new TNTOrderedPair(myX, myY, lbl);
                return midPoint;
        }

        /** Rotate this point about the origin by the given angle.
         * 
         * @param deg - the angular value in degrees
         * @return a new TNTOrderedPair that represents this point
         * after it has been rotated by the specified angle value
         */
        public TNTOrderedPair rotateAboutOrigin(final double deg)
        {
            // Rotate this point by multiplying a rotation matrix
            // with the point written as a column vector.
            
            TNTMatrix rm = TNTMatrix.generateRotationMatrix(deg);
            TNTMatrix vector = new TNTMatrix(this);
            
            // Rotation matrix times the 2x1 column vector yields a 2x1 result, which is read back
            // as a point.
            TNTMatrix product = rm.multiply(vector);
            TNTOrderedPair myRotatedPoint = new TNTOrderedPair( product );
            
            return myRotatedPoint;
        }
}

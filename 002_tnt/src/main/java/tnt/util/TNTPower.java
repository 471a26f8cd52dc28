package tnt.util;

import java.text.DecimalFormat;

/**
 * value comes from Math.pow as a double, so powers above 2^53 lose exact integer precision.
 */
class TNTPower 
{
	private long base;
	private long exponent;
	private double value;

	private DecimalFormat df = new DecimalFormat("###,###");

	/* Constructors */

	/** Create the power 1^0
	 */
	public TNTPower()
	{
		this.base = 1;
		this.exponent = 0;
		this.value = Math.pow(base,exponent);
	}

	/** Create the power
	 * <code>b</code>^<code>e</code>. 
	 */
	public TNTPower(long b, long e)
	{
		this.base = b;
		this.exponent = e;
		this.value = Math.pow(b,e);
	}

        /** Same as the previous constructor but uses two
         * int primitive values as arguments instead.
         */

	public TNTPower(int b, int e)
	{
		this.base = b;
		this.exponent = e;
		this.value = Math.pow(b,e);
	}

	/* Utility Methods */
	@Override
	public String toString()
	{
		String temp = "";

		// Exponents of 1 or less print only the base; 2^3 prints as "2^3".
		if (exponent > 1)
		{
			temp += this.df.format( this.base );
			temp += "^";
			temp += this.exponent;
		}
		else
		{
			temp += this.df.format( this.base );
		}

		return temp;
	}

	/* Access Methods */
	public long getExponent()
	{
		return this.exponent;
	}
	
	public long getBase()
	{
		return this.base;
	}
	
	public double getValue()
	{
		return this.value;
	}

}

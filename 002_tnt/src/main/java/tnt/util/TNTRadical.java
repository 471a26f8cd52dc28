package tnt.util;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Radical c√r. coeff0 and radicand0 keep the form as constructed for display, while coeff and
 * radicand hold the simplified form.
 */
class TNTRadical
{
	private long radicand0;
	private long coeff0;
	private long radicand;
	private long coeff;
	private double value;
	private boolean isExact;
	private DecimalFormat df;


	/* Constructors */

	/** Create the radical value of 
	 * 1000 &#8730; 1000
	 */
	public TNTRadical()
	{
		this.coeff0 = 1000;
		this.radicand0 = 1000;

		this.coeff = coeff0;
		this.radicand = radicand0;

		this.value = this.coeff * Math.sqrt(radicand);
		this.df = new DecimalFormat("#,###.###");

		// Check for exactness
		this.isExact = TNTMath.aboutEqual( this.value, Math.rint(this.value) );
		simplify();
	}

	/** Create the radical value
	 * of <code>c</code> &#8730; 
	 * <code>r
	 * </code>. 
	 */
	public TNTRadical(long c, long r)
	{
		this.radicand0 = r;
		this.radicand = r;

		this.coeff0 = c;
		this.coeff = c;

		this.value = c * Math.sqrt(r);
		this.df = new DecimalFormat("#,###.###");

		// Check for exactness
		this.isExact = TNTMath.aboutEqual( this.value, Math.rint(this.value) );
		simplify();
	}

	/* Access Methods */
	public long getRadicand()
	{
		return this.radicand;
	}

	public long getCoeff()
	{
		return this.coeff;
	}
	/* Utility Methods */
	@Override
	public String toString()
	{
		String temp = "";

		if ( this.coeff0 != this.coeff )
		{


			temp += String.valueOf(coeff0);
			temp += '\u00B7'; 
			temp += '\u221A';
			temp += "(";
			temp += String.valueOf(radicand0);
			temp += ")";
			temp += " = ";
		}

		temp += String.valueOf(coeff);
		temp += '\u00B7'; 
		temp += '\u221A';
		temp += "(";
		temp += String.valueOf(radicand);
		temp += ")";

		if ( this.isExact )
		{
			temp += " = ";
		}
		else
		{
			temp += " \u2248 ";
		}

		String s1 = this.df.format( this.value );
		temp += s1;


		return temp;
	}


	/**
	 * Uses its own fixed 0.0001 tolerance rather than TNTMath.aboutEqual.
	 */
	public boolean checkExactness()
	{
		boolean check;

		// Check for exactness
		if ( Math.abs(this.value - Math.rint(this.value)) < 0.0001)
		{
			check = true;
		}
		else
		{
			check = false;
		}

		return check;
	}

	/**
	 * Each prime power p^e moves p^floor(e/2) out of the root. Example: 72 = 2^3·3^2 gives f = 2·3
	 * = 6, so 1√72 becomes 6√2.
	 */
	public void simplify()
	{
		// Simplify by finding prime factors
		// and consolodating like factors;
		ArrayList<Long> myFactors = TNTMath.factor(this.radicand);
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

		this. coeff *= f;
		// f*f always divides the radicand exactly, because f is built from the radicand's own
		// prime powers.
		this. radicand /= (f*f);

		this.value = this.coeff * Math.sqrt(this.radicand);
	}


	/**
	 * Trial division that returns prime factors in ascending order, with repeats: 12 gives
	 * [2,2,3], a prime p gives [p], 1 gives [1], and 0 gives an empty list.
	 */
	public static ArrayList<Long> factor(long x)
	{	
		ArrayList<Long> myFactors = new ArrayList<Long>(); 

		if (x ==1)
		{
			myFactors.add(1L);
		}

		// Check the input
		if (isPrime(x))
		{
			if (x != 1)
			{
				myFactors.add(x);
			}

			return myFactors;
		}
		else
		{
			for (long i = 2; i <= x; i++)
			{
				if (x % i == 0)
				{
					x /= i;
					myFactors.add(i);
					// Cancels the loop increment so the same divisor is tried again for repeated
					// factors.
					i -= 1;
				}

			}

			return myFactors;
		}


	}

	/**
	 * 1 is not prime. Otherwise it tests 2, then odd divisors up to ceil(sqrt(n)).
	 */
	public static boolean isPrime(long checkNumber)
	{
		// Special cases
		if (checkNumber == 1)
			return false;
		else if(checkNumber == 2)
			return true;

		// Multiples of two are not prime
		if (checkNumber % 2 == 0)
		{
			return false;
		}

		// Otherwise, check all numbers between three and the sqrt of the
		// checkNumber to see if each divisor leaves a remainder of zero.

		double root = Math.sqrt(checkNumber);
		double uBound = Math.ceil(root);
		long i;

		for (i = 3; i <= uBound; i+=2)
		{
			if (checkNumber % i == 0)
			{
				return false;
			}
		}

		// The only way checkNumber could reach this
		// point and have not successfully completed the
		// loop is if it was a prime number.
		return true;
	}

	/**
	 * Run-length encodes the list into powers, so equal values must be adjacent, as in factor's
	 * ascending output. [2,2,3] gives 2^2, 3^1; an empty list gives 1^1.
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

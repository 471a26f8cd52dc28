package tnt.encrypt.stuff;

import java.text.DecimalFormat;

import tnt.util.TNTDateTime;
import tnt.util.TNTIO;
import tnt.util.TNTStringManip;

/**
 * Represents a secret
 */
public class SecretMessage
{
	// Attributes
	protected String originalMsg;
	/**
	 * codedMsg stays null until a scheme's encrypt or setCodedMsg fills it, and
	 * computeInflationRatio needs it set.
	 */
	protected String codedMsg;
	protected EncryptionScheme scheme;
	protected double inflationRatio;
	protected DecimalFormat df;
	protected String timeStamp;
	protected String codeStamp;
	private static char aDelimiter = Delimited.STANDARD_DELIMITER;
	
	// Constructors
	public SecretMessage()
	{
		originalMsg = "~When you have the power to code, special blessings are bestowed~!";
		scheme = EncryptionDataController.getScheme(0);
		// "#.####" prints at most four decimals and drops trailing zeros, so 2.3333333 shows as
		// 2.3333 and 3.0 shows as 3.
		df = new DecimalFormat("#.####");
		this.timeStamp = TNTDateTime.getDateTime();
		this.codeStamp = TNTIO.obtainAddress(this);
		inflationRatio = 0.;
	}
	
	public SecretMessage(String theOriginal, EncryptionScheme theScheme)
	{
		this.originalMsg = theOriginal;
		this.scheme = theScheme;
		// aDelimiter is static, so every SecretMessage built with a Delimited scheme overwrites
		// the one value shared by all messages.
		if (scheme instanceof Delimited)
		{
			
			aDelimiter = ((Delimited)scheme).getDelimiter();
		}
		df = new DecimalFormat("#.####");
		this.timeStamp = TNTDateTime.getDateTime();
		this.codeStamp = TNTIO.obtainAddress(this);
		inflationRatio = 0.;
	}
	
	public SecretMessage(String originalPhrase, EncryptionScheme theScheme, String encryptedPhrase)
	{
		this.originalMsg = originalPhrase;
		this.scheme = theScheme;
		this.df = new DecimalFormat("#.####");
		this.timeStamp = TNTDateTime.getDateTime();
		this.codeStamp = TNTIO.obtainAddress(this);
		// This constructor takes text that is already coded, so it can be decoded without calling
		// encrypt; inflationRatio stays 0 until computeInflationRatio runs.
		this.codedMsg = encryptedPhrase;
		this.inflationRatio = 0.;
		
	}
	
	/**
	 * A null codedMsg is shown as a fixed notice here; the field stays null.
	 */
	public String toString()
	{
		String temp = "";
		String shownCodedMsg = codedMsg;
		if(shownCodedMsg == null)
		{
			shownCodedMsg = "POSSIBLE DECODER RING MALFUNCTION!";
		}
		
		String phrase = "Secret Message: " + this.codeStamp;
		
		String title = TNTIO.simpleHeading(phrase, '=', 20);
		String header1 = TNTIO.simpleHeading("original message", '-', 5);
		String header2 = TNTIO.simpleHeading("encoded message", '-', 5);
		String header3 = TNTIO.simpleHeading("", '-', 14);
		String endCap = TNTStringManip.charString('=', title.length());
		
		temp = temp + title;
		temp = temp + "\n" + header1;
		temp = temp + "\n" + this.originalMsg;
		temp = temp + "\n" + header2;
		String formattedCodeMsg = TNTStringManip.shortenPhraseIntoSeparateLines(shownCodedMsg, EncryptionDataController.MAX_LINE_LENGTH, "-->");
		temp = temp + "\n" + formattedCodeMsg;
		temp = temp + "\n" + header3;
		temp = temp + "\nInflation Ratio = " + df.format(inflationRatio);
		temp = temp + "\n" + scheme.getClassName();
		temp = temp + "\nTimeStamp = " + this.timeStamp;
		temp = temp + "\n" + endCap;
		temp = temp + "\n";
		
		return temp;
	}

	
	/**
	 * Get the secret message's delimiter 
	 * @return secret message's delimiter, or a space if no delimiter applicable
	 */
	public char getDelimiter()
	{
		// A space is returned when the scheme has no delimiter.
		char theDelimiter = ' ';
		if(this.scheme instanceof Delimited)
		{
			theDelimiter = ((Delimited)scheme).getDelimiter();
		}
		
		return theDelimiter;
	}

	/**
	 * Getter method for originalMsg field
	 * @return Returns the value of the secret message's originalMsg
	 */
	public String getOriginalMsg() 
	{
		return originalMsg;
	}

	/**
	 * Getter method for codedMsg field
	 * @return Returns the secret message's codedMsg
	 */
	public String getCodedMsg() 
	{
		return codedMsg;
	}

	/**
	 * Set the value of the secret message's codedMsg
	 * @param codedMsg the codedMsg to set
	 */
	public void setCodedMsg(String codedMsg)
	{
		this.codedMsg = codedMsg;
	}

	/**
	 * Getter method for scheme field
	 * @return returns the secret message's scheme
	 */
	public EncryptionScheme getScheme() 
	{
		return scheme;
	}
	
	
	/**
	 * Set the value of the secret message's scheme
	 * @param scheme the scheme to set
	 */
	public void setScheme(EncryptionScheme scheme)
	{
		this.scheme = scheme;
	}
	
	/**
	 * @return the inflationRatio
	 */
	public double getInflationRatio() 
	{
		return inflationRatio;
	}

	/**
	 * Set the value of the secret message's inflation ratio
	 * @param x the inflationRatio to set
	 */
	public void setInflationRatio(double x) 
	{
		this.inflationRatio = x;
	}
	
	/**
	 * The ratio is coded length over original length, e.g. "Hi" coded as "72-105" gives 6/2 = 3.0.
	 * The cast makes this floating division, so an empty original gives Infinity, or NaN if both
	 * are empty, and a null codedMsg throws.
	 */
	public void computeInflationRatio()
	{
		this.setInflationRatio((double)this.getCodedMsg().length()/this.getOriginalMsg().length());
	}

	/**
	 * @return the time/date stamp
	 */
	public String getTimeStamp() 
	{
		return timeStamp;
	}

}

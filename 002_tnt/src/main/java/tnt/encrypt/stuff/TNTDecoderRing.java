package tnt.encrypt.stuff;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import tnt.util.TNTDateTime;
import tnt.util.TNTIO;

/**
 * The TNT Super decoder ring
 */
public class TNTDecoderRing 
{
	private int modelNumber;
	private EncryptionScheme scheme;
	/**
	 * This keeps every message encoded by this ring, in order. getHistoryMessage and printHistory
	 * number them from 1.
	 */
	private ArrayList<SecretMessage> history;
	private ReversibilityType reversibilityType;
	private String memoryAddress;
	private String dateOfManufacture;
	
	public TNTDecoderRing()
	{
		// This constructor and the one taking a name load no schemes themselves:
		// EncryptionDataController.getScheme loads them on first use.
		this.scheme = EncryptionDataController.getScheme(EncryptionSchemeName.none);
		this.modelNumber = scheme.getSchemeId();
		this.reversibilityType = scheme.getReversibilityType();
		this.memoryAddress = TNTIO.obtainAddress(this);
		this.dateOfManufacture = TNTDateTime.getDateTimeStandardFormat();	
		this.history = new ArrayList<SecretMessage>();
	}
	
	/**
	 * Primary constructor
	 * @param x Integer representing the model number of the decoder ring,
	 * which indicates which version of encryption scheme to use
	 */
	public TNTDecoderRing(int x)
	{
		// Call the EncryptionDataController class to load the encryption info
		// and create the schemes
		if(EncryptionDataController.schemes == null)
		{
			// Schemes are loaded from the CSV here only when none are loaded yet.
			EncryptionDataController.loadEncryptionSchemeInfo(EncryptionDataController.schemesFileName);
			EncryptionDataController.createSchemes();
		}
		
		this.scheme = EncryptionDataController.getScheme(x);
		// The model number is stored as given, while setScheme stores the scheme's own id.
		this.modelNumber = x;
		this.reversibilityType = scheme.getReversibilityType();
		this.memoryAddress = TNTIO.obtainAddress(this);
		this.dateOfManufacture = TNTDateTime.getDateTimeStandardFormat();	
		this.history = new ArrayList<SecretMessage>();
		
	}
	
	public TNTDecoderRing(EncryptionSchemeName theSchemeName)
	{
		this.scheme = EncryptionDataController.getScheme(theSchemeName);
		this.modelNumber = scheme.getSchemeId();
		this.reversibilityType = scheme.getReversibilityType();
		this.memoryAddress = TNTIO.obtainAddress(this);
		this.dateOfManufacture = TNTDateTime.getDateTimeStandardFormat();	
		this.history = new ArrayList<SecretMessage>();
	}
	
	/**
	 * A convenience constructor that automatically generates a default secret
	 * message with the given information
	 * @param myMsg original message
	 * @param modelNumber model number of scheme
	 */
	public TNTDecoderRing(String myMsg, int modelNumber)
	{
		// this(modelNumber) must come first. The message encoded next is added to the history.
		this(modelNumber);
		
		SecretMessage m = new SecretMessage(myMsg,this.scheme);
		encode(m);	
	}
	
	/**
	 * Getter for basic information
	 * @return	Basic, verbose information about the Decoder Ring
	 */
	public String toString()
	{
		String temp = TNTIO.simpleHeading("TNTDecoderRing",'=',5);
		
		temp = temp +"\n";
		
		temp = temp + "Date of Manufacture: " + this.dateOfManufacture;
		temp = temp + "\nMemory Address: " + this.memoryAddress;
		temp = temp + "\nCurrent model: " + this.modelNumber;
		temp = temp + "\n" + scheme.toString();
		temp = temp + "\nNumber of Secret Messages in history: " + this.history.size();
		temp = temp + "\n";
		return temp;
	}
	
	public String getSchemeName()
	{
		return scheme.getClassName();
	}
	
	public char getDelimiter()
	{
		char theDelimiter = ' ';
		if(scheme instanceof Delimited)
		{
			theDelimiter = ((Delimited) scheme).getDelimiter();
		}
		
		return theDelimiter;
	}
	
	public String getPassword()
	{
		String temp = null;
		if(scheme instanceof UsesPassword)
		{
			// null is returned when the scheme takes no password.
			temp = ((UsesPassword) scheme).getPassword();
		}
		
		return temp;
	}

	/**
	 * @return the modelNumber
	 */
	public int getModelNumber() 
	{
		return modelNumber;
	}

	/**
	 * @return the history
	 */
	public ArrayList<SecretMessage> getHistory() 
	{
		return history;
	}
	
	/**
	 * n is 1-based, so message 1 is index 0. An out-of-range n shows a warning dialog and returns
	 * null.
	 */
	public SecretMessage getHistoryMessage(int n)
	{
		SecretMessage theMsg = null;
		try
		{
			theMsg = history.get(n-1);
		}
		catch (Exception e)
		{
			String msg = "Message number " + n + " does not exist!\nThere are only "
					+ history.size() + " messages in the ring's history";
			JOptionPane.showMessageDialog(null,msg,"Decoder Ring Saga 2014 Alert", JOptionPane.WARNING_MESSAGE);
		}
		return theMsg;
	}

	/**
	 * @return the scheme
	 */
	public EncryptionScheme getScheme() 
	{
		return scheme;
	}
	
	/**
	 * true means only that the scheme takes a delimiter. The scheme may still reject ch, keep its
	 * old one and show its own alert.
	 */
	public boolean setDelimiter(char ch)
	{
		boolean delimiterSet;
		
		if(scheme instanceof Delimited)
		{
			delimiterSet = true;
			((Delimited)scheme).setDelimiterString(ch);
		}
		else
		{
			delimiterSet = false;
		}
		
		return delimiterSet;
	}
	
	/**
	 * true means only that the scheme uses a password. The scheme itself decides whether pw is
	 * kept or replaced.
	 */
	public boolean setPassword(String pw)
	{
		boolean passwordSet;
	
		if(scheme instanceof UsesPassword)
		{
			passwordSet = true;
			((UsesPassword)scheme).setPassword(pw);
		}
		else
		{
			passwordSet = false;
		}
		
		return passwordSet;
	
	}

	/**
	 * Set the encryption scheme of this decoder ring
	 */
	public void setScheme(EncryptionSchemeName theScheme) 
	{
		this.scheme = EncryptionDataController.getScheme(theScheme);
		this.modelNumber = scheme.getSchemeId();
		this.reversibilityType = scheme.getReversibilityType();
	}
	
	/**
	 * modelNumber becomes the scheme's id, which replaces the value setModelNumber assigns just
	 * before calling this.
	 */
	public void setScheme(int modelNumber) 
	{
		this.scheme = EncryptionDataController.getScheme(modelNumber);
		this.modelNumber = scheme.getSchemeId();
		this.reversibilityType = scheme.getReversibilityType();
	}

	/** Set model number
	 * @param modelNumber the modelNumber to set and reset the encryption scheme type
	 */
	public void setModelNumber(int modelNumber) 
	{
		this.modelNumber = modelNumber;
		setScheme(modelNumber);
	}
	
	/**
	 * Prints a detailed, verbose report about the decoder ring's encryption scheme
	 */
	public void inspectionReport()
	{
		String temp = "";
		
		temp = temp + scheme.toString();
		temp = temp + "\nDate of Manufacture: " + this.dateOfManufacture;
		temp = temp + "\nMemory Address: " + this.memoryAddress;
		temp = temp + "\n";
		System.out.println(temp);
	}
	
	/**
	 * Encodes/encrypts the provided message 
	 * @param msg The original message that needs encrypted.
	 * @return The encoded secret message.
	 */
	public SecretMessage encode(String msg)
	{
		SecretMessage m = new SecretMessage(msg,this.scheme);
		scheme.encrypt(m);
		history.add(m);
		return m;
	}
	
	/**
	 * Passes a secret message to the encrypt method of the current scheme
	 * @param s The secret message to be encoded/encrypted
	 * @return The encoded secret message.
	 */
	public SecretMessage encode(SecretMessage s)
	{
		// The message is rebound to the ring's current scheme, so decode later selects that same
		// scheme.
		s.setScheme(this.scheme);
		scheme.encrypt(s);
		history.add(s);
		return s;
	}
	
	/**
	 *  Decodes/decrypts the provided message and returns the result
	 *  Note: the method should account for the fact that some encryption schemes
	 *  cannot be reversed
	 * @param m Secret message representing the message to be decrypted
	 * @return The decoded message
	 */
	public String decode(SecretMessage m)
	{
		// Decoding switches this ring to the message's scheme, and the ring keeps that scheme
		// afterwards. A null message returns null before anything changes.
		String result = null;

		if (m == null) {
			// m is null, return null
			return result;

		} else {
			
			// reset scheme
			setScheme(m.getScheme().getSchemeId());
		}
		
		// check reversibility type
		if(this.reversibilityType == ReversibilityType.REVERSIBLE)
		{
			// For a message built from coded text alone, the decoded result also becomes its
			// original message.
			result = scheme.decrypt(m);
			if(m.getOriginalMsg() == null)
			{
				m.originalMsg = result;
			}
		}
		else if(this.reversibilityType == ReversibilityType.PARTIALLY_REVERSIBLE)
		{
			// A partial reversal may differ from the original, so originalMsg is left untouched.
			result = scheme.decrypt(m);
		}
		else
		{
			TNTIO.printSimpleHeading("This decoder ring does not run in reverse!",'!',5);
			// Irreversible schemes never call decrypt; the caller gets "Unknown".
			result = "Unknown";		
		}
		
		return result;
	}
	
	/**
	 * Print a status report of all the secret messages in the history list.
	 */
	public void printHistory()
	{
		int count = 0;
		for(SecretMessage m: history)
		{
			count++;
			String heading = "Secret Message No. " + count;		
			TNTIO.printSimpleHeading(heading, '=', 5);
			System.out.println(m);
			System.out.println();
		}
	}

}

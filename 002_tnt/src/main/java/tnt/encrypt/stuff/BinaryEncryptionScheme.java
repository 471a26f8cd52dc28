package tnt.encrypt.stuff;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import tnt.util.TNTIO;
import tnt.util.TNTStringManip;

/**
 * Each character becomes the base-2 form of its char code, and the codes are joined by the
 * delimiter.
 */
public  class BinaryEncryptionScheme 
	extends ReversibleEncryptionScheme implements Delimited
{
	private String delimiterStr;
	private char theDelimiter;
	

	public BinaryEncryptionScheme (ArrayList<String> theEntries)
	{
		super(theEntries);
		delimiterStr = theEntries.get(5);
		// check passed value of delimiterStr before accepting...
		if (doesDelimiterPassInspection(delimiterStr))
		{
			theDelimiter = delimiterStr.charAt(0);
		}else {
			String prompt = "Enter a delimiter (no zeros, ones or decimal points): ";
			delimiterStr = requestDelimiterString(prompt, EncryptionDataController.VERSION_NAME);
			theDelimiter = delimiterStr.charAt(0);
		}
	}

	//  CODING METHODS
	@Override
	public String toString ()
	{
		String temp = super.toString();
		temp += "\nDelimiter: " + theDelimiter;
		return temp;
	}
	
	/** 
	 * Turns each delimited binary code back into its character.
	 */
	@Override
	public String decrypt (SecretMessage m)
	{
		String temp = m.getCodedMsg();
		ArrayList <String> myBinaryCodes; 
		myBinaryCodes = TNTStringManip.toArrayListOfStrings(temp, theDelimiter);
		String decodedMessage = "";
		
		for (String b : myBinaryCodes)
		{
			// parseInt ignores leading zeros, so padded and unpadded codes decode the same. A
			// piece that is not binary throws NumberFormatException.
			int unicode = Integer.parseInt(b, 2); 
			char ch = (char) unicode; 
			decodedMessage += ch;
		}
		return decodedMessage;
	}

	/** 
	 * Replaces each character by the binary form of its unicode,
	 * separated by the delimiter.
	 */
    @Override
    public void encrypt (SecretMessage m)
	{   
		String temp = "";
		// An empty message gives an empty coded string.
		int n = m.getOriginalMsg().length();
		int lastIndex = n - 1;
		for (int i = 0; i <= lastIndex; i++)
		{
			char ch = m.getOriginalMsg().charAt(i);
			int unicode = (int)ch;
			String b = Integer.toBinaryString(unicode);
			// Only 6-bit codes are padded to 7: '!' (33) is "100001" and becomes "0100001", while
			// 'A' (65) is already "1000001". Codes of any other length keep their own length.
			if (b.length() == 6)
			{
				b = "0" + b;
			}
			temp += b;
			// append the delimiter so long as the end of a message
			// explicitly has no delimiter
			if (i != lastIndex)
			{
				temp += theDelimiter;
			}
		}
		m.setCodedMsg(temp);
		m.computeInflationRatio();
	}
	//------------------------------------------
	
	/** 
	 * This is a simple method THAT SETS THE DELIMITER ONLY WHEN THE REQUESTED CHARACTER
	 * PASSES VERIFICATION TESTS
	 * Requested delimiters which would confuse the decoding 
	 * process will be met with the reply that 
	 * this code uses the old delimiter.  
	 */
	@Override
	public boolean setDelimiterString ( char del)
	{
		String temp = "";
		temp += del;
		
		boolean changed;
		if (doesDelimiterPassInspection(temp))
		{
			delimiterStr = temp;
			theDelimiter = del;
			changed = true;
		}else {
			changed = false;
			String msg = "Delimiter stays: '" + theDelimiter + "'";
			displayAlertMessage(msg);
		}
		return changed;
	}
	
	@Override
	public char getDelimiter()
	{
		return theDelimiter;
	}
	@Override
	public String requestDelimiterString(String prompt, String title)
	{
		String myDelimiterStr = "";
		boolean acceptable = true;
		boolean useDefaultDelimiter;
		do
		{
			String myPrompt = "The binary encryption scheme requires a delimiter. \n" + 
					"Use default? (0=n, 1=y)";
			useDefaultDelimiter = TNTIO.guiPromptBoolean(myPrompt,EncryptionDataController.VERSION_NAME);
			if (!useDefaultDelimiter)
			{
				myDelimiterStr = TNTIO.guiPromptString(prompt, title, false);
				acceptable  = doesDelimiterPassInspection(myDelimiterStr);
			} else 
			{
				myDelimiterStr = STANDARD_DELIMITER + "";
				acceptable = true;
			}
		} while (!acceptable);
		return myDelimiterStr;
	}
	
	private void displayAlertMessage(String msg)
	{
		JOptionPane.showMessageDialog(null, msg, EncryptionDataController.VERSION_NAME + " Alert", JOptionPane.WARNING_MESSAGE);
	}
	
	@Override
	public boolean doesDelimiterPassInspection(String del)
	{
		boolean acceptable = true;
		// 0 and 1 are the code digits themselves, so either one as a delimiter would split codes
		// apart. del must be non-empty.
		String forbiddenCharacters = ".01" + EncryptionDataController.FORBIDDEN_REGEX_DELIMITERS; 
		char ch = del.charAt(0);
		String firstSymbol = "" + ch;
		if (forbiddenCharacters.indexOf(firstSymbol) >=0)
		{
			String msg = "Your requested delimiter: '" + firstSymbol +"' is\n";
			msg += "an ambigous character for the binary encryption scheme.\n ";
			msg += "Symbols in the set '" + forbiddenCharacters + "' are prohibited";
			displayAlertMessage(msg);
			acceptable = false;
		}
		return acceptable;
	}

}

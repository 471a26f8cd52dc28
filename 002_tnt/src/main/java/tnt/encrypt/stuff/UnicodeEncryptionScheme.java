package tnt.encrypt.stuff;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import tnt.util.TNTIO;
import tnt.util.TNTStringManip;

/**
 * Represents an Encryption scheme that converts printable characters into 
 * Unicode numbers
 */
public class UnicodeEncryptionScheme extends ReversibleEncryptionScheme implements Delimited
{
	private String delimiterStr;
	private char theDelimiter;
	
	public UnicodeEncryptionScheme(ArrayList<String> theEntries)
	{
		super(theEntries);
		// The sixth entry (index 5) holds the delimiter; only its first character is used.
		delimiterStr = theEntries.get(5);

		// check whether delimiter is good
		if (doesDelimiterPassInspection(delimiterStr)) {
			
			theDelimiter = delimiterStr.charAt(0);
		
		} else {
			
			// When the configured delimiter is rejected, the user is asked through a dialog during
			// construction.
			String prompt = "Enter a delimiter (non-numeric): ";
			delimiterStr = requestDelimiterString(prompt, EncryptionDataController.VERSION_NAME);
			theDelimiter = delimiterStr.charAt(0);
		}
		
	}
	
	/**
	 * Getter for basic information
	 * @return	Basic, verbose information about the scheme
	 */
	public String toString()
	{
		String temp = super.toString();
		temp = temp + "\nDelimiter: " + theDelimiter;
		
		return temp;
	}
	
	/**
	 * Display message
	 * @param msg
	 */
	private void displayAlertMessage(String msg)
	{
		JOptionPane.showMessageDialog(null,msg,
				EncryptionDataController.VERSION_NAME + " Alert", JOptionPane.WARNING_MESSAGE);		
	}
	

	/**
	 * Encrypts the secret message
	 * @param m
	 */
	@Override
	public void encrypt(SecretMessage m)
	{
		String temp  = "";

		String theMsg = m.getOriginalMsg();
		int len = theMsg.length();
		int lastIndex = len-1;
		
		// Each character becomes its decimal code, with the delimiter only between codes, e.g.
		// "Hi" with '-' gives "72-105". An empty message gives an empty coded string.
		for(int i =0; i <=lastIndex; i++)
		{
			char ch = theMsg.charAt(i); 
			temp  += (int)ch;
			if(i != lastIndex)
			{
				temp += theDelimiter;
			}
		}

		m.setCodedMsg(temp);
		m.computeInflationRatio();
	}

	/**
	 * Decrypts the secret message
	 * @param m secret message to decrypt
	 */
	@Override
	public String decrypt(SecretMessage m) 
	{
		String temp = m.getCodedMsg();
		// Splitting needs a delimiter that can never occur inside a code, which is why digits are
		// refused.
		ArrayList<String> myUnicodes = TNTStringManip.toArrayListOfStrings(temp, theDelimiter);
		String decodedMessage = "";

		int theUnicode = 0;
		for(String u: myUnicodes)
		{
			theUnicode = Integer.parseInt(u);
			// Each code came from a single char, so casting back restores that char.
			char ch = (char)theUnicode;
			decodedMessage += ch;
		}

		return decodedMessage;
	}
	
	
	/**
	 * Sets the delimiter of the unicode encryption scheme
	 * @param ch the character to set as the delimiter for the unicode encryption scheme
	 * @return true if delimiterStr was changed
	 */
	public boolean setDelimiterString(char ch)
	{
		String temp = "";
		temp += ch;
		boolean changed;
		
		// A rejected character leaves the delimiter unchanged and shows an alert.
		if(doesDelimiterPassInspection(temp))
		{
			delimiterStr = temp;
			theDelimiter = ch;
			changed = true;
		}
		else
		{
			changed = false;
			String msg = "Delimiter stays: '" + this.theDelimiter + "'";
			displayAlertMessage(msg);
		}
	
		return changed;
	}
	
	/**
	 * Get the scheme's delimiter.
	 * @return the scheme's delimiter
	 */
	public char getDelimiter()
	{
		return theDelimiter;
	}
	
	/**
	 * Prompts for a string delimiter
	 * @param prompt A string prompt 
	 * @param title A title for a dialog window heading
	 * @return the string representation of a delimiter 
	 */
	public String requestDelimiterString(String prompt, String title)
	{
		String myDelimiterStr = "";
		boolean acceptable = true;
		
		do 
		{
		// ask user if taking the default delimiter is good
		boolean useDefaultDelimiter = TNTIO.guiPromptBoolean("The unicode encryption scheme requires a delimiter. "
				+ "\nUse default? (0=n, 1=y)", EncryptionDataController.VERSION_NAME);
	
		
		if(!useDefaultDelimiter)
		{
			myDelimiterStr  = TNTIO.guiPromptString(prompt, title, false);
			acceptable = doesDelimiterPassInspection(myDelimiterStr);
		}
		else
		{
			// Accepting the default gives "-".
			myDelimiterStr = STANDARD_DELIMITER + "";
			acceptable = true;
		}

		} while (!acceptable);
		
		return myDelimiterStr;
	}
		
	
	/**
	 * Determines whether the provided delimiter string (length 1) is acceptable. 
	 * The delimiter cannot be a digit, because in the case of the unicode, numbers
	 * are a non-delimiter character, nor one of the symbols . + $ ^ \ ? *
	 * @param del String representation of the delimiter
	 * @return true if delimiter does pass inspection
	 */
	public boolean doesDelimiterPassInspection(String del)
	{
		boolean acceptable = true;
		
		String forbiddenCharacters = "0123456789" + EncryptionDataController.FORBIDDEN_REGEX_DELIMITERS;
		// Only the first character is checked, and an empty string throws
		// StringIndexOutOfBoundsException. A rejection also shows an alert.
		char ch = del.charAt(0);
		String firstSymbol = ""+ch;
		
		if(forbiddenCharacters.indexOf(firstSymbol) >= 0)
		{
			String msg = "Your requested delimiter: '" + firstSymbol + "' is\n"
			+ "an ambigous character for the unicode encryption scheme.\n "
			+ "Symbols in the set '" + forbiddenCharacters + "' are prohibited";
			displayAlertMessage(msg);
			acceptable = false;			
		}
		
		return acceptable;
	}

}

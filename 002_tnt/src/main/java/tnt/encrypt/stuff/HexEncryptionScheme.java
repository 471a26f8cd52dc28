/*
 * Encodes each character as its unpadded hexadecimal UTF-16 code, with codes separated by a single
 * delimiter character, and decodes by splitting on that delimiter and parsing each piece in base
 * 16. The delimiter comes from column 5; when it fails inspection, the constructor keeps prompting
 * through dialogs until an acceptable delimiter or the default is chosen. Decoding needs the same
 * delimiter that was used for encoding.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import tnt.util.TNTIO;
import tnt.util.TNTStringManip;

public class HexEncryptionScheme extends ReversibleEncryptionScheme implements Delimited
{
	/**
	 * The string and char forms are kept in step; encrypt and decrypt use only theDelimiter.
	 */
	private String delimiterStr;
	private char theDelimiter;
	
	public HexEncryptionScheme(ArrayList<String> theEntries)
	{
		super(theEntries);
		
		this.delimiterStr = theEntries.get(5);

		if (doesDelimiterPassInspection(this.delimiterStr))
		{
			theDelimiter = this.delimiterStr.charAt(0);
		}
		else // request another
		{
			String prompt = "Enter a delimiter (non-numeric, non:abcdefABCDEF): ";
			this.delimiterStr =
				requestDelimiterString(prompt,EncryptionDataController.VERSION_NAME);
			// Only the first character is kept as the delimiter, matching inspection, which
			// examines only that character.
			theDelimiter = this.delimiterStr.charAt(0);
		}
	}	
	public String toString()
	{
		String temp = super.toString();
		temp = temp + "\nDelimiter: " + theDelimiter;
		return(temp);
	}	
	public String decrypt(SecretMessage m)
	{
		String temp = m.getCodedMsg();
		ArrayList<String> myHexCodes =
			TNTStringManip.toArrayListOfStrings(
				temp,theDelimiter);
		String decodedMessage = "";
		for (String h : myHexCodes)
		{
			// Each piece is read as base 16; for example, "48-69" gives 72 and 105, which is "Hi".
			int unicode = Integer.parseInt(h,16);
			char ch = (char) unicode;
			decodedMessage = decodedMessage + ch;
		}
		return(decodedMessage);
	}		
	public void encrypt(SecretMessage m)
	{
		String temp = "";
		int n = m.getOriginalMsg().length();
		int lastIndex = n - 1;
		for (int i = 0; i <= lastIndex; i++)
		{
			char ch = m.getOriginalMsg().charAt(i);
			int unicode = (int) ch;
			// No padding is needed, because the delimiter marks where each code ends; for example,
			// "Hi" with '-' becomes "48-69".
			String h = Integer.toHexString(unicode);
			temp = temp + h;  // no padding
			// The delimiter goes only between codes, with none after the last one, so n characters
			// give n pieces.
			if (i != lastIndex)
			{
				temp = temp + theDelimiter;
			}
		}
		m.setCodedMsg(temp);
		m.computeInflationRatio();
	}		
	public String requestDelimiterString(String prompt,
										 String title)
	{
		String myDelimiterStr = "";

		boolean acceptable = true;
		do
		{
			// option to use default delimiter ("-")
			boolean useDefaultDelimiter =
				TNTIO.guiPromptBoolean(
							 "The hex encryption scheme requires a delimiter. " +
							 "\nUse default? (0=n, 1=y)",
							 EncryptionDataController.VERSION_NAME);
			// Declining the default leads to a free-text prompt; choosing it uses
			// STANDARD_DELIMITER, which is accepted without inspection.
			if (!useDefaultDelimiter)
			{
				myDelimiterStr =
					TNTIO.guiPromptString(prompt, title, false);
				acceptable = doesDelimiterPassInspection(myDelimiterStr);
			}
			else
			{
				myDelimiterStr = STANDARD_DELIMITER + "";
				acceptable = true;
			}
		} while (acceptable == false);

		return myDelimiterStr;
	}		
	public boolean setDelimiterString(char ch)
	{
		// note how a character variable and string value are
		// kept separately so that they can be accessed either
		// as a character or as a string.
		String temp = "";
		temp = temp + ch;   // convert to a String
		boolean changed;
		if (doesDelimiterPassInspection(temp))
		{
			this.delimiterStr = temp;
			theDelimiter = ch;
			changed = true;
		}
		else
		{
			changed = false;
			String msg = "Delimiter stays: '" + this.theDelimiter + "'";
			// A rejected character produces two alerts: one from the inspection and this one
			// naming the delimiter that was kept.
			displayAlertMessage(msg);
		}
		return changed;
	}		
	public char getDelimiter()
	{
		return(this.theDelimiter);
	}
	private void displayAlertMessage(String msg)
	{
		JOptionPane.showMessageDialog(null, msg,
			EncryptionDataController.VERSION_NAME
			+ " Alert",JOptionPane.WARNING_MESSAGE);
	}	
	public boolean doesDelimiterPassInspection(String del)
	{
		boolean acceptable = true;
		// Hex digits are forbidden because a delimiter must never appear inside a code; with 'a'
		// as delimiter, "6a" could not be split.
		String forbiddenCharacters =
			"0123456789abcdefABCDEF" +
		EncryptionDataController.FORBIDDEN_REGEX_DELIMITERS;
		// Only the first character is checked, and an empty string makes charAt throw
		// StringIndexOutOfBoundsException.
		char ch = del.charAt(0);
		String firstSymbol = "" + ch;
		if (forbiddenCharacters.indexOf(firstSymbol) >= 0)
		{
			acceptable = false;
			String msg = "Your requested delimiter: '" + firstSymbol +
				"' is\n" +
				"an ambigous character for the hex encryption scheme.\n " +
				"Symbols in the set '" + forbiddenCharacters + "' are prohibited";
			displayAlertMessage(msg);
		}
		return acceptable;
	}
}

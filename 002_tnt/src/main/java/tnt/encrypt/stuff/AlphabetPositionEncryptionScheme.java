package tnt.encrypt.stuff;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JOptionPane;

import tnt.util.TNTIO;
import tnt.util.TNTStringManip;

/**
 * Replaces each letter with its 1-based position in theAlphabet, joined by the delimiter. Casing
 * and digit positions of each encrypted message stay on this instance so that decrypt can undo it.
 */
public  class AlphabetPositionEncryptionScheme extends ReversibleEncryptionScheme 
implements Delimited
{
	private String delimiterStr;
	private char theDelimiter; 
	
	/**
	 * Both maps hold, under the coded text, one entry per character of the encrypted message, in
	 * the same order as the coded symbols. Decrypt reads them by that same index; for coded text
	 * this instance did not make, every number up to 26 is a lower-case letter.
	 */
	private HashMap<String, ArrayList<Boolean>> upperCasePositions,
	digitPositions;
	/**
	 * Static, so all instances share it and every constructor call sets it again.
	 */
	public static String theAlphabet;
	
	public AlphabetPositionEncryptionScheme (ArrayList<String> theEntries)
	{
		super(theEntries);
		// Entry 5 of theEntries holds the requested delimiter. One that fails inspection sends the
		// user to requestDelimiterString.
		delimiterStr = theEntries.get(5);
		if(doesDelimiterPassInspection(delimiterStr)){
			theDelimiter = delimiterStr.charAt(0);
		}else{
			String prompt = "Enter a delimiter (non-numeric): ";
			delimiterStr = requestDelimiterString(prompt, EncryptionDataController.VERSION_NAME);
			theDelimiter = delimiterStr.charAt(0);
		}
		upperCasePositions = new HashMap<String, ArrayList<Boolean>>();
		digitPositions = new HashMap<String, ArrayList<Boolean>>();
		
		theAlphabet = TNTStringManip.makeString('a', 26);
	}
	
	/*  ----------------  CODING METHODS ---------------- */
	@Override
	public String toString ()
	{
		String temp = super.toString();
		temp += "\nDelimiter: " + theDelimiter;
		return temp;
	}
	/** 
	 * Reverses the code that replaces the nth letter of the alphabet
	 * with the number n.  
	 * 
	 * Punctuation & whitespace are untouched. 
	 */
	@Override
	public String decrypt (SecretMessage m)
	{
		String temp = m.getCodedMsg();
		ArrayList <String> mySymbols; 
		ArrayList<Boolean> upperCase = upperCasePositions.get(temp), digits = digitPositions.get(temp);
		mySymbols = TNTStringManip.toArrayListOfStringsKeepSpaces(temp, theDelimiter);
		String decodedMessage = "";
		ArrayList <Integer> myNumericalSymbols = new ArrayList <Integer>();
		for (String s : mySymbols)
		{
			// ascertain the numeric value of every symbol
			int theValue;
			try
			{
				// A number such as "3" is either a coded letter or an original digit. Anything
				// that fails to parse keeps its own character code, so ' ' becomes 32.
				theValue = Integer.parseInt(s);
			} catch (Exception e)
			{
				theValue = s.charAt(0);
			}
			myNumericalSymbols.add(theValue);
		}
		for (int i = 0; i < myNumericalSymbols.size() ; i++)
		{
			int n = myNumericalSymbols.get(i);
			/* Values between 1 and 26 are either letters a to z
			 * or digits of the original message; the recorded
			 * digit positions tell them apart. */
			
		
			if (n <=26)
			{
				if (digits != null && digits.get(i))
				{
					// Encrypt left a digit '7' as "7", which parses to 7, so it is written back as
					// that number.
					decodedMessage +=n;
				} else
				{
					String letter = "";
					// Positions start at 1, so 1 maps to index 0.
					char ch = theAlphabet.charAt(n-1); 
					letter += ch;
					if (upperCase != null && upperCase.get(i))
					{
						letter = letter.toUpperCase();
					} else
					{
						letter =letter.toLowerCase();
					}
					decodedMessage += letter;
				}
				
			} else 
			{
				String symbol ="";
				symbol += (char)n;
				decodedMessage += symbol;
			}
		}
	
		return decodedMessage;
	//------------------------------------------
	}
	
	/** 
	 * This is a simple code that replaces the nth letter of the alphabet
	 * with the number n.  
	 * 
	 * Punctuation & whitespace are untouched. ie value of 
	 * ' ' = 32 which is less than any integer returned by this coder 
	 *  
	 *
	 */
	@Override
	public void encrypt (SecretMessage m)
	{
		// New lists, so that they describe only this message.
		ArrayList<Boolean> upperCase = new ArrayList<Boolean>(), digits = new ArrayList<Boolean>();
		String temp = "";
		String theMsg = m.getOriginalMsg();
		String theLowerCaseMsg = theMsg.toLowerCase();
		int len = theMsg.length();
		int lastIndex = len -1;
		for (int i = 0; i <=lastIndex ; i++)
		{
			
			char ch = theMsg.charAt(i); 
			char ch2 = theLowerCaseMsg.charAt(i);
			// Digits are copied unchanged. Recording them lets decrypt tell the digit 3 from the
			// letter position 3.
			if (isDigit(ch))
			{   // we don't want to encode any digits
				digits.add(true);
			} else
			{
				digits.add(false);
			}
			if (!isAlphabeticCharacter(ch))
			{
				temp += ch;
				// Non-letters still get an entry, which keeps the list aligned with character
				// positions.
				upperCase.add(false);
			} else 
			{   // record the casing of the current letter
				if (ch>='A' && ch <='Z')
				{
					upperCase.add(true);
				} else 
				{ // must be lowercase
					upperCase.add(false);
				}
				//  add on the new entry to temp
				temp += theAlphabet.indexOf(ch2)+1;
				
			}
			// append the delimiter to temp 
			// so long as the end of a message
			// explicitly has no delimiter
			if (i != lastIndex)
			{
				temp += theDelimiter;
			}	
		}
		upperCasePositions.put(temp, upperCase);
		digitPositions.put(temp, digits);
		m.setCodedMsg(temp);
		m.computeInflationRatio();
	}
	//------------------------------------------
	
	/** 
	 * This is a simple TEST for Alphabetic characters
	 *  
	 *
	 */
	public static boolean isAlphabeticCharacter (char ch)
	{
		boolean isAlphabetic = false; 
		int ucode = (int)ch;
		// ASCII ranges 65-90 ('A'-'Z') and 97-122 ('a'-'z'). Accented letters return false.
		if((ucode>=65 && ucode <=90) || (ucode >=97 && ucode <=122))
		{
			isAlphabetic = true;

		} 
		return isAlphabetic;
	}
	
	/** 
	 * This is a simple TEST for Digits
	 *  
	 *
	 */
	public static boolean isDigit (char ch)
	{
		boolean isADigit = false; 
		int ucode = (int)ch;
		// 48-57 are '0' to '9'.
		if((ucode>=48 && ucode <=57))
		{
			isADigit = true;

		} 
		return isADigit;
	}	//------------------------------------------
	
	
	
	/** 
	 * Sets the delimiter only when the requested character
	 * passes inspection; otherwise the old delimiter stays.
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
		// Repeats until the user takes the default or gives a delimiter that passes inspection.
		do
		{
			String myPrompt = "The unicode encryption scheme requires a delimiter. \n" + 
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
	
	@Override
	public boolean doesDelimiterPassInspection(String del)
	{
		boolean acceptable = true;
		// Digits are refused because they make up the coded numbers, so a digit delimiter could
		// not be told apart from them.
		String forbiddenCharacters = "0123456789" + EncryptionDataController.FORBIDDEN_REGEX_DELIMITERS; 
		// del must be non-empty. Only its first character is checked and used.
		char ch = del.charAt(0);
		String firstSymbol = "" + ch;
		if (forbiddenCharacters.indexOf(firstSymbol) >=0)
		{
			String msg = "Your requested delimiter: '" + firstSymbol +"' is\n";
			msg += "an ambigous character for the unicode encryption scheme.\n ";
			msg += "Symbols in the set '" + forbiddenCharacters + "' are prohibited";
			displayAlertMessage(msg);
			acceptable = false;
		}
		return acceptable;
	}
	private void displayAlertMessage(String msg)
	{
		JOptionPane.showMessageDialog(null, msg, EncryptionDataController.VERSION_NAME + " Alert", JOptionPane.WARNING_MESSAGE);
	}

	
}

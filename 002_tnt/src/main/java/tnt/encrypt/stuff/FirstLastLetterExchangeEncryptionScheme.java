package tnt.encrypt.stuff;

import java.util.ArrayList;

import tnt.util.TNTStringManip;

public class FirstLastLetterExchangeEncryptionScheme extends ReversibleEncryptionScheme
{
	public FirstLastLetterExchangeEncryptionScheme(ArrayList<String> theEntries)
	{
		super(theEntries);
	}		
	public void encrypt(SecretMessage m)
	{
		String theMsg = m.getOriginalMsg();
		String finalMsg = swapFirstLastLettersAlgorithm(theMsg);
		m.setCodedMsg(finalMsg);
		m.computeInflationRatio();
	}		
	private String swapFirstLastLettersAlgorithm(String x)
	{
		String theMsg = x;
		theMsg = TNTStringManip.stripExtraSpacesFrom(theMsg);
		
		// first identify words		
		// figure out which characters are uppercase and place
		// the letter x in the corresponding position.
		// get a list of cases, a list of positions of
		// puncuations, or digits
		// getCasingVector: character is not a lowercase
		// letter --> true; else false
		ArrayList<Boolean> casingVector =
			EncryptionAssistant.getCasingVector(theMsg);
		// getPunctDigitVector: 
		// if a character is a letter, replace with the letter x.
		// If the character is not a letter, copy
		// to the same position in a Character ArrayList
		ArrayList<Character> punctDigitVector =
			EncryptionAssistant.getPunctDigitVector(theMsg);
		// lowercase the whole message
		// and remove all punct. and digits
		theMsg = theMsg.toLowerCase();
		// Only letters and single spaces remain after this. content therefore holds exactly one
		// letter for each 'x' placeholder, because swapping end letters keeps each word's length.
		theMsg =
			EncryptionAssistant.removeAllPunctuationAndDigits(theMsg);

		// chop it up into words
		ArrayList<String> myWords =
			TNTStringManip.toArrayListOfStrings(theMsg,' ');
			
		ArrayList<String> myAdjustedWords = new ArrayList<String>();
		
		// this is a character list, but where all punct and digits are removed
		// only words remain.
		ArrayList<Character> content = new ArrayList<Character>();
		for (String w : myWords)
		{
			// Each word's first and last letters are exchanged in lowercase. Casing and
			// punctuation are restored by position below.
			w = TNTStringManip.exchangeEndLetters(w);
			myAdjustedWords.add(w);
			for (int i = 0; i < w.length(); i++)
			{
				char ch = w.charAt(i);
				content.add(ch);
			}
		}
		// now we interleave the punctuation and digits with the words
		ArrayList<Character> myMsgChars =
			new ArrayList<Character>();
		int j = 0;
		for (int i = 0; i < punctDigitVector.size(); i++)
		{
			char ch = punctDigitVector.get(i);
			// Each placeholder takes the next letter from content in order. For example, "Hello,
			// World!" gives content "oellhdorlw" and the result "Oellh, Dorlw!".
			if (ch == 'x')
			{
				// char placeholder.  we use a char from content
				char ch2 = content.get(j);
				// fix the casing)
				if (casingVector.get(i) == true)
				{
					// shift it to uppercase
					// subtracts 32 from its unicode
					ch2 = (char) (ch2 - 32);
				}
				myMsgChars.add(ch2);
				j++;
			}
			else // we add the punct or digit
			{
				myMsgChars.add(ch);
			}
		}
		String finalMsg = "";
		for (char c : myMsgChars)
		{
			finalMsg += c;
		}
		return finalMsg;
	}
	/**
	 * Swapping the ends twice restores each word, and casing stays with its position, so the same
	 * routine decodes. Extra spaces removed during encryption are not restored.
	 */
	public String decrypt(SecretMessage m)
	{
		return swapFirstLastLettersAlgorithm(m.getCodedMsg());
	}
}

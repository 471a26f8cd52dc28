package tnt.encrypt.stuff;

import java.util.ArrayList;

import tnt.util.TNTStringManip;

/**
 * Not reversible: the letters inside each word are sorted, so their original order cannot be
 * recovered. For example, "Cab" becomes "Abc".
 */
public  class AlphabetizedWordEncryptionScheme extends EncryptionScheme
{

	public AlphabetizedWordEncryptionScheme(ArrayList<String> theEntries)
	{
		super(theEntries);
	}
	/* ----------------  CODING METHODS ---------------- */


//	------------------------------------------
    @Override
    public void encrypt (SecretMessage m)
	{   
		String theMsg = m.getOriginalMsg();
		String finalMsg = alphabetizeWordsAlgorithm(theMsg);
        m.setCodedMsg(finalMsg);
		m.computeInflationRatio();
	}

	/*
            A key subtlety in the encryption code is the retention of the
            casing of each alphabetic symbol in (x). When the words are
            lowercased and alphabetized, the original casing is lost.
            To retain it, we have included an ArrayList of Booleans which will either be
            true or false if the casing of the same position alphabetic symbol
            in (x) is upper or lower respectively.
     */

	private  String alphabetizeWordsAlgorithm(String x)
	{
		String theMsg = x;
		theMsg = TNTStringManip.stripExtraSpacesFrom(theMsg);
		// Both vectors are taken from the space-stripped message, so their indices match the
		// output positions.
		ArrayList<Boolean> casingVector = EncryptionAssistant.getCasingVector(theMsg);
		ArrayList<Character> punctDigitVector = EncryptionAssistant.getPunctDigitVector(theMsg);
		theMsg = theMsg.toLowerCase();
		theMsg = EncryptionAssistant.removeAllPunctuationAndDigits(theMsg);
		ArrayList <String> myWords = TNTStringManip.toArrayListOfStrings(theMsg,' ');
		ArrayList <String> myAdjustedWords = new ArrayList <String> ();
		ArrayList <Character> content = new ArrayList <Character> ();
		for (String w : myWords )
		{
			w = TNTStringManip.alphabetize(w);
			myAdjustedWords.add(w);
			for (int i = 0 ; i < w.length(); i++)
			{
				char ch = w.charAt(i);
				content.add(ch);
			}
		}
		ArrayList <Character> myMsgChars = new ArrayList <Character>();

		// j walks through content, which holds the sorted letters of all words in order.
		int j = 0;  // place holder
		for (int i = 0; i < punctDigitVector.size() ; i++)
		{
			char ch = punctDigitVector.get(i);
			// 'x' marks a letter position, and each mark takes the next sorted letter. The number
			// of marks must therefore equal content.size().
			if (ch == 'x')
			{
				char ch2= content.get(j);
				if (casingVector.get(i))
				{   // the original character has upper case
					// ASCII lowercase only: 'e' (101) minus 32 is 'E' (69).
					ch2 -=32; // the uppercase equivalent
				}
				myMsgChars.add(ch2);
				j++;
			} else {
				myMsgChars.add(ch);
			}
		}
		String finalMsg = "";
		for (char ch : myMsgChars)
		{
			finalMsg +=ch;
		}

		return finalMsg;
	}


}

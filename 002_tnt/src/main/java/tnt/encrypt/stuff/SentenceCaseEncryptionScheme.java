package tnt.encrypt.stuff;

import java.util.ArrayList;
import java.util.HashMap;

import tnt.util.TNTStringManip;

/**
 * Represents an Encryption scheme that preserves word lengths but changes the casing
 * of the letters, putting each word into sentence case.
 * <br>For this to work in both directions, the original casing of the message is
 * recorded in a casing vector and applied again on decryption.
 */
public class SentenceCaseEncryptionScheme  extends ReversibleEncryptionScheme
{
	/**
	 * This holds the casing of each message this scheme instance encrypted, keyed by its coded
	 * text, so decrypt applies the casing of the message it is given. Coded text this instance did
	 * not make keeps the casing it has.
	 */
	private HashMap<String, ArrayList<Boolean>> upperCasePositions;
	
	public SentenceCaseEncryptionScheme(ArrayList<String> theEntries)
	{
		super(theEntries);
		this.upperCasePositions  = new HashMap<String, ArrayList<Boolean>>();
	}
	
	
	/**
	 * Getter for basic information
	 * @return	Basic, verbose information about the scheme
	 */
	public String toString()
	{
		String temp = super.toString();
		
		return temp;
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
		
		// The casing is recorded before the words are changed, because toSentenceCase loses it.
		ArrayList<Boolean> casing = TNTStringManip.getCasingVector(theMsg);
		
		ArrayList<String> theWords = TNTStringManip.toArrayListOfStrings(theMsg, ' ');
		for(String w: theWords)
		{
			w = TNTStringManip.toSentenceCase(w);
			temp += w;
			temp += " ";
		}
		
		// trim removes the space added after the last word.
		temp = temp.trim();
		upperCasePositions.put(temp, casing);
		m.setCodedMsg(temp);
		m.computeInflationRatio();
	}

	@Override
	public String decrypt(SecretMessage m) 
	{
		String temp = m.getCodedMsg();
		String decodedMessage = "";
		
		decodedMessage = TNTStringManip.applyCasingVector(temp,
				upperCasePositions.getOrDefault(temp, TNTStringManip.getCasingVector(temp)));
		
		return decodedMessage;
	}

}

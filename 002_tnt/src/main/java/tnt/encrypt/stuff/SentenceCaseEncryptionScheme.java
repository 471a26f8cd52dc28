package tnt.encrypt.stuff;

import java.util.ArrayList;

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
	 * This holds the casing of the last message this scheme instance encrypted. decrypt applies it
	 * to whatever message it is given, so encrypting another message in between changes the
	 * result.
	 */
	private ArrayList<Boolean> upperCasePositions;
	
	public SentenceCaseEncryptionScheme(ArrayList<String> theEntries)
	{
		super(theEntries);
		this.upperCasePositions  = new ArrayList<Boolean>();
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
		upperCasePositions = TNTStringManip.getCasingVector(theMsg);
		
		ArrayList<String> theWords = TNTStringManip.toArrayListOfStrings(theMsg, ' ');
		for(String w: theWords)
		{
			w = TNTStringManip.toSentenceCase(w);
			temp += w;
			temp += " ";
		}
		
		// trim removes the space added after the last word.
		temp = temp.trim();
		m.setCodedMsg(temp);
		m.computeInflationRatio();
	}

	@Override
	public String decrypt(SecretMessage m) 
	{
		String temp = m.getCodedMsg();
		String decodedMessage = "";
		
		decodedMessage = TNTStringManip.applyCasingVector(temp, upperCasePositions);
		
		return decodedMessage;
	}

}

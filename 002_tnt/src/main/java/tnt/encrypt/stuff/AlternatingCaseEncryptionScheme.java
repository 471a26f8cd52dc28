package tnt.encrypt.stuff;

import java.util.ArrayList;

import tnt.util.TNTStringManip;

public  class AlternatingCaseEncryptionScheme extends ReversibleEncryptionScheme 
{
	
	private ArrayList<Boolean> upperCasePositions;
	
	/**
	 * Decrypt restores casing from upperCasePositions, so it only works for the message this
	 * instance encrypted last.
	 */
	public AlternatingCaseEncryptionScheme (ArrayList<String> theEntries)
	{
		super(theEntries);
		upperCasePositions = new ArrayList <Boolean> ();
	}
	
	//  CODING METHODS
	@Override
	public String toString ()
	{
		String temp = super.toString();
		return temp;
	}
	
	
	/** 
	 * Alternates the casing of the message, starting with the
	 * casing of its first character. The original casing is recorded
	 * so that the message can be decrypted.
	 */
	@Override
	public void encrypt (SecretMessage m)
	{   
		String temp = "";
		String theMsg = m.getOriginalMsg();
		upperCasePositions = TNTStringManip.getCasingVector(theMsg);
		// Throws on an empty message, since there is no first character.
		boolean caseStatusFirstChar =  upperCasePositions.get(0);
		char caseChoice;
		if (caseStatusFirstChar)
		{
			caseChoice = 'u';
		} else 
		{
			caseChoice = 'l';
		}
		temp = TNTStringManip.alternateCase(theMsg, caseChoice);
		
		m.setCodedMsg(temp);
		m.computeInflationRatio();
	}
	
	/** 
	 * Restores the recorded casing of the original message.
	 */
	@Override
	public String decrypt (SecretMessage m)
	{
		String temp = m.getCodedMsg();
		
		String decodedMessage = "";
		String symbol; 
		// The loop runs over the recorded length, so a coded message shorter than that makes
		// substring throw.
		for (int ndx = 0; ndx < upperCasePositions.size(); ndx++)
		{
			boolean isUpperCase = upperCasePositions.get(ndx);
			symbol = temp.substring(ndx, ndx+1);
			if (isUpperCase)
			{
				symbol = symbol.toUpperCase();
			} else
			{
				symbol = symbol.toLowerCase();
			}
			decodedMessage +=symbol;
		}
		return decodedMessage;
	}
	
	
	
}

package tnt.encrypt.stuff;

import java.util.ArrayList;
import java.util.HashMap;

import tnt.util.TNTStringManip;

public  class AlternatingCaseEncryptionScheme extends ReversibleEncryptionScheme 
{
	
	private HashMap<String, ArrayList<Boolean>> upperCasePositions;
	
	/**
	 * Decrypt restores the casing that upperCasePositions keeps under the coded text; coded text
	 * this instance did not make keeps the casing it has.
	 */
	public AlternatingCaseEncryptionScheme (ArrayList<String> theEntries)
	{
		super(theEntries);
		upperCasePositions = new HashMap<String, ArrayList<Boolean>>();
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
		ArrayList<Boolean> casing = TNTStringManip.getCasingVector(theMsg);
		// Throws on an empty message, since there is no first character.
		boolean caseStatusFirstChar =  casing.get(0);
		char caseChoice;
		if (caseStatusFirstChar)
		{
			caseChoice = 'u';
		} else 
		{
			caseChoice = 'l';
		}
		temp = TNTStringManip.alternateCase(theMsg, caseChoice);
		upperCasePositions.put(temp, casing);
		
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
		ArrayList<Boolean> casing = upperCasePositions.getOrDefault(temp, TNTStringManip.getCasingVector(temp));
		for (int ndx = 0; ndx < casing.size(); ndx++)
		{
			boolean isUpperCase = casing.get(ndx);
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

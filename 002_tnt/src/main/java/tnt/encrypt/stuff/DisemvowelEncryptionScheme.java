package tnt.encrypt.stuff;

import java.util.ArrayList;

import tnt.util.TNTStringManip;

/**
 * Lossy and one-way: vowels are dropped with no record kept, so there is no decrypt.
 */
public  class DisemvowelEncryptionScheme extends EncryptionScheme 
{

	public DisemvowelEncryptionScheme (ArrayList <String> theEntries)
	{
		super(theEntries);
	}
	
	
	/*  ----------------  CODING METHODS ----------------
	 * Disemvoweling is also lossy in that words marked by 
	 * repeated vowels are severely degraded to the point
	 * of uselessness.  
	 */
	/** 
	 * This is a VOWEL-DELETION CODE.
	 * 
	 * Punctuation & whitespace are untouched.
	 *
	 */
    @Override
    public void encrypt (SecretMessage m)
	{   
		String temp = m.getOriginalMsg();
		// Only a, e, i, o, u in either case are removed; 'y' stays.
		temp = TNTStringManip.removeChars(temp, "aeiouAEIOU");
		m.setCodedMsg(temp);
		m.computeInflationRatio();
	}
	//------------------------------------------

}

/*
 * Encrypts by upper-casing the original message and decrypts by lower-casing the coded text, so
 * the original casing cannot be recovered; decrypt prints a warning heading before handing off to
 * partiallyReverse.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;

import tnt.util.TNTIO;

/**
 * An example of a partially reversible encryption scheme
 */
public class UpperCaseEncryptionScheme extends PartiallyReversibleEncryptionScheme 
{

	public UpperCaseEncryptionScheme(ArrayList<String> theEntries) 
	{
		super(theEntries);
		
	}

	@Override
	public String decrypt(SecretMessage m) 
	{
		TNTIO.printSimpleHeading("This is only a partially correct deciphered message",'!', 5);
		
		return partiallyReverse(m);
	}

	@Override
	public void encrypt(SecretMessage m) 
	{
		String temp = m.getOriginalMsg();
		temp = temp.toUpperCase();
		m.setCodedMsg(temp);
		// Must follow setCodedMsg, since the ratio divides the coded text's length by the
		// original's.
		m.computeInflationRatio();

	}

	@Override
	public String partiallyReverse(SecretMessage m)
	{
		String temp = m.getCodedMsg();
		temp = temp.toLowerCase();
		
		return temp;
	}


}

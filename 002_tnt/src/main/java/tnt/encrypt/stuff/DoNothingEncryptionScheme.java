/*
 * Identity scheme. Encrypt copies the original message into the coded message unchanged, and
 * decrypt returns the coded message as it is, so the round trip is exact.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;

public  class DoNothingEncryptionScheme extends ReversibleEncryptionScheme
{

	public DoNothingEncryptionScheme(ArrayList <String> schemeInfo)
	{
		super(schemeInfo);
	}
	/* ----------------  CODING METHODS ---------------- */

    @Override
    public String decrypt(SecretMessage m)
	{
		return m.getCodedMsg();
	}

    @Override
    public void encrypt(SecretMessage m)
	{   
		String temp = m.getOriginalMsg();
		m.setCodedMsg(temp);
		m.computeInflationRatio();
	}

}

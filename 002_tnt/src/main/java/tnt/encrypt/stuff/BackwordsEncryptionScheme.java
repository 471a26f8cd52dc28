/*
 * Both encrypt and decrypt pass the text through TNTStringManip.reverseWordsInPhrase, so decrypt
 * recovers the message only if a second pass undoes the first.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;

import tnt.util.TNTStringManip;

public  class BackwordsEncryptionScheme extends ReversibleEncryptionScheme
{

	public BackwordsEncryptionScheme (ArrayList <String> theEntries)
	{
		super(theEntries);
	}

    @Override
    public void encrypt (SecretMessage m)
	{   
		String temp = m.getOriginalMsg();
		temp = TNTStringManip.reverseWordsInPhrase(temp);
		m.setCodedMsg(temp);
		m.computeInflationRatio();
	}

	@Override
    public String decrypt (SecretMessage m)
	{   
		String temp = m.getCodedMsg();
		// This is the same call as in encrypt, and no state is stored between the two.
		temp = TNTStringManip.reverseWordsInPhrase(temp);
		return temp;
	}

}

/*
 * Reverses the order of the message's characters. Reversing twice gives back the input, so encrypt
 * and decrypt both call the same pureReverse helper.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;

public  class BackwardsEncryptionScheme extends ReversibleEncryptionScheme
{

	public BackwardsEncryptionScheme (ArrayList <String> theEntries)
	{
		super(theEntries);
	}

    @Override
    public void encrypt (SecretMessage m)
	{   
		String temp = m.getOriginalMsg();
		temp = pureReverse(temp);
        m.setCodedMsg(temp);
		m.computeInflationRatio();
	}

	// returns the characters of x in reverse order
	private  String pureReverse(String x)
	{
		String temp = "";
		int len = x.length();
		int lastIndex = len-1;
		// Counts down from the last index, so "abc" becomes "cba". An empty message gives
		// lastIndex -1, the loop never runs, and the result is empty.
		for (int i = lastIndex; i >=0; i--)
		{
			char ch = x.charAt(i);
			temp += ch;

		}
		return temp;
	}

	@Override
    public String decrypt (SecretMessage m)
	{   
		String temp = m.getCodedMsg();
		temp = pureReverse(temp);
		return temp;
	}

}

/*
 * Encrypts by having TNTStringManip.interweave mix password characters into the message at a
 * spacing set by modulus, which is read from column 6. decrypt assumes that exactly one character
 * was inserted after each block of modulus message characters and drops those characters, so it
 * never reads the password.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;

import tnt.util.TNTStringManip;

public class InterweaveEncryptionScheme 
       extends ReversibleEncryptionSchemeWithPassword
{
	private int modulus;
	
	public InterweaveEncryptionScheme(ArrayList<String> theEntries)
	{
		super(theEntries);

		// Entry 6 is the modulus, and the password comes from entry 4.
		this.modulus = Integer.parseInt(theEntries.get(6));
	}	
	public String toString()
	{
		String temp = super.toString();
		return(temp);
	}
	public String getPassword()
	{
		return(this.password);
	}
	public int getModulus()
	{
		return(this.modulus);
	}
	public void setPassword(String pw)
	{
		this.password = pw;
	}
	public void setModulus(int m)
	{
		this.modulus = m;
	}
	public void encrypt(SecretMessage m)
	{
		String temp = "";
		String theMsg = m.getOriginalMsg();
		temp = TNTStringManip.interweave(
		  theMsg, this.password, this.modulus);
		m.setCodedMsg(temp);
		m.computeInflationRatio();
	}
	public String decrypt(SecretMessage m)
	{
		String temp = m.getCodedMsg();
		String decodedMessage = "";
		int ndx = 0;
		// skip every inserted character, one after each block of modulus characters
		int targetNdx = this.modulus;
		// Example: with modulus 3 and the coded text "abcXdefY", indices 3 and then 7 are skipped
		// (the target moves from 3 to 7 to 11), which gives "abcdef".
		while (ndx < temp.length())
		{
			if (ndx == targetNdx)
			{
				targetNdx = targetNdx +
					this.modulus + 1;
			}
			else
			{
				decodedMessage = decodedMessage +
				  temp.substring(ndx,ndx+1);
			}
			ndx++;
		}
		return(decodedMessage);
	}
}

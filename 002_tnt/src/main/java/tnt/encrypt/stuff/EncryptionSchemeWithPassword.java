/*
 * Base for schemes that use a password: column 5 of the data line gives a sample password, which
 * also becomes the starting password.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;

public abstract class EncryptionSchemeWithPassword 
       extends EncryptionScheme implements UsesPassword
{
	protected String password;
	protected String samplePassword;
	
	public EncryptionSchemeWithPassword(ArrayList<String> theEntries)
	{
		super(theEntries);
		samplePassword = theEntries.get(5);

		this.password = samplePassword;
	}
	public void encrypt(SecretMessage m)
	{
	}
}

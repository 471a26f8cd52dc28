/*
 * Base for schemes that both encrypt and implement Decryptable.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;

public abstract class ReversibleEncryptionScheme extends EncryptionScheme implements Decryptable
{
	public ReversibleEncryptionScheme(ArrayList<String> theEntries)
	{
		super(theEntries);
	}
}

/*
 * Base for schemes that encrypt and offer only an approximate reverse through partiallyReverse.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;

public abstract class PartiallyReversibleEncryptionScheme extends EncryptionScheme implements PartiallyReversible
{

	public PartiallyReversibleEncryptionScheme(ArrayList<String> theEntries)
	{
		super(theEntries);
	}

}

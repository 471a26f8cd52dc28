/*
 * Encrypts by lower-casing the whole message. Decryption can only upper-case everything, because
 * the original casing is not stored anywhere.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;

import tnt.util.TNTIO;

// Trivial encryption scheme that only lower-cases the message; it can be reversed only partially
public class LowerCaseEncryptionScheme extends PartiallyReversibleEncryptionScheme
{

    // Constructor
    public LowerCaseEncryptionScheme(ArrayList<String> theEntries)
    {
        super(theEntries);
    }

    @Override
    public String decrypt(SecretMessage m)
    {
        // The heading warns the user before the approximate text is returned.
        TNTIO.printSimpleHeading("This is only a partially correct deciphered message", '!', 5);
        return partiallyReverse(m);
    }

    @Override
    public void encrypt(SecretMessage m)
    {
        String temp = m.getOriginalMsg();
        temp = temp.toLowerCase();
        m.setCodedMsg(temp);
        m.computeInflationRatio();
    }

	@Override
	public String partiallyReverse(SecretMessage m)
	{
		String temp = m.getCodedMsg();
		// E.g. "Hello" is coded as "hello" and comes back as "HELLO".
		temp = temp.toUpperCase();
		return temp;
	}

}

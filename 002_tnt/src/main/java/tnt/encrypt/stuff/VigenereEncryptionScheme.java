package tnt.encrypt.stuff;

import java.util.ArrayList;

/**
 * Represents an Encryption scheme that shift rotates by an arbitrary number of
 * characters determined by a password
 */
public class VigenereEncryptionScheme extends CaesarEncryptionScheme
{

	public VigenereEncryptionScheme(ArrayList<String> theEntries)
	{
		super(theEntries);
	}

	// method may be overridden if necessary
	public String getPassword()
	{
		return password;
	}

	// method may be overridden if necessary
	public void setPassword(String pw)
	{
		// The password is stored without any check. An empty password makes encrypt and decrypt
		// throw for a nonempty message.
		password = pw;
	}
	
	/**
	 * Decrypts the secret message using Vigenere encryption scheme
	 * @param m secret message to decrypt
	 */
	@Override
	public String decrypt(SecretMessage m)
	{
		String temp = "";
		String encodedMsg = m.getCodedMsg();

		// Grab the first character of the password
		char ch = password.charAt(0);

		int n = encodedMsg.length();
		for (int i = 0; i < n; i++)

		{
			// What is the letter (character) and its unicode value?
			char encodedChar = encodedMsg.charAt(i);
			int unicode = (int) encodedChar;
			// Characters outside the printable range were not shifted by encrypt.
			if (unicode < UsesUnicodes.minUnicode || unicode > UsesUnicodes.maxUnicode)
			{
				temp += encodedChar;
				continue;
			}

			// Determine the corresponding character in the password, if past the end
			// loops back to the first character, ch.charAt(0)
			ch = password.charAt(i%password.length());
			int myNumericPassword = (int) ch;
			// This undoes the encrypt step, e.g. 'c' (99) with key 'a' (97) gives 99 - 97 - 32 =
			// -30.
			int backShiftedCode = unicode - myNumericPassword  -UsesUnicodes.minUnicode;
			
			// in case we go under the minimum unicode value
			while (backShiftedCode < UsesUnicodes.minUnicode || backShiftedCode > UsesUnicodes.maxUnicode)
			{
				// Adding 95 brings -30 up to 65, 'A'. The result matches the original modulo 95; the
				// code is at most 126 here, so the value is never above 94.
				backShiftedCode += UsesUnicodes.range;
			}

			char myCh = (char) backShiftedCode;
			temp += myCh;
		}

		return temp;
	}
	/**
	 * Shift rotates characters in a string from the original message based on its corresponding
	 * character in a password by a given modulus.
	 * 
	 * @param m
	 *            the message to encode
	 */
	@Override
	public void encrypt(SecretMessage m)
	{
		// Grab the string from the secret message object (the original message)
		// password is an accessible attribute derived from CaesarEncryptionScheme
		
		int n = m.getOriginalMsg().length();
		String temp = "";

		// advance as to each character, looping back to the start of the password
		// if the string is longer than the password -- wrap around
		// using modulus operator
		for (int i = 0; i < n; i++)
		{
			// What is the letter (character) and its unicode value?
			char theChar = m.getOriginalMsg().charAt(i);
			int unicode = (int) theChar;
			// Characters outside the printable range, such as a tab or an accented letter, stay.
			if (unicode < UsesUnicodes.minUnicode || unicode > UsesUnicodes.maxUnicode)
			{
				temp += theChar;
				continue;
			}

			// Determine the corresponding character in the password, if past the end
			// loops back to the first character of the password
			char ch = password.charAt(i%password.length());
			int myNumericPassword = (int) ch;
			
			/* The unicode characters of interest are in the range 32-126, which makes
			 * 95 possibilities. The shifted code is reduced modulo 95 to a value 0-94
			 * and then moved back into the printable range by adding 32.
			 */
			
			int shiftedCode = unicode + myNumericPassword;
			// For example, 'A' (65) with key 'a' (97) gives 162; 162 % 95 = 67, and 67 + 32 = 99,
			// 'c'. The output is always in the range 32 to 126.
			shiftedCode = shiftedCode%UsesUnicodes.range + UsesUnicodes.minUnicode;

			char myCh = (char) shiftedCode;

			temp += myCh;
		}
	
		m.setCodedMsg(temp);
		m.computeInflationRatio();
	}
}

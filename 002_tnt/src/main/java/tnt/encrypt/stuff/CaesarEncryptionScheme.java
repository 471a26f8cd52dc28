package tnt.encrypt.stuff;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import tnt.util.TNTIO;

/**
 * Only the first character of the password is used, as the shift.
 */
public class CaesarEncryptionScheme 
	extends ReversibleEncryptionSchemeWithPassword implements UsesUnicodes
{

	private char shiftingCharacter;
	
	public CaesarEncryptionScheme (ArrayList<String> theEntries)
	{
		super(theEntries);
		// password must be non-empty here.
		shiftingCharacter = password.charAt(0);
	}
	
	/*  ----------------  CODING METHODS ---------------- */
	@Override
	public String decrypt (SecretMessage m)
	{
		// there are only 95 printable characters in the ASCII Unicode Standard
		String temp = "";
		String encodedMsg = m.getCodedMsg();
		int myNumericPassword = (int)shiftingCharacter;
		int backShiftedCode;
		int n = encodedMsg.length();
		for (int i = 0 ; i<n; i++)
		{
			char ch2 = encodedMsg.charAt(i);
			int unicode = (int)ch2;
			// Characters outside the printable range were not shifted by encrypt.
			if (unicode < minUnicode || unicode > maxUnicode)
			{
				temp += ch2;
				continue;
			}
			// Undoes encrypt. With shift 'a' (97), 'A' (65) gives 162 % 95 + 32 = 99, which is
			// 'c'. Here 99 - 97 - 32 = -30, and adding 95 gives 65, 'A'.
			backShiftedCode = unicode - myNumericPassword - minUnicode;
					
			// Adding 95 keeps the value equal modulo 95. The code is at most 126 here, so the value
			// is never above 94 and only ever goes up.
			while
			(backShiftedCode < minUnicode || backShiftedCode > maxUnicode) 
			{
			  backShiftedCode += range;		
			}
		char myCh = (char)backShiftedCode;
			temp += myCh;
			
	}
		return temp;
	}

	/** 
	 * This is a simple device that uses a fixed shift to encrypt messages
	 * 
	 * Punctuation & whitespace have been messed up a bit
	 */
    @Override
    public void encrypt (SecretMessage m)
	{   
		int myNumericPassword = (int)shiftingCharacter;
		int n = m.getOriginalMsg().length();
		String temp = "";
		for (int i = 0 ; i<n; i++)
		{
			char theChar = m.getOriginalMsg().charAt(i);
			int unicode  = (int)theChar;
			// Characters outside the printable range, such as a tab or an accented letter, stay.
			if (unicode < minUnicode || unicode > maxUnicode)
			{
				temp += theChar;
				continue;
			}
			int shiftedCode = unicode + myNumericPassword;
			// The result always lies between 32 and 126.
			shiftedCode = shiftedCode % range + minUnicode;  
			/*
			 * the rational here is to restrict to 95 visible symbols
			 */
			char myCh = (char)shiftedCode;
			temp +=myCh;
			
		}
		m.setCodedMsg(temp);
		m.computeInflationRatio();
	}

	/*  ----------------  GETTER METHODS ---------------- */
	@Override
	public String getPassword()
	{
		System.out.println("getting caesar password");
		String temp = "";
		temp += shiftingCharacter;
		return temp;
	}
		
	@Override
	public void setPassword(String pw)
	{
		
		try
		{
			// An empty or null pw throws here, and the password falls back to samplePassword.
			char myChar = pw.charAt(0);
			shiftingCharacter = myChar;
			password = shiftingCharacter + "";
		}catch (Exception e)
		{
			TNTIO.printSimpleHeading("Password Input Error! Password set to default", '!', 5);
			password = samplePassword;
			shiftingCharacter = password.charAt(0);
		}
	}
	
	private void displayAlertMessage(String msg)
	{
		JOptionPane.showMessageDialog(null, msg, "Decoder Ring Saga 2014 Alert", JOptionPane.WARNING_MESSAGE);
	}
}

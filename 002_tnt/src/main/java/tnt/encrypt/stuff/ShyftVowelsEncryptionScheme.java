package tnt.encrypt.stuff;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import tnt.util.TNTMath;
import tnt.util.TNTStringManip;

/**
 * The Shyft Vowels encryption scheme - rotates letters by a given modulus but in contrast 
 * to ShyftEncryptionScheme, only vowels are shifted and everything else is passed through intact
 */
public class ShyftVowelsEncryptionScheme extends ReversibleEncryptionSchemeWithPassword
{
		/**
		 * Only vowels are shifted by this amount; all other characters pass through.
		 */
		private int modulus;
		
		public ShyftVowelsEncryptionScheme(ArrayList<String> theEntries)
		{
			super(theEntries);
			
			// A password that is not an integer falls back to modulus 1. It is kept as
			// samplePassword for later resets.
			try {
				modulus = Integer.parseInt(password);
			}
			catch (Exception e) {
				// set default modulus
				modulus = 1;
				password = String.valueOf(modulus);
				samplePassword = password;
			}
		}
		
		/**
		 * Getter for basic information
		 * @return	Basic, verbose information about the scheme
		 */
		public String toString()
		{
			String temp = super.toString();
			
			return temp;
		}

		/**
		 * Encrypts the secret message using Shyft Vowels encryption scheme
		 * @param m
		 */
		@Override
		public void encrypt(SecretMessage m)
		{
			String temp  = "";
			
			String theMsg = m.getOriginalMsg();
			temp = TNTStringManip.shyftOnlyVowels(theMsg, modulus);
			
			m.setCodedMsg(temp);
			m.computeInflationRatio();
		}

		/**
		 * Decrypts the secret message using Shyft Vowels encryption scheme
		 * @param m secret message to decrypt
		 */
		@Override
		public String decrypt(SecretMessage m) 
		{
			String temp = m.getCodedMsg();
			String decodedMessage = "";
			
			// The same vowel shift with the modulus negated undoes encrypt.
			decodedMessage = TNTStringManip.shyftOnlyVowels(temp, -1*modulus);
			
			return decodedMessage;
		}
		
		// method may be overriden if necessary
		public String getPassword()
		{
			// This gives the parsed modulus, not the stored password text.
			return String.valueOf(modulus);
		}
	
		// method may be overriden if necessary
		public void setPassword(String pw)
		{
			if (TNTMath.isNonNegativeInteger(pw)) {
				
				password = pw;
				modulus = Integer.parseInt(pw);
			
			} else {
				
				// reset default values
				String msg = "Your password must be a non-negative integer to work; Resetting to default!";
				displayAlertMessage(msg);
				// The fallback for rejected input is samplePassword, not the last accepted value,
				// and an alert dialog is shown first.
				password = samplePassword;
				modulus = Integer.parseInt(password);	
			}
		}
		
		private void displayAlertMessage(String msg)
		{
			JOptionPane.showMessageDialog(null,msg,
					EncryptionDataController.VERSION_NAME + " Alert", JOptionPane.WARNING_MESSAGE);		
		}

}

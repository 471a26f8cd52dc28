package tnt.encrypt.stuff;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import tnt.util.TNTMath;
import tnt.util.TNTStringManip;

/**
 * The Shyft encryption scheme - rotates letters by a given modulus
 */
public class ShyftEncryptionScheme extends ReversibleEncryptionSchemeWithPassword
{
		private int modulus;
		public ShyftEncryptionScheme(ArrayList<String> theEntries)
		{
			super(theEntries);
			
			// A password that is not an integer falls back to modulus 7. It is also stored as
			// samplePassword, so later rejected passwords reset to 7.
			try {
				modulus = Integer.parseInt(password);
			}
			catch (Exception e) {
				// set default modulus
				modulus = 7;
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
		 * Encrypts the secret message using Shyft encryption scheme
		 * @param m
		 */
		@Override
		public void encrypt(SecretMessage m)
		{
			String temp  = "";
			
			String theMsg = m.getOriginalMsg();
			temp = TNTStringManip.shyft(theMsg, modulus);
			
			m.setCodedMsg(temp);
			m.computeInflationRatio();
		}

		/**
		 * Decrypts the secret message using Shyft encryption scheme
		 * @param m secret message to decrypt
		 */
		@Override
		public String decrypt(SecretMessage m) 
		{
			String temp = m.getCodedMsg();
			String decodedMessage = "";
			
			// Shifting by the same amount in the other direction undoes encrypt.
			decodedMessage = TNTStringManip.shyft(temp, -1*modulus);
			
			return decodedMessage;
		}
		
		// method may be overriden if necessary
		public String getPassword()
		{
			// This returns the modulus in use rather than the password text, so "007" is reported
			// as "7".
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
				// Rejected input restores samplePassword and its modulus, not the last accepted
				// value, after an alert dialog.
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

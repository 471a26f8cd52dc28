/*
 * Encrypts by handing the message and a numeric modulus to a letter-selection helper. Decrypts by
 * placing each coded character at the 1-based position that a ring of that modulus lists for it,
 * then turning '@' back into spaces. The modulus mirrors the password field: the constructor and
 * setPassword always change the two together and fall back to a numeric default.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import tnt.util.TNTMath;
import tnt.util.TNTRing;
import tnt.util.TNTStringManip;

public class JosephusEncryptionScheme extends ReversibleEncryptionSchemeWithPassword
{
    /**
     * Set together with password; getPassword reports this value rather than the password field.
     */
    private int modulus;

    public JosephusEncryptionScheme(ArrayList<String> theEntries)
    {
        super(theEntries);
        try
        {
            // password already holds the scheme entry's default here. After this block
            // samplePassword is numeric, which setPassword relies on when it resets.
            modulus = Integer.parseInt(password);
        }
        catch (Exception e)
        {
            // Fall back to a default modulus when the stored password is not numeric
            modulus = 7;
            password = String.valueOf(modulus);
            samplePassword = password;
        }

    }

    private static String replaceCharAtIndexWith(String original, int ndx, char replacement)
    {
        String temp = "";

        int endIndex = original.length();
        // ndx must lie in 0..length-1 or substring throws; e.g. "abc", 1, 'X' gives "a" + 'X' +
        // "c" = "aXc".
        temp = original.substring(0, ndx) + replacement + original.substring(ndx + 1, endIndex);

        return temp;
    }

    @Override
    public String decrypt(SecretMessage m)
    {
        String phrase = m.getCodedMsg();
        int numChars = phrase.length();
        String result = TNTStringManip.charString(' ', numChars);
        TNTRing nums = new TNTRing(numChars, modulus);
        // Entry i is read as a 1-based target position stored as a String, so for a 5-character
        // message each entry must fall in 1..5.
        ArrayList<Object> josephusTransform = nums.getLineup();

        for (int i = 0; i < numChars; i++)
        {
            int x = Integer.parseInt((String) josephusTransform.get(i));
            result = replaceCharAtIndexWith(result, x - 1, phrase.charAt(i));
        }

        result = result.replace('@', ' ');
        return result;
    }

    @Override
    public void encrypt(final SecretMessage m)
    {	
        String orig = m.getOriginalMsg();

        final String temp = TNTStringManip.modulusLetterSelectionFromPhrase(orig, modulus, false);
        m.setCodedMsg(temp);
        m.computeInflationRatio();

    }	

    @Override
    public String getPassword()
    {
        // Reports the parsed modulus, so a password set as "007" reads back as "7".
        return String.valueOf(modulus);
    }

    @Override
    public void setPassword(String pw)
    {
        if (TNTMath.isNonNegativeInteger(pw)) 
        {
            password = pw;
            modulus = Integer.parseInt(pw);
        } 
        else
        {
            String msg = "Your password must be a non-negative integer to work; Resetting to default!";
            displayAlertMessage(msg);

            password = samplePassword;
            // samplePassword is numeric after construction, so this parse succeeds.
            modulus = Integer.parseInt(password);
        }
    }

    private void displayAlertMessage(String msg)
    {
        JOptionPane.showMessageDialog(null, msg, EncryptionDataController.VERSION_NAME + " Alert", JOptionPane.WARNING_MESSAGE);
    }
    
    public static boolean isInteger(String s) 
    {
        try
        {
            Integer.parseInt(s);
        }
        catch(NumberFormatException e)
        {
            return false;
        }

        return true;
    }

}

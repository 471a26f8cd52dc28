package tnt.encrypt.stuff;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import tnt.util.TNTIO;

/**
 * Shifts each character of printable ASCII 32..126 by the numeric password, keeping results in
 * that range. Other characters, such as a newline, stay as they are.
 */
public class NumericShiftEncryptionScheme extends ReversibleEncryptionSchemeWithPassword implements UsesUnicodes
{

    // Constructor
    public NumericShiftEncryptionScheme(ArrayList<String> theEntries)
    {
        super(theEntries);
    }

    @Override
    public void encrypt(final SecretMessage m)
    {
        // The password is parsed on every call; setPassword stores only values Integer.parseInt
        // accepts, negatives included.
        int myNumericPassword = Integer.parseInt(password);
        String temp = "";
        int n = m.getOriginalMsg().length();
        int lastIndex = (n - 1);

        for (int i = 0; i <= lastIndex; i++)
        {
            char ch = m.getOriginalMsg().charAt(i);
            int unicode = (int) ch;
            if (unicode < minUnicode || unicode > maxUnicode)
            {
                temp = temp + ch;
                continue;
            }
            int shiftedCode = unicode + myNumericPassword;

            // wrap around to start of the printable range
            if (shiftedCode > maxUnicode)
            {
                // E.g. password 5 on '~' (126): 131, then 32 + ((131 - 126 - 1) % 95) = 36, which
                // is '$'.
                shiftedCode = minUnicode + (((shiftedCode - maxUnicode) - 1) % range);
            }

            // wrap around to end of the printable range
            if (shiftedCode < minUnicode)
            {
                // E.g. password -5 on ' ' (32): 27, then 126 - ((5 - 1) % 95) = 122, which is 'z'.
                shiftedCode = maxUnicode - ((Math.abs(minUnicode - shiftedCode) - 1) % range);
            }

            char myCh = (char) shiftedCode;
            temp = temp + myCh;
        }

        m.setCodedMsg(temp);
        m.computeInflationRatio();
    }

    @Override
    public String decrypt(final SecretMessage m)
    {
        String decodedMessage = "";
        int myNumericPassword = Integer.parseInt(password);

        int n = m.getCodedMsg().length();
        int lastIndex = (n - 1);

        for (int i = 0; i <= lastIndex; i++)
        {
            char ch = m.getCodedMsg().charAt(i);
            int unicode = (int) ch;
            if (unicode < minUnicode || unicode > maxUnicode)
            {
                decodedMessage += ch;
                continue;
            }
            // Subtracts the same shift and applies the same wrap rules as encrypt.
            int shiftedCode = unicode - myNumericPassword;

            // wrap around to start of the printable range
            if (shiftedCode > maxUnicode)
            {
                shiftedCode = minUnicode + (((shiftedCode - maxUnicode) - 1) % range);
            }

            // wrap around to end of the printable range
            if (shiftedCode < minUnicode)
            {
                shiftedCode = maxUnicode - ((Math.abs(minUnicode - shiftedCode) - 1) % range);
            }

            char myCh = (char) shiftedCode;

            decodedMessage += myCh;
        }

        return decodedMessage;
    }

    @Override
    public String getPassword()
    {
        return password;
    }

    @Override
    public void setPassword(String pw)
    {
        try
        {
            Integer.parseInt(pw);
            password = pw;
        }
        catch (Exception e)
        {
            // A non-integer falls back to samplePassword.
            TNTIO.printSimpleHeading("Password Input Error! Password set to default", '!', 5);
            password = samplePassword;
        }
    }
    
    private void displayAlertMessage(String msg)
    {
        JOptionPane.showMessageDialog(null, msg, EncryptionDataController.VERSION_NAME + " Alert", JOptionPane.WARNING_MESSAGE);
    }
}

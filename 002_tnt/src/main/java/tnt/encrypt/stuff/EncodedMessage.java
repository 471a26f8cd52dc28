package tnt.encrypt.stuff;

import java.text.DecimalFormat;

public  class EncodedMessage extends SecretMessage
{

    /**
     * This is a constructor for non-pedigree and non-executable encoded messages
     */
    public EncodedMessage(SecretMessage s)
    {
        // df and scheme refer to the same objects as in s.
        originalMsg = s.originalMsg;
        codedMsg = s.codedMsg;
        df = s.df;
        inflationRatio = s.inflationRatio;
        scheme = s.scheme;

    }

    /**
     * This is a constructor for non-pedigree and non-executable encoded messages
     */
    public EncodedMessage(String x, EncryptionScheme s)
    {
        // No original is known. The ratio stays 0.0 because it is not computed here.
        originalMsg = null;
        codedMsg = x;
        df = new DecimalFormat("#.####");
        inflationRatio = 0.0;
        scheme = s;
    }

    @Override
    public String toString()
    {
        String temp = "";

        // A null codedMsg is shown as a notice; the field stays null.
        String shownCodedMsg = codedMsg;
        if (shownCodedMsg == null)
        {
            shownCodedMsg = "POSSIBLE DECODER RING MALFUNCTION!";
        }
        temp += "ORIGNAL MESSAGE UNKNOWN!!!";
        temp += "\n" + shownCodedMsg;
        temp += "\nInflation Ratio = " + df.format(inflationRatio);
        temp += "\n" + scheme.getClassName();
        temp += "\nTimeStamp = " + timeStamp;
        return temp;
    }

    public String getOriginalMessage()
    {
        // Never returns the original text.
        String temp = "You do not have sufficient permission to do this";
        return temp;
    }

    @Override
    public EncryptionScheme getScheme()
    {   // encoded messages should have the encryption scheme ghosted out
        // Callers must expect null from this override.
        EncryptionScheme unknown = null;
        return unknown;
    }
}

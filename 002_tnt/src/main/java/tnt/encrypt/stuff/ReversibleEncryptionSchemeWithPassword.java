package tnt.encrypt.stuff;

import java.util.ArrayList;

public abstract class ReversibleEncryptionSchemeWithPassword extends ReversibleEncryptionScheme implements UsesPassword 
{
    protected String password;
    protected String samplePassword;
    
    /**
     * Entry index 4 holds the default password. Caesar, Josephus, NumericShift, Shyft and
     * ShyftVowels fall back to samplePassword on bad input; Interweave and Vigenere keep any pw.
     */
    public ReversibleEncryptionSchemeWithPassword(ArrayList<String> theEntries) 
    {
        super(theEntries);
        samplePassword = theEntries.get(4);
        password = samplePassword;
    }
    
    @Override
    public String toString() 
    {
        String temp = super.toString();
        temp +=  "\nPassword = " + password;
        return temp;
    }
    
    @Override
    public abstract String getPassword();

    @Override
    public abstract void setPassword(String pw);

}

/*
 * Encrypts by converting the whole message with a phone-pad helper, then records the inflation
 * ratio; this class offers no decrypt method.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;

import tnt.util.TNTStringManip;

public class PhonePadEncryptionScheme extends EncryptionScheme
{

    // Constructor
    public PhonePadEncryptionScheme(ArrayList<String> theEntries)
    {
        super(theEntries);
    }

    @Override
    public void encrypt(final SecretMessage m)
    {
        String temp = m.getOriginalMsg();
        temp = TNTStringManip.toPhonePadNumber(temp);
        m.setCodedMsg(temp);
        m.computeInflationRatio();
    }

}

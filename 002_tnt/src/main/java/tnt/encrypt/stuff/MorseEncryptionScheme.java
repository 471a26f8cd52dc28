/*
 * Converts letters to Morse strings through a table read from the archive, weaving the chosen
 * delimiter between characters and writing spaces as '@'. Decoding splits on the delimiter, looks
 * each fragment up in reverse and restores the casing saved when the text was encrypted. The code
 * table and the casing store are static, so every instance shares them. The table is rebuilt on
 * each encryption and built on demand before a decode. The delimiter must not be one of the
 * symbols the coder reads back, and the user is prompted until an accepted one is given.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

import tnt.util.TNTArchive;
import tnt.util.TNTIO;
import tnt.util.TNTStringManip;

public class MorseEncryptionScheme extends ReversibleEncryptionScheme implements Delimited
{
    /**
     * Only its first character is used, both for splitting and as theDelimiter.
     */
    private String delimiterStr;
    private char theDelimiter;
    /**
     * The casing of each message encrypted, keyed by its coded text, so fromMorseCode applies the
     * casing of the code it is given. Code not made here keeps the upper case of the Morse table.
     */
    private static HashMap<String, ArrayList<Boolean>> upperCasePositions = new HashMap<String, ArrayList<Boolean>>();
    /**
     * Built from the archive lines by toMorseCode and null until that method first runs.
     */
    private static HashMap<String, String> morseMap;

    // Constructor
    public MorseEncryptionScheme(ArrayList<String> theEntries)
    {
        super(theEntries);

        // Entry index 5 holds the delimiter. It must be non-empty, because the inspection reads
        // its first character.
        this.delimiterStr = theEntries.get(5);

        if (doesDelimiterPassInspection(delimiterStr))
        {
            this.theDelimiter = this.delimiterStr.charAt(0);
        }
        else
        {
            String prompt = "Enter a delimiter:  ";
            // Shows dialogs until the user takes the default or enters a delimiter that passes
            // inspection.
            delimiterStr = requestDelimiterString(prompt, EncryptionDataController.VERSION_NAME);
            this.theDelimiter = this.delimiterStr.charAt(0);
        }
    }

    @Override
    public String toString()
    {
        String temp = super.toString();
        temp = temp + "\nDelimiter: " + theDelimiter;
        return temp;
    }

    @Override
    public void encrypt(SecretMessage m)
    {
        String temp = "";

        temp = toMorseCode(m.getOriginalMsg(), delimiterStr);
        // The casing is keyed by the coded text, so decrypting that exact text later restores the
        // original letter cases. Two messages that code to the same text share one entry, and the
        // later one overwrites it.
        upperCasePositions.put(temp, TNTStringManip.getCasingVector(m.getOriginalMsg()));

        // add the coded msg and compute the inflation ratio
        m.setCodedMsg(temp);
        m.computeInflationRatio();
    }

    @Override
    public String decrypt(SecretMessage m)
    {
        String temp = m.getCodedMsg();
        // Passes delimiterStr; fromMorseCode splits on its first character only.
        String decodedMessage = fromMorseCode(temp, delimiterStr);

        return decodedMessage;
    }

    @Override
    public String requestDelimiterString(String prompt, String title)
    {
        String myDelimiterStr = "";
        boolean acceptable = true;

        do
        {
            boolean useDefaultDelimiter = TNTIO.guiPromptBoolean("The morse encryption scheme requires a delimiter. \nUse default? (0=n, 1=y)", EncryptionDataController.VERSION_NAME);

            if (!useDefaultDelimiter)
            {
                myDelimiterStr = TNTIO.guiPromptString(prompt, title, false);
                acceptable = doesDelimiterPassInspection(myDelimiterStr);
            }
            else
            {
                // '-' is a Morse symbol, so the default is the scheme file's Morse delimiter.
                myDelimiterStr = "/";
                acceptable = true;
            }
        } while (acceptable != true);

        return myDelimiterStr;
    }

    @Override
    public boolean setDelimiterString(char ch)
    {
        String temp = "";
        boolean changed;

        temp = temp + ch;

        // The string holds just ch, so exactly that character is inspected.
        if (doesDelimiterPassInspection(temp))
        {
            delimiterStr = temp;
            theDelimiter = ch;
            changed = true;
        }
        else
        {
            changed = false;
            String msg = "Delimiter stays: '" + this.theDelimiter + "'";
            displayAlertMessage(msg);
        }
        return changed;
    }

    @Override
    public char getDelimiter()
    {
        return theDelimiter;
    }
    
    private void displayAlertMessage(String msg)
    {
        // With a null parent the modal dialog has no owner window and blocks until it is
        // dismissed.
        JOptionPane.showMessageDialog(null, msg, EncryptionDataController.VERSION_NAME + " Alert", JOptionPane.WARNING_MESSAGE);
    }

    @Override
    public boolean doesDelimiterPassInspection(String del)
    {
        boolean acceptable = true;

        // '.' and '-' occur in Morse strings and '@' stands for a space, so any of them as
        // delimiter would be mixed up with content when decoding; the controller's own forbidden
        // set is added on top.
        final String forbiddenCharacters = "._-@" + EncryptionDataController.FORBIDDEN_REGEX_DELIMITERS;

        // Only the first character is checked, and an empty string throws
        // StringIndexOutOfBoundsException here.
        char ch = del.charAt(0);

        String firstSymbol = "" + ch;

        if (forbiddenCharacters.indexOf(firstSymbol) >= 0)
        {
            String msg = "Your requested delimiter: '" + firstSymbol + "' is\n" + "an ambigous character for the hex encryption scheme.\n " + "Symbols in the set '" + forbiddenCharacters + "' are prohibited";
            displayAlertMessage(msg);
            acceptable = false;
        }

        return acceptable;
    }

    public static String toMorseCode(String w, String delimiter)
    {
        String temp = "";

        ArrayList<String> mc = TNTArchive.getMorseCodeConversions();

        ArrayList<String> myKeys = new ArrayList<>();
        ArrayList<String> myValues = new ArrayList<>();

        for (String s : mc)
        {
            // Each archive line is read as "key;value", with the letter before the first ';' and
            // its Morse string after it. A line without ';' throws ArrayIndexOutOfBoundsException
            // at info[1].
            String[] info = s.split(";");

            String k = info[0];
            String v = info[1];

            myKeys.add(k);
            myValues.add(v);
        }

        // Reassigns the shared static table on every call.
        morseMap = TNTStringManip.stringReplacementHashMap(myKeys, myValues);

        // Spaces are written as '@' so that they survive the conversion back

        w = w.toUpperCase();
        w = TNTStringManip.interweave(w, delimiter, 1);

        for (int ndx = 0; ndx < w.length(); ndx++)
        {
            String symbol = w.substring(ndx, ndx + 1);

            // Letters were upper-cased above to match the map keys; symbols other than letters and
            // spaces, and the woven-in delimiter at every odd place, are copied unchanged.
            if (ndx % 2 == 1)
            {
                temp = temp + symbol;
            }
            else if (TNTStringManip.isAlphabeticCharacter(symbol))
            {
                String morseCode = morseMap.get(symbol);
                temp = temp + morseCode;
            }
            else if (symbol.equals(" "))
            {
                // '@' is refused as a delimiter by doesDelimiterPassInspection, so fromMorseCode
                // can turn every '@' back into a space.
                temp = temp + "@";
            }
            else
            {
                temp = temp + symbol;
            }
        }
        return temp;
    }

    public static String fromMorseCode(String w, String delimiter)
    {
        String temp = "";

        ArrayList<String> fragments = new ArrayList<>();
        String aFragment = "";

        char myDelim = delimiter.charAt(0);
        // the delimiter could be any character...

        for (int ndx = 0; ndx < w.length(); ndx++)
        {
            char symbol = w.charAt(ndx);

            // Each delimiter closes the current fragment; e.g. with '/', "x/@/y" yields "x", " "
            // and "y".
            if (symbol == myDelim)
            {
                fragments.add(aFragment);
                aFragment = "";
            }
            else
            {
                if (symbol == '@')
                {
                    symbol = ' ';
                }
                aFragment = aFragment + symbol;
            }
        }

        // Text after the last delimiter has no closing delimiter, so it is added here; a trailing
        // delimiter adds an empty fragment.
        fragments.add(aFragment);

        // morseMap is filled by toMorseCode, which code from an earlier run has not been through.
        if (morseMap == null)
        {
            // Called only to fill morseMap; the converted string is discarded.
            toMorseCode(delimiter, delimiter);
        }

        // A fragment found among the Morse values becomes its letter key; anything else, such as "
        // " or punctuation, passes through unchanged.
        for (String x : fragments)
        {
            String aKey = "";
            // The reverse lookup scans every entry.
            if (morseMap.containsValue(x))
            {
                for (Map.Entry<String, String> entry : morseMap.entrySet())
                {
                    if (entry.getValue().equals(x))
                    {
                        aKey = entry.getKey();
                        break;
                    }
                }
            }
            else
            {
                aKey = x;
            }
            temp = temp + aKey;
        }
        // Without a stored vector for this exact coded text, the casing is read from the decoded
        // text itself, so the table's upper-case letters stay upper case.
        temp = TNTStringManip.applyCasingVector(temp, upperCasePositions.getOrDefault(w, TNTStringManip.getCasingVector(temp)));
        return temp;
    }
}

/*
 * Scrambles the letters inside each word while keeping spaces, punctuation, digits and upper-case
 * positions where they were. Letters are pulled out, scrambled word by word, then poured back into
 * the layout of non-letters recorded beforehand.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;

import tnt.util.TNTStory;
import tnt.util.TNTStringManip;

public class JumbledMiddleEncryptionScheme extends EncryptionScheme
{
    public JumbledMiddleEncryptionScheme(ArrayList<String> theEntries)
    {
        super(theEntries);
    }
    
    @Override
    public void encrypt(final SecretMessage m)
    {
        String theMsg = m.getOriginalMsg();
        String finalMsg = jumbleTheMiddleLettersAlgorithm(theMsg);
        m.setCodedMsg(finalMsg);
        m.computeInflationRatio();
    }

    private String jumbleTheMiddleLettersAlgorithm(final String x)
    {
        String theMsg = x;
        theMsg = TNTStringManip.stripExtraSpacesFrom(theMsg);
        // Both vectors come from the space-stripped text before lower-casing, so their indices
        // match the output position by position.
        ArrayList<Boolean> casingVector = EncryptionAssistant.getCasingVector(theMsg);
        ArrayList<Character> punctDigitVector = EncryptionAssistant.getPunctDigitVector(theMsg);
        theMsg = theMsg.toLowerCase();
        theMsg = EncryptionAssistant.removeAllPunctuationAndDigits(theMsg);
        
        ArrayList<String> myWords = TNTStringManip.toArrayListOfStrings(theMsg, ' ');
        ArrayList<String> myAdjustedWords = new ArrayList<>();
        
        ArrayList<Character> content = new ArrayList<>();
        
        // Scrambled words are joined without spaces into content; the spaces come back from the
        // punctuation vector.
        for (String w : myWords)
        {
            w = TNTStory.scramble(w, 0, 1, 1); //Scramble the middle letters of the word
            myAdjustedWords.add(w); 
          
            for(int i = 0; i < w.length(); i++)
            {
                char ch = w.charAt(i);
                content.add(ch);
            }
        }
                    
        ArrayList<Character> myMsgChars = new ArrayList<>();
        
        //Position mapping of content characters onto punctuation vector
        int j = 0;
        for (int i = 0; i < punctDigitVector.size(); i++)
        {
            char ch = punctDigitVector.get(i);
            // An 'x' marks a letter slot, and each slot takes the next content letter in order, so
            // content must hold at least as many letters as there are 'x' entries.
            if (ch == 'x')
            {
                char ch2 = content.get(j);
                boolean isUpperCase = casingVector.get(i);
                if (isUpperCase)
                {
                    // Subtracting 32 turns an ASCII lower-case letter into upper case, e.g. 'e'
                    // (101) becomes 'E' (69).
                    ch2 = (char) (ch2 - 32);
                 }
                 myMsgChars.add(ch2);
                 j++;
            }
            else
            {
                //transfer the char over
                myMsgChars.add(ch);          
            }
        }
        
        String finalMsg = "";
        for (char ch : myMsgChars)
        {
            finalMsg = finalMsg + ch;
        }

        return finalMsg;
    }    

}

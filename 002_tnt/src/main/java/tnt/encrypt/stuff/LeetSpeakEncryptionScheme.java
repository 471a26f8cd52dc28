package tnt.encrypt.stuff;

import java.util.ArrayList;
import java.util.HashMap;

import tnt.util.TNTStringManip;

public class LeetSpeakEncryptionScheme extends ReversibleEncryptionScheme
{
    private static String swappableCharacterString;
    private static String replacementCharacterString; 
    private HashMap<Character, Character> leetSpeakDictionary;
    private HashMap<Character, Character> leetSpeakReverseDictionary;
    private HashMap<String, ArrayList<Character>> punctDigitVector;
    
    /**
     * 52 symbols: position i replaces letter i of a..z followed by A..Z. Entries must stay
     * distinct, or the reverse map keeps only the last letter for a repeated symbol.
     */
    public static final String LEET_REPLACEMENT_STR = "@b()3f6h|jk1mn0p9r5+u^wx<248[}EFGH!JK\\MNO%QR$TUVW*>Z"; 
   
    
    // Constructor
    public LeetSpeakEncryptionScheme(ArrayList<String> theEntries)        
    {
        super(theEntries);
        swappableCharacterString = TNTStringManip.makeString('a', 26);
        swappableCharacterString = swappableCharacterString + TNTStringManip.makeString('A', 26);
        // Both strings are read with charAt(i) up to the swappable length, so they must be the
        // same length.
        replacementCharacterString = LEET_REPLACEMENT_STR;
        
        leetSpeakDictionary = new HashMap<>();
        leetSpeakReverseDictionary = new HashMap<>();
        punctDigitVector = new HashMap<>();
        
        //make the HashMap and its reverse, simultaneously
        for (int i = 0; i < swappableCharacterString.length(); i++)
        {
             char key = swappableCharacterString.charAt(i);
             char val = replacementCharacterString.charAt(i);
             leetSpeakDictionary.put(key, val);
             leetSpeakReverseDictionary.put(val, key);
        }        
    }
    
    @Override
    public void encrypt(SecretMessage m)
    {
        String theMsg = m.getOriginalMsg();
        String finalMsg =  swapCharactersAlgorithm(theMsg);
        m.setCodedMsg(finalMsg);
        m.computeInflationRatio();
    }
    
    //Swaps each letter for its leet-speak counterpart
    private String swapCharactersAlgorithm(final String x)
    {
        String theMsg = x;
        theMsg = TNTStringManip.stripExtraSpacesFrom(theMsg);
        // Kept under the coded text, so decrypt reads by position the vector of the message it is
        // given.
        ArrayList<Character> vector = EncryptionAssistant.getPunctDigitVector(theMsg);
        String temp = "";

    
        // One output char per input char, so the coded text lines up index for index with
        // punctDigitVector.
        for (int i = 0; i < theMsg.length(); i++)
        {
             char ch = theMsg.charAt(i);
                  
             //Characters without a leet-speak counterpart (space, punctuation, etc.) survive untouched
  
             if (leetSpeakDictionary.containsKey(ch))
             {
                char replacementChar = leetSpeakDictionary.get(ch);
                temp = temp + replacementChar;
             }
             else
             {
                 temp = temp + ch;
             }            
        }

        punctDigitVector.put(temp, vector);
        return temp;
    }
    
    
    /**
     * Only 'x' positions are mapped back, so an original digit or punctuation mark that also
     * appears as a replacement symbol, such as '1' or '@', stays as it is. Coded text this instance
     * did not make has no vector, and every replacement symbol in it is mapped back.
     */
    private String swapCharactersBackAlgorithm(final String x)
    {
        String theCodedMsg = x;
        String temp = "";
        ArrayList<Character> vector = punctDigitVector.get(theCodedMsg);
        
        for (int i = 0; i < theCodedMsg.length(); i++)
        {
            char ch = theCodedMsg.charAt(i);
            
            if (vector == null || vector.get(i) == 'x') 
            {
                if (leetSpeakReverseDictionary.containsKey(ch))
                {
                    char replacementChar = leetSpeakReverseDictionary.get(ch);
                    temp = temp + replacementChar;
                }
                else
                {
                    temp = temp + ch;
                }    
            }
            else 
            {
                temp = temp + ch;
            }
            
        }        
        
        return temp;
    } 
    
    @Override
    public String decrypt(SecretMessage m)
    {
        return swapCharactersBackAlgorithm(m.getCodedMsg());
    }
}

package tnt.util;

import java.util.ArrayList;

/**
 * This class was created as a way to make it easier to find words that could be 
 * unscrambled.  It is convenient to sort the words 
 * and store them that way.  This class defines an alphabetized version of a word.
 * For example, the word "senator" and the word "treason" have the same alphabetized
 * word and thus, anagrams of each other.
 * 
 * <p>An example would be:
 * TNTAlphaWordSig aWord = new TNTAlphaWordSig("senator");
 * 
 * <p>When printed out, will render the word, the alphabetized word and
 * the word length, separated by commas.
 */

class TNTAlphaWordSig
{
    private String word;  //the actual word
    private String alphaWord; //the alphabetized word
    private int length;  //length of the word when in string format

    /**
     * This is the constructor which needs a string/word and uses that to create
     * the word object of the class TNTAlphaWordSig
     */
    public TNTAlphaWordSig(String w)
    {
        word = w;
        alphaWord = TNTStringManip.alphabetize(word);
        length = word.length();        
    }

    public String toString()
    {
        String temp = "";
        // For example, "senator" gives "senator,aenorst,7". This is the same layout findAnagramsOf
        // parses.
        temp = temp + word + "," + alphaWord + "," + length;
        return temp;
    }

    /**
     * This returns the alphabetized word as a String.
     * @return string representation of alphabetized word
     */
    public String getAlphaWord()
    {
        return alphaWord;
    }
    
    /**
     * this returns the actual that was used to create 
     * the TNTAlphaWordSig object
     * @return word
     */
    public String getWord()
    {
        return word;
    }
    
    /**
     * this method finds anagrams of the word "x"
     * @param x is a word of interest
     * @return an ArrayList of words that are anagrams of x
     */
    public static ArrayList<TNTAlphaWordSig> findAnagramsOf(String x)
    {

        // The query is lower-cased before its signature is built, so mixed-case input is matched
        // as lower case.
        String temp = x.toLowerCase();
        TNTAlphaWordSig myWordSig = new TNTAlphaWordSig(temp);
        // The whole file is read again on every call.
        ArrayList<String> alphaWordSigEntries = TNTIO.readStringData("alphaWordSigAlphabetical.csv");
        ArrayList<TNTAlphaWordSig> myAlphaWordSigs = new ArrayList<TNTAlphaWordSig>();

        for(String aws: alphaWordSigEntries)
        {
            ArrayList<String> parts = TNTStringManip.toArrayListOfStrings(aws, ',');
            // Each line must have at least two comma-separated fields, word then signature, as
            // toString writes them. Matching uses case-sensitive equals.
            if(parts.get(1).equals(myWordSig.getAlphaWord()))
            {
                // The entry is rebuilt from its word field, so the signature is recomputed rather
                // than taken from the file. The query word itself is returned if it appears there.
                TNTAlphaWordSig s = new TNTAlphaWordSig(parts.get(0));
                myAlphaWordSigs.add(s);
            }
        }
        
        return myAlphaWordSigs;
    }

        public static void listAlphaWordSigs(ArrayList<TNTAlphaWordSig> t)
        {
            for(TNTAlphaWordSig x: t)
            {
                System.out.println(x);
            }
        }

}

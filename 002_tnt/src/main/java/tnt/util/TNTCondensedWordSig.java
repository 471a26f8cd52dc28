package tnt.util;

/**
 * Each object represents a word with its redundant letters removed and a few key metrics to classify it
 */
 class TNTCondensedWordSig
{
    private String word;
    private String condensedWord;
    private int initialLength;
    private int finalLength;
    private double compression;  //proportion reduction for initial length to final length
    
    /** Creates a word together with its "condensed signature", in which additional instances of a letter are stripped away and the remaining letters are alphabetized and lowercased
     * @param w A word
     */
    public TNTCondensedWordSig(String w)
    {
        word = w;
        // Measured before condensing, as the base of the compression ratio.
        initialLength = w.length();
        condensedWord = TNTStringManip.uniqueLetters(w.toLowerCase()).getPhrase();
        condensedWord = TNTStringManip.alphabetize(condensedWord);
        finalLength = condensedWord.length();
        // If the condensed form of "letter" (6 letters) has 4 letters, the compression is (6-4)/6,
        // about 0.33333. An empty word gives 0.0/0, which is NaN.
        compression  = (double) (initialLength - finalLength)/initialLength;
    }

    /** @return The word, its condensed form and the compression, separated by commas
     */
    @Override
    public String toString()
    {
        String temp = "";
        // Comma-separated with the compression rounded to 5 places, for example
        // "letter,elrt,0.33333".
        temp = temp + word + "," + condensedWord + "," 
                    + TNTMath.roundTo(compression, 5);
        return temp;
    }
    
    /** Retrieves the initial word contained in a TNTCondensedWordSig object
     * @return The initial word contained in a TNTCondensedWordSig object
     */
    public String getWord()
    {
        return word;
    }
    
    /** Retrieves the condensed form of the initial word for a word contained in the object
     * @return The condensed form of the initial word for a word contained in the object
     */
    public String getCondensedWord()
    {
        return condensedWord;
    }
}

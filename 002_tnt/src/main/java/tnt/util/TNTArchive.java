package tnt.util;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;

/**
 * This is a class to keep static lists of data to be used to create 
 * new programs or to perform a number of other tasks.  It holds the
 * information in ArrayLists of strings that can be manipulated, printed, et al.
 */

public class TNTArchive
{
    /**
     * This reads in a list of scrabble words.
     * 
     * <p>Call as follows:
     * 
     * <p>TNTArchive.getScrabbleWords();
     *
     * @return ArrayList of Strings in scrabble2.txt.
     */
    public static ArrayList<String> getScrabbleWords()
    {
        // Each call reads the file again and returns a new list.
        ArrayList<String> info = TNTIO.readStringData("scrabble2.txt");
        return info;
    }
    
    /**
     * This reads in an extended list of scrabble words.
     * 
     * <p>Call as follows:
     * 
     * <p>TNTArchive.getScrabblePlusWords();
     *
     * @return ArrayList of Strings in scrabble2Plus.txt.
     */
    public static ArrayList<String> getScrabblePlusWords()
    {
        ArrayList<String> info = TNTIO.readStringData("scrabble2Plus.txt");
        return info;
    }
    
    /**
     * This reads in a list of common English language prepositions,
     * articles and conjunctions.
     * 
     * <p>Call as follows:
     * 
     * <p>TNTArchive.getPrepositionsArticlesConjunctions();
     *
     * @return ArrayList of Strings in prepositionsArticlesConjunctions.txt.
     */
    public static ArrayList<String> getPrepositionsArticlesConjunctions()
    {
        ArrayList<String> info = TNTIO.readStringData("prepositionsArticlesConjunctions.txt");
        return info;
    }
    
    /**
     * This is a list of names that can be used as the first name of a name
     * change proposal.
     * 
     * <p>Call as follows:
     * 
     * <p>TNTArchive.getNameChangeFirstNameOptions();
     *
     * @return ArrayList of Strings in nameChangeFirstNameOptions.txt.
     */
    public static ArrayList<String> getNameChangeFirstNameOptions()
    {
        ArrayList<String> info = TNTIO.readStringData("nameChangeFirstNameOptions.txt");
        return info;
    }
    
    /**
     * This is a list of names that can be used as the last name of a name
     * change proposal.
     * 
     * <p>Call as follows:
     * 
     * <p>TNTArchive.getNameChangeLastNameOptionsA();
     *
     * @return ArrayList of Strings in nameChangeLastNameOptionsA.txt.
     */
    public static ArrayList<String> getNameChangeLastNameOptionsA()
    {
        ArrayList<String> info = TNTIO.readStringData("nameChangeLastNameOptionsA.txt");
        return info;
    }
    
    /**
     * This is a list of names used in conjunction
     * with getNameChangeLastNameOptionsA() to generate altered names.
     * 
     * <p>Call as follows:
     * 
     * <p>TNTArchive.getNameChangeLastNameOptionsB();
     *
     * @return ArrayList of Strings in nameChangeLastNameOptionsB.txt.
     */
    public static ArrayList<String> getNameChangeLastNameOptionsB()
    {
        ArrayList<String> info = TNTIO.readStringData("nameChangeLastNameOptionsB.txt");
        return info;
    }

    /**
     * This returns an ArrayList of the prime numbers read from the
     * ";"-separated file 10000primes.txt.
     * 
     * @return the array list of prime numbers
     */
    public static ArrayList<Integer> getPrimes()
    {
        // Entries in this file are separated by ";", not by line breaks alone.
        ArrayList<Integer> info = TNTIO.readIntegerData( "10000primes.txt", ";" );
        return info;
    }
    
    /**
     * This returns the last prime number in the list from getPrimes().
     * 
     * @return the largest prime on record
     */
    public static int largestPrimeOnRecord()
    {
        // The prime file is read in full on each call.
        ArrayList<Integer> info = getPrimes();
        int size = info.size();
        // This returns the last entry, which is the largest only if the file lists primes in
        // ascending order. An empty list makes get(-1) throw IndexOutOfBoundsException.
        return info.get(size-1);
    }
    
    /**
     * This returns an ArrayList for processing as strings instead of integers.
     * 
     * @return the prime numbers as an array list of strings
     */
    public static ArrayList<String> getPrimesList()
    {
        ArrayList<Integer> info = getPrimes();
        ArrayList<String> pList = new ArrayList<String>();
        // Each Integer is unboxed and written as a decimal string, keeping file order.
        for( int i : info )
        {
            String p =  String.valueOf(i);
            pList.add(p);
        }
        return pList;
    }
    
    /**
     * This prints the morse code conversions read from morse3.txt
     * to the console.
     */
    public static void listMorseCodeConversions()
    {
        ArrayList<String> morseInfo = TNTIO.readStringData("morse3.txt");
        System.out.println(morseInfo);
    }
    
    /**
     * This presents the common International Morse Code conversions in a scrollable pane.
     * 
     * <p>The text amalgamation of morse code data is in the file morse3.txt.
     */
    public static void scrollMorseCodeConversions(Color col)
    {
        String header = "Morse Code Table";
        String fname = "morse3.txt";
        TNTIO.scrollFileContents(header, fname, col);
    }
    
    /**
     * This presents the common International Morse Code conversions as an 
     * ArrayList.
     * 
     * <p>The text amalgamation of morse code data is in the file morse2.txt.
     */
    public static ArrayList<String> getMorseCodeConversions()
    {
        // This reads morse2.txt, whereas the list and scroll methods use morse3.txt.
        ArrayList<String> morseInfo = TNTIO.readStringData("morse2.txt");
        return morseInfo;
    }
    
    /**
     * This provides the lines of the file letterfrequencies.txt, each pairing
     * a letter with its frequency in the English language.
     * 
     * <p>The key-value pairs are connected by a ",".
     * 
     * @return the ArrayList of letter and frequency entries
     */
    public static ArrayList<String> getEnglishLanguageLetterFrequencies()
    {
        ArrayList<String> letterFrequencies = TNTIO.readStringData("letterfrequencies.txt");
        return letterFrequencies;
    }

    /**
     * This provides a table that pairs a letter with its frequency
     * in the English language, read from the file letterfrequencies.txt.
     * 
     * <p>The Hashtable will pair a letter as the key, in both lower and
     * upper case, with its frequency as its corresponding value.
     * 
     * @return the Hashtable pairing each letter with its frequency 
     * in the English language
     */
    public static Hashtable<String, Double> getEnglishLanguageLetterFrequenciesHashTable()    
    {
        ArrayList<String> letterFrequencies = TNTIO.readStringData("letterfrequencies.txt");
        Hashtable<String, Double> letterFreqHashTable = new Hashtable<String, Double>();  //will pair letter with frequency
        for(int ndx=0; ndx<letterFrequencies.size(); ndx++)
        {
            String entry = letterFrequencies.get(ndx);
            // Each line must be "letter,frequency". A non-numeric second field makes parseDouble
            // throw NumberFormatException.
            ArrayList<String> pair = TNTStringManip.toArrayListOfStrings( entry, ',' );
            String lowerCaseLtr = pair.get(0);
            String upperCaseLtr = lowerCaseLtr.toUpperCase();  
            String freqStr = pair.get(1);
            double frequency = Double.parseDouble(freqStr);
            letterFreqHashTable.put(lowerCaseLtr, frequency);
            // Both cases map to the same frequency, so the table holds two entries per line. If a
            // letter appears on two lines, the later line overwrites the earlier.
            letterFreqHashTable.put(upperCaseLtr, frequency); //duplicate pair for upper case
        }

        return letterFreqHashTable;
    }

    /**
     * This takes in a Hashtable<String, Double> ht and prints it out in a nice
     * paired way, preceded by an empty line.
     *
     * @param ht is the Hashtable<String, Double> to be printed out
     */
    public static void printHashtable(Hashtable<String, Double> ht)
    {

      //look-up keys using Enumeration object
      Enumeration<String> e = ht.keys();   
      System.out.println("");

      // Hashtable enumeration order is unspecified. printHashtableSortedByKey gives stable output.
      while (e.hasMoreElements())
      {
         String key = e.nextElement();
         // The key comes from ht itself, so get never returns null and the unboxing cannot fail.
         double value = ht.get(key);
         System.out.println(key + ", " + value);
      }

    }

    /**
     * This takes in a Hashtable<String, Double> ht and prints it out in a nice
     * paired way, sorted by key, preceded by an empty line.
     *
     * @param ht is the Hashtable<String, Double> to be printed out
     */
    public static void printHashtableSortedByKey(Hashtable<String, Double> ht)
    {

        Set<String> myKeySet = ht.keySet();
        ArrayList<String> list = new ArrayList<String>(myKeySet);
        // Natural String order puts every capital before every lower-case letter, so "Z" sorts
        // ahead of "a".
        Collections.sort(list);  // this sorts into ascending order
        System.out.println("");

        for( String key: list )
        {        
            double value = ht.get(key);
            System.out.println(key + ", " + value);
        }
        
    }
    
    /**
     * This returns the entire English alphabet in lower case followed by
     * upper case.
     *
     * @return full english language alphabet in lower- and upper-case
     */

    public static String getFullAlphabet()
    {
        String lcaseAlphabet = "abcdefghijklmnopqrstuvwxyz";
        String ucaseAlphabet = lcaseAlphabet.toUpperCase();
        // The result is 52 characters. Indices 0 to 25 are lower case and 26 to 51 upper case.
        return lcaseAlphabet + ucaseAlphabet;
    }//get full alphabet

    /**
     * This returns the punctuation used for English as a string from which
     * one can enumerate.
     *
     * @return punctuation of the english language for keyboarding
     */

    public static String punctuationString()
    {
        // \" and \\ each stand for a single character, so indexOf can be used on any listed mark.
        String pString = ".,:;'\")(!?-|@~`&$#^*_+=\\";
        return pString;
    }//punctuation String

}//class

/*
 * Loads a text file, records statistics about it and rewrites it into one of nineteen altered
 * forms, chosen by number. The constructors read the file through
 * countLinesAndReadTextWithLineFeeds into originalStory, then derive the word count, average word
 * length, letter-frequency matrix and unused letters from that string. manipulateStory maps a
 * choice to one transform, prompting through TNTIO dialogs for any extra inputs, and stores the
 * result in manipulatedStory. Most transforms re-read the file line by line and join the trimmed
 * lines with a delimiter. They apply a TNTStringManip routine to the joined text and then turn
 * each delimiter back into a line break. Any read failure shows a message dialog and ends the
 * process.
 */
package tnt.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public class TNTStory {
    /**
     * originalStory holds the trimmed file lines, each followed by "\n"; manipulatedStory holds
     * the latest transform output, or originalStory when no transform applies.
     */
    private String filePath, fileName, originalStory, manipulatedStory;
    /**
     * manipulationType is the last choice given to manipulateStory, 0 if none; storyLength counts
     * characters of originalStory, line breaks included.
     */
    private int manipulationType, wordCount, storyLength;
    /**
     * Mean word length as computed by TNTStringManip.calculateAverageWordLength over the same word
     * list that sets wordCount.
     */
    private double avgWordLength;
    /**
     * Letter frequencies of originalStory, built once in the constructors and printed by
     * summarize.
     */
    private TNTMatrix charFreq;
    private String unusedAlphabetLetters;
    /**
     * Count of every line read, blank lines included, so a file of three text lines and one blank
     * line gives 4.
     */
    private int numLines;
    private TCAKey key;
    /**
     * delimStr is the line joiner for most transforms; it is set to "|" in both constructors
     * before any transform runs.
     */
    private String guide, manipulatedFilePath, delimStr;
    private char delimiter;
    /**
     * Replaced on each randomizeLineOrder call, so the generator never carries state from one call
     * to the next.
     */
    private Random rNG;
    /**
     * Both hold the last inputs prompted for in manipulateStory cases 13 and 14, kept after the
     * transform returns.
     */
    private String password, confusedLetters;
    /**
     * Last removal frequency used by case 17, always above 1 once that case has run.
     */
    private int letterRemovalFrequency;

    /** Creates a new instance of TNTStory: manipulationType defaults to 0. */
    public TNTStory(String fname) {
        // fileName must be set first, because the file reads below open it.
        this.fileName = fname;
        // Must run before the next lines, since storyLength, the word statistics, charFreq and
        // unusedAlphabetLetters all read originalStory.
        countLinesAndReadTextWithLineFeeds();
        storyLength = originalStory.length();
        countWordsAndCalculateAvgWordLength();
        // The returned string is not stored, so this read does not change any field.
        readTextWithoutLineFeeds(fileName);
        charFreq = generateLetterFrequencyMatrix();
        unusedAlphabetLetters = TNTStringManip.unusedAlphabetCharacters(originalStory);
        // delimStr must be set here; all transforms that join with it would otherwise read a null
        // delimiter if manipulateStory were called later.
        delimStr = "|"; delimiter = delimStr.charAt(0);
        // Starts the story as untransformed, matching manipulationType 0 for printManipulation.
        manipulatedStory = originalStory;
    } // end constructor()
    
     /** Creates a new instance of TNTStory: manipulationType supplied as parameter. */
    public TNTStory(String fname, int transformationSelection) {
        // The field is set first so it keeps the choice even though manipulateStory writes it
        // again.
        this.manipulationType = transformationSelection;
        this.fileName = fname;
        countLinesAndReadTextWithLineFeeds();
        storyLength = originalStory.length();
        countWordsAndCalculateAvgWordLength();
        readTextWithoutLineFeeds(fileName);
        charFreq = generateLetterFrequencyMatrix();
        unusedAlphabetLetters = TNTStringManip.unusedAlphabetCharacters(originalStory);
        // The delimiter is set before the transform call below, which needs it for every choice
        // that joins lines with delimStr.
        delimStr = "|"; delimiter = delimStr.charAt(0);
        // OPERATE: create a story from this translation
        manipulateStory(manipulationType);
    } // end constructor()
    
    /**
     * Every transform except the default re-reads fileName from disk, so setOriginalStory has no
     * effect on the output. Cases 3, 5, 6, 9, 10, 13, 14 and 17 open input dialogs before
     * transforming, so calling this blocks until the user answers.
     */
    public void manipulateStory(int transType){
        this.manipulationType = transType;
        // OPERATE: create a story from this translation
        switch (manipulationType){
            case 1: manipulatedStory = reverseTextFile(fileName); break;
            case 2: manipulatedStory = removeAllSpaces(fileName); break;
            // The modulus is passed straight to josephusizeTextFile without a range check here.
            case 3: int modulus = TNTIO.guiPromptInt("Desired modulus","Story Manipulation: Josephus",true);
                    manipulatedStory = josephusizeTextFile(fileName,modulus); break;
            case 4: manipulatedStory = disemvowelTextFile(fileName); break;
            // seed is declared in case 5 but also used by cases 6 and 14, which works because all
            // cases share one switch scope.
            case 5: int seed;
                    seed = TNTIO.guiPromptInt("Desired Random Seed (0 for clock seed)","Story Manipulation: Jumbled Middle",true);
                    manipulatedStory = jumbleMiddleTextFile(fileName,seed); break;
            case 6: seed = TNTIO.guiPromptInt("Desired Random Seed (0 for clock seed)","Story Manipulation: Scrambled",true);
                    manipulatedStory = scrambleTextFile(fileName,seed); break;
            case 7: manipulatedStory = endLetterExchangeTextFile(fileName); break;
            case 8: manipulatedStory = morseCodeTextFile(fileName); break;
            case 9: String filler = TNTIO.guiPromptString("Enter an interweaving string","Story Manipulation: Interweave",true);
                    int frequency = TNTIO.guiPromptInt("Enter interweaving frequency","Story Manipulation: Interweave",true);
                    manipulatedStory = interweaveTextFile(fileName,filler,frequency); break;
            // The two character prompts must return at least one character, because
            // spiralSentenceTextFile reads charAt(0) of each.
            case 10: int optimalOrSquare = TNTIO.guiPromptInt("Square (0) or Optimal(1) Dimensions?","Story Manipulation: Spiral Sentence",true);
                     String spaceReplacer = TNTIO.guiPromptString("Character to replace spaces (0 for spaces)","Story Manipulation: Spiral Sentence",true);
                     String fillerCharacter = TNTIO.guiPromptString("Character for filler (0 for spaces)","Story Manipulation: Spiral Sentence",true);
                     manipulatedStory = spiralSentenceTextFile(fileName,optimalOrSquare,spaceReplacer,fillerCharacter); break;
            case 11: manipulatedStory = phonePadNumberTextFile(fileName); break;
            case 12: manipulatedStory = toASCIIHexTextFile(fileName); break;
            case 13: password = TNTIO.guiPromptString("What is the password?","Story Manipulation: Spiral Sentence",true);
                     manipulatedStory = passwordEncryptedTextFile(fileName,password); break;
            case 14: confusedLetters = TNTIO.guiPromptString("What are the confused letters?","Story Manipulation: Letter Confusion",true);
                     seed = TNTIO.guiPromptInt("Desired Random Seed (0 for clock seed)","Story Manipulation: Letter Confusion",true);
                     boolean changeForced = TNTIO.guiPromptBoolean("Force a change? (1) or not(0)","Story Manipulation: Letter Confusion");
                     manipulatedStory = letterConfusionTextFile(fileName,confusedLetters,seed,changeForced); break;
            case 15: manipulatedStory = letterStutterTextFile(fileName); break;
            case 16: manipulatedStory = alphabetizeTextFile(fileName); break;
            // The guard below matters because removeNthLetterTextFile tests i % freq: a frequency
            // of 0 would throw ArithmeticException, and 1 would drop every eligible character
            // after the first. For example, entering 0 or 1 gives 3.
            case 17: letterRemovalFrequency = TNTIO.guiPromptInt("What is the letter removal frequency (f>1, default: f = 3)?","Story Manipulation: nth Letter Removal",true);
                     if (letterRemovalFrequency <= 1) {letterRemovalFrequency = 3; }
                     manipulatedStory = removeNthLetterTextFile(fileName, letterRemovalFrequency); break;
            case 18: manipulatedStory = alternateCaseTextFile(fileName); break;
            case 19: manipulatedStory = toASCIIBinaryTextFile(fileName); break;
            // Any unlisted choice, including 0 and negatives, leaves the story unchanged.
            default: manipulatedStory = originalStory;
        } // end switch
    } // end manipulateStory()
    
    /** Creates a TNTMatrix for letter frequencies from the prescribed text file. */
    private TNTMatrix generateLetterFrequencyMatrix() {
        // The matrix is whatever letterFrequencies returns for the whole story text, line breaks
        // included in the input.
        TNTCharacterArray characters = new TNTCharacterArray(originalStory);
        double[][] myFreq = characters.letterFrequencies();
        TNTMatrix matrix = new TNTMatrix(myFreq);
        return matrix;
    }

    /** Counts the number of lines and reads in text from a prescribed file location; includes line feeds in the story. */
    private void countLinesAndReadTextWithLineFeeds() {
        // Each line is trimmed and gets one "\n", so "  Hi there  " becomes "Hi there\n" and a
        // blank line becomes just "\n". Text is built by repeated string concatenation.
        String myText = "";
        int lineCount = 0;
        try { FileReader inFile = new FileReader (fileName);
              BufferedReader inStream = new BufferedReader(inFile);
              String entry;
              while((entry = inStream.readLine()) != null) {  entry = entry.trim();
                // After the "\n" is appended the length is at least 1, so the empty check never
                // adds a second line break.
                entry += "\n"; if (entry.length() == 0) {entry += "\n";}
                myText += entry;
                lineCount++;
              } // end while
              inStream.close();
        } // end try
        catch (Exception e) {JOptionPane.showMessageDialog(null, "Exception e = " + e, "TCAIO.readReadData()", JOptionPane.INFORMATION_MESSAGE);
           System.exit(0);
        } // end catch
        // Fields are only assigned after the read loop, so on success both reflect the full file.
        originalStory = myText; numLines = lineCount;
    } // end countLinesAndReadTextWithLineFeeds()
    
    /** Counts the number of words in a string. */
    public static int countWords(String x) {
        // Line breaks become spaces first so words at line ends are not joined to the next line's
        // first word.
        String temp = TNTStringManip.replaceLineBreaks(x," ");
        ArrayList<String> myWords = TNTStringManip.toArrayListOfStrings(temp,' ');
        // The count is the size of the list that toArrayListOfStrings returns when splitting on a
        // single space.
        int count = myWords.size();
        return count;
    } // end countWords()
    
     /** Counts the number of words in the story and calculates the average word length. */
   public void countWordsAndCalculateAvgWordLength() {
        // Same split as countWords, but over originalStory, and the word list also feeds the
        // average length.
        String temp = originalStory;
        temp = TNTStringManip.replaceLineBreaks(temp," ");
        ArrayList<String> myWords = TNTStringManip.toArrayListOfStrings(temp,' ');
        avgWordLength = TNTStringManip.calculateAverageWordLength(myWords);
        wordCount = myWords.size();
    } // end countWordsAndCalculateAvgWordLength()   
    
    /** Reads in text from a prescribed file location; includes line feeds in output string.
     * @return String. */
    public static String readTextWithLineFeeds(String fileName) {
        // Each line is trimmed and given a trailing "\n", as in
        // countLinesAndReadTextWithLineFeeds, but no line count is kept.
        String myText = "";
        try { FileReader inFile = new FileReader (fileName);
              BufferedReader inStream = new BufferedReader(inFile);
              String entry;
              while((entry = inStream.readLine()) != null) {  entry = entry.trim();
                entry += "\n"; if (entry.length() == 0) {entry += "\n";}
                myText += entry;
              } // end while
              inStream.close();
        } // end try
        catch (Exception e) {JOptionPane.showMessageDialog(null, "Exception e = " + e, "TCAIO.readReadData()", JOptionPane.INFORMATION_MESSAGE);
           System.exit(0);
        } // end catch
        return myText;
    } // end readTextWithLineFeeds()
    
    /** Reads in text from a prescribed file location; includes line feeds in output string.
     * @return String. */
    public static String readTextWithLineFeedsWithLineNumbers(String fileName) {
        // Builds the same trimmed, newline-terminated text as readTextWithLineFeeds; nothing here
        // adds numbers to the lines.
        String myText = "";
        try { FileReader inFile = new FileReader (fileName);
              BufferedReader inStream = new BufferedReader(inFile);
              String entry;
              while((entry = inStream.readLine()) != null) {  entry = entry.trim();
                entry += "\n"; if (entry.length() == 0) {entry += "\n";}
                myText += entry;
              } // end while
              inStream.close();
        } // end try
        catch (Exception e) {JOptionPane.showMessageDialog(null, "Exception e = " + e, "TCAIO.readReadData()", JOptionPane.INFORMATION_MESSAGE);
           System.exit(0);
        } // end catch
        return myText;
    } // end readTextWithLineFeedsWithLineNumbers()
    
    /** Reads in text from a prescribed file location; does not include line feeds in output string.
     * @return String. */
    public static String readTextWithoutLineFeeds(String fileName) {
        // Lines are kept untrimmed and each is followed by one space instead of a line break, so
        // "a\nb" in the file gives "a b ".
        String myText = "";
        try { FileReader inFile = new FileReader (fileName);
              BufferedReader inStream = new BufferedReader(inFile);
              String entry;
              while((entry = inStream.readLine()) != null) {   
                entry += " ";
                myText += entry;
              } // end while
              inStream.close();
        } // end try
        catch (Exception e) {JOptionPane.showMessageDialog(null, "Exception e = " + e, "TCAIO.readReadData()", JOptionPane.INFORMATION_MESSAGE);
           System.exit(0);
        } // end catch
        return myText;
    } // end readTextWithoutLineFeeds()

    public String getOriginalStory() { return originalStory; }
    public String getManipulatedStory() {return manipulatedStory; }
    public void setOriginalStory(String originalStory) { this.originalStory = originalStory; }
    public int getWordCount() { return wordCount; }
    public int getNumLines() {return this.numLines; }   
    
    /** Reads in a String ArrayList from a prescribed file location; one entry per line, empty lines become a single space.
     * @return ArrayList of Strings. */
    public static ArrayList<String> readStringDataWithLineFeeds(String fileName) { ArrayList<String> myData = new ArrayList<String>();
        try { FileReader inFile = new FileReader (fileName);
              BufferedReader inStream = new BufferedReader(inFile);
              String entry;
              while((entry = inStream.readLine()) != null) {
                  // A blank line would give the tokenizer no tokens and vanish, so it becomes " "
                  // to keep its place in the list.
                  if (entry.length() == 0) {entry = " ";}
                  StringTokenizer tokenizer = new StringTokenizer(entry, "\n");
                  while(tokenizer.hasMoreTokens()){ entry = tokenizer.nextToken();
                     myData.add(entry);
                  } // end while for tokenizer    
              } // end while over inStream.readLine()
              inStream.close();
        } // end try
        catch (Exception e) {JOptionPane.showMessageDialog(null, "Exception e = " + e, "TCAIO.readReadData()", JOptionPane.INFORMATION_MESSAGE);
           System.exit(0);
        } // end catch
        return myData;
    } // end readStringDataWithLineFeeds()
    
    /**
     * Prints the statistics gathered in the constructor; they describe the file as first read, not
     * any later setOriginalStory value.
     */
    public void summarize(){
       System.out.println("Filename = " + this.fileName);
       System.out.println("Word count = " + this.wordCount);
       System.out.println("Avg Word Length = " + this.avgWordLength);
       System.out.println("Story length = " + this.storyLength);
       System.out.println("Num lines = " + this.numLines);
       System.out.println("Letter Frequencies:");
       System.out.println(charFreq);      
       System.out.println("Unused letters = " + unusedAlphabetLetters); 
    } // end summarize()
    
    /** Reverses words in a story.
     * @return String. */
    public String reverseTextFile(String fname) {
        // Each trimmed line gets a trailing space before joining, so the last word of one line
        // stays apart from the delimiter and the next line's first word. The whole joined string
        // is reversed word by word, and any "|" in the result, whether from the join or from the
        // text itself, becomes a line break.
        String mS = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); phrase += " "; temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, delimStr);
        mS = TNTStringManip.reverseWordsInPhrase(mySong);
        // The delimiter is wrapped in a character class because "|" means alternation in a regular
        // expression; unescaped it would match the empty string.
        String regex = "[" + delimStr + "]"; String replacement = "\n";
        mS = mS.replaceAll(regex,replacement);
        return mS;
    } // end reverseTextFile()
    
    /** Removes all spaces from a story.
     * @return String. */
    public String removeAllSpaces(String fname) {
        // Lines are trimmed with no trailing space, and removeSpaces then works on the joined text
        // before the delimiters become line breaks again.
        String mS = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim();  temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, delimStr);
        mS = TNTStringManip.removeSpaces(mySong);
        String regex = "[" + delimStr + "]"; String replacement = "\n";
        mS = mS.replaceAll(regex,replacement);
        return mS;
    } // end removeAllSpaces()
    
    /** Alternates the case of letters in a story.
     * @return String. */
    public String alternateCaseTextFile(String fname) {
        // alternateCase receives 'u' as its second argument over the whole joined text, so the
        // alternation runs across line boundaries rather than restarting on each line.
        String mS = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, delimStr);
        mS = TNTStringManip.alternateCase(mySong,'u');
        String regex = "[" + delimStr + "]"; String replacement = "\n";
        mS = mS.replaceAll(regex,replacement);
        return mS;
    } // end alternateCaseTextFile()
    
    /** Repeats letters in story words.
     * @return String. */
    public String letterStutterTextFile(String fname) {
        // Characters are copied one at a time. Any character for which isPunctuation is false is
        // written twice, so if both letters of "Hi" qualify, it becomes "HHii". The delimiter is
        // doubled too when isPunctuation is false for it.
        String mS = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, delimStr);
        int len = mySong.length();
        char ch;
        for (int i = 0; i < len; i++){ ch = mySong.charAt(i);
           mS += ch;
           if (TNTStringManip.isPunctuation(ch)){ ; }
           else {mS += ch; }
        } // end for over i
        String regex = "[" + delimStr + "]"; String replacement = "\n";
        mS = mS.replaceAll(regex,replacement);
        return mS;
    } // end letterStutterTextFile()
    
    /** Removes the nth letter in story words.
     * @return String. */
    public String removeNthLetterTextFile(String fname, int freq) {
        // Positions count from 0 across the whole joined text, delimiters included, not within
        // each word. With freq 3, "abcdefg" loses index 3 ('d') and index 6 ('g') and becomes
        // "abcef". Index 0, punctuation and the literal "|" are always kept.
        String mS = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, delimStr);
        int len = mySong.length();
        char ch;
        for (int i = 0; i < len; i++){ ch = mySong.charAt(i);
           if (i%freq==0 && !TNTStringManip.isPunctuation(ch) && ch!='|' && i!=0){ ; }
           else {mS += ch; }
        } // end for over i
        String regex = "[" + delimStr + "]"; String replacement = "\n";
        mS = mS.replaceAll(regex,replacement);
        return mS;
    } // end removeNthLetterTextFile()
    
    /** Randomly orders lines in a story.
     * @return String. */
    public String randomizeLineOrder(String fname, int seed) {
        // A seed of 0 or below uses a generator seeded from the clock; a positive seed gives the
        // same line order on every run.
        if (seed <= 0) { rNG = new Random();  }
        else { rNG = new Random(seed); }
        String mS = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        // Unlike most transforms, no trailing space is added, because lines are moved whole rather
        // than split into words.
        for (String phrase : songArray) {phrase = phrase.trim(); temp.add(phrase); }
        ArrayList<String> reOrdered = new ArrayList<String>();
        int ndx; String line;
        // Each pass removes one line from temp and appends it, so every line appears exactly once
        // and the loop ends when temp is empty.
        while (temp.size() > 0){
            ndx = TNTMath.getRandom(rNG,0,temp.size()-1);
            line = temp.remove(ndx);
            reOrdered.add(line);
        } // end while
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(reOrdered, delimStr);
        mS = mySong;
        String regex = "[" + delimStr + "]"; String replacement = "\n";
        mS = mS.replaceAll(regex,replacement);
        return mS;
    } // end randomizeLineOrder()
    
    /** Josephizes words in a story.
     * @return String. */
    public String josephusizeTextFile(String fname, int modulus) {
        // The joined text and the prompted modulus go to modulusLetterSelectionFromPhrase with
        // false as the third argument; delimiters in its output become line breaks.
        String mS = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); phrase += " "; temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, delimStr);
        mS = TNTStringManip.modulusLetterSelectionFromPhrase(mySong, modulus, false);
        String regex = "[" + delimStr + "]"; String replacement = "\n";
        mS = mS.replaceAll(regex,replacement);
        return mS;
    } // end josephusizeTextFile()
    
    /** Removes vowels from a story.
     * @return String. */
    public String disemvowelTextFile(String fname) {
        String mS = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); phrase += " "; temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, delimStr);
        mS = TNTStringManip.disemvowelWordsInPhrase(mySong);
        String regex = "[" + delimStr + "]"; String replacement = "\n";
        mS = mS.replaceAll(regex,replacement);
        return mS;
    } // end disemvowelTextFile()
    
    /** Password encrypts a story.
     * @return String. */
    public String passwordEncryptedTextFile(String fname, String pw) {
        // The password is used only in the encode call; any "|" that survives encoding is turned
        // into a line break like the joiners.
        String mS = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); phrase += " "; temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, delimStr);
        mS = TNTStringManip.encode(mySong, pw);
        String regex = "[" + delimStr + "]"; String replacement = "\n";
        mS = mS.replaceAll(regex,replacement);
        return mS;
    } // end passwordEncryptedTextFile()
    
    /** Confuses similarly lettered words in a story.
     * @return String. */
    public String letterConfusionTextFile(String fname, String confusedLetters, int seed, boolean isForced) {
        // randomReplacement works on the joined text with the letter set, seed and forced flag.
        // matchCaseOfWord then copies case from the unchanged joined text onto the replacement
        // result.
        String mS = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); phrase += " "; temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, delimStr);
        mS = TNTStringManip.randomReplacement(mySong, confusedLetters, seed, isForced);
        mS = TNTStringManip.matchCaseOfWord(mySong, mS);
        String regex = "[" + delimStr + "]"; String replacement = "\n";
        mS = mS.replaceAll(regex,replacement);
        return mS;
    } // end letterConfusionTextFile()
    
    /** Morse codes a story.
     * @return String. */
    public String morseCodeTextFile(String fname) {
        // Conversion goes through toMorseCode with a single space as separator; a "|" that
        // survives is turned back into a line break.
        String mS = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); phrase += " "; temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, delimStr);
        mS = toMorseCode(mySong," ");
        String regex = "[" + delimStr + "]"; String replacement = "\n";
        mS = mS.replaceAll(regex,replacement);
        return mS;
    } // end morseCodeTextFile()
    
    /** Codes alphabet letters in a story to phone pad number.
     * @return String. */
    public String phonePadNumberTextFile(String fname) {
        // Each trimmed line gets a trailing space so word boundaries survive joining before the
        // phone pad conversion.
        String mS = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); phrase += " "; temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, delimStr);
        mS = TNTStringManip.toPhonePadNumber(mySong);
        String regex = "[" + delimStr + "]"; String replacement = "\n";
        mS = mS.replaceAll(regex,replacement);
        return mS;
    } // end phonePadNumberTextFile()
    
    /** Alphabetizes letters in words in a story.
     * @return String. */
    public String alphabetizeTextFile(String fname) {
        // Lines are joined with delimStr and rewritten word by word by alphabetizeWordsInPhrase
        // before the delimiters turn back into line breaks.
        String mS = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); phrase += " "; temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, delimStr);
        mS = TNTStringManip.alphabetizeWordsInPhrase(mySong);
        String regex = "[" + delimStr + "]"; String replacement = "\n";
        mS = mS.replaceAll(regex,replacement);
        return mS;
    } // end alphabetizeTextFile()
    
    /** Codes letters in a story to ASCII Hex numbers.
     * @return String. */
    public String toASCIIHexTextFile(String fname) {
        // The whole joined text, delimiters included, is handed to toASCIIHexNumber, so "|"
        // reappears as a line break only if that routine leaves it in its output.
        String mS = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); phrase += " "; temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, delimStr);
        mS = TNTStringManip.toASCIIHexNumber(mySong);
        String regex = "[" + delimStr + "]"; String replacement = "\n";
        mS = mS.replaceAll(regex,replacement);
        return mS;
    } // end toASCIIHexTextFile()
    
    /**
     * Same pipeline as toASCIIHexTextFile, with toBinaryNumber as the conversion step.
     */
    public String toASCIIBinaryTextFile(String fname) {
        String mS = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); phrase += " "; temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, delimStr);
        mS = TNTStringManip.toBinaryNumber(mySong);
        String regex = "[" + delimStr + "]"; String replacement = "\n";
        mS = mS.replaceAll(regex,replacement);
        return mS;
    } // end toASCIIBinaryTextFile()
    
    /**
     * Each archive entry is split at ";" into a key and a code, so an entry such as "A;.-" gives
     * key "A" and value ".-". An entry with no ";" would throw ArrayIndexOutOfBoundsException at
     * info[1].
     */
    public static String toMorseCode(String w, String delimiter) {
        String temp = "";
        ArrayList<String> mc = TNTArchive.getMorseCodeConversions();
        // Process the archive as needed
        ArrayList<String> myKeys = new ArrayList<String>();
        ArrayList<String> myValues = new ArrayList<String>();
        String[] info; String k, v;
        for (String s : mc) {info = s.split(";");
           k = info[0]; v = info[1];
           myKeys.add(k); myValues.add(v);
        } // end for over mc
        // myKeys is kept alongside the map and passed to the replacement step below, so the order
        // in which keys are tried follows the archive order.
        HashMap<String,String> morseMap = TNTStringManip.stringReplacementHashMap(myKeys, myValues);
        // Upper-casing first means "a" and "A" produce the same code.
        w = w.toUpperCase();
        // The separator is interwoven with frequency 1 before lookup, and replacement then runs
        // over myKeys with the map.
        w = TNTStringManip.interweave(w, delimiter, 1);
        temp = TNTStringManip.hashMapStringReplacement(w,myKeys,morseMap);
        return temp;
    } // end toMorseCode()

    /** Jumbles middle letters in a story.
     * @return String. */
    public String jumbleMiddleTextFile(String fname, int seed) {
        // Lines are joined with "-" rather than delimStr, so after scrambling every "-" becomes a
        // line break, including hyphens that were in the original text.
        String temp2 = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); phrase += " "; temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, "-");
        // Insets of 1 and 1 keep each word's first and last letter in place and shuffle only the
        // letters between them.
        temp2 = scrambleWordsInPhrase(mySong,seed,1,1);
        String regex = "[-]"; String replacement = "\n";
        temp2 = temp2.replaceAll(regex, replacement);
        return temp2;
    } // end jumbleMiddleTextFile()
    
    /** Exchanges end letters of words in a story.
     * @return String. */
    public String endLetterExchangeTextFile(String fname) {
        // Uses "-" as the line joiner, so hyphens already in the story also end up as line breaks.
        String temp2 = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); phrase += " "; temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, "-");
        temp2 = TNTStringManip.exchangeEndLettersInPhrase(mySong);
        String regex = "[-]"; String replacement = "\n";
        temp2 = temp2.replaceAll(regex, replacement);
        return temp2;
    } // end endLetterExchangeTextFile()
    
    /** Interweaves alternating letters from an alternate word into a story.
     * @return String. */
    public String interweaveTextFile(String fname, String w, int f) {
        // The filler and frequency go straight to interweave over the "-" joined text, then each
        // "-" in the result becomes a line break.
        String temp2 = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); phrase += " "; temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, "-");
        temp2 = TNTStringManip.interweave(mySong,w,f);
        String regex = "[-]"; String replacement = "\n";
        temp2 = temp2.replaceAll(regex, replacement);
        return temp2;
    } // end interweaveTextFile()
    
    /** Spirals letters in a story.
     * @return String. */
    public String spiralSentenceTextFile(String fname, int optimalOrSquare, String spaceReplacer, String fillerCharacter) {
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); phrase += " "; temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, "-");
        // Both strings must be non-empty, or charAt(0) throws StringIndexOutOfBoundsException;
        // only their first characters are used.
        char spReplacer = spaceReplacer.charAt(0); char fCharacter = fillerCharacter.charAt(0);
        // A '0' entry is the documented way to ask for a plain space, because a typed space may be
        // hard to enter in the prompt.
        if (spReplacer == '0') {spReplacer = ' ';}
        if (fCharacter == '0') {fCharacter = ' ';}
        TNTSpiralSentence spiral = new TNTSpiralSentence(mySong, spReplacer, optimalOrSquare, fCharacter);
        // The "-" joiners are passed into TNTSpiralSentence unchanged and are not turned back into
        // line breaks here.
        String temp2 = spiral.toString();
        return temp2;
    } // end spiralSentenceTextFile()
    
    /** Scrambles letters in words in a phrase.
    * @return String. */
    public static String scrambleWordsInPhrase(String p, int seed, int leftInset, int rightInset) {        String temp = "";
        // Words come from splitting on single spaces; each word is scrambled with the same seed,
        // so repeated words with the same letters scramble the same way.
        ArrayList<String> words = TNTStringManip.toArrayListOfStrings(p, ' ');
        String y;
        for (String x : words) {
            y = scramble(x,seed,leftInset,rightInset);
            temp += " ";
            temp += y;
        } // end for over words
        // Each word is prefixed with a space, so trim removes only the leading one before the
        // first word.
        temp = temp.trim();
        return temp;
    } // end scrambleWordsInPhrase()

    /** Scrambles letters in a word.
    * @return String. */
    public static String scramble(String x, int seed, int leftInset, int rightInset) {
        // Punctuation and spaces are stripped before measuring, so the insets count letters only;
        // matchPunctuation restores the punctuation afterwards.
        String y = TNTStringManip.removePunctuation(x);
        y = TNTStringManip.removeSpaces(y);
        int len = y.length();
        // Words too short for any middle are returned as given. For example "at" with insets 1 and
        // 1 has len 2 and comes back unchanged.
        if (leftInset + rightInset >= len) { return x; }
        // With "word" and insets 1 and 1: first is 1 and last is 3, giving prefix "w", guts "or"
        // and suffix "d".
        int first = leftInset; int last = len - rightInset;
        String prefix = y.substring(0,first);
        String suffix = y.substring(last);
        String guts = y.substring(first,last);
        int gutsLen = guts.length();
        String jumbledGuts = guts;
        int seed2 = seed; int tries;
        // A one-letter middle cannot change, so shuffling is skipped; "cat" with insets 1 and 1
        // keeps guts "a" and stays "cat".
        if (gutsLen > 1) {
            tries = 0;
            // Up to six shuffles are tried, each with the next seed, until the middle differs from
            // the original. A middle such as "oo" can never differ, and comes back as it was after
            // the sixth try.
            while (jumbledGuts.equals(guts) && tries <= 5) {             
                TNTCharacterArray tca; TNTCharacterArray tca2;
                TNTNumericArray uni; tca = new TNTCharacterArray(guts);
                uni = tca.getUnicodes(); uni.randomizeOrder(seed2);
                tca2 = new TNTCharacterArray(uni);
                jumbledGuts = tca2.getPhrase(); seed2++; tries++;
            } // end while
        } // end if (gutsLen > 1)
        // The prefix and suffix are taken from the stripped word, so they keep letters only; the
        // next two steps restore the original punctuation and case.
        String jumbled = prefix + jumbledGuts + suffix;
        // Restore punctuation
        jumbled = TNTStringManip.matchPunctuation(x, jumbled);
        // Correct capitalization
        jumbled = TNTStringManip.matchCaseOfWord(x, jumbled);
        return jumbled;
    } // end scramble()
    
    /** Scrambled letters in a story.
     * @return String. */
    public String scrambleTextFile(String fname, int seed) {
        // Joins with "-" like jumbleMiddleTextFile; the difference is zero insets, so every letter
        // of each word may move.
        String temp2 = "";
        ArrayList<String> songArray = readStringDataWithLineFeeds(fname);
        // Process the archive as needed
        ArrayList<String> temp = new ArrayList<String>();
        for (String phrase : songArray) {phrase = phrase.trim(); phrase += " "; temp.add(phrase); }
        String mySong = TNTStringManip.concatenateStringsFromArrayWithDelimiter(temp, "-");
        // Insets of 0 and 0 give the full stripped word as guts, so only words with fewer than one
        // letter after stripping are left unchanged.
        temp2 = scrambleWordsInPhrase(mySong,seed,0,0);
        String regex = "[-]"; String replacement = "\n";
        temp2 = temp2.replaceAll(regex, replacement);
        return temp2;
    } // end scrambleTextFile()
    
    /** Prints the original story.
     * @return void. */
    public void printOriginal(boolean showHeading){
        // The heading text is built by TNTIO.simpleHeading with '-' and 3, and printed only when
        // asked.
        String heading;
        if (showHeading) {
            heading = TNTIO.simpleHeading("Original Story",'-',3);
            System.out.println(heading);
        } // end if
        System.out.println(this.originalStory);
    } // end printOriginal()
    
    /** Prints the manipulated story.
     * @return void. */
    public void printManipulation(boolean showHeading){
        String heading;
        if (showHeading) {
            // The heading shows the numeric choice last passed to manipulateStory, or 0 if it was
            // never called.
            String phrase = "Manipulated Story: ManipType = " + this.manipulationType;
            heading = TNTIO.simpleHeading(phrase,'-',3);
            System.out.println(heading);
        } // end if
        System.out.println(this.manipulatedStory);
    } // end printManipulation()
    
    /** Selects a story manipulation type.
     * @return int. */
    public static int makeTranslationChoice() {
        // choiceMax must match the highest case in manipulateStory, or valid new choices would be
        // reset to 0 below.
        final int choiceMax = 19;  int myChoice;
        String heading = TNTIO.simpleHeading("TCAStory Time: Make Selection",'-',3);
        System.out.println(heading);
        System.out.println("\t0: No Transformation");
        System.out.println("\t1: Backwards");
        System.out.println("\t2: Remove All Spaces");
        System.out.println("\t3: Josephusize");
        System.out.println("\t4: Disem-vowel");
        System.out.println("\t5: Scrambled Middle");
        System.out.println("\t6: Scrambed");
        System.out.println("\t7: Exchange End Letters");
        System.out.println("\t8: Morse Code");
        System.out.println("\t9: Interweave");
        System.out.println("\t10: Spiral Sentence");
        System.out.println("\t11: Phone Pad Number");
        System.out.println("\t12: ASCII HEX Number");
        System.out.println("\t13: Password encrypted");
        System.out.println("\t14): Letter confusion (like dbpq, td, etc)");
        System.out.println("\t15): Letter stutter");
        System.out.println("\t16): Alphabetize");
        System.out.println("\t17): Nth Letter Removal");
        System.out.println("\t18): Alternate Case");
        System.out.println("\t19): ASCII BINARY Number");
        System.out.println();
        myChoice = TNTIO.guiPromptInt("Enter your choice:","TCAStory Input",true);
        // Any value outside 0 to 19 becomes 0, so 25 or -1 both select no transformation.
        if (myChoice > choiceMax || myChoice < 0) { myChoice = 0; }
        return myChoice;
    } // end makeTranslationChoice()
} // end class TNTStory

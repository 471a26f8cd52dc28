/*
 * Holds the static registry of encryption schemes. loadEncryptionSchemeInfo reads the data file's
 * lines into schemeInfo, and createSchemes then splits each line on commas and builds one scheme
 * object per line into schemes. The two calls must run in that order, because createSchemes
 * iterates schemeInfo. Each getScheme variant runs both steps on schemesFileName when schemes is
 * still null, and then looks a scheme up by its list position, so a list index matches an id only
 * if the file's lines are in id order.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import tnt.util.TNTIO;
import tnt.util.TNTStory;
import tnt.util.TNTStringManip;

public class EncryptionDataController
{
	/**
	 * Every element added is a String read from the file; createSchemes casts each one back to
	 * String before splitting it.
	 */
	public static ArrayList<Object> schemeInfo;
	public static ArrayList<EncryptionScheme> schemes;
	/**
	 * This is the file used by lazy initialization in the getScheme methods; the loading message
	 * always names this file, even when loadEncryptionSchemeInfo read a different fileName.
	 */
	public static final String schemesFileName = "encryptionSchemes5.csv";

	public static final String VERSION_NAME = "TNTDecoderRing3-2-2020";
	public static final int MAX_LINE_LENGTH = 80;
	/**
	 * These characters have special meaning in regular expressions, and the delimited schemes
	 * refuse them as delimiters.
	 */
	public static final String FORBIDDEN_REGEX_DELIMITERS = ".+$^\\?*";
	
	public static void loadEncryptionSchemeInfo(
							String fileName)
	{
		String msg = "TNTDecoderRing Saga, Version: " + VERSION_NAME;
		TNTIO.printSimpleHeading(msg,'=',5);
		System.out.println();
		ArrayList<String> schemesString =
				TNTStory.readStringDataWithLineFeeds(fileName);

		// A fresh list replaces any lines loaded earlier, so calling this twice does not
		// accumulate duplicates.
		schemeInfo = new ArrayList<Object>();
		for (String s: schemesString)
		{
			schemeInfo.add(s);
		}
		System.out.println("...loading TNTDecoderRing operational files " +
			"from data file '" + schemesFileName + "' ...");
	}
	public static void createSchemes()
	{
		schemes = new ArrayList<EncryptionScheme>();
		System.out.println("...creating EncryptionSchemes...");
		System.out.println();
		for (Object obj : schemeInfo)
		{
			try
			{
				ArrayList<String> theEntries = 
						TNTStringManip.toArrayListOfStrings(
						   (String) obj, ',');

				String schemeIdString = theEntries.get(0);
				// Field 0 selects the enum constant by ordinal, so an id of 7 builds a
				// CaesarEncryptionScheme; an id outside 0..24, or a non-numeric one, throws and is
				// caught below.
				int schemeId = Integer.parseInt(schemeIdString);
		
				EncryptionSchemeName schemeName =
						EncryptionSchemeName.values()[schemeId];

				EncryptionScheme aScheme = null;  // init
				// Each constructor receives the whole field list and reads its own extra columns,
				// such as the hex delimiter at index 5.
				switch (schemeName)
				{
					case    none: 
							aScheme = new DoNothingEncryptionScheme(theEntries);
							break;
					case toLowerCase: 
							aScheme = new LowerCaseEncryptionScheme(theEntries);
							break;
					case toUpperCase: 
							aScheme = new UpperCaseEncryptionScheme(theEntries);
							break;
					case backwards: 
							aScheme = new BackwardsEncryptionScheme(theEntries);
							break;
					case hex:
							aScheme = new HexEncryptionScheme(theEntries);
							break;
					case binary: 
							aScheme = new BinaryEncryptionScheme(theEntries);
							break;
					case numericShift: 
							aScheme = new NumericShiftEncryptionScheme(theEntries);
							break;
					case caesar: 
							aScheme = new CaesarEncryptionScheme(theEntries);
							break;
					case unicode: 
							aScheme = new UnicodeEncryptionScheme(theEntries);
							break;
					case disemvowel:
							aScheme = new DisemvowelEncryptionScheme(theEntries);
							break;
					case alphabetPosition: 
							aScheme = new AlphabetPositionEncryptionScheme(theEntries);
							break;
					case vigenere: 
							aScheme = new VigenereEncryptionScheme(theEntries);
							break;
					case josephus: 
					        aScheme = new JosephusEncryptionScheme(theEntries);
							break;
					case firstLastLetterExchange: 
                            aScheme = new FirstLastLetterExchangeEncryptionScheme(theEntries);
                            break;
					case jumbledMiddle: 
                            aScheme = new JumbledMiddleEncryptionScheme(theEntries);
							break;
					case alphabetizedWord: 
							aScheme = new AlphabetizedWordEncryptionScheme(theEntries);
							break;
					case leetSpeak: 
							aScheme = new LeetSpeakEncryptionScheme(theEntries);
							break;
					case backWords: 
							aScheme = new BackwordsEncryptionScheme(theEntries);
							break;
					case alternatingCase: 
							aScheme = new AlternatingCaseEncryptionScheme(theEntries);
							break;
					case sentenceCase: 
							aScheme = new SentenceCaseEncryptionScheme(theEntries);
							break;
					case shyft: 
							aScheme = new ShyftEncryptionScheme(theEntries);
							break;
					case shyftVowels: 
							aScheme = new ShyftVowelsEncryptionScheme(theEntries);
							break;
					case interweave: 
							aScheme = new InterweaveEncryptionScheme(theEntries);
							break;
					case phonePad: 
							aScheme = new PhonePadEncryptionScheme(theEntries);
							break;
					case morse: 
							aScheme = new MorseEncryptionScheme(theEntries);
							break;
					// Every constant has a case above, so this branch runs only for a constant
					// that has no case here.
					default:
						aScheme = new DoNothingEncryptionScheme(theEntries);
						break;
				}
				schemes.add(aScheme);
			}
			catch (Exception e)
			{
				System.out.println(e);
				// The first line that fails ends the loop, so schemes keeps only the schemes built
				// before it and later indices may be out of range.
				break;  // leave for loop over all schemes
			}
		}
	}
	public static void listChoices(String fileName)
	{
		// Reloads the file and rebuilds the list on every call, replacing any existing schemes.
		loadEncryptionSchemeInfo(fileName);
		createSchemes();
		int numDecorations = 8;
		String msg = schemes.size() + " Encryption Scheme Choices";
		String heading = TNTIO.simpleHeading(msg,'-',numDecorations);
		System.out.println(heading);
		for (EncryptionScheme e : schemes)
		{
			System.out.println(e);
			System.out.println();
		}
		heading = TNTIO.simpleHeading("End Scheme Choices",
									  '-',numDecorations);
								
		System.out.println(heading);
	}
	/**
	 * Has no range check: an index past the end makes schemes.get throw IndexOutOfBoundsException.
	 */
	public static EncryptionScheme getScheme0(int i)
	{
		if (schemes == null)
		{
			// the initialization for EncryptionDataController has
			// been left out automatically create from the static 
			// datafile if needed
			loadEncryptionSchemeInfo(schemesFileName);
			createSchemes();
		}
		return(schemes.get(i));
	}
	public static EncryptionScheme getScheme(int i)
	{
		if (schemes == null)
		{
			// the initialization for EncryptionDataController has
			// been left out automatically create from the static 
			// datafile if needed
			loadEncryptionSchemeInfo(schemesFileName);
			createSchemes();
		}
		int lastSchemeIndex = schemes.size() - 1;
		// Too large an index shows an error dialog and falls back to scheme 0; for example, with
		// 25 schemes, i = 30 returns the scheme at index 0.
		if (i > lastSchemeIndex)
		{
			String message = 
			   "The requested scheme number '" + i +
			   "' does not yet exist.\n" +
			   "Choose another number <= " + lastSchemeIndex;
			message += "\nThe requested scheme number has been set to '0'";
			String title = "Decoder Ring Saga 2020 Input Error";
			JOptionPane.showMessageDialog(null,
				message, title,
				JOptionPane.ERROR_MESSAGE);
			// force a default schemes selection
			i = 0;
		}
		return(schemes.get(i));
	}
	public static EncryptionScheme getScheme(
						EncryptionSchemeName myScheme)
	{
		if (schemes == null)
		{
			// the initialization for EncryptionDataController has
			// been left out automatically create from the static 
			// datafile if needed
			loadEncryptionSchemeInfo(schemesFileName);
			createSchemes();
		}
		// The ordinal is used as a list position, so the result is right only when the k-th line
		// built is the one whose id is k.
		int indexNumber = myScheme.ordinal();
		return(schemes.get(indexNumber));
	}
}

package tnt.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * This class provides various static methods for console and GUI input/output,
 * title and heading display, and simple text file reading and writing.
 */
public class TNTIO {
	/**
	 * Console width in columns. It is used for centering, for full-width borders and as the widest
	 * a box may be.
	 */
	private static int windowLength = 80;

	/**
	 * The one console Scanner, shared by inputString, inputInt, inputDouble and inputChar and never
	 * closed: separate Scanners over System.in would buffer input away from each other, and closing
	 * one closes System.in. It is made anew only when System.in has been replaced.
	 */
	private static Scanner sharedKb;
	private static java.io.InputStream sharedKbSource;

	private static Scanner keyboard() {
		if (sharedKb == null || sharedKbSource != System.in) {
			sharedKbSource = System.in;
			sharedKb = new Scanner(System.in);
		}
		return sharedKb;
	}

	public static void listArrayListOfStrings(ArrayList<String> list) {
		for (String s : list) {
			System.out.println(s);
		}
	}

	/*
	 * method viewArrayList has been overloaded to help the programmer see the
	 * contents of an array the current developer wants to inspect. This is
	 * available so a full-blown debugger isn't always necessary.
	 */
	public static <E> void viewArrayList(ArrayList<E> list) {
		// Every entry is followed by a space, the last one included, and no newline is printed at
		// the end.
		for (int i = 0; i < list.size(); i++) {
			System.out.print(list.get(i).toString() + " ");
		}
	}

	/**
	 * An empty delimiter forces inline output with nothing between entries. Otherwise only the
	 * first character of delimiter is printed, after every entry including the last. When inline
	 * is false the delimiter is ignored and each entry gets its own line. delimiter must not be
	 * null, because equals is called on it.
	 */
	public static <E> void viewArrayList(ArrayList<E> list, String delimiter, boolean inline) {
		if (delimiter.equals("")) {
			inline = true;
			delimiter = null;
		}
		for (int i = 0; i < list.size(); i++) {
			String theInfo = list.get(i).toString();
			if (inline) {
				if (delimiter != null) {
					char myDelimiter = delimiter.charAt(0);
					System.out.print(theInfo + myDelimiter);
				} else {
					System.out.print(theInfo);
				}
			} else {
				System.out.println(theInfo);
			}
		}
	}

	/**
	 * Displays the application heading as a box title, with the jar name appended
	 * to the title line.
	 * 
	 * @param title                       -- the String title of the program
	 * @param stageStr                    -- the String stage (or version) of the
	 *                                    program
	 * @param jarStr                      -- the String jar name
	 * @param borderSymbol                -- the char border symbol of the box
	 * @param shouldShowStandardTimestamp -- whether the standard time format is
	 *                                    used
	 * @param linesToSkipAfterHeading     -- the int number of blank lines after
	 *                                    the heading
	 */
	public static void printAppHeading(String title, String stageStr, String jarStr, char borderSymbol,
			boolean shouldShowStandardTimestamp, int linesToSkipAfterHeading) {
		// The jar name follows the stage with no space, e.g. "Demo - Stage 2(demo.jar)".
		String myTitle = title + " - Stage " + stageStr;
		myTitle += "(" + jarStr + ")";
		boxTitle(myTitle, borderSymbol, linesToSkipAfterHeading, shouldShowStandardTimestamp);
	}

	/**
	 * Unlike printAppHeading, this shows the jar name on its own row inside the box.
	 */
	public static void printAppHeadingWithJarLine(String title, String stageStr, String jarStr, char borderSymbol,
			boolean shouldShowStandardTimestamp, int linesToSkipAfterHeading) {
		String myTitle = title + " - Stage " + stageStr;
		boxTitle(myTitle, jarStr, borderSymbol, linesToSkipAfterHeading, shouldShowStandardTimestamp);
	}

	/**
	 * Uses numSymbols symbols on each side of the title whatever windowLength is, after printing a
	 * blank line.
	 */
	public static void printApplicationEndStatement(Object myObj, char symbol, int numSymbols) {
		// Select the title of the program
		String theClassName = myObj.getClass().getName();

		// the flag label is...
		String msg = "Terminating Current Application: ";
		String myTitle = msg + theClassName;
		System.out.println("");
		TNTIO.printSimpleHeading(myTitle, symbol, numSymbols);
	}

	public static void printApplicationEndStatement(Object myObj, char symbol) {
		// Select the title of the program
		String theClassName = myObj.getClass().getName();

		// the flag label is...
		String msg = "Terminating Current Application: ";
		String myTitle = msg + theClassName;
		System.out.println("");
		// Splits the columns the title leaves free evenly between both sides. Example: a
		// 51-character title leaves 29, which gives 14 symbols per side and a 79-character line.
		// The loop below then adds one symbol on the right to reach 80.
		int numSymbols = windowLength - myTitle.length();
		numSymbols /= 2;
		String terminationHeading = simpleHeading(myTitle, symbol, numSymbols);

		// pad terminationHeading up to at least windowLength
		if (terminationHeading.length() < windowLength) {
			while (terminationHeading.length() < windowLength) {
				terminationHeading += symbol;
			}
		}

		System.out.println(terminationHeading);
	}

	/**
	 * Method skip is available to bump up multiple lines of output without having
	 * to type repetitive System.out.println() statements
	 * 
	 * @param n the int count of the number of lines which are to be bumped up
	 */
	public static void skip(int n) {
		// Zero or a negative n prints nothing.
		for (int i = 1; i <= n; i++) {
			System.out.println();
		}
	}

	/**
	 * Method center is available to center a String across a standard window
	 * length.
	 * 
	 * @param phrase the String which is to be centered
	 */
	public static void center(String phrase) {
		// The left padding is half of the unused columns, rounded down, and nothing is added on
		// the right. Example: a 20-character phrase gets 30 leading spaces.
		int len = phrase.length();
		int whitespace = windowLength - len;
		String padding = TNTStringManip.charString(' ', whitespace / 2);
		String paddedPhrase = padding + phrase;
		System.out.println(paddedPhrase);
	}

	/**
	 * Method center is available to center a String across a standard window
	 * length and limiting the returns generated after the centered String
	 * 
	 * @param phrase the String to be centered
	 * @param n      the int number of returns to generate after the String has been
	 *               displayed
	 */
	public static void center(String phrase, int n) {
		int len = phrase.length();
		int whitespace = windowLength - len;
		String padding = TNTStringManip.charString(' ', whitespace / 2);
		String paddedPhrase = padding + phrase;
		// This uses print rather than println. With n of 0 the line stays open for the next
		// output, 1 ends it, and 2 also leaves a blank line.
		System.out.print(paddedPhrase);
		skip(n);
	}

	/**
	 * Method title allows one to overlay a phrase Immediately above and below it
	 * with a title-like border made up of the mentioned char
	 * 
	 * @param phrase the String to be sandwiched between two title-line-like sized
	 *               lines of chars
	 * @param c      the char used to generate the larger, upper and lower line to
	 *               be drawn
	 */
	public static void title(String phrase, char c) {
		String horizBorder = TNTStringManip.charString(c, windowLength);
		String currentTime = TNTDateTime.getDateTime();
		String currentDirectory = getCurrentDirectory();
		String currentUser = getCurrentUser();
		// Passing 1 ends the border line; the phrase is then followed by one blank line.
		center(horizBorder, 1);
		center(phrase, 2);
		center(currentTime);
		center(currentDirectory);
		center(currentUser);
		// The closing border is left unterminated, so skip(2) ends that line and adds exactly one
		// blank line.
		center(horizBorder, 0);
		skip(2);
	}

	/**
	 * Method boxTitle prints the phrase, the current time, directory and user
	 * inside a box made of the given char.
	 * 
	 * @param phrase the String to be displayed in the box
	 * @param c      the char used for the box border
	 * @param n      the int number of blank lines after the box
	 */
	public static void boxTitle(String phrase, char c, int n) {
		String currentTime = TNTDateTime.getDateTime();
		String currentDirectory = getCurrentDirectory();
		String currentUser = getCurrentUser();
		int offset = 5;

		// find the length of the longest String
		int len = Math.max(currentTime.length(), phrase.length());
		len = Math.max(len, currentDirectory.length());
		len = Math.max(len, currentUser.length());
		// The width is the longest row plus 5 columns on each side, capped at windowLength.
		// Example: a 34-character directory gives 44, while a 75-character one gives 85, which is
		// capped to 80. Any row longer than 78 characters then comes out wider than the border.
		int borderLength = len + 2 * offset;

		// MAKE SURE NOT TO EXCEED WINDOW LENGTH!!!!
		if (borderLength > windowLength) {
			borderLength = windowLength;
		}

		String horizBorder = TNTStringManip.charString(c, borderLength);

		String myPhrase = makeBoxTitleFiller(phrase, c, borderLength);
		String myCurrentTime = makeBoxTitleFiller(currentTime, c, borderLength);
		String myDirectory = makeBoxTitleFiller(currentDirectory, c, borderLength);
		String myCurrentUser = makeBoxTitleFiller(currentUser, c, borderLength);

		center(horizBorder);
		center(myPhrase);
		center(myCurrentTime);
		center(myDirectory);
		center(myCurrentUser);
		center(horizBorder, 0);
		skip(n);
	}

	public static void boxTitle(String phrase, char c, int n, boolean showStandardTimeStamp) {
		String currentTime;
		if (showStandardTimeStamp) {
			currentTime = TNTDateTime.getDateTimeStandardFormat();
		} else {
			currentTime = TNTDateTime.getDateTime();
		}
		String currentDirectory = getCurrentDirectory();
		String currentUser = getCurrentUser();
		int offset = 5;

		// find the length of the longest String
		int len = Math.max(currentTime.length(), phrase.length());
		len = Math.max(len, currentDirectory.length());
		len = Math.max(len, currentUser.length());
		// Same width rule as the three-argument boxTitle: longest row plus 10, no more than
		// windowLength.
		int borderLength = len + 2 * offset;

		// MAKE SURE NOT TO EXCEED WINDOW LENGTH!!!!
		if (borderLength > windowLength) {
			borderLength = windowLength;
		}

		String horizBorder = TNTStringManip.charString(c, borderLength);

		String myPhrase = makeBoxTitleFiller(phrase, c, borderLength);
		String myCurrentTime = makeBoxTitleFiller(currentTime, c, borderLength);
		String myDirectory = makeBoxTitleFiller(currentDirectory, c, borderLength);
		String myCurrentUser = makeBoxTitleFiller(currentUser, c, borderLength);

		center(horizBorder);
		center(myPhrase);
		center(myCurrentTime);
		// CHECK FOR LONG PATHS!!!
		// if is path, only display path codes and '...'
		if (currentDirectory.length() + 4 > borderLength) {
			// Splits on '/' only, so a path without '/' stays one segment. A leading '/' gives an
			// empty first segment, and appending the separator to it puts the leading '/' back.
			String[] directoryNames = currentDirectory.split("/");
			String myPartialDirectory = "";
			for (int ndx = 0; ndx < directoryNames.length; ndx++) {
				myPartialDirectory += directoryNames[ndx];
				myPartialDirectory += "/";

				// now show the 1st few directories if space exists
				// if not, display the '...' followed by remaining path
				// names, one per line!

				if (myPartialDirectory.length() > borderLength / 2) {
					myPartialDirectory += "...";
					myPartialDirectory = makeBoxTitleFiller(myPartialDirectory, c, borderLength);
					center(myPartialDirectory);
					myPartialDirectory = "...";
				} else if (ndx >= directoryNames.length - 1) {
					myPartialDirectory = makeBoxTitleFiller(myPartialDirectory, c, borderLength);
					center(myPartialDirectory);
				}
			}

		} else {
			center(myDirectory);
		}
		// Now the user
		center(myCurrentUser);
		center(horizBorder, 0);
		skip(n);
	}

	public static void boxTitle(String phrase, String jarName, char c, int n, boolean showStandardTimeStamp) {
		String currentTime;
		if (showStandardTimeStamp) {
			currentTime = TNTDateTime.getDateTimeStandardFormat();
		} else {
			currentTime = TNTDateTime.getDateTime();
		}
		String currentDirectory = getCurrentDirectory();
		String currentUser = getCurrentUser();
		int offset = 5;

		// find the length of the longest String
		int len = Math.max(currentTime.length(), phrase.length());
		len = Math.max(len, currentDirectory.length());
		len = Math.max(len, currentUser.length());
		// jarName is not part of this width calculation, so a jar name longer than the border
		// gives a row wider than the border.
		int borderLength = len + 2 * offset;

		// MAKE SURE NOT TO EXCEED WINDOW LENGTH!!!!
		if (borderLength > windowLength) {
			borderLength = windowLength;
		}

		String horizBorder = TNTStringManip.charString(c, borderLength);
		String myJarName = makeBoxTitleFiller(jarName, c, borderLength);
		String myPhrase = makeBoxTitleFiller(phrase, c, borderLength);
		String myCurrentTime = makeBoxTitleFiller(currentTime, c, borderLength);
		String myDirectory = makeBoxTitleFiller(currentDirectory, c, borderLength);
		String myCurrentUser = makeBoxTitleFiller(currentUser, c, borderLength);

		center(horizBorder);
		center(myPhrase);
		center(myJarName);
		center(myCurrentTime);
		// CHECK FOR LONG PATHS!!!
		// if is path, only display path codes and '...'
		if (currentDirectory.length() + 4 > borderLength) {
			String[] directoryNames;
			String folderDelimiter;
			String folderDelimiterInsert;
			// The separator comes from the path itself: any '/' means forward-slash splitting,
			// otherwise backslashes are used.
			if (currentDirectory.contains("/")) {
				folderDelimiter = "/";
				folderDelimiterInsert = "/";
			} else {
				// split takes a regular expression, so one backslash has to be escaped in the
				// pattern. The text put back between segments is a single plain backslash.
				folderDelimiter = "\\\\";
				folderDelimiterInsert = "\\";
			}
			directoryNames = currentDirectory.split(folderDelimiter);
			String myPartialDirectory = "";
			for (int ndx = 0; ndx < directoryNames.length; ndx++) {
				myPartialDirectory += directoryNames[ndx];
				myPartialDirectory += folderDelimiterInsert;
				// now show the 1st few directories if space exists
				// if not, display the '...' followed by remaining path
				// names, one per line!

				if (myPartialDirectory.length() > borderLength / 2) {
					myPartialDirectory += "...";
					myPartialDirectory = makeBoxTitleFiller(myPartialDirectory, c, borderLength);
					center(myPartialDirectory);
					myPartialDirectory = "...";
				} else if (ndx >= directoryNames.length - 1) {
					myPartialDirectory = makeBoxTitleFiller(myPartialDirectory, c, borderLength);
					center(myPartialDirectory);
				}
			}

		} else {
			center(myDirectory);
		}
		// Now the user
		center(myCurrentUser);
		center(horizBorder, 0);
		skip(n);
	}

	/**
	 * method simpleTitle allows one to create tiny title to
	 * be displayed as per method title, without the current directory
	 * @param phrase
	 * @param c
	 */
	public static void simpleTitle(String phrase, char c) {
		String horizBorder = TNTStringManip.charString(c, windowLength);
		String currentTime = TNTDateTime.getDateTime();
		String currentUser = getCurrentUser();
		center(horizBorder, 1);
		center(phrase, 2);
		center(currentTime);
		center(currentUser);
		center(horizBorder, 0);
		skip(2);
	}

	/**
	 * Method simpleBoxTitle prints the phrase, the current time (standard format)
	 * and user inside a box made of the given char.
	 * @param phrase
	 * @param c
	 * @param n
	 */
	public static void simpleBoxTitle(String phrase, char c, int n) {
		String currentTime = TNTDateTime.getDateTimeStandardFormat();
		String currentUser = getCurrentUser();
		int offset = 5;

		// find the length of the longest String
		int len = Math.max(currentTime.length(), phrase.length());
		len = Math.max(len, currentUser.length());
		int borderLength = len + 2 * offset;

		// MAKE SURE NOT TO EXCEED WINDOW LENGTH!!!!
		if (borderLength > windowLength) {
			borderLength = windowLength;
		}

		String horizBorder = TNTStringManip.charString(c, borderLength);
		String myPhrase = makeBoxTitleFiller(phrase, c, borderLength);
		String myCurrentTime = makeBoxTitleFiller(currentTime, c, borderLength);
		String myCurrentUser = makeBoxTitleFiller(currentUser, c, borderLength);

		center(horizBorder);
		center(myPhrase);
		center(myCurrentTime);
		center(myCurrentUser);
		center(horizBorder, 0);
		skip(n);
	}

	/**
	 * simpleBoxTitle(String phrase, char c, int n) with a choice of time format
	 * @param phrase
	 * @param c
	 * @param n
	 * @param standardTimeFormat
	 */
	public static void simpleBoxTitle(String phrase, char c, int n, boolean standardTimeFormat) {
		String currentTime;
		if (standardTimeFormat) {
			currentTime = TNTDateTime.getDateTimeStandardFormat();
		} else {
			currentTime = TNTDateTime.getDateTime();
		}
		String currentUser = getCurrentUser();
		int offset = 5;

		// find the length of the longest String
		int len = Math.max(currentTime.length(), phrase.length());
		len = Math.max(len, currentUser.length());
		int borderLength = len + 2 * offset;

		// MAKE SURE NOT TO EXCEED WINDOW LENGTH!!!!
		if (borderLength > windowLength) {
			borderLength = windowLength;
		}

		String horizBorder = TNTStringManip.charString(c, borderLength);
		String myPhrase = makeBoxTitleFiller(phrase, c, borderLength);
		String myCurrentTime = makeBoxTitleFiller(currentTime, c, borderLength);
		String myCurrentUser = makeBoxTitleFiller(currentUser, c, borderLength);

		center(horizBorder);
		center(myPhrase);
		center(myCurrentTime);
		center(myCurrentUser);
		center(horizBorder, 0);
		skip(n);
	}

	/**
	 * simpleBoxTitle with the border symbol given as the first char of a String
	 * and the non-standard time format
	 * @param phrase
	 * @param s
	 * @param n
	 */
	public static void simpleBoxTitle(String phrase, String s, int n) {
		char c = s.charAt(0);
		String currentTime = TNTDateTime.getDateTime();
		String currentUser = getCurrentUser();
		int offset = 5;

		// find the length of the longest String
		int len = Math.max(currentTime.length(), phrase.length());
		len = Math.max(len, currentUser.length());
		int borderLength = len + 2 * offset;

		// MAKE SURE NOT TO EXCEED WINDOW LENGTH!!!!
		if (borderLength > windowLength) {
			borderLength = windowLength;
		}

		String horizBorder = TNTStringManip.charString(c, borderLength);
		String myPhrase = makeBoxTitleFiller(phrase, c, borderLength);
		String myCurrentTime = makeBoxTitleFiller(currentTime, c, borderLength);
		String myCurrentUser = makeBoxTitleFiller(currentUser, c, borderLength);

		center(horizBorder);
		center(myPhrase);
		center(myCurrentTime);
		center(myCurrentUser);
		center(horizBorder, 0);
		skip(n);
	}

	/**
	 * Returns the spaces for one side of a box row. The two border characters are taken off first,
	 * then the rest is halved with integer division. An odd remainder leaves one column for
	 * makeBoxTitleFiller to fill. Example: boxLength 40 with a 15-character phrase gives (40 - 15
	 * - 2) / 2 = 11 spaces.
	 */
	private static String makePadding(String phrase, int boxLength) {
		int space = boxLength - phrase.length();
		space -= 2; // left and right side border filled characters take one space each
		space /= 2; // take half the remaining space; do the same for left and right
		String padding = TNTStringManip.charString(' ', space);
		return padding;
	}

	/**
	 * Builds one box row of exactly length characters when s fits. The row is the border char,
	 * equal padding, s, the same padding and the border char again; spaces are then inserted just
	 * after the left border until length is reached. Example: length 30 with an 11-character s
	 * gives padding of 8 and a 29-character row, so one extra space is inserted to reach 30. When
	 * s is longer than length minus 2, the row comes back longer than length, because the loop
	 * only ever adds characters.
	 */
	private static String makeBoxTitleFiller(String s, char c, int length) {
		String padding = makePadding(s, length);

		// now construct temp String, THEN fill up the remaining difference...
		String temp = c + padding + s + padding + c;

		while (temp.length() < length) {
			// insert a space just after the left border char
			temp = TNTStringManip.insertCharInto(temp, ' ', 1);
		}

		return temp;
	}
	
	/**
	 * simpleHeading is provided to allow the programmer to simply create a heading
	 * with leading and ending repeating symbols. Method title and its overloaded
	 * counterparts provide more information.
	 * 
	 * @param phrase -- the String phrase to be used
	 * @param ch     -- the char symbol to be used the left and right boundaries
	 * @param n      --- the int number of leading and trailing ch's to be used as
	 *               boundaries
	 */
	public static String simpleHeading(String phrase, char ch, int n) {
		// The result length is the phrase length plus 2n. Example: "Done" with n = 3 and '*' gives
		// "***Done***".
		String padding = TNTStringManip.charString(ch, n);
		String heading = padding + phrase + padding;
		return heading;
	}
	
	/**
	 * printSimpleHeading allows for a quick print of a String as a simpleHeading
	 * @param phrase
	 * @param ch
	 * @param n
	 */
	public static void printSimpleHeading(String phrase, char ch, int n) {
		String myHeading = simpleHeading(phrase, ch, n);
		System.out.println(myHeading);
	}

	/**
	 * method inputString prompts on the console and reads one line of input
	 * 
	 * @param prompt the String prompt to be displayed
	 */
	public static String inputString(String prompt) {
		// The whole line is returned without its terminator, and an empty line gives "".
		Scanner kb = keyboard();
		String myStringInput = "";
		System.out.print(prompt);
		myStringInput = kb.nextLine();
		return myStringInput;
	}

	public static int inputInt(String prompt) {
		Scanner kb = keyboard();
		System.out.print(prompt);
		int myIntInput = 0;
		try {
			// nextInt reads a single token and the rest of that line is dropped, so the next read
			// starts on a new line. Any failure ends the program, so the initial 0 is never
			// returned after a failure.
			myIntInput = kb.nextInt();
			if (kb.hasNextLine()) kb.nextLine();
		} catch (Exception e) {
			// end program gracefully -- problem with input
			String msg = "The provided input MUST be something that can be perceived as an integer";
			terminateProgram(msg, e);
		}
		return myIntInput;
	}

	public static double inputDouble(String prompt) {
		Scanner kb = keyboard();
		System.out.print(prompt);
		double myDoubleInput = 0.0;
		try {
			// nextDouble follows the default locale, so the decimal separator it expects may be a
			// comma. As in inputInt, the rest of the line is dropped.
			myDoubleInput = kb.nextDouble();
			if (kb.hasNextLine()) kb.nextLine();
		} // end try block
		catch (Exception e) {
			// end program gracefully -- problem with input
			String msg = "The provided input MUST be something that can be perceived as a double";
			terminateProgram(msg, e);
		}
		return myDoubleInput;
	}

	public static char inputChar(String prompt) {
		Scanner kb = keyboard();
		char myCharInput = 'x';
		String temp = "";
		System.out.print(prompt);
		try {
			// On an empty line charAt(0) throws, and the catch then adds the "at least one
			// character" wording. Only the first character of the line is used.
			temp = kb.nextLine(); // take first character, if any
			myCharInput = temp.charAt(0);
		} // end try block
		catch (Exception e) {
			// end program gracefully -- problem with input
			String msg = "The provided input MUST be something that can be perceived as a character";
			if (temp.length() <= 0) {
				msg = "You must provide at least one character AND " + msg;
			}
			terminateProgram(msg, e);
		}
		return myCharInput;
	}

	/**
	 * method guiPromptString prompts the user to request them to enter a String
	 * desired by the program
	 * 
	 * @param prompt           the String prompt to be displayed in the dialog box
	 * @param windowTitle      the String title of the message dialog boxes
	 * @param allowTermination whether cancelling ends the program
	 */
	public static String guiPromptString(String prompt, String windowTitle, boolean allowTermination) {
		// An empty entry is accepted and returned as "". Only a cancel is refused or ends the
		// program.
		String myString = "";
		boolean acceptable = true;
		do {
			acceptable = true;
			myString = JOptionPane.showInputDialog(prompt);
			if (myString == null) {
				if (allowTermination) {
					terminateProgram("Input cancelled...");
				} else {
					JOptionPane.showMessageDialog(null, "Reenter your desired String", windowTitle,
							JOptionPane.INFORMATION_MESSAGE);
					acceptable = false;
				}
			}
		} while (!acceptable);
		return myString;
	}

	public static char guiPromptChar(String prompt, String windowTitle, boolean allowTermination) {
		String myString = "";
		boolean acceptable = true;
		do {
			acceptable = true;
			myString = JOptionPane.showInputDialog(prompt);
			if (myString == null) {
				if (allowTermination) {
					terminateProgram("Input cancelled...");
				} else {
					JOptionPane.showMessageDialog(null, "Reenter your desired character...", windowTitle,
							JOptionPane.INFORMATION_MESSAGE);
					acceptable = false;
				}
			} else if (myString.length() <= 0) {
				JOptionPane.showMessageDialog(null, "You must enter at least one character....", windowTitle,
						JOptionPane.INFORMATION_MESSAGE);
				acceptable = false;
			}
		} while (!acceptable);
		// Empty and cancelled input never reach this line, so charAt(0) always has a character to
		// return; only the first one is kept.
		char myChar = myString.charAt(0);
		return myChar;
	}

	/**
	 * The loop repeats until parseInt succeeds, unless a cancel ends the program. parseInt rejects
	 * surrounding whitespace and values outside the int range, and both of these show the warning.
	 * windowTitle titles only the message dialogs; the input dialog keeps its default title.
	 */
	public static int guiPromptInt(String prompt, String windowTitle, boolean allowTermination) {
		int x = 1; // initialization only -- no run-time effect
		boolean acceptable = true;
		do {
			acceptable = true;
			String temp = JOptionPane.showInputDialog(prompt);
			if (temp == null) {
				if (allowTermination) {
					terminateProgram("Input cancelled...");
				} else {
					JOptionPane.showMessageDialog(null, "Reenter your desired integer...", windowTitle,
							JOptionPane.INFORMATION_MESSAGE);
					acceptable = false;
				}
			} else {
				try {
					x = Integer.parseInt(temp);
				} catch (Exception e) {
					JOptionPane.showMessageDialog(null, "Please enter an integer!", windowTitle, JOptionPane.WARNING_MESSAGE);
					acceptable = false;
				}
			}
		} while (!acceptable);
		return x;
	}
	
	public static int guiPromptUnicode(String prompt, String windowTitle, boolean allowTermination) {
		int u = 0; // initialization only -- no run-time effect
		String myString = "";
		boolean acceptable = true;
		do {
			acceptable = true;
			myString = JOptionPane.showInputDialog(prompt);
			if (myString == null) {
				if (allowTermination) {
					terminateProgram("Input cancelled...");
				} else {
					JOptionPane.showMessageDialog(null, "Reenter your desired unicode request character...", windowTitle,
							JOptionPane.INFORMATION_MESSAGE);
					acceptable = false;
				}
			} else if (myString.length() <= 0) {
				JOptionPane.showMessageDialog(null, "You must enter at least one character....", windowTitle,
						JOptionPane.INFORMATION_MESSAGE);
				acceptable = false;
			}
		} while (!acceptable);
		char myChar = myString.charAt(0);
		// The result is a single UTF-16 code unit. 'A' gives 65, and a character outside the Basic
		// Multilingual Plane gives only its high surrogate.
		u = (int) myChar;
		return u;
	}

	// Method guiPromptBoolean -- assumes odd-number answer evaluates to true. Even
	// otherwise means false.

	public static boolean guiPromptBoolean(String prompt, String windowTitle) {
		int x = 1; // initialization only -- no run-time effect
		boolean acceptable = true;
		do {
			acceptable = true;
			// Cancelling always ends the program with status 0, since this prompt has no
			// allowTermination choice.
			String temp = JOptionPane.showInputDialog(prompt);
			if (temp == null) {
				JOptionPane.showMessageDialog(null, "Program Termination! Have a Good Day!", windowTitle,
						JOptionPane.INFORMATION_MESSAGE);
				System.exit(0);
			}
			try {
				x = Integer.parseInt(temp);
			} catch (Exception e) {
				JOptionPane.showMessageDialog(null, "Please enter an integer!", windowTitle, JOptionPane.WARNING_MESSAGE);
				acceptable = false;
			}
		} while (!acceptable);

		boolean status;
		// Any odd number is true, negative ones included, because -3 % 2 is -1 and not 0. Only
		// even numbers give false.
		if (x % 2 == 0) {
			status = false;
		} else {
			status = true;
		}
		return status;
	}

	public static long guiPromptLong(String prompt, String windowTitle, boolean allowTermination) {
		long x = 1L; // initialization only -- no run-time effect
		boolean acceptable = true;
		do {
			acceptable = true;
			String temp = JOptionPane.showInputDialog(prompt);
			if (temp == null) {
				if (allowTermination) {
					terminateProgram("Input cancelled...");
				} else {
					JOptionPane.showMessageDialog(null, "Reenter your desired long...", windowTitle,
							JOptionPane.INFORMATION_MESSAGE);
					acceptable = false;
				}
			} else {
				try {
					// Accepts the full long range, but no decimal point and no surrounding whitespace.
					x = Long.parseLong(temp);
				} catch (Exception e) {
					JOptionPane.showMessageDialog(null, "Please enter an integer!", windowTitle, JOptionPane.WARNING_MESSAGE);
					acceptable = false;
				}
			}
		} while (!acceptable);
		return x;
	}

	public static double guiPromptDouble(String prompt, String windowTitle, boolean allowTermination) {
		double x = 1.0; // initialization only -- no run-time effect
		boolean acceptable = true;
		do {
			acceptable = true;
			String temp = JOptionPane.showInputDialog(prompt);
			if (temp == null) {
				if (allowTermination) {
					terminateProgram("Input cancelled...");
				} else {
					JOptionPane.showMessageDialog(null, "Reenter your desired long...", windowTitle,
							JOptionPane.INFORMATION_MESSAGE);
					acceptable = false;
				}
			} else {
				try {
					// parseDouble trims surrounding whitespace. It also accepts forms such as "1e3",
					// "NaN" and "Infinity".
					x = Double.parseDouble(temp);
				} catch (Exception e) {
					JOptionPane.showMessageDialog(null, "Please enter a real number!", windowTitle,
							JOptionPane.WARNING_MESSAGE);
					acceptable = false;
				}
			}
		} while (!acceptable);
		return x;
	}

	public static BigInteger guiPromptBigInteger(String prompt, String windowTitle) {
		BigInteger x = BigInteger.ONE; // initialization only -- no run-time effect
		boolean acceptable = true;
		do {
			acceptable = true;
			String temp = JOptionPane.showInputDialog(prompt);
			if (temp == null) {
				JOptionPane.showMessageDialog(null, "Program Termination! Have a Good Day!", windowTitle,
						JOptionPane.INFORMATION_MESSAGE);
				System.exit(0);
			}
			try {
				// Accepts integers of any length with an optional leading sign, but no whitespace
				// and no decimal point.
				x = new BigInteger(temp);
			} catch (Exception e) {
				JOptionPane.showMessageDialog(null, "Please enter an integer!", windowTitle, JOptionPane.WARNING_MESSAGE);
				acceptable = false;
			}
		} while (!acceptable);
		return x;
	}

	/*************************************************************************************************************
	 * 
	 * method delay -- accepts an integer representing the number of milliseconds
	 * you wish to pause in your program. Then delay (in seconds) = parameter ms
	 * divided by 1000
	 */
	public static void delay(int ms) {
		try {
			// A negative ms makes sleep throw, and an interrupt ends the sleep early. Both are
			// swallowed, so the method just returns. Example: 1500 pauses for about 1.5 seconds.
			Thread.sleep(ms);
		} catch (Exception e) {
		}
	}

	public static void pause(String msg) {
		if (msg != null) {
			System.out.println(msg);
		}
		try {
			// Blocks until at least one byte is available and consumes only that byte. The rest of
			// the typed line stays in System.in for the next read.
			System.in.read();
		} catch (Exception e) {
		}
	}

	public static void pause() {
		try {
			System.in.read();
		} catch (Exception e) {
		}
	}

	/**
	 * method guiPause waits for the user to respond by sending an click to the GUI
	 * dialog box
	 * 
	 * @param prompt -- the String message to be displayed in the dialog box
	 */
	public static void guiPause(String prompt) {
		boolean acceptable = false;
		// The loop body runs exactly once. The dialog blocks until it is dismissed.
		do {
			JOptionPane.showMessageDialog(null, prompt);
			acceptable = true;
		} while (!acceptable);
	}

	public static boolean notFinished() {
		boolean temp = false;
		boolean ok = true;
		do {
			ok = true;
			// Asks again until the first character is y or n, in either case.
			char choice = TNTIO.inputChar("Another run? (y/n) ");
			choice = Character.toLowerCase(choice);
			switch (choice) {
			case 'y':
				temp = true;
				break;
			case 'n':
				temp = false;
				break;
			default:
				ok = false;
			}
		} while (!ok);
		return temp;
	}

	public static boolean notDone(String windowTitle) {
		boolean notDone = false;

		int answer = JOptionPane.showConfirmDialog(null, "Another run?", windowTitle, JOptionPane.YES_NO_OPTION);

		// Any other answer ends the program, closing the dialog included, so this method never
		// returns false.
		if (answer == JOptionPane.YES_OPTION) {
			notDone = true;
		} else {
			JOptionPane.showMessageDialog(null, "Program Termination! Have a Good Day!", windowTitle,
					JOptionPane.INFORMATION_MESSAGE);
			System.out.println("\n");
			System.exit(0);
		}
		return notDone;
	}

	/*************************************************************************
	 * Scroll Data Methods
	 *************************************************************************/

	public static void scrollOutput(String header, String information, Color colr) {
		// note: numColms indicates the width of the display in standard
		// character-width space
		int numColms = 45;

		// create JTextArea object to handle the information
		JTextArea resultArea = new JTextArea(information);
		Font myFont = new Font("monospaced", Font.BOLD, 15);
		resultArea.setFont(myFont);
		resultArea.setBackground(colr);
		resultArea.setEditable(false);
		resultArea.setRows(25);
		resultArea.setColumns(numColms);
		resultArea.setTabSize(3);

		// now use resultArea to scroll
		JScrollPane pane = new JScrollPane(resultArea);

		// set frame size
		JFrame myFrame = new JFrame(header);
		myFrame.setSize(480, 620);

		// center the frame on the screen
		Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
		Rectangle frameDim = myFrame.getBounds();
		// Centers the frame. Example: on a 1920 by 1080 screen the 480 by 620 frame goes to (720,
		// 230).
		int ul_x = (screenDim.width - frameDim.width) / 2;
		int ul_y = (screenDim.height - frameDim.height) / 2;
		myFrame.setLocation(ul_x, ul_y);

		// now set up the panel for the frame to display
		JPanel myPanel = new JPanel();
		myPanel.add(pane);

		// Now load the icon for the frame and add the panel
		Image titleIcon = new ImageIcon("redPlungerSmaller2.png").getImage();
		myFrame.setIconImage(titleIcon);
		myFrame.setContentPane(myPanel);

		// NOW SHOW THE FRAME
		myFrame.setVisible(true);
		// Closing this window ends the whole program, not just the frame.
		myFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	/**
	 * Displays the entries of the list, one per line, in a scrolling frame.
	 * 
	 * @param header -- the String heading/title of the JFrame
	 * @param list   -- the ArrayList<String> to be scrolled
	 * @param colr   -- the Color used for the background of the text area
	 */
	public static void scrollOutput(String header, ArrayList<String> list, Color colr) {
		// note: numColms indicates the width of the display in standard
		// character-width space
		int numColms = 45;
		String information = TNTStringManip.concatenateStringsFromArrayWithDelimiter(list, "\n");
		// create JTextArea object to handle the information
		JTextArea resultArea = new JTextArea(information);
		Font myFont = new Font("monospaced", Font.BOLD, 15);
		resultArea.setFont(myFont);
		resultArea.setBackground(colr);
		resultArea.setEditable(false);
		resultArea.setRows(25);
		resultArea.setColumns(numColms);
		resultArea.setTabSize(3);

		// now use resultArea to scroll
		JScrollPane pane = new JScrollPane(resultArea);

		// set frame size
		JFrame myFrame = new JFrame(header);
		myFrame.setSize(480, 620);

		// center the frame on the screen
		Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
		Rectangle frameDim = myFrame.getBounds();
		int ul_x = (screenDim.width - frameDim.width) / 2;
		int ul_y = (screenDim.height - frameDim.height) / 2;
		myFrame.setLocation(ul_x, ul_y);

		// now set up the panel for the frame to display
		JPanel myPanel = new JPanel();
		myPanel.add(pane);

		// Now load the icon for the frame and add the panel
		Image titleIcon = new ImageIcon("redPlungerSmaller2.png").getImage();
		myFrame.setIconImage(titleIcon);
		myFrame.setContentPane(myPanel);

		// NOW SHOW THE FRAME
		myFrame.setVisible(true);
		myFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	/**
	 * Displays the entries of the list, joined by the delimiter, in a scrolling
	 * frame.
	 * 
	 * @param header    -- the String heading/title of the JFrame
	 * @param list      -- the ArrayList<String> to be scrolled
	 * @param delimiter -- the String placed between successive entries
	 * @param colr      -- the Color used for the background of the text area
	 */
	public static void scrollOutput(String header, ArrayList<String> list, String delimiter, Color colr) {
		// note: numColms indicates the width of the display in standard
		// character-width space
		int numColms = 45;
		String information = TNTStringManip.concatenateStringsFromArrayWithDelimiter(list, delimiter);
		// create JTextArea object to handle the information
		JTextArea resultArea = new JTextArea(information);
		Font myFont = new Font("monospaced", Font.BOLD, 15);
		resultArea.setFont(myFont);
		resultArea.setBackground(colr);
		resultArea.setEditable(false);
		resultArea.setRows(25);
		resultArea.setColumns(numColms);
		resultArea.setTabSize(3);

		// now use resultArea to scroll
		JScrollPane pane = new JScrollPane(resultArea);

		// set frame size
		JFrame myFrame = new JFrame(header);
		myFrame.setSize(480, 620);

		// center the frame on the screen
		Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
		Rectangle frameDim = myFrame.getBounds();
		int ul_x = (screenDim.width - frameDim.width) / 2;
		int ul_y = (screenDim.height - frameDim.height) / 2;
		myFrame.setLocation(ul_x, ul_y);

		// now set up the panel for the frame to display
		JPanel myPanel = new JPanel();
		myPanel.add(pane);

		// Now load the icon for the frame and add the panel
		Image titleIcon = new ImageIcon("redPlungerSmaller2.png").getImage();
		myFrame.setIconImage(titleIcon);
		myFrame.setContentPane(myPanel);

		// NOW SHOW THE FRAME
		myFrame.setVisible(true);
		myFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	/****************************************************************************************************************
	 * Method to obtain the current directory
	 * 
	 * @return the String representing the directory
	 ****************************************************************************************************************/

	public static String getCurrentDirectory() {
		// user.dir is the JVM's working directory, which is the directory shown in the box titles.
		String currentDir = System.getProperty("user.dir");
		return currentDir;
	}

	/****************************************************************************************************************
	 * Method to obtain the current user
	 * 
	 * @return the String representing the user name
	 ****************************************************************************************************************/

	public static String getCurrentUser() {
		String username = System.getProperty("user.name");
		return username;
	}

	/****************************************************************************************************************
	 * Method to determine whether a file is is a Text file it checks .txt
	 * extension. Must pass fileName to the method. Prefixes such as, "...\" are
	 * okay and WILL BE ACCEPTED!
	 * 
	 * @param fname -- a String containing the fileName
	 * @return boolean -- true if the String file ends with the ".txt extension; of
	 *         course, it is set to false otherwise
	 ****************************************************************************************************************/

	public static boolean isTextFile(String fname) {
		// The comparison is case-sensitive, so "NOTES.TXT" does not count as a text file here.
		if (fname.endsWith(".txt"))
			return true;
		return false;
	}

	/****************************************************************************************************************
	 * Method to determine whether a file is of the given type; it checks the
	 * extension. Must pass fileName to the method. Prefixes such as, "...\" are
	 * okay and WILL BE ACCEPTED!
	 * 
	 * @param fname -- a String containing the fileName
	 * @return boolean -- true if the String file ends with the ."parameter"
	 *         extension; of course, it is set to false otherwise
	 ****************************************************************************************************************/
	public static boolean isFileOfType(String fname, String extension) {
		// extension is passed without its period, so "csv" matches "data.csv". The check is
		// case-sensitive.
		extension = "." + extension;
		if (fname.endsWith(extension))
			return true;
		return false;
	}

	public static String getExtension(String fileName) {
		String ext = "";

		// With no period, lastIndexOf gives -1 and the whole name is returned. "a.tar.gz" gives
		// "gz", and a trailing period gives "".
		int lastPeriodIndex = fileName.lastIndexOf('.');
		int beginningExtnIndex = lastPeriodIndex + 1;
		// extension starts at character indexed beginningExtnIndex
		ext = fileName.substring(beginningExtnIndex);

		return ext;
	}

	/***************************************************************************
	 * Method to retrieve pathway of file selected by the user
	 * 
	 * @return a String specifying the file to be returned
	 *************************************************************************/
	public static String getFilePath() {
		JFileChooser chooser = new JFileChooser();
		File selectedFile = null;
		try {
			if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
				selectedFile = chooser.getSelectedFile();
				System.out.println(selectedFile);
			} else {
				terminateProgram("Program Termination! Have a Good Day!");
			}
		} // end try block
		catch (Exception e) {
			String msg = "Possible input/output error. Program terminated.";
			terminateProgram(msg, e);
		}
		// Only an approved selection reaches this line, since every other path ends the program,
		// so selectedFile is set here.
		String myFile = selectedFile.toString();
		return myFile;
	}

	/*
	 * OVERLOADED VERSION OF getFilePath() WHICH STARTS IN THE GIVEN DIRECTORY
	 * AND SHOWS TEXT FILES. Note that path should be expressed as delimited
	 * between nodes with double back-slashes (as always, forward slashes if UNIX
	 * version).
	 */
	public static String getFilePath(String currentDirectory) {
		// Start by setting up the possible initial directory of files for selection
		File myDir = new File(currentDirectory);

		// now set up the filter to limit file types which can be accessed
		FileNameExtensionFilter filter = new FileNameExtensionFilter("txt",
				"txt");
		JFileChooser chooser = new JFileChooser(myDir);
		// The chooser keeps its "All Files" choice as well. This filter sets the initial view; it
		// does not limit what can be picked.
		chooser.setFileFilter(filter);

		File selectedFile = null;
		try {

			if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
				selectedFile = chooser.getSelectedFile();
				System.out.println(selectedFile);
			} else {
				JOptionPane.showMessageDialog(null, "Program Termination! Have a Good Day!",
						"TNTIO.getFilePath()", JOptionPane.INFORMATION_MESSAGE);
				System.exit(0);
			}
		} // end try block
		catch (Exception e) {
			String msg = "Possible input/output error. Program terminated.";
			terminateProgram(msg, e);
		}
		String myFile = selectedFile.toString();
		return myFile;
	}

	/**
	 * Only backslashes count as separators. With none found, -1 + 1 gives index 0 and the whole
	 * path is returned. Example: "C:\data\in.txt" gives "in.txt".
	 */
	public static String getFileNameFromPath(String path) {
		String fileName = "";
		// this begins the reverse retrieval of the file by getting everything after
		// the last backslash it encounters
		int ndx = path.lastIndexOf('\\');

		// now that we've found the last backslash, pull from the index following the
		// backslash up through the end of the path
		fileName = path.substring(ndx + 1);
		return fileName;
	}

	/*********************************************************************************************************
	 * Method readRealData -- accepts a file of type String as its only parameter
	 * and seeks to read the actual data from the file as Double objects; note that
	 * the file is considered to be tab delimited
	 * 
	 * @param fileName -- the name of the file
	 * @return an ArrayList<Double> comprised of the real data
	 *******************************************************************************************************/
	public static ArrayList<Double> readRealData(String fileName) {
		ArrayList<Double> myData = new ArrayList<Double>();
		try {
			FileReader inFile = new FileReader(fileName);
			BufferedReader inStream = new BufferedReader(inFile);
			String entry;
			while ((entry = inStream.readLine()) != null) {
				// now break each line into chunks where
				// each chunk exists on either side of a tab

				StringTokenizer tokenizer = new StringTokenizer(entry, "\t");
				while (tokenizer.hasMoreTokens()) {

					// now pull each entry off as a String and parse the entry to
					// a double
					entry = tokenizer.nextToken();
					double value = Double.parseDouble(entry);
					myData.add(value);
				}
			}
			inStream.close();
		} // end try block
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Exception e = " + e, "TNTIO.readReadData()",
					JOptionPane.INFORMATION_MESSAGE);
			System.exit(0);
		}
		return myData;
	}

	/*
	 * Reads real data split by the given delimiter characters; entries which
	 * cannot be parsed are reported and skipped.
	 */

	public static ArrayList<Double> readRealData(String fileName, String delimiter) {
		ArrayList<Double> myData = new ArrayList<Double>();
		try {
			FileReader inFile = new FileReader(fileName);
			BufferedReader inStream = new BufferedReader(inFile);
			String entry;
			while ((entry = inStream.readLine()) != null) {
				// now break each line into chunks separated by the delimiter

				StringTokenizer tokenizer = new StringTokenizer(entry, delimiter);
				while (tokenizer.hasMoreTokens()) {

					// now pull each entry off as a String and parse the entry to a double
					entry = tokenizer.nextToken();
					// BEWARE OF ILLEGAL ENTRIES!!!!
					try {
						double value = Double.parseDouble(entry);
						myData.add(value);
					} catch (Exception e) {
						System.out.println("Illegal entry: '" + entry + "' was excluded");
					}
				}
			}
			inStream.close();
		} // end try block
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Exception e = " + e,
					"TNTIO.readStringData()", JOptionPane.INFORMATION_MESSAGE);
			System.exit(0);
		}
		return myData;
	}

	/*********************************************************************************************************
	 * Method readIntegerData -- a utility method which reads integer data from a
	 * String file; it is conceptually identical to the readRealData() File Reader;
	 * the only difference is the data destination type -- here, it is an
	 * ArrayList<Integer> (as opposed to ArrayList<Double>.)
	 * 
	 * @param fileName  -- the name of the file
	 * @param delimiter -- the String of delimiter characters between entries
	 * @return an ArrayList<Integer> of the data read
	 *******************************************************************************************************/
	public static ArrayList<Integer> readIntegerData(String fileName, String delimiter) {
		ArrayList<Integer> myData = new ArrayList<Integer>();
		try {
			FileReader inFile = new FileReader(fileName);
			BufferedReader inStream = new BufferedReader(inFile);
			String entry;
			while ((entry = inStream.readLine()) != null) {
				// now break each line into chunks separated by the delimiter

				StringTokenizer tokenizer = new StringTokenizer(entry, delimiter);
				while (tokenizer.hasMoreTokens()) {

					// now pull each entry off as a String and parse the entry to an int
					entry = tokenizer.nextToken();
					// BEWARE OF ILLEGAL ENTRIES!!!!
					try {
						// Entries such as "3.0", or numbers outside the int range, are reported
						// and skipped.
						int value = Integer.parseInt(entry);
						myData.add(value);
					} catch (Exception e) {
						System.out.println("Illegal entry: '" + entry + "' was excluded");
					}
				}
			}
			inStream.close();
		} // end try block
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Exception e = " + e,
					"TNTIO.readIntegerData()", JOptionPane.INFORMATION_MESSAGE);
			System.exit(0);
		}
		return myData;
	}
	/*********************************************************************************************************
	 * Method readStringData -- accepts a file of type String as its only parameter
	 * and seeks to read the actual data from the file into a String list; note
	 * that the file is considered to be tab delimited
	 * 
	 * @param fileName -- the name of the file
	 * @return an ArrayList<String> data, a list of the trimmed entries read
	 *******************************************************************************************************/
	public static ArrayList<String> readStringData(String fileName) {
		ArrayList<String> myData = new ArrayList<String>();
		try {
			FileReader inFile = new FileReader(fileName);
			BufferedReader inStream = new BufferedReader(inFile);
			String entry;
			while ((entry = inStream.readLine()) != null) {
				// now break each line into chunks where
				// each chunk exists on either side of a tab

				StringTokenizer tokenizer = new StringTokenizer(entry, "\t");
				while (tokenizer.hasMoreTokens()) {

					// now pull each entry off as a String
					entry = tokenizer.nextToken();
					// A token made only of spaces becomes "" and is still added.
					entry = entry.trim(); // now there'll be no surrounding whitespace
					myData.add(entry);
				}
			}
			inStream.close();
		} // end try block
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Exception e = " + e, "TNTIO.readReadData()",
					JOptionPane.INFORMATION_MESSAGE);
			System.exit(0);
		}
		return myData;
	}

	/*********************************************************************************************************
	 * Utility method to save an array to a file, one element per line
	 * 
	 * @param a        -- the String[] array to be saved as a file
	 * @param fileName -- the String file name to which the array is to be stored
	 *******************************************************************************************************/
	public static void saveStringArray(String[] a, String fileName) {
		try {
			// FileWriter replaces any existing file of that name. Each entry ends with the
			// platform line separator.
			FileWriter writer = new FileWriter(fileName);
			PrintWriter out = new PrintWriter(writer);
			// save array as a-line-per-element
			for (String entry : a) {
				out.println(entry);
			}
			writer.close();
		} catch (Exception e) {
			String msg = "There was a problem writing your array to file " + fileName;
			terminateProgram(msg);
		}
	}

	public static void saveArrayListOfStrings(ArrayList<String> list, String fileName) {
		try {
			FileWriter writer = new FileWriter(fileName);
			PrintWriter out = new PrintWriter(writer);
			// save array as a-line-per-element
			for (String entry : list) {
				out.println(entry);
			}
			writer.close();
		} catch (Exception e) {
			String msg = "There was a problem writing your array to file " + fileName;
			terminateProgram(msg);
		}
	}

	/**
	 * Returns "@" followed by the hex identity hash code of the (boxed) value.
	 * 
	 * @param prim
	 * @return
	 */
	public static String obtainAddress(double prim) {
		// prim is boxed anew on each call, so the result describes that box and not the caller's
		// variable. An identity hash code is not a memory address.
		int x = System.identityHashCode(prim);
		String x2 = Integer.toHexString(x);
		String info = "@" + x2;
		return info;
	}

	public static String obtainAddress(int prim) {
		// Integer boxing reuses cached objects from -128 to 127, so those values give the same
		// result on every call. Other values may give a new result each time.
		int x = System.identityHashCode(prim);
		String x2 = Integer.toHexString(x);
		String info = "@" + x2;
		return info;
	}

	public static String obtainAddress(char prim) {
		// Character boxing reuses cached objects from 0 to 127, with the same effect as for int.
		int x = System.identityHashCode(prim);
		String x2 = Integer.toHexString(x);
		String info = "@" + x2;
		return info;
	}

	public static String obtainAddress(String s) {
		int x = System.identityHashCode(s);
		String x2 = Integer.toHexString(x);
		String info = "@" + x2;
		return info;
	}

	public static String obtainAddress(Object obj) {
		int x = System.identityHashCode(obj);
		String x2 = Integer.toHexString(x);
		String info = "@" + x2;
		return info;
	}

	/***************************************************************************
	 * Scroll Data Method for fname must provide path if file is not in default Java
	 * directory
	 *************************************************************************/

	public static void scrollFileContents(String header, String fname, Color colr) {
		System.out.println("...reading...");

		// readStringData ends the program on any read failure, so by this line info holds a list,
		// which may be empty.
		ArrayList<String> info = readStringData(fname); // always returns something

		// now explode that ArrayList<String>
		String information = TNTStringManip.concatenateStringsFromArrayWithNewLines(info);

		System.out.println("...processing...");

		// Process the resulting strings
		information = TNTStringManip.processText(information, 35);

		// note: numColms indicates the width of the display in standard
		// character-width space
		int numColms = 45;

		// create JTextArea object to handle the information
		JTextArea resultArea = new JTextArea(information);
		Font myFont = new Font("monospaced", Font.BOLD, 15);
		resultArea.setFont(myFont);
		resultArea.setBackground(colr);
		resultArea.setEditable(false);
		resultArea.setRows(25);
		resultArea.setColumns(numColms);
		resultArea.setTabSize(3);

		// now use resultArea to scroll
		JScrollPane pane = new JScrollPane(resultArea);

		// set frame size
		JFrame myFrame = new JFrame(header);
		myFrame.setSize(480, 620);

		// center the frame on the screen
		Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
		Rectangle frameDim = myFrame.getBounds();
		int ul_x = (screenDim.width - frameDim.width) / 2;
		int ul_y = (screenDim.height - frameDim.height) / 2;
		myFrame.setLocation(ul_x, ul_y);

		// now set up the panel for the frame to display
		JPanel myPanel = new JPanel();
		myPanel.add(pane);

		// Now load the icon for the frame and add the panel
		Image titleIcon = new ImageIcon("tca_logo1.jpg").getImage();
		myFrame.setIconImage(titleIcon);
		myFrame.setContentPane(myPanel);
		// NOW SHOW THE FRAME
		myFrame.setVisible(true);
		myFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

	}

	/*
	 * readText reads all lines of a file into a single String, separated by
	 * spaces, with extra spaces removed.
	 * 
	 * @param fileName - path of the file to be read
	 * 
	 * @return - the String contents of the file
	 */
	public static String readText(String fileName) {
		String myText = "";
		try {
			FileReader inFile = new FileReader(fileName);
			BufferedReader inStream = new BufferedReader(inFile);
			String entry;
			while ((entry = inStream.readLine()) != null) {
				// Every line break becomes a space, so the returned text is a single line.
				entry += " "; // for separation
				myText += entry;
			}
			inStream.close();
		} // end try block
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Exception e = " + e, "TNTIO.readReadData()",
					JOptionPane.INFORMATION_MESSAGE);
			System.exit(0);
		}
		// last line: remove spaces overkill...
		myText = TNTStringManip.stripExtraSpacesFrom(myText);
		return myText;
	}

	public static void scrollStringOutput(String header, String information, Color colr) {
		information = TNTStringManip.processText(information, 35);
		// note: numColms indicates the width of the display in standard
		// character-width space
		int numColms = 45;

		// create JTextArea object to handle the information
		JTextArea resultArea = new JTextArea(information);
		Font myFont = new Font("monospaced", Font.BOLD, 15);
		resultArea.setFont(myFont);
		resultArea.setBackground(colr);
		resultArea.setEditable(false);
		resultArea.setRows(25);
		resultArea.setColumns(numColms);
		resultArea.setTabSize(3);

		// now use resultArea to scroll
		JScrollPane pane = new JScrollPane(resultArea);

		// set frame size
		JFrame myFrame = new JFrame(header);
		myFrame.setSize(480, 620);

		// center the frame on the screen
		Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
		Rectangle frameDim = myFrame.getBounds();
		int ul_x = (screenDim.width - frameDim.width) / 2;
		int ul_y = (screenDim.height - frameDim.height) / 2;
		myFrame.setLocation(ul_x, ul_y);

		// now set up the panel for the frame to display
		JPanel myPanel = new JPanel();
		myPanel.add(pane);

		// Now load the icon for the frame and add the panel
		Image titleIcon = new ImageIcon("tca_logo4.jpg").getImage();
		myFrame.setIconImage(titleIcon);
		myFrame.setContentPane(myPanel);

		// NOW SHOW THE FRAME
		myFrame.setVisible(true);
		myFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

	}

	/*
	 * choseFileName lets the user pick a file name to save to via a save dialog;
	 * cancelling ends the program.
	 */
	public static String choseFileName() {
		JFileChooser chooser = new JFileChooser();
		File myFile = null;
		int returnVal = chooser.showSaveDialog(null);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			myFile = chooser.getSelectedFile();
		} else {
			String msg = "Selection Process Cancelled. Program terminated.";
			terminateProgram(msg);
		}
		// A cancel ends the program, so myFile is set by the time it is returned.
		return myFile.toString();
	}

	/*
	 * createTextFile writes the given text to the named file
	 */
	public static void createTextFile(String finalStory, String fileName) {
		FileWriter writer = null;

		try {
			writer = new FileWriter(fileName);
			PrintWriter printer = new PrintWriter(writer);
			printer.print(finalStory);
			// Closing the PrintWriter also closes writer, so the close in finally has no further
			// effect. "Program Concluded" is printed whether or not writing succeeded.
			printer.close();
		}

		catch (Exception e) {
			reportError(e);
		} finally {
			System.out.println("Program Concluded");
			if (writer != null) {
				try {
					writer.close();
				} catch (Exception e) {
					reportError(e);
				}
			}
		}
	}

	static public void reportError(Exception e) {
		System.out.println("Exception found: " + e);
		System.out.println("Please correct the problem");
	}

	/**
	 * Every terminateProgram overload exits with status 0, even after an exception.
	 */
	static public void terminateProgram(Exception e) {
		System.out.println("Exception found: " + e);
		System.out.println("Program is terminating...");
		System.exit(0);
	}

	static public void terminateProgram(String msg) {
		System.out.println(msg);
		System.out.println("Program is terminating...\n");
		System.exit(0);
	}

	static public void terminateProgram(String msg, Exception e) {
		System.out.println("Exception found: " + e);
		System.out.println(msg);
		System.out.println("Program is terminating...\n");
		System.exit(0);
	}

	/*************************************************
	 * numberWithCommas converts a number to a String including grouping commas
	 *************************************************/

	// return type is String
	public static String numberWithCommas(int n) {

		// Grouping follows the default locale. Example: 1234567 becomes "1,234,567" in an English
		// locale.
		String temp = "";
		// Creating the NumberFormat instance
		NumberFormat commaFormatter = NumberFormat.getNumberInstance();

		// Use the format() method to have the commas
		temp += commaFormatter.format(n);
		return temp;
	}
	
	/**
	 * Symbols follow the default locale, and at most three fraction digits are kept, rounded
	 * half-even. Example: 1234.56789 gives "1,234.568" in an English locale.
	 */
	public static String numberWithCommas(double n) {

		String temp = "";
		// Creating the NumberFormat instance
		NumberFormat commaFormatter = NumberFormat.getNumberInstance();

		// Use the format() method to have the commas
		temp += commaFormatter.format(n);
		return temp;
	}

	public static String numberWithCommas(long n) {

		String temp = "";
		// Creating the NumberFormat instance
		NumberFormat commaFormatter = NumberFormat.getNumberInstance();

		// Use the format() method to have the commas
		temp += commaFormatter.format(n);
		return temp;
	}

	/**
	 * Method makeTimeStampFileName allows creation of a file name with a built-in
	 * time stamp
	 * 
	 * @param prefix -- the String to which a time stamp is to be appended...
	 * @return
	 */
	public String makeTimeStampFileName(String prefix) {
		// This is an instance method, unlike the rest of the class, so it needs a TNTIO object.
		// The name is the prefix, a hyphen and the time stamp, with no extension.
		String timeStamp = TNTDateTime.getDateTime();
		String fname = prefix + "-" + timeStamp;
		return fname;
	}

}

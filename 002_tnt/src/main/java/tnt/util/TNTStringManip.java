/*
 * Static string utilities for word games and text transforms: finding dictionary words inside
 * phrases, reversing, sorting letters, spoonerizing, scrambling, shift ciphers, Morse, phone-pad
 * and number conversions, and line formatting. Most methods build their result by concatenating
 * one character at a time. Several transforms, namely reverse, alphabetize and exchangeEndLetters,
 * lift punctuation out of a word, transform the letters, put each symbol back at its original
 * index with insertCharInto, and then copy the original case back with matchCaseOfWord.
 * Punctuation tests read the set from TNTArchive.punctuationString, word lists also come from
 * TNTArchive, and random choices go through TNTMath.getRandom with a Random the caller supplies or
 * builds from a seed. The class holds no state between calls.
 */
package tnt.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class TNTStringManip {

	/**
	 * Lowercases the phrase and keeps each Scrabble-list word of at least minLen characters that
	 * occurs anywhere in it. Results follow the order of the list; the empty list first assigned
	 * is replaced by the helper's result.
	 */
	public static ArrayList<String> findScrabbleWordsInHaystackPhrase(String myPhrase, int minLen) {
		// returns an empty ArrayList if nothing found
		ArrayList<String> myNeedles = new ArrayList<String>();
		String p = myPhrase.toLowerCase();
		ArrayList<String> needles = TNTArchive.getScrabbleWords();
		myNeedles = findNeedleWordsInHaystackPhrase(needles, p, minLen);
		return myNeedles;
	}

	/**
	 * Same search with minLen 1, so every list word found as a substring is returned, one-letter
	 * words included.
	 */
	public static ArrayList<String> findScrabbleWordsInHaystackPhrase(String myPhrase) {
		// returns an empty ArrayList if nothing found
		ArrayList<String> myNeedles = new ArrayList<String>();
		String p = myPhrase.toLowerCase();
		ArrayList<String> needles = TNTArchive.getScrabbleWords();
		myNeedles = findNeedleWordsInHaystackPhrase(needles, p, 1);
		return myNeedles;
	}

	/**
	 * Same substring search, run against the larger list from TNTArchive.getScrabblePlusWords.
	 */
	public static ArrayList<String> findScrabblePlusWordsInHaystackPhrase(String myPhrase) {
		// returns an empty ArrayList if nothing found
		ArrayList<String> myNeedles = new ArrayList<String>();
		String p = myPhrase.toLowerCase();
		ArrayList<String> needles = TNTArchive.getScrabblePlusWords();
		myNeedles = findNeedleWordsInHaystackPhrase(needles, p, 1);
		return myNeedles;
	}

	/**
	 * Shared search behind the three methods above. Each needle is lowercased and found with
	 * indexOf, so it matches as a substring rather than as a whole word: "cat" is found in
	 * "concatenate". A needle listed twice is returned twice.
	 */
	public static ArrayList<String> findNeedleWordsInHaystackPhrase(ArrayList<String> needleWords, String myPhrase,
			int minLen) {
		// returns an empty ArrayList if nothing found
		ArrayList<String> myNeedles = new ArrayList<String>();
		String p = myPhrase.toLowerCase();
		// Clamping to 1 skips empty needles, since indexOf("") returns 0 and would match every
		// phrase.
		if (minLen < 1) {
			minLen = 1;
		}
		for (String s : needleWords) {
			s = s.toLowerCase();
			if (s.length() < minLen) {
				continue;
			}
			int ndx = p.indexOf(s);
			if (ndx >= 0) {
				myNeedles.add(s);
			}
		}
		return myNeedles;
	}

	/**
	 * Prints each anagram's word on its own line, in the order TNTAlphaWordSig.findAnagramsOf
	 * returns them; nothing is returned.
	 */
	public static void listAnagramsOf(String x) {
		ArrayList<TNTAlphaWordSig> wordSigs = TNTAlphaWordSig.findAnagramsOf(x);
		for (TNTAlphaWordSig t : wordSigs) {
			System.out.println(t.getWord());
		}
	}

	/**
	 * Copies the characters into a new array of the same length, in order.
	 */
	public static char[] makeCharArray(String str) {
		int len = str.length();
		char[] myChars = new char[len];
		for (int i = 0; i < len; i++) {
			char ch = str.charAt(i);
			myChars[i] = ch;
		}
		return myChars;
	}

	/**
	 * Repeats c len times; for example charString('-', 3) gives "---", and a len of 0 or less
	 * gives "".
	 */
	public static String charString(char c, int len) {
		String temp = "";
		for (int i = 1; i <= len; i++) {
			temp += c;
		}
		return temp;
	}

	/**
	 * Concatenates n copies of x; n of 0 or less gives "".
	 */
	public static String repeatedPhrase(String x, int n) {
		String temp = "";
		for (int i = 1; i <= n; i++) {
			temp += x;
		}
		return temp;
	}

	/**
	 * Adds n - 1 copy-and-delimiter pairs, then one final copy, so ("ab", 3, ',') gives
	 * "ab,ab,ab". For n of 1 or less the loop does not run and a single copy of x is returned.
	 */
	public static String repeatedPhrase(String x, int n, char delimiter) {
		String temp = "";
		for (int i = 1; i < n; i++) {
			temp += x;
			temp += delimiter;
		}
		// don't want a delimiter after last repetition
		temp += x;
		return temp;
	}

	/**
	 * Clamps posn into 0..s.length(), so a negative position prepends and a too-large one appends;
	 * ("ac", 'b', 1) gives "abc". The punctuation-preserving transforms put symbols back through
	 * this method.
	 */
	public static String insertCharInto(String s, char c, int posn) {
		String temp = s;
		ArrayList<Character> a = toArrayList(s);
		if (posn < 0) {
			posn = 0;
		}
		if (posn > s.length()) {
			posn = s.length();
		}
		a.add(posn, c);
		temp = makeString(a);
		return temp;
	}

	/**
	 * Boxed list of the characters in string order, used where an index-based add or remove is
	 * needed.
	 */
	public static ArrayList<Character> toArrayList(String s) {
		ArrayList<Character> temp = new ArrayList<Character>();
		int len = s.length();
		for (int i = 0; i < len; i++) {
			temp.add(s.charAt(i));
		}
		return temp;
	}

	/**
	 * Rebuilds a string from the list in order; an empty list gives "".
	 */
	public static String makeString(ArrayList<Character> a) {
		String temp = "";
		for (char c : a) {
			temp += c;
		}
		return temp;
	}

	/**
	 * Builds n consecutive characters starting at code x0, so makeString('A', 26) gives the 26
	 * capital letters in order; n of 0 or less gives "".
	 */
	public static String makeString(int x0, int n) {
		String temp = "";
		for (int i = 0; i < n; i++) {
			temp += (char) (x0 + i);
		}
		return temp;
	}

	/**
	 * Shift cipher over the printable range 32..126. Each message code is added to the code of the
	 * matching key character, with the key reused cyclically, then reduced modulo 94 and offset by
	 * 32. Example: message "A" (65) with key "B" (66) gives 131 % 94 = 37 and 32 + 37 = 69, which
	 * is "E".
	 */
	public static String encode(String m, String p) {
		// p is a password key code string
		if (p.length() == 0) {
			// An empty key has no shift values, and the loop below computes i % shifterLen, which
			// needs a nonzero length.
			TNTIO.terminateProgram("To continue, you need a legitimate password");
		}

		int umin = 32;
		int umax = 126;

		String temp = "";

		TNTCharacterArray u = new TNTCharacterArray(m);
		TNTCharacterArray k = new TNTCharacterArray(p);

		TNTNumericArray unicodes = u.getUnicodes();
		TNTNumericArray shifters = k.getUnicodes();

		int len = unicodes.getLength();
		int shifterLen = shifters.getLength();

		int i = 0;

		// i walks the key cyclically: with a three-character key it takes 0, 1, 2, 0, 1 and so on.
		for (int ndx = 0; ndx < len; ndx++) {
			i = i % shifterLen;
			// The remainder lies in 0..93, so every output code falls between 32 and 125.
			int shiftedUnicode = umin + (((int) (unicodes.getValue(ndx) + shifters.getValue(i)) % (umax - umin)));
			temp += (char) shiftedUnicode;
			i++;
		}

		return temp;
	}

	/**
	 * Reverses encode for the same key, which must be non-empty because the loop computes i %
	 * shifterLen. Each code has 32 taken off, then 0, 94, 188 and so on added until subtracting
	 * the key code leaves at least 32. Continuing the encode example, "E" (69) with key "B" (66):
	 * 37 - 66 = -29 is too low, and 37 + 94 - 66 = 65 gives "A".
	 */
	public static String decode(String m, String p) {
		int umin = 32;
		int umax = 126;

		String temp = "";

		TNTCharacterArray u = new TNTCharacterArray(m);
		TNTCharacterArray k = new TNTCharacterArray(p);

		TNTNumericArray unicodes = u.getUnicodes();
		TNTNumericArray shifters = k.getUnicodes();

		int len = unicodes.getLength();
		int shifterLen = shifters.getLength();

		int i = 0;

		double tempVal;
		double divisor = (umax - umin);

		for (int ndx = 0; ndx < len; ndx++) {
			i = i % shifterLen;
			// Starting at -1 means the first pass of the do-while uses multiple 0.
			int multiple = -1; // need to start from here
			do {
				multiple++;
				tempVal = (unicodes.getValue(ndx) - umin) + (multiple * divisor) - shifters.getValue(i);
			} while (tempVal < umin);
			int shiftedUnicode = (int) tempVal;
			temp += (char) shiftedUnicode;
			i++;
		}

		return temp;
	}

	/**
	 * Casts each int to a char code; the alphabetize methods rebuild their sorted strings this
	 * way.
	 */
	public static String makeString(int[] a) {
		String temp = "";
		for (int unicode : a) {
			temp += (char) unicode;
		}
		return temp;
	}

	/**
	 * Char-array form of the same rebuild.
	 */
	public static String makeString(char[] c) {
		String temp = "";
		for (char ch : c) {
			temp += ch;
		}
		return temp;
	}

	/**
	 * Sorts the character codes through TNTDoubleArray, so the order is case-sensitive and
	 * capitals (65-90) come before lowercase letters (97-122).
	 */
	public static String alphabetize0(String s) {
		int[] myUnicodes = toIntArray(s);
		TNTDoubleArray da = new TNTDoubleArray(myUnicodes);
		int[] sortedArray = da.makeSortedIntArray();
		String alphabetized = makeString(sortedArray);
		return alphabetized;
	}

	/**
	 * Sorts characters by code. With sensitive false the input is lowercased first, so "Bab" gives
	 * "abb". With true, "Bab" stays "Bab", because 'B' (66) sorts before 'a' (97).
	 */
	public static String alphabetize(String s, boolean sensitive) {
		String alphabetized = "";

		if (sensitive == false) {
			s = s.toLowerCase();
		}

		int[] myUnicodes = toIntArray(s);
		TNTNumericArray da = new TNTNumericArray(myUnicodes);
		int[] sortedArray = da.makeSortedIntArray();
		alphabetized = makeString(sortedArray);
		return alphabetized;
	}

	/**
	 * Stops at the first character that isPunctuation accepts; an empty string gives false.
	 */
	public static boolean containsPunctuation(String x) {
		boolean hasPunctuation = false;
		ArrayList<Character> a = toArrayList(x);
		for (char ch : a) {
			if (isPunctuation(ch)) {
				hasPunctuation = true;
				break;
			}
		}
		return hasPunctuation;
	}

	/**
	 * Reverses a word, keeping punctuation at its original indexes and the original case at each
	 * index. Without punctuation, "Abc" reverses to "cbA", and matchCaseOfWord then makes it
	 * "Cba". With punctuation, "it's" has its letters "its" reversed to "sti", and the apostrophe
	 * goes back in at index 2, giving "st'i".
	 */
	public static String reverse(String s) {
		String temp = s;
		String bw = "";

		int n = s.length();

		String sansPunctuation = "";

		if (containsPunctuation(s)) {
			HashMap<Integer, Character> punctLocn = new HashMap<Integer, Character>();

			ArrayList<Character> c = toArrayList(s);
			for (int i = 0; i < n; i++) {
				char ch = c.get(i);
				if (isPunctuation(ch)) {
					punctLocn.put(i, ch);
				} else {
					sansPunctuation += ch;
				}
			}

			// The recursive call sees no punctuation, so it takes the plain branch, and case is
			// matched against the punctuation-free string.
			String bw2 = reverse(sansPunctuation);

			// Reinserting from left to right matters: each insertion shifts later characters
			// right, so every symbol lands at its original index. bw is reassigned on each pass,
			// and only its final value is returned.
			for (int i = 0; i < n; i++) {
				if (punctLocn.containsKey(i)) {
					char symbol = punctLocn.get(i);
					bw2 = insertCharInto(bw2, symbol, i);
				}
				bw = bw2;
			}

			return bw;
		}

		// Builds the reversal by appending characters from the last index down to 0.
		for (int k = (n - 1); k >= 0; k--) {
			bw += temp.substring(k, k + 1);
		}

		// Gives the reversed string the original's case pattern by position rather than carrying
		// each letter's own case with it.
		bw = matchCaseOfWord(s, bw);

		return bw;
	}

	/**
	 * Sorts a word's letters, keeping punctuation in place and the original case at each position.
	 * Without punctuation it sorts case-insensitively and then copies case by index, so "Cab"
	 * becomes "abc" and then "Abc". With punctuation it uses the same lift, transform and reinsert
	 * steps as reverse.
	 */
	public static String alphabetize(String s) {
		String bw = "";

		int n = s.length();

		// A single character is already in order.
		if (n == 1) {
			return s;
		}

		String sansPunctuation = "";

		if (containsPunctuation(s)) {
			HashMap<Integer, Character> punctLocn = new HashMap<Integer, Character>();

			ArrayList<Character> c = toArrayList(s);
			for (int i = 0; i < n; i++) {
				char ch = c.get(i);
				if (isPunctuation(ch)) {
					punctLocn.put(i, ch);
				} else {
					sansPunctuation += ch;
				}
			}

			// Recursion on the letters alone, which ends in the plain branch below.
			String bw2 = alphabetize(sansPunctuation);

			for (int i = 0; i < n; i++) {
				if (punctLocn.containsKey(i)) {
					char symbol = punctLocn.get(i);
					bw2 = insertCharInto(bw2, symbol, i);
				}
				bw = bw2;
			}

			return bw;
		}

		// Folding case before sorting puts 'a' and 'A' together instead of all capitals first;
		// case is restored on the next line.
		bw = alphabetize(s, false);

		bw = matchCaseOfWord(s, bw);

		return bw;
	}

	/**
	 * Each character's code, in order.
	 */
	public static int[] toIntArray(String s) {
		int[] temp = new int[s.length()];
		int len = s.length();
		for (int i = 0; i < len; i++) {
			char c = s.charAt(i);
			int unicode = c;
			temp[i] = unicode;
		}
		return temp;
	}

	/**
	 * Distinct characters, taken from TNTNumericArray.findUniqueValues over the codes; since codes
	 * are compared, 'a' and 'A' are different.
	 */
	public static TNTCharacterArray uniqueLetters(String s) {
		TNTCharacterArray a = new TNTCharacterArray(s);
		TNTNumericArray u = a.getUnicodes().findUniqueValues();
		TNTCharacterArray uniques = new TNTCharacterArray(u);
		return uniques;
	}

	/**
	 * Characters that occur more than once, per repeatedValuesTNTNumericArray. When that call
	 * returns null this method returns null rather than an empty array, and isIsogram relies on
	 * that.
	 */
	public static TNTCharacterArray duplicates(String s) {
		TNTCharacterArray a = new TNTCharacterArray(s);
		TNTNumericArray dups = a.getUnicodes().repeatedValuesTNTNumericArray();
		TNTCharacterArray duplicates;
		if (dups != null) {
			duplicates = new TNTCharacterArray(dups);
		} else {
			duplicates = null;
		}
		return duplicates;
	}

	/**
	 * True exactly when duplicates returns null. Characters are compared by code, so "Aa"
	 * qualifies and "aa" does not, and spaces and punctuation count as characters.
	 */
	public static boolean isIsogram(String x) {
		boolean status = false;
		TNTCharacterArray dups = duplicates(x);
		if (dups == null) {
			status = true;
		}
		return status;
	}

	/**
	 * Lowercasing first makes the test case-blind, so "Abba" qualifies. reverse leaves punctuation
	 * at its indexes, so only the letters are mirrored.
	 */
	public static boolean isPalindrome(String x) {
		boolean status = false;
		x = x.toLowerCase();
		String bwards = reverse(x);
		if (bwards.equals(x)) {
			status = true;
		}
		return status;
	}

	/**
	 * True when alphabetize leaves x unchanged; because that method restores case by position,
	 * "Abc" qualifies.
	 */
	public static boolean isAlphaOrdered(String x) {
		boolean status = false;
		String ordered = alphabetize(x);
		if (ordered.equals(x)) {
			status = true;
		}
		return status;
	}

	/**
	 * Joins with no separator; an empty list gives "".
	 */
	public static String concatenateStringsFromArray(ArrayList<String> s) {
		String temp = "";
		for (String x : s) {
			temp += x;
		}
		return temp;
	}

	/**
	 * Adds "\n" after every element, the last one included.
	 */
	public static String concatenateStringsFromArrayWithNewLines(ArrayList<String> s) {
		String temp = "";
		for (String x : s) {
			temp += x;
			temp += "\n";
		}
		return temp;
	}

	/**
	 * The trailing delimiter is cut off. For example, "a, b, " with ", " gives "a, b". The list
	 * must be non-empty, or lastIndexOf returns -1 and substring throws.
	 */
	public static String concatenateStringsFromArrayWithDelimiter(ArrayList<String> a, String delimiter) {
		// Each element is followed by the delimiter, and the last one is removed below.
		String temp = "";
		for (String x : a) {
			temp += x;
			temp += delimiter;
		}
		int ndx = temp.lastIndexOf(delimiter);
		temp = temp.substring(0, ndx);
		return temp;
	}

	/**
	 * Copies p and, before each later character of p, inserts the next character of w once f
	 * characters have gone by, cycling through w. With f = 2, "abcde" and "-" give "ab-cd-e"; with
	 * f = 1, "abc" and "-" give "a-b-c". p must be non-empty, and w must be non-empty whenever p
	 * has more than f characters.
	 */
	public static String interweave(String p, String w, int f) {
		// primary string(i.e. xAxis), secondary string(i.e. yValues), symbol
		// frequency
		if (f <= 0) {
			f = 1;
		}

		String temp = "";
		int len = p.length();
		int fcount = 1;
		char chw;
		char chp;
		int wndx = 0;

		temp += p.charAt(0);

		for (int i = 1; i < len; i++) {
			if (fcount == f) {
				chw = w.charAt(wndx);
				wndx++;
				if (wndx >= w.length()) {
					wndx = 0;
				}
				fcount = 0;
				temp += chw;
			}
			fcount++;
			chp = p.charAt(i);
			temp += chp;
		}
		return temp;
	}

	/**
	 * Works like the three-argument form, with one difference for characters of p equal to myUC or
	 * accepted by isPunctuation. Such a character is printed to standard output and left out of
	 * the result. It moves w's index on by one but does not count towards f. The first character
	 * of p is copied as it is, even if it is punctuation.
	 */
	public static String interweave(String p, String w, int f, char myUC) {
		// primary string(i.e. xAxis), secondary string(i.e. yValues), symbol
		// frequency
		// accommodates possibility that p could contain a word; myUC is the
		// punctuation separating the words and it must be skipped if encountered
		if (f <= 0) {
			f = 1;
		}

		String temp = "";
		int len = p.length();
		int fcount = 1;
		char chw;
		char chp;
		int wndx = 0;

		temp += p.charAt(0);

		for (int i = 1; i < len; i++) {
			chp = p.charAt(i);
			if ((chp == myUC) || (isPunctuation(chp))) {
				System.out.println(chp);
				wndx++;
				if (wndx >= w.length()) {
					wndx = 0;
				}
				continue;
			}
			if (fcount == f) {
				chw = w.charAt(wndx);
				wndx++;
				if (wndx >= w.length()) {
					wndx = 0;
				}
				fcount = 0;
				temp += chw;
			}
			fcount++;
			chp = p.charAt(i);
			temp += chp;
		}
		return temp;
	}

	/**
	 * Keeps the characters of x whose code is not in u; the codes are turned into a string so
	 * indexOf can test membership.
	 */
	public static String removeChars(String x, int[] u) {
		String temp = "";
		String target = makeString(u);
		int len = x.length();
		for (int i = 0; i < len; i++) {
			char ch = x.charAt(i);
			if (target.indexOf(ch, 0) < 0) {
				// if character NOT in target string
				temp += ch;
			}
		}
		return temp;
	}

	/**
	 * Same filter, with the targets given as chars.
	 */
	public static String removeChars(String x, char[] c) {
		String temp = "";
		String target = makeString(c);
		int len = x.length();
		for (int i = 0; i < len; i++) {
			char ch = x.charAt(i);
			if (target.indexOf(ch, 0) < 0) {
				// if character NOT in target string
				temp += ch;
			}
		}
		return temp;
	}

	/**
	 * Tests each character against the lowercased and the uppercased target, so removing 'a' also
	 * removes 'A'.
	 */
	public static String removeCharsCaseInsensitive(String x, char[] c) {
		String temp = "";
		String target = makeString(c);
		String targetLC = target.toLowerCase();
		String targetUC = target.toUpperCase();
		int len = x.length();
		for (int i = 0; i < len; i++) {
			char ch = x.charAt(i);
			if ((targetLC.indexOf(ch, 0) < 0) && (targetUC.indexOf(ch, 0) < 0)) {
				// if character NOT in target string
				temp += ch;
			}
		}
		return temp;
	}

	/**
	 * Removes only the plain space character; tabs and newlines stay.
	 */
	public static String removeSpaces(String x) {
		return removeChars(x, " ");
	}

	/**
	 * Keeps the characters of x that do not occur in target, in order; an empty target returns x
	 * unchanged.
	 */
	public static String removeChars(String x, String target) {
		String temp = "";
		int len = x.length();
		for (int i = 0; i < len; i++) {
			char ch = x.charAt(i);
			if (target.indexOf(ch, 0) < 0) {
				// if character NOT in target string
				temp += ch;
			}
		}
		return temp;
	}

	/**
	 * The opposite filter: keeps only the characters found in target, in x's order, repeats
	 * included.
	 */
	public static String removeAllCharsBut(String x, String target) {
		String temp = "";
		int len = x.length();
		for (int i = 0; i < len; i++) {
			char ch = x.charAt(i);
			if (target.indexOf(ch, 0) >= 0) {
				// if character is in target string, keep it
				temp += ch;
			}
		}
		return temp;
	}

	/**
	 * Membership test against a fixed punctuation set written out here, whereas isPunctuation
	 * reads its set from TNTArchive.
	 */
	public static boolean isPunctuation0(int u) {
		String temp = "";
		String pString = ".,:;'\")(!?-|";
		temp += (char) u;
		if (pString.indexOf(temp, 0) >= 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Turns the code into a one-character string and looks for it in TNTArchive.punctuationString.
	 * Every punctuation-aware method in this class goes through this test.
	 */
	public static boolean isPunctuation(int u) {
		String temp = "";
		String pString = TNTArchive.punctuationString();
		temp += (char) u;
		if (pString.indexOf(temp, 0) >= 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Same test with the space character added to the set.
	 */
	public static boolean isPunctuationOrSpace(int u) {
		String temp = "";
		String pString = TNTArchive.punctuationString() + " ";
		temp += (char) u;
		if (pString.indexOf(temp, 0) >= 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * True only for the ASCII digits '0' to '9'.
	 */
	public static boolean isDigit(int u) {
		String temp = "";
		String dString = "0123456789";
		temp += (char) u;
		if (dString.indexOf(temp, 0) >= 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Same rule; a char argument selects this overload rather than the int one.
	 */
	public static boolean isDigit(char u) {
		String temp = "";
		String dString = "0123456789";
		temp += u;
		if (dString.indexOf(temp, 0) >= 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Drops every character isPunctuation accepts and keeps the rest in order.
	 */
	public static String removePunctuation(String x) {
		String temp = "";
		int len = x.length();
		for (int i = 0; i < len; i++) {
			char ch = x.charAt(i);
			if (isPunctuation(ch) == false) {
				temp += ch;
			}
		}
		return temp;
	}

	/**
	 * Drops the ASCII digits and keeps everything else in order.
	 */
	public static String removeDigits(String x) {
		String temp = "";
		int len = x.length();
		for (int i = 0; i < len; i++) {
			char ch = x.charAt(i);
			if (isDigit(ch) == false) {
				temp += ch;
			}
		}
		return temp;
	}

	/**
	 * Number of distinct characters per uniqueLetters, counted by code, so case, spaces and
	 * punctuation all count.
	 */
	public static int countUniqueLetters(String x) {
		TNTCharacterArray c = uniqueLetters(x);
		int uniqueCount = c.getPhrase().length();
		return uniqueCount;
	}

	/**
	 * Builds an n-character code using picks from TNTMath.getRandom between 0 and the last index.
	 * With duplicates allowed, each pick is independent. Without them, each chosen symbol is
	 * removed from the pool so it cannot recur, and an n larger than the pool gives null. The
	 * do-while draws at least once, so an n of 0 still yields one character.
	 */
	public static String makePasscode(String allowableSymbols, int n, Random rng, boolean duplicatesAllowed) {
		String temp = "";
		int len = allowableSymbols.length();
		if (duplicatesAllowed == true) {
			do {
				int ndx = TNTMath.getRandom(rng, 0, len - 1);
				char symbol = allowableSymbols.charAt(ndx);
				temp += symbol;
			} while (temp.length() < n);
		} else {
			// no duplicates
			if (n > len) {
				temp = null;
			} else {
				ArrayList<Character> mySymbols = toArrayList(allowableSymbols);
				do {
					int ndx = TNTMath.getRandom(rng, 0, mySymbols.size() - 1);
					char symbol = mySymbols.remove(ndx);
					temp += symbol;
				} while (temp.length() < n);
			}
		}
		return temp;
	}

	/**
	 * Puts c on both sides of s, so ("hi", '*') gives "*hi*".
	 */
	public static String encase(String s, char c) {
		String temp = "";
		temp += c;
		temp += s;
		temp += c;
		return temp;
	}

	/**
	 * After lowercasing, every character must fall in 97-122 ('a'-'z'), so spaces, digits and
	 * accented letters make it false. An empty string gives true.
	 */
	public static boolean containsOnlyAlphabeticCharacters(String x) {
		boolean isAlphabetic = true;

		x = x.toLowerCase();

		for (int i = 0; i < x.length(); i++) {
			int ucode = x.charAt(i);
			if ((ucode < 97) || (ucode > 122)) {
				isAlphabetic = false;
				break;
			}
		}
		return isAlphabetic;
	}

	/**
	 * Looks only at the first character, checking 'A'-'Z'; an empty string makes charAt(0) throw.
	 */
	public static boolean isUpperCaseLetter(String ltr) {
		int uc = ltr.charAt(0);
		if ((uc >= 65) && (uc <= 90)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Checks only the first character against 'a'-'z'. matchCaseOfWord, getCasingVector and shyft
	 * count anything that fails this test, digits and punctuation included, as not lowercase.
	 */
	public static boolean isLowerCaseLetter(String ltr) {
		int uc = ltr.charAt(0);
		if ((uc >= 97) && (uc <= 122)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Only strings made entirely of ASCII letters change, and the first character decides the
	 * direction, so "aB" becomes "AB". Anything else is returned unchanged.
	 */
	public static String toggleCase(String ltr) {
		String temp = ltr;
		if (containsOnlyAlphabeticCharacters(ltr)) {
			if (isLowerCaseLetter(temp)) {
				temp = temp.toUpperCase();
			} else {
				temp = temp.toLowerCase();
			}
		}
		return temp;
	}

	/**
	 * Toggles each character on its own, so "Hello!" gives "hELLO!".
	 */
	public static String toggleCaseWholeWord(String word) {
		String temp = "";
		for (int i = 0; i < word.length(); i++) {
			char ch = word.charAt(i);
			String ltr = String.valueOf(ch);
			ltr = toggleCase(ltr);
			temp += ltr;
		}
		return temp;
	}

	/**
	 * Sets the whole word to the base case, then flips each odd index. With 'l', "hello" gives
	 * "hElLo"; with any other choice it gives "HeLlO". w must be non-empty because charAt(0) is
	 * read first.
	 */
	public static String alternateCase(String w, char caseChoice) {
		// changes case of every other letter; caseChoice can be 'l' for lower
		// case, anything else for upper case
		String temp = "";
		if (caseChoice == 'l') {
			w = w.toLowerCase();
		} else {
			w = w.toUpperCase();
		}
		int len = w.length();
		temp += w.charAt(0);
		for (int i = 1; i < len; i++) {
			String ltr = String.valueOf(w.charAt(i));
			if ((i % 2) == 1) {
				if (caseChoice == 'l') {
					ltr = ltr.toUpperCase();
				} else {
					ltr = ltr.toLowerCase();
				}
			}
			temp += ltr;
		}
		return temp;
	}

	/**
	 * Swaps the first and last letters, keeping punctuation at its indexes and case by position.
	 * "Hello" becomes "oellH", and case matching then makes it "Oellh". Words of 0 or 1 characters
	 * are returned unchanged.
	 */
	public static String exchangeEndLetters(String w) {
		String temp = "";
		int len = w.length();

		String sansPunctuation = "";

		if (len <= 1) {
			temp = w;
		} else {
			if (containsPunctuation(w)) {
				HashMap<Integer, Character> punctLocn = new HashMap<Integer, Character>();

				ArrayList<Character> c = toArrayList(w);
				for (int i = 0; i < len; i++) {
					char ch = c.get(i);
					if (isPunctuation(ch)) {
						punctLocn.put(i, ch);
					} else {
						sansPunctuation += ch;
					}
				}

				char firstChar = sansPunctuation.charAt(0);
				char lastChar = sansPunctuation.charAt(sansPunctuation.length() - 1);
				// The recursive call swaps the ends of the punctuation-free letters, and the loop
				// reinserts symbols from left to right, as in reverse. For "don't", the letters
				// "dont" become "tond" and the apostrophe returns at index 3, giving "ton'd".
				String guts = exchangeEndLetters(sansPunctuation);

				for (int i = 0; i < len; i++) {
					if (punctLocn.containsKey(i)) {
						char symbol = punctLocn.get(i);
						guts = insertCharInto(guts, symbol, i);
					}
				}

				temp = guts;
			} else {
				char lastLetter = w.charAt(len - 1);
				char firstLetter = w.charAt(0);
				temp += lastLetter;

				for (int i = 1; i < (len - 1); i++) {
					String ltr = String.valueOf(w.charAt(i));
					temp += ltr;
				}

				temp += firstLetter;
			}
			// After reinsertion the lengths match, so the original's case is copied index by
			// index.
			temp = matchCaseOfWord(w, temp);
		}
		return temp;
	}

	/**
	 * Where w has a lowercase ASCII letter, t's character is lowercased; at every other index it
	 * is uppercased, which leaves digits and punctuation as they are. So ("Hi!", "ab?") gives
	 * "Ab?". If the lengths differ, t is returned unchanged.
	 */
	public static String matchCaseOfWord(String w, String t) {
		String temp = "";
		if (w.length() == t.length()) {
			for (int ndx = 0; ndx < w.length(); ndx++) {
				char ch = w.charAt(ndx);
				char cht = t.charAt(ndx);
				String ltr = String.valueOf(ch);
				String tltr = String.valueOf(cht);
				if (isLowerCaseLetter(ltr)) {
					tltr = tltr.toLowerCase();
				} else {
					tltr = tltr.toUpperCase();
				}
				temp += tltr;
			}
		} else {
			temp = t;
		}
		return temp;
	}

	/**
	 * The delimiter is turned into a regular expression for split, so regex metacharacters keep
	 * their regex meaning. Pieces are trimmed and empty ones dropped, so ("a  b", ' ') gives [a,
	 * b].
	 */
	public static ArrayList<String> toArrayListOfStrings(String p, char delimiter) {
		// places each word of phrase p into String element of an ArrayList
		String[] s = p.split(String.valueOf(delimiter));
		ArrayList<String> a = new ArrayList<String>();
		for (String x : s) {
			x = x.trim();
			if (x.length() >= 1) {
				a.add(x);
			}
		}
		return a;
	}

	/**
	 * Same split, but pieces keep any surrounding whitespace; only empty pieces are dropped.
	 */
	public static ArrayList<String> toArrayListOfStringsKeepSpaces(String p, char delimiter) {
		// places each word of phrase p into String element of an ArrayList
		String[] s = p.split(String.valueOf(delimiter));
		ArrayList<String> a = new ArrayList<String>();
		for (String x : s) {
			if (x.length() >= 1) {
				a.add(x);
			}
		}
		return a;
	}

	/**
	 * Splits on spaces, runs exchangeEndLetters on each word and rejoins with single spaces. Each
	 * word is added after a space, and the trim below removes the leading one.
	 */
	public static String exchangeEndLettersInPhrase(String p) {
		String temp = "";
		// exchange end letters of each word
		ArrayList<String> a = toArrayListOfStrings(p, ' ');
		for (String x : a) {
			String y = exchangeEndLetters(x);
			// separate words with a space
			temp += " ";
			temp += y;
		}
		// eliminate leading and trailing spaces
		temp = temp.trim();
		return temp;
	}

	/**
	 * Same pattern with alphabetize on each word, so "Cab dog" gives "Abc dgo".
	 */
	public static String alphabetizeWordsInPhrase(String p) {
		String temp = "";
		// alphabetizations of words
		ArrayList<String> a = toArrayListOfStrings(p, ' ');
		for (String x : a) {
			String y = alphabetize(x);
			// separate words with a space
			temp += " ";
			temp += y;
		}
		// eliminate leading and trailing spaces
		temp = temp.trim();
		return temp;
	}

	/**
	 * Same pattern with reverse; the words stay in order and only the letters within each word
	 * reverse.
	 */
	public static String reverseWordsInPhrase(String p) {
		String temp = "";
		// reversal of words
		ArrayList<String> a = toArrayListOfStrings(p, ' ');
		for (String x : a) {
			String y = reverse(x);
			// separate words with a space
			temp += " ";
			temp += y;
		}
		// eliminate leading and trailing spaces
		temp = temp.trim();
		return temp;
	}

	/**
	 * Removes vowels, y included, from every word. A word made only of vowels becomes empty and
	 * leaves a double space, which stripExtraSpacesFrom collapses, so "you are a cat" gives "r
	 * ct".
	 */
	public static String disemvowelWordsInPhrase(String p) {
		String temp = "";
		ArrayList<String> a = toArrayListOfStrings(p, ' ');
		for (String x : a) {
			String y = removeChars(x, "aeiouyAEIOUY");
			temp += " ";
			temp += y;
		}
		temp = stripExtraSpacesFrom(temp);
		temp = temp.trim();
		return temp;
	}

	/**
	 * replace works on non-overlapping pairs in one pass, so "lll" becomes "ll", not "l".
	 */
	public static String stripDoubleCharFrom(String str, char ch) {
		// collapses doubled characters, e.g. stripDoubleCharFrom("hello", 'l')
		String temp = str;
		String ltr = String.valueOf(ch);
		String doubleLetter = ltr + ltr;
		// Pairs are replaced from left to right without rescanning, so "hello" gives "helo" and
		// "llll" gives "ll".
		temp = temp.replace(doubleLetter, ltr);
		return temp;
	}

	public static String stripExtraSpacesFrom(String str) {
		// eliminates all double spaces
		String temp = str;
		String doubleSpace = "  ";
		// A single replaceAll pass turns four spaces into two, so the loop repeats until no double
		// space is left; tabs are not touched.
		while (temp.indexOf(doubleSpace) >= 0) {
			temp = temp.replaceAll(doubleSpace, " ");
		}

		temp = temp.trim();

		return temp;
	}

	/**
	 * interweave(w, w, 1) inserts w's characters in turn between w's own characters, so "abc"
	 * becomes "aabbc", and the last letter is then added to give "aabbcc". Doubled spaces are
	 * collapsed and the ends trimmed. w must be non-empty.
	 */
	public static String echoLetters(String w) {
		String temp = "";
		// doubles every letter
		temp = interweave(w, w, 1);
		// adds last letter
		char lastLetter = w.charAt(w.length() - 1);
		temp += lastLetter;

		temp = stripExtraSpacesFrom(temp);
		return temp;
	}

	/**
	 * Writes each character once and a second time unless it equals myUC or is punctuation, so
	 * ("hi there", ' ') gives "hhii tthheerree". Extra spaces are then collapsed and the ends
	 * trimmed.
	 */
	public static String echoLetters(String w, char myUC) {
		String temp = "";
		// doubles every letter, skipping myUC and punctuation
		for (char ch : w.toCharArray()) {
			temp += ch;
			if ((ch != myUC) && !isPunctuation(ch)) {
				temp += ch;
			}
		}

		temp = stripExtraSpacesFrom(temp);
		return temp;
	}

	/**
	 * The vowel set includes y in both cases.
	 */
	public static boolean isVowel(char ch) {
		boolean status = false;
		String vowels = "aeiouyAEIOUY";
		int posn = vowels.indexOf(ch);
		if (posn >= 0) {
			status = true;
		}
		return status;
	}

	/**
	 * Anything that is not a vowel counts, including digits, spaces and punctuation.
	 */
	public static boolean isConsonant(char ch) {
		boolean status = false;
		if (isVowel(ch) == false) {
			status = true;
		}
		return status;
	}

	/**
	 * Index of the first vowel, y included, or -1 if there is none.
	 */
	public static int findFirstVowelPosition(String x) {
		int len = x.length();
		int posn = -1;
		for (int i = 0; i < len; i++) {
			char ch = x.charAt(i);
			if (isVowel(ch)) {
				posn = i;
				break;
			}
		}
		return posn;
	}

	/**
	 * Index of the first non-vowel character of any kind, or -1.
	 */
	public static int findFirstConsonantPosition(String x) {
		int len = x.length();
		int posn = -1;
		for (int i = 0; i < len; i++) {
			char ch = x.charAt(i);
			if (isConsonant(ch)) {
				posn = i;
				break;
			}
		}
		return posn;
	}

	/**
	 * Letters before the first vowel: "string" gives "str" and "apple" gives "". With no vowel the
	 * position is -1 and substring throws, so spoonerize checks for a vowel before calling this.
	 */
	public static String findSprefix(String x) {
		String temp = "";
		int fvowelPosn = findFirstVowelPosition(x);
		temp = x.substring(0, fvowelPosn);
		return temp;
	}

	/**
	 * Punctuation and digits are dropped before the words are split. With one word or none, the
	 * original phrase is returned unchanged, punctuation included. Where spoonerize gives no pair,
	 * the words stay as they were.
	 */
	public static String spoonerizePhrase(String phrase) {
		String temp = "";

		// Punctuation and digits are removed first and extra spaces collapsed afterwards, so
		// splitting yields clean words.
		String adjustedPhrase = removePunctuation(phrase);
		adjustedPhrase = removeDigits(adjustedPhrase);
		adjustedPhrase = stripExtraSpacesFrom(adjustedPhrase);

		ArrayList<String> wordBank = toArrayListOfStrings(adjustedPhrase, ' ');
		int numWords = wordBank.size();

		HashMap<String, String> pair = new HashMap<String, String>();

		if (numWords <= 1) {
			temp = phrase;
		} else if (numWords == 2) {
			String w1 = wordBank.get(0);
			String w2 = wordBank.get(1);
			pair = spoonerize(w1, w2);
			if (pair == null) {
				pair = new HashMap<String, String>();
			}
			// spoonerize keys its map by the lowercased words, so lookups lowercase too; a word
			// without an entry is kept as written. "bat cold" gives "cat bold".
			temp = pair.getOrDefault(w1.toLowerCase(), w1) + " " + pair.getOrDefault(w2.toLowerCase(), w2);
		} else if (numWords > 2) {
			// select the two longest words from the wordbank
			int runnerUpNdx = 0;
			int maxLengthNdx = 0;
			int maxLength = 0;
			for (int i = 0; i < wordBank.size(); i++) {
				String myWord = wordBank.get(i);
				int myWordLength = myWord.length();
				if (myWordLength > maxLength) {
					maxLength = myWordLength;
					maxLengthNdx = i;
				}
			}
			int runnerUpMaxLength = 0;
			for (int i = 0; i < wordBank.size(); i++) {
				String myWord = wordBank.get(i);
				int myWordLength = myWord.length();
				if ((myWordLength > runnerUpMaxLength) && (i != maxLengthNdx)) {
					runnerUpMaxLength = myWordLength;
					runnerUpNdx = i;
				}
			}
			// exchange the SPrefixes of the two words
			String w1 = wordBank.get(maxLengthNdx);
			String w2 = wordBank.get(runnerUpNdx);
			pair = spoonerize(w1, w2);
			if (pair == null) {
				pair = new HashMap<String, String>();
			}
			// this puts the spoonerized pair back into the wordBank
			wordBank.set(maxLengthNdx, pair.getOrDefault(w1.toLowerCase(), w1));
			wordBank.set(runnerUpNdx, pair.getOrDefault(w2.toLowerCase(), w2));
			// assemble the spoonerized version
			for (String x : wordBank) {
				temp += x + " ";
			}
			temp = stripExtraSpacesFrom(temp);
			return temp;
		}

		return temp;
	}

	/**
	 * Swaps the leading consonant clusters (the letters before the first vowel, with y counted as
	 * a vowel) of two words, e.g. "bat" and "cold" become "cat" and "bold". The map is keyed by
	 * the lowercased input words. It stays empty when either word has 2 or fewer characters or no
	 * vowel, or both clusters are equal. Some vowel-initial cases return null, so callers must
	 * handle both null and an empty map.
	 */
	public static HashMap<String, String> spoonerize(String a, String b) {
		a = a.toLowerCase();
		b = b.toLowerCase();

		HashMap<String, String> pairs = new HashMap<String, String>();

		if ((a.length() <= 2) || (b.length() <= 2) || (findFirstVowelPosition(a) < 0)
				|| (findFirstVowelPosition(b) < 0)) {
			return pairs;
		}

		String aSprefix = findSprefix(a);
		String bSprefix = findSprefix(b);

		if (aSprefix.equals(bSprefix)) {
			return pairs;
		}

		// A lone "q" prefix is widened to "qu" so the u moves with it. "quit" and "bat" give "bit"
		// and "quat".
		if (aSprefix.equals("q")) {
			aSprefix = "qu";
		}
		if (bSprefix.equals("q")) {
			bSprefix = "qu";
		}

		// Both words start with consonants, so each prefix is replaced by the other's: "bat" and
		// "cold" become "c" + "at" and "b" + "old".
		if ((aSprefix.length() >= 1) && (bSprefix.length() >= 1)) {
			int firstVowelPosnA = findFirstVowelPosition(a);
			int firstVowelPosnB = findFirstVowelPosition(b);

			String x = bSprefix + a.substring(firstVowelPosnA);
			String y = aSprefix + b.substring(firstVowelPosnB);

			// findFirstVowelPosition treats the u of "qu" as the first vowel, so one more
			// character is skipped on the "qu" word.
			if (aSprefix.equals("qu")) {
				x = bSprefix + a.substring(firstVowelPosnA + 1);
				y = aSprefix + b.substring(firstVowelPosnB);
			}

			if (bSprefix.equals("qu")) {
				x = bSprefix + a.substring(firstVowelPosnA);
				y = aSprefix + b.substring(firstVowelPosnB + 1);
			}

			pairs.put(a, x);
			pairs.put(b, y);
		}

		// Both words contain a vowel, so a zero product here means one or both words begin with a
		// vowel.
		if ((aSprefix.length() * bSprefix.length()) == 0) {
			// there is at least one word beginning with a vowel, i.e. without an
			// sprefix
			int firstConsonantPosnA = findFirstConsonantPosition(a);
			int firstConsonantPosnB = findFirstConsonantPosition(b);
			// firstConsonantPosnA below 0 means a is made only of vowels, y included. It gets b's
			// prefix in front, and b loses everything up to and including its first consonant:
			// "aye" and "bat" give "baye" and "at".
			if (firstConsonantPosnA < 0) {
				if (firstConsonantPosnB < 0) {
					// neither words have consonants
					return pairs;
				}
				// there is a consonant
				String x = bSprefix + a; // aSprefix is empty
				String y = b.substring(firstConsonantPosnB + 1);

				pairs.put(a, x);
				pairs.put(b, y);

				return pairs;
			}
			if (firstConsonantPosnB < 0) {
				if (firstConsonantPosnA < 0) {
					// neither words have consonants
					return pairs;
				}
				// Mirror of the case above: b is made only of vowels, so it gets a's prefix in
				// front and a loses everything through its first consonant.
				String x = a.substring(firstConsonantPosnA + 1);
				String y = aSprefix + b; // bSprefix is empty

				pairs.put(a, x);
				pairs.put(b, y);

				return pairs;
			}

			// a begins with a vowel and b with a consonant prefix. The swap is built around a's
			// first consonant, and when that consonant is 'x' the method returns null.
			if ((aSprefix.length() == 0) && (bSprefix.length() > 0)) {
				String firstConsonantA = "" + a.charAt(firstConsonantPosnA);
				if (firstConsonantA.equals("x")) {
					return null;
				}

				if (bSprefix.length() == 1) {
					// With a one-letter prefix, a's first consonant and b's prefix trade places
					// through replaceFirst: "ant" and "bat" give "abt" and "nat".
					String x = a.replaceFirst(firstConsonantA, bSprefix);
					String y = b.replaceFirst(bSprefix, firstConsonantA);

					if (firstConsonantA.equals("x")) {
					} else {
						pairs.put(a, x);
						pairs.put(b, y);
					}
				} else {
					// A longer prefix is put in front of a whole, and b's prefix becomes a's first
					// consonant: "ant" and "stop" give "stant" and "nop".
					String x = bSprefix + a; // aSprefix is empty
					String y = b.replaceFirst(bSprefix, firstConsonantA);

					pairs.put(a, x);
					pairs.put(b, y);
				}
			}

			// a has a prefix and b begins with a vowel. a's prefix becomes b's first consonant,
			// and b gets a's prefix in front: "bat" and "ant" give "nat" and "bant". An 'x' there
			// gives null.
			if ((aSprefix.length() > 0) && (bSprefix.length() == 0)) {
				String firstConsonantB = "" + b.charAt(firstConsonantPosnB);
				if (firstConsonantB.equals("x")) {
					return null;
				}

				String x = a.replaceFirst(aSprefix, firstConsonantB);
				String y = aSprefix + b; // bSprefix is empty

				pairs.put(a, x);
				pairs.put(b, y);
			}

			// Both begin with vowels, so each takes the other's first consonant in front: "ant"
			// and "egg" give "gant" and "negg".
			if ((aSprefix.length() == 0) && (bSprefix.length() == 0)) {
				String firstConsonantA = "" + a.charAt(firstConsonantPosnA);
				String firstConsonantB = "" + b.charAt(firstConsonantPosnB);

				String x = firstConsonantB + a;
				String y = firstConsonantA + b;

				pairs.put(a, x);
				pairs.put(b, y);
			}
		}

		return pairs;
	}

	/**
	 * Lowercases w and replaces each character that occurs in r with a random character of r;
	 * other characters pass through. A seed of 0 means an unseeded Random, and any other seed
	 * makes the output repeatable. With forcedChange, draws repeat until the letter differs.
	 */
	public static String randomReplacement(String w, String r, int seed, boolean forcedChange) {
		String temp = "";

		w = w.toLowerCase();

		int len = w.length();
		int repLen = r.length();
		// An r of one character or none has no different character to draw, so forcing is switched
		// off.
		if (repLen <= 1) {
			forcedChange = false;
		}

		Random rng;
		if (seed == 0) {
			rng = new Random();
		} else {
			rng = new Random(seed);
		}

		char replacementLtr = '-';

		for (int i = 0; i < len; i++) {
			boolean swapped = false;
			char ch = w.charAt(i);
			if (r.indexOf(ch) >= 0) {
				replacementLtr = ch;
				if (forcedChange) {
					while (replacementLtr == ch) { // keep drawing until the letter changes
						int ndx = TNTMath.getRandom(rng, 0, repLen - 1);
						replacementLtr = r.charAt(ndx);
					}
				} else {
					int ndx = TNTMath.getRandom(rng, 0, repLen - 1);
					replacementLtr = r.charAt(ndx);
				}
				swapped = true;
			}

			if (swapped) {
				temp += replacementLtr;
			} else {
				temp += ch;
			}
		}
		return temp;
	}

	/**
	 * Pairs the i-th character of k with the i-th character of v as one-character strings. The
	 * lengths must be equal and nonzero, otherwise null is returned. A repeated key keeps its last
	 * value.
	 */
	public static HashMap<String, String> symbolsReplacementHashMap(String k, String v) {
		HashMap<String, String> map = new HashMap<String, String>();

		int kLen = k.length();

		int vLen = v.length();

		if ((kLen == vLen) && ((kLen * vLen) != 0)) {
			for (int i = 0; i < kLen; i++) {
				String key = String.valueOf(k.charAt(i));
				String value = String.valueOf(v.charAt(i));

				map.put(key, value);
			}
		} else {
			map = null;
		}

		return map;
	}

	/**
	 * Same pairing for string lists, with the same null result when the sizes differ or are zero.
	 */
	public static HashMap<String, String> stringReplacementHashMap(ArrayList<String> k, ArrayList<String> v) {
		HashMap<String, String> map = new HashMap<String, String>();

		int kLen = k.size();

		int vLen = v.size();

		if ((kLen == vLen) && ((kLen * vLen) != 0)) {
			for (int i = 0; i < kLen; i++) {
				String key = k.get(i);
				String value = v.get(i);

				map.put(key, value);
			}
		} else {
			map = null;
		}

		return map;
	}

	/**
	 * Splits each "key;value" line from TNTArchive into parallel lists and a map. The word is
	 * uppercased and stripped of punctuation, and the delimiter is woven between its characters,
	 * so "SOS" with " " becomes "S O S". Every key is then replaced throughout, in archive order.
	 * Two intermediate strings are printed to standard output.
	 */
	public static String toMorseCode(String w, String delimiter) {
		String temp = "";

		ArrayList<String> mc = TNTArchive.getMorseCodeConversions();
		ArrayList<String> myKeys = new ArrayList<String>();
		ArrayList<String> myValues = new ArrayList<String>();

		for (String s : mc) {
			String[] info = s.split(";");
			String k = info[0];
			String v = info[1];
			myKeys.add(k);
			myValues.add(v);
		}

		HashMap<String, String> morseMap = stringReplacementHashMap(myKeys, myValues);

		w = w.toUpperCase();
		w = removePunctuation(w);
		System.out.println("xxx w = " + w);
		w = interweave(w, delimiter, 1);
		System.out.println(w);

		temp = hashMapStringReplacement(w, myKeys, morseMap);

		return temp;
	}

	/**
	 * Builds the reverse map, from code to character, then splits m on the delimiter and looks up
	 * each piece. Pieces with no entry are dropped, and no delimiter appears in the output.
	 */
	public static String fromMorseCode(String m, String delimiter) {
		String temp = "";

		ArrayList<String> mc = TNTArchive.getMorseCodeConversions();
		ArrayList<String> myKeys = new ArrayList<String>();
		ArrayList<String> myValues = new ArrayList<String>();

		for (String s : mc) {
			String[] info = s.split(";");
			String k = info[1];
			String v = info[0];
			myKeys.add(k);
			myValues.add(v);
		}

		HashMap<String, String> morseMap = stringReplacementHashMap(myKeys, myValues);

		temp = hashMapStringReplacement(m, myKeys, morseMap, delimiter);

		return temp;
	}

	/**
	 * A single pass over the characters, so text inserted by a replacement is never matched again;
	 * unmapped characters are copied as they are.
	 */
	public static String hashMapSymbolReplacement(String word, HashMap<String, String> map) {
		String temp = "";
		int len = word.length();
		String symbol;
		String replacement = "";

		for (int i = 0; i < len; i++) {
			boolean swapped = false;
			symbol = String.valueOf(word.charAt(i));
			if (map.containsKey(symbol)) {
				swapped = true;
				replacement = map.get(symbol);
			}

			if (swapped) {
				temp += replacement;
			} else {
				temp += symbol;
			}
		}
		return temp;
	}

	/**
	 * Runs replaceAll once per key in list order over the whole string. Keys act as regular
	 * expressions and values as replacement patterns, and a later key also matches text inserted
	 * by an earlier one. Keys missing from the map are skipped.
	 */
	public static String hashMapStringReplacement(String word, ArrayList<String> keys, HashMap<String, String> map) {
		String temp = word;

		int numKeys = keys.size();

		for (int i = 0; i < numKeys; i++) {
			String key = keys.get(i);
			if (map.containsKey(key)) {
				String value = map.get(key);
				temp = temp.replaceAll(key, value);
			}
		}

		return temp;
	}

	/**
	 * Splits word on the delimiter, which acts as a regular expression, and concatenates the
	 * mapped value of each piece; pieces with no entry contribute nothing.
	 */
	public static String hashMapStringReplacement(String word, ArrayList<String> keys, HashMap<String, String> map,
			String delimiter) {
		String temp = "";

		String[] a = word.split(delimiter);

		for (String s : a) {
			if (map.containsKey(s)) {
				String value = map.get(s);
				temp += value;
			}
		}

		return temp;
	}

	public static String iWord(String w) {
		String temp = w;
		char firstChar = w.charAt(0);
		if (firstChar == 'i' || firstChar == 'I') {
			String ending = temp.substring(1);
			if (ending.length() > 0) {
				ending = toSentenceCase(ending);
				temp = "i" + ending;
			} else {
				temp = "i";
			}
		}
		return temp;
	}

	/**
	 * Same transform with any trigger letter: a word starting with it in either case gets the
	 * lowercase trigger followed by the rest in sentence case.
	 */
	public static String xWord(String w, String firstLetter) {
		String temp = w;
		char firstChar = w.charAt(0);
		char trigger = firstLetter.charAt(0);
		String ucTrigger = String.valueOf(trigger).toUpperCase();
		String lcTrigger = String.valueOf(trigger).toLowerCase();
		String prefix = String.valueOf(trigger).toLowerCase();

		if ((firstChar == lcTrigger.charAt(0)) || (firstChar == ucTrigger.charAt(0))) {
			String ending = temp.substring(1);

			if (ending.length() > 0) {
				ending = toSentenceCase(ending);
				temp = prefix + ending;
			} else {
				temp = prefix;
			}
		}
		return temp;
	}

	/**
	 * Capitalizes the first character and lowercases the rest; an empty string throws on
	 * charAt(0).
	 */
	public static String toSentenceCase0(String w) {
		String temp = "";

		if (w.length() == 1) {
			temp = w.toUpperCase();
		} else {
			String firstLetter = String.valueOf(w.charAt(0)).toUpperCase();
			temp = firstLetter + w.substring(1).toLowerCase();
		}
		return temp;
	}

	/**
	 * Lowercases everything and then uppercases the first character, so "mcDONALD" gives
	 * "Mcdonald". An empty string throws on charAt(0).
	 */
	public static String toSentenceCase(String w) {
		String temp = "";

		if (w.length() == 1) {
			temp = w.toUpperCase();
		} else {
			w = w.toLowerCase();
			String firstLetter = String.valueOf(w.charAt(0)).toUpperCase();
			temp = firstLetter + w.substring(1);
		}
		return temp;
	}

	public static String toPhonePadNumber(String w) {
		String temp = w.toLowerCase();

		String alphabet = makeString('A', 26);
		alphabet = alphabet.toLowerCase();
		// Each letter a-z is paired with the digit at the same index, so "call" gives "2255".
		String digits = "22233344455566677778889999";

		HashMap<String, String> map = symbolsReplacementHashMap(alphabet, digits);

		String phoneNumber = "";
		String d;
		int len = w.length();

		for (int i = 0; i < len; i++) {
			d = String.valueOf(temp.charAt(i));

			// Digits and all other characters are copied unchanged; both of the later branches
			// append d.
			if (map.containsKey(d)) {
				phoneNumber += map.get(d);
			} else if (isDigit(temp.charAt(i))) {
				phoneNumber += d;
			} else {
				phoneNumber += d;
			}
		}
		return phoneNumber;
	}

	/**
	 * Each character except punctuation, space, newline (10) and '|' (124) becomes its hex code
	 * without padding, so "Hi" gives "4869"; the excepted characters pass through.
	 */
	public static String toASCIIHexNumber(String w) {
		String temp = w;
		String hNumber = "";
		int len = w.length();
		String hLtr;
		for (int i = 0; i < len; i++) {
			char ch = temp.charAt(i);
			int u = ch;
			if ((isPunctuationOrSpace(u)) || (u == 10) || (u == 124)) {
				hNumber += ch;
			} else {
				hLtr = Integer.toHexString(u);
				hNumber += hLtr;
			}
		}
		return hNumber;
	}

	/**
	 * Same rule with binary codes, which have no leading zeros, so "A" gives "1000001" and codes
	 * vary in width.
	 */
	public static String toBinaryNumber(String w) {
		String temp = w;
		String bNumber = "";
		int len = w.length();
		String bLtr;
		for (int i = 0; i < len; i++) {
			char ch = temp.charAt(i);
			int u = ch;
			if ((isPunctuationOrSpace(u)) || (u == 10) || (u == 124)) {
				bNumber += ch;
			} else {
				bLtr = Integer.toBinaryString(u);
				bNumber += bLtr;
			}
		}
		return bNumber;
	}

	/**
	 * Splits on spaces and packs the words into lines. Each line takes words until its length is
	 * at least n, so a line can run past n by up to one word. Each word keeps a trailing space and
	 * each line ends with "\n". With n 5, "aa bb cc" gives "aa bb \ncc \n".
	 */
	public static String processText(String x, int n) {
		String temp = "";
		ArrayList<String> myData = new ArrayList<String>();
		String entry = "";
		StringTokenizer tokenizer = new StringTokenizer(x, " "); // the space
																	// is what
																	// separates
																	// the
																	// tokens
		while (tokenizer.hasMoreTokens()) {
			entry = tokenizer.nextToken();
			myData.add(entry);
		}

		int len = myData.size();
		for (int i = 0; i < len; i++) {
			String clip = "";
			while ((clip.length() < n) && (i < len)) {
				clip += myData.get(i) + " ";
				i++;
			}
			// The inner loop has already moved i past the last word used, so stepping back lets
			// the for-loop's i++ land on the next unused word.
			i--;
			temp += clip;
			temp += "\n";
		}

		return temp;
	}

	/**
	 * Sum of character codes: "AB" gives 65 + 66 = 131.
	 */
	public static int getCharCodeSum(String x) {
		int sum = 0;
		int len = x.length();
		for (int i = 0; i < len; i++) {
			char ch = x.charAt(i);
			sum += ch;
		}
		return sum;
	}

	/**
	 * Mean character code; an empty string divides 0.0 by 0.0 and gives NaN.
	 */
	public static double avgCharCode(String x) {
		int sum = getCharCodeSum(x);
		double avg = ((double) sum) / ((double) x.length());
		return avg;
	}

	/**
	 * Shuffles the character codes with TNTNumericArray.randomizeOrder and rebuilds the string.
	 */
	public static String scramble(String x) {
		TNTCharacterArray tca = new TNTCharacterArray(x);
		TNTNumericArray uni = tca.getUnicodes();

		uni.randomizeOrder();

		TNTCharacterArray tca2 = new TNTCharacterArray(uni);
		String jumbled = tca2.getPhrase();

		return jumbled;
	}

	/**
	 * Seeded form, so the same seed gives the same shuffle.
	 */
	public static String scramble(String x, int seed) {
		TNTCharacterArray tca = new TNTCharacterArray(x);
		TNTNumericArray uni = tca.getUnicodes();

		uni.randomizeOrder(seed);

		TNTCharacterArray tca2 = new TNTCharacterArray(uni);
		String jumbled = tca2.getPhrase();

		return jumbled;
	}

	/**
	 * Scrambles only the middle of a word. Punctuation and spaces are removed, the first leftInset
	 * and last rightInset letters stay fixed, and the rest is shuffled. If the insets cover the
	 * whole word, x is returned unchanged.
	 */
	public static String scramble(String x, int seed, int leftInset, int rightInset) {
		String y = removePunctuation(x);
		y = removeSpaces(y);
		int len = y.length();
		if ((leftInset + rightInset) >= len) {
			return x;
		}

		int first;
		int last;

		first = leftInset;
		last = len - rightInset;

		String prefix;
		String suffix;
		String guts;
		String jumbledGuts;

		prefix = y.substring(0, first);
		suffix = y.substring(last);
		guts = y.substring(first, last);
		int gutsLen = guts.length();
		jumbledGuts = guts;
		int seed2 = seed;
		if (gutsLen > 1) {
			int tries = 0;
			// Up to six shuffles, seeds seed through seed + 5, are tried until the middle differs;
			// a middle of identical letters stays the same. Each attempt is printed.
			while (jumbledGuts.equals(guts) && (tries <= 5)) {
				TNTCharacterArray tca = new TNTCharacterArray(guts);
				TNTNumericArray uni = tca.getUnicodes();

				uni.randomizeOrder(seed2);

				TNTCharacterArray tca2 = new TNTCharacterArray(uni);
				jumbledGuts = tca2.getPhrase();

				System.out.println("jumbledGuts = " + jumbledGuts);

				seed2++;
				tries++;
			}
		}

		String jumbled = prefix + jumbledGuts + suffix;

		// Punctuation goes back first so the lengths match again, because matchCaseOfWord copies
		// case only when the lengths are equal.
		jumbled = matchPunctuation(x, jumbled);
		jumbled = matchCaseOfWord(x, jumbled);

		return jumbled;
	}

	/**
	 * Scrambles each space-separated word on its own, with the same seed and insets, and prints
	 * each result.
	 */
	public static String scrambleWordsInPhrase(String p, int seed, int leftInset, int rightInset) {
		String temp = "";
		// scrambling of words
		ArrayList<String> a = toArrayListOfStrings(p, ' ');
		for (String x : a) {
			String y = scramble(x, seed, leftInset, rightInset);
			System.out.println(y);
			// separate words with a space
			temp += " ";
			temp += y;
		}
		// eliminate leading and trailing spaces
		temp = temp.trim();
		return temp;
	}

	public static String matchPunctuation(String orig, String x) {
		// inserts the punctuation and spaces of orig into x at the same
		// positions wherever x does not already have them
		String temp = x;
		char ch2;
		int len = orig.length();
		for (int i = 0; i < len; i++) {
			char ch = orig.charAt(i);
			if (isPunctuationOrSpace(ch)) {
				if (i >= temp.length()) {
					// temp is shorter than the original phrase, so append
					temp += ch;
					continue;
				}

				ch2 = temp.charAt(i);

				if (ch != ch2) {
					temp = insertCharInto(temp, ch, i);
				}
			}
		}
		return temp;
	}

	/**
	 * Removes spaces and punctuation, lowercases, and regroups the letters into words of len
	 * letters separated by single spaces. The last group may be shorter: ("Hello, world", 3) gives
	 * "hel low orl d".
	 */
	public static String redistributeToUniformLength(String x, int len) {
		String temp = removeSpaces(x);
		temp = removePunctuation(temp);
		temp = temp.toLowerCase();
		int n = temp.length();

		String uniform = "";
		int count = 0;
		for (int i = 0; i < n; i++) {
			count++;
			char ch = temp.charAt(i);
			if (count <= len) {
				uniform += ch;
			} else {
				uniform += " ";
				uniform += ch;
				count = 1;
			}
		}

		return uniform;
	}

	/**
	 * Works like redistributeToUniformLength with random word lengths. The first length comes from
	 * a Gaussian with mean (min + max) / 2, and later lengths from getGausseanDist(rng, 1, 15). A
	 * seed of 0 means an unseeded Random.
	 */
	public static String redistributeWordLengths(String x, int seed, int min, int max) {
		String temp = removeSpaces(x);
		temp = removePunctuation(temp);
		temp = temp.toLowerCase();
		int n = temp.length();

		String y = "";
		int count = 0;

		Random rng;
		if (seed == 0) {
			rng = new Random();
		} else {
			rng = new Random(seed);
		}

		double mean;
		double sD;
		int len;

		mean = (min + max) / 2.0;
		// The subtraction and division are done in integers before widening, so min 2 and max 10
		// give 8 / 6 = 1, a deviation of 1.0.
		sD = (max - min) / 6;
		len = TNTMath.getGausseanDist(rng, mean, sD);
		if (len <= 0) {
			len = 1;
		}

		for (int i = 0; i < n; i++) {
			count++;
			char ch = temp.charAt(i);
			if (count <= len) {
				y += ch;
			} else {
				y += " ";
				y += ch;
				count = 1;
				len = TNTMath.getGausseanDist(rng, 1, 15);
			}
		}

		return y;
	}

	/**
	 * Mean word length; an empty list divides 0.0 by 0 and gives NaN.
	 */
	public static double calculateAverageWordLength(ArrayList<String> a) {
		double avg = 0;
		int num = a.size();
		double sum = 0;
		for (String s : a) {
			int wordSize = s.length();
			sum += wordSize;
		}
		avg = sum / num;
		return avg;
	}

	/**
	 * Capitalizes the first word, then repeatedly appends a Gaussian-sized run of words, ends it
	 * with a mark weighted towards periods, and capitalizes the next word. When a run would reach
	 * the last two words, the rest is appended after one capitalized word and a final mark. n and
	 * each new position are printed to standard output. The list must be non-empty.
	 */
	public static String addRandomPunctuation0(ArrayList<String> a, Random rng) {
		String story = "";
		int n = a.size();
		System.out.println("n = " + n);
		String firstWord = a.get(0);
		firstWord = toSentenceCase(firstWord);
		story += firstWord;
		int current = 1;

		while (current < n) {
			int x = TNTMath.getGausseanDist(rng, 2, 15);
			if ((current + x) < (n - 2)) {
				int i;
				for (i = current; i < (current + x); i++) {
					story += " " + a.get(i);
				}
				char punct = randomCharacterFrom(rng, "........!?");
				story += punct;
				story += "  ";
				String nextCapWord = toSentenceCase(a.get(i));
				story += nextCapWord;
				story += " ";
				current = i + 1;
				System.out.println("current = " + current);
			} else {
				String nextCapWord = toSentenceCase(a.get(current));
				story += nextCapWord;
				story += " ";
				current++;
				for (int i = current; i < n; i++) {
					story += " " + a.get(i);
				}
				char punct = randomCharacterFrom(rng, "........!?");
				story += punct;
			}
		}
		return story;
	}

	/**
	 * Turns a word list into punctuated prose. The first word is capitalized, and then runs of
	 * getGausseanDist(rng, 2, 15) words are appended, each ending with a mark drawn from
	 * "........!?" and followed by a capitalized word. The first word equal to the list's last
	 * word, wherever it occurs, ends the story with a period. The list must be non-empty.
	 */
	public static String addRandomPunctuation(ArrayList<String> a, Random rng) {
		String story = "";
		int n = a.size();
		int lastIndex = n - 1;
		String firstWord = a.get(0);
		String lastWord = a.get(lastIndex);
		firstWord = toSentenceCase(firstWord);
		story += firstWord;
		story += " ";
		int current = 1;

		while (current < n) {
			int x = TNTMath.getGausseanDist(rng, 2, 15);
			if ((current + x) < (n - 2)) {
				int i;
				for (i = current; i < (current + x); i++) {
					String nextWord = a.get(i);
					if (nextWord.equals(lastWord)) {
						story += " " + nextWord + ".";
						return story;
					}
					story += " " + a.get(i);
					// Extra punctuation is considered only before the last two words of a run, and
					// is added when a draw from 0 to 20 falls below 4.
					if (i < ((current + x) - 2)) {
						int commaPlace = TNTMath.getRandom(rng, 0, 20);
						// Commas make up 8 of the 11 characters, so they are the most likely extra
						// mark.
						char punct = randomCharacterFrom(rng, ",,,,,,,,;;:");
						String myXtraPunct = punct + " ";
						if (commaPlace < 4) {
							story += myXtraPunct;
						}
					}
				}
				char punct = randomCharacterFrom(rng, "........!?");
				story += punct;
				story += "  ";
				String nextCapWord = toSentenceCase(a.get(i));
				story += nextCapWord;
				story += " ";
				current = i + 1;
				// Once the run has reached the last index or beyond, a final mark closes the
				// story.
				if (current >= (n - 1)) {
					punct = randomCharacterFrom(rng, "........!?");
					story += punct;
					return story;
				}
			} else {
				String nextCapWord = toSentenceCase(a.get(current));
				story += nextCapWord;
				story += " ";
				current++;
				for (int i = current; i < n; i++) {
					String nextWord = a.get(i);
					if (nextWord.equals(lastWord)) {
						story += " " + nextWord + ".";
						return story;
					}
					story += " " + nextWord;
				}
				char punct = randomCharacterFrom(rng, "........!?");
				story += punct;
			}
		}
		return story;
	}

	/**
	 * Picks one character of x; a character repeated in x is drawn more often, as the periods in
	 * "........!?" are.
	 */
	public static char randomCharacterFrom(Random rng, String x) {
		int len = x.length();
		int r = TNTMath.getRandom(rng, 0, len - 1);
		char ch = x.charAt(r);
		return ch;
	}

	/**
	 * Keeps the first character and then every character at indexes x, 2x and so on: ("abcdefg",
	 * 2) gives "aceg". x must be at least 1 for the loop to advance.
	 */
	public static String removeEveryXthLetterAfterFirst(String w, int x) {
		String temp = "";
		int len = w.length();
		temp += w.charAt(0);

		int first = x;
		for (int i = first; i < len; i += x) {
			temp += w.charAt(i);
		}
		return temp;
	}

	public static String removeXthLetterAfterFirstInPhrase(String p, int x) {
		// removes every xth letter of phrase p; punctuation and spaces are kept
		String temp = "";

		ArrayList<Character> a = toArrayListCharacters(p);

		int len = a.size();

		// Lowering x by one makes the step land correctly after each removal: for "abcdef" and x
		// 3, 'c' is removed, then 'f', which are the 3rd and 6th characters. x must be at least 2
		// so the step stays positive.
		x = x - 1;

		for (int i = x; i < len; i += x) {
			char ch = a.get(i);
			// Punctuation and spaces are kept, and i moves one extra place past them.
			if (isPunctuationOrSpace(ch)) {
				i++;
			} else {
				a.remove(i);
			}
			len = a.size();
		}

		for (char c : a) {
			temp += c;
		}

		return temp;
	}

	/**
	 * Boxed characters in string order, the same as toArrayList.
	 */
	public static ArrayList<Character> toArrayListCharacters(String p) {
		ArrayList<Character> a = new ArrayList<Character>();
		int len = p.length();
		for (int i = 0; i < len; i++) {
			char c = p.charAt(i);
			a.add(c);
		}
		return a;
	}

	/**
	 * Delegates to TNTRing with the phrase as given.
	 */
	public static String modulusLetterSelectionFromPhrase0(String p, int modulus) {
		TNTRing myRing = new TNTRing(p, modulus);
		String y = myRing.emptyRingByModulusToString();
		return y;
	}

	/**
	 * Optionally strips punctuation before handing the text to TNTRing.
	 */
	public static String modulusLetterSelectionFromPhrase(String p, int modulus, boolean removePunctuation) {
		String x;
		if (removePunctuation) {
			x = removePunctuation(p);
		} else {
			x = p;
		}
		// if removePunctuation is false, punctuation stays
		TNTRing myRing = new TNTRing(x, modulus);
		String y = myRing.emptyRingByModulusToString();
		return y;
	}

	/**
	 * Places the phrase's characters into a template of '-' slots. Counting starts just after
	 * begin, and each character goes into the mod-th empty slot. Then begin moves to the next
	 * empty slot. For "abc" and mod 2, 'a' goes to index 2, 'b' to index 0 and 'c' to index 1,
	 * giving "bca". The count and mod are printed on each pass.
	 */
	public static String undoJosephus(String phrase, int mod) {
		ArrayList<Character> temp = new ArrayList<Character>();
		int len = phrase.length();
		String result = charString('-', len);
		temp = toArrayList(result);

		char ch;
		int ndx = 0;
		String ghost = makeString(temp);
		int begin = 0;
		int count = 0;
		for (int i = 0; i < len; i++) {
			ch = phrase.charAt(i);
			ndx = begin;
			count = 0;

			System.out.println(count + ", " + mod);

			while (count < mod) {
				ndx++;
				ndx = ndx % ghost.length();
				if (temp.get(ndx) == '-') {
					count++;
				}
				if (count == mod) {
					break;
				}
			}

			temp.set(ndx, ch);
			result = makeString(temp);
			// After the last character no empty slot is left, so the search for the next begin
			// below would never stop.
			if (i == (len - 1)) {
				break;
			}

			begin = ndx + 1;
			begin = begin % ghost.length();
			while (temp.get(begin) != '-') {
				begin++;
				begin = begin % ghost.length();
			}
		}

		result = makeString(temp);
		return result;
	}

	public static TNTDat findLongestContiguousConstantSubstring(String x) {
		// locates first occurrence of the longest contiguous substring
		// containing the same symbol; returns an Object of type TNTDat, which
		// consists of the substring, in the first property at zero-index
		// position, and the position index itself in the second property of the
		// TNTDat Object

		// if there are two contiguous substrings of equal length that are
		// tied for being the longest, then the first one is the choice

		TNTDat d = null;

		int len = x.length();
		char ch0 = x.charAt(0);

		int charCount = 1;
		int charCountMax = 1;

		int ndx = 0;
		String myGroup = makeString(ch0, 1);

		int myIndex = ndx;
		d = new TNTDat(myGroup, myIndex);

		// charCount tracks the current run. When a run ends it replaces the best only if strictly
		// longer, so ties keep the first, and the final run is checked after the loop. "aabbb"
		// gives "bbb" at index 2. x must be non-empty because charAt(0) is read first.
		for (int i = 1; i < len; i++) {
			char chn = x.charAt(i);
			if (chn == ch0) {
				// nothing changes => maintain course
			} else {
				if (charCount > charCountMax) {
					charCountMax = charCount;

					myGroup = charString(ch0, charCount);
					myIndex = ndx;

					d = new TNTDat(myGroup, myIndex);
				}

				ch0 = chn;
				ndx = i;
				charCount = 0;
			}
			charCount++;
		}

		if (charCount > charCountMax) {
			charCountMax = charCount;

			myGroup = charString(ch0, charCount);
			myIndex = ndx;

			d = new TNTDat(myGroup, myIndex);
		}

		return d;
	}

	/**
	 * Appends n random integers drawn between min and max as decimal text; values of 10 or more
	 * add several characters, so the length can exceed n.
	 */
	public static String randomDigitString(Random r, int min, int max, int n) {
		String temp = "";

		for (int i = 1; i <= n; i++) {
			int val = TNTMath.getRandom(r, min, max);
			String s = String.valueOf(val);
			temp += s;
		}

		return temp;
	}

	public static TNTDoubleArray digitsToDoubleArray(String x) {
		ArrayList<Double> myDigits = new ArrayList<Double>();
		int len = x.length();
		for (int i = 0; i < len; i++) {
			char ch = x.charAt(i);

			if (isDigit(ch)) {
				double val = TNTMath.toDouble(ch);
				myDigits.add(val);
			}
		}

		TNTDoubleArray d = new TNTDoubleArray(myDigits);

		return d;
	}

	/**
	 * Same collection, returned as a TNTNumericArray.
	 */
	public static TNTNumericArray digitsToNumericArray(String x) {
		ArrayList<Double> myDigits = new ArrayList<Double>();
		int len = x.length();
		for (int i = 0; i < len; i++) {
			char ch = x.charAt(i);

			if (isDigit(ch)) {
				double val = TNTMath.toDouble(ch);
				myDigits.add(val);
			}
		}

		TNTNumericArray d = new TNTNumericArray(myDigits);

		return d;
	}

	/**
	 * Adds 32 to codes 'A'-'Z', turning them into 'a'-'z'; other characters are unchanged.
	 */
	public static char lowCase(char c) {
		char temp = c;
		if ((temp >= 65) && (temp <= 90)) {
			temp += 32;
		}
		return temp;
	}

	/**
	 * Subtracts 32 from codes 'a'-'z'; other characters are unchanged.
	 */
	public static char upCase(char c) {
		char temp = c;
		if ((temp >= 97) && (temp <= 122)) {
			temp -= 32;
		}
		return temp;
	}

	/**
	 * Replaces each leading ch with replacement, so ("--5", '-', "0") gives "005". S must contain
	 * a character other than ch, because the loop reads charAt without a bounds check.
	 */
	public static String replacePrefix(String S, char ch, String replacement) {
		String temp = "";
		String prefix = "";
		int ndx;
		int len = S.length();
		ndx = 0;
		while (S.charAt(ndx) == ch) {
			prefix += replacement;
			ndx++;
		}
		temp = prefix + S.substring(ndx, len);
		return temp;
	}

	/**
	 * Random permutation: draws and removes one random character at a time until none remain. An
	 * empty string makes nextInt(0) throw.
	 */
	public static String scramble0(String s) {
		String temp = "";
		Random rng = new Random();
		do {
			int n = s.length();
			int ndx = rng.nextInt(n);
			temp += String.valueOf(s.charAt(ndx));
			s = s.substring(0, ndx) + s.substring(ndx + 1);
		} while (s.length() != 0);
		return temp;
	}

	/**
	 * Same permutation with a caller-supplied Random, so a seeded generator repeats the result.
	 */
	public static String scramble2(String s, Random rng) {
		String temp = "";
		do {
			int n = s.length();
			int ndx = rng.nextInt(n);
			temp += String.valueOf(s.charAt(ndx));
			s = s.substring(0, ndx) + s.substring(ndx + 1);
		} while (s.length() != 0);
		return temp;
	}

	/**
	 * Recursive form that creates a new Random at each level; an empty string ends the recursion
	 * with "".
	 */
	public static String scrambleRecursive(String s) {
		String temp = "";
		Random rng = new Random();
		if (s.length() != 0) {
			int n = s.length();
			int ndx = rng.nextInt(n);
			temp += String.valueOf(s.charAt(ndx));
			s = s.substring(0, ndx) + s.substring(ndx + 1);
			return temp + scrambleRecursive(s);
		} else {
			return temp;
		}
	}

	/**
	 * Recursive form sharing one Random across levels; the recursion depth equals the string's
	 * length.
	 */
	public static String scrambleRecursive2(String s, Random rng) {
		String temp = "";
		if (s.length() != 0) {
			int n = s.length();
			int ndx = rng.nextInt(n);
			temp += String.valueOf(s.charAt(ndx));
			s = s.substring(0, ndx) + s.substring(ndx + 1);
			return temp + scrambleRecursive2(s, rng);
		} else {
			return temp;
		}
	}

	/**
	 * Replaces the uppercase and lowercase forms of oldChar with the matching case of newChar, so
	 * ("Bob", 'b', 't') gives "Tot". The four characters are printed first.
	 */
	public static String replaceOneCharWithAnother(String orig, char oldChar, char newChar) {
		String replacement = "";
		char oldUC = Character.toUpperCase(oldChar);
		char oldLC = Character.toLowerCase(oldChar);
		char newUC = Character.toUpperCase(newChar);
		char newLC = Character.toLowerCase(newChar);
		System.out.println(oldUC + ", " + oldLC + ", " + newUC + ", " + newLC);

		replacement = orig.replace(oldUC, newUC);
		replacement = replacement.replace(oldLC, newLC);

		return replacement;
	}

	public static String unusedAlphabetCharacters(String x) {
		// returns empty string if every letter is used
		String temp = "";
		// This builds 122 characters starting at 'a', and only the first 26, 'a' to 'z', are read
		// below.
		String alphabet = makeString('a', 'z');
		String lcaseX = x.toLowerCase();
		for (int i = 0; i < 26; i++) {
			// 'a'==97, 'z'=122
			String ltr = alphabet.substring(i, i + 1);
			char ch = ltr.charAt(0);
			if (lcaseX.indexOf(ch) < 0) {
				temp += ch;
			}
		}
		return temp;
	}

	/**
	 * True when each letter a-z occurs in x in either case.
	 */
	public static boolean isPangram(String x) {
		String unusedLetters = unusedAlphabetCharacters(x);
		if (unusedLetters.equals("")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A pangram exactly 26 characters long must use each letter once and contain nothing else.
	 */
	public static boolean isPerfectPangram(String x) {
		if ((x.length() == 26) && isPangram(x)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Left-pads n with ch up to maxLength: (42, 5, '0', '#') gives "00042". A number longer than
	 * maxLength is replaced by maxLength copies of d: (123456, 3, '0', '#') gives "###".
	 */
	public static String createRightJustifiedNumberString(int n, int maxLength, char ch, char d) {
		String temp = "";
		String numString = Integer.toString(n);
		int extraCharsNeeded = maxLength - numString.length(); // trouble may
																// result when
																// extraCharsNeeded
																// is negative
		if (extraCharsNeeded < 0) {
			// Mapping every negative to -1 lets one switch case handle all overflowing numbers.
			extraCharsNeeded = -1;
		}

		switch (extraCharsNeeded) {
		case -1:
			// abortive string below...
			temp = charString(d, maxLength);
			break;
		case 0:
			temp = numString;
			break;
		default:
			String prefix = charString(ch, extraCharsNeeded);
			temp = prefix + numString;
			break;
		}

		return temp;
	}

	/**
	 * Replaces each "\n" with r; carriage returns are left as they are.
	 */
	public static String replaceLineBreaks(String x, String r) {
		String temp = x;
		temp = temp.replace("\n", r);
		return temp;
	}

	/**
	 * Same padding applied to Double.toString output, so (3.5, 6, ' ', '*') gives "   3.5".
	 */
	public static String createRightJustifiedNumberString(double x, int maxLength, char ch, char d) {
		String temp = "";
		String numString = Double.toString(x);
		int extraCharsNeeded = maxLength - numString.length(); // trouble may
																// result when
																// extraCharsNeeded
																// is negative
		if (extraCharsNeeded < 0) {
			extraCharsNeeded = -1;
		}

		switch (extraCharsNeeded) {
		case -1:
			// abortive string
			temp = charString(d, maxLength);
			break;
		case 0:
			// numString has same length as maxLength
			temp = numString;
			break;
		default:
			String prefix = charString(ch, extraCharsNeeded);
			temp = prefix + numString;
			break;
		}

		return temp;
	}

	public static String createRightJustifiedNumberString(double x, int maxLength, char ch, char d, int dp) {
		String temp = "";
		String numString = Double.toString(x);

		int dplaceIndex = numString.indexOf('.');
		String decPart = numString.substring(dplaceIndex + 1);

		String trailZeros = "";

		// Pads the decimal part with zeros to at least dp places; longer decimal parts are kept as
		// they are, not rounded. (3.5, 7, ' ', '*', 3) gives "3.500" and then "  3.500".
		while (decPart.length() < dp) {
			trailZeros += "0";
			decPart += "0";
		}
		// extend string with trailing zeros
		numString += trailZeros;

		// dp of 0 or less cuts the string at the decimal point.
		if (dp <= 0) {
			// no decimal place is wanted, so cut off at the decimal point
			numString = numString.substring(0, dplaceIndex);
		}

		int extraCharsNeeded = maxLength - numString.length(); // trouble may
																// result when
																// extraCharsNeeded
																// is negative
		if (extraCharsNeeded < 0) {
			extraCharsNeeded = -1;
		}

		switch (extraCharsNeeded) {
		case -1:
			// abortive string
			temp = charString(d, maxLength);
			break;
		case 0:
			// numString has same length as maxLength
			temp = numString;
			break;
		default:
			String prefix = charString(ch, extraCharsNeeded);
			temp = prefix + numString;
			break;
		}

		return temp;
	}

	public static String splitLengthyDelimitedPhraseIntoSeparateLines(String phrase, int maxLength, char delimiter) {
		// the characters for line breaks:
		// if delimiter == '\\' (backslash), then delimiter is "\\\\"
		// if delimiter == ' ' (a space by itself), then delimiter is " "

		String aDelimiter = "";
		String aDelimiterInsert = "";
		String continuationSymbols = "...";

		// A backslash must be doubled to split on it literally in a regular expression.
		if (delimiter == '\\') {
			aDelimiter = "\\\\";
			aDelimiterInsert = "\\";
		} else {
			// Quoted, so that a period or another regex symbol splits only where it stands.
			aDelimiterInsert = String.valueOf(delimiter);
			aDelimiter = Pattern.quote(aDelimiterInsert);
		}

		// Splits only when the delimiter occurs and the phrase is longer than maxLength - 4. When
		// the accumulated text, earlier lines included, passes maxLength / 2 after a delimiter,
		// "...", a newline and "..." are added. Because the whole accumulated string is measured,
		// every later delimiter also breaks the line.
		if ((phrase.contains(aDelimiterInsert)) && (phrase.length() > (maxLength - 4))) {
			String[] chunks = phrase.split(aDelimiter);
			String myPartialPhrase = "";
			for (int ndx = 0; ndx < chunks.length; ndx++) {
				myPartialPhrase += chunks[ndx];
				if (ndx < (chunks.length - 1)) {
					myPartialPhrase += aDelimiterInsert; // reinsert delimiter
					if (myPartialPhrase.length() > (maxLength / 2)) {
						// once past half of maxLength, begin a new line and
						// indicate continuation from the previous line
						myPartialPhrase += continuationSymbols;
						myPartialPhrase += "\n";
						myPartialPhrase += continuationSymbols;
					}
				}
			}
			return myPartialPhrase;
		} else {
			return phrase;
		}
	}

	/**
	 * Each chunk is first wrapped to chunkLength with "->" markers. Then the same line breaking as
	 * in the three-argument form is applied at the delimiters.
	 */
	public static String splitLengthyDelimitedPhraseIntoSeparateLines(String phrase, int maxLength, int chunkLength,
			char delimiter) {
		// the characters for line breaks:
		// if delimiter == '\\' (backslash), then delimiter is "\\\\"
		// if delimiter == ' ' (a space by itself), then delimiter is " "

		String aDelimiter = "";
		String aDelimiterInsert = "";
		String continuationSymbols = "...";

		if (delimiter == '\\') {
			aDelimiter = "\\\\";
			aDelimiterInsert = "\\";
		} else {
			// Quoted, so that a period or another regex symbol splits only where it stands.
			aDelimiterInsert = String.valueOf(delimiter);
			aDelimiter = Pattern.quote(aDelimiterInsert);
		}

		// Unlike the three-argument form, there is no check that the delimiter occurs; a phrase
		// without it becomes a single chunk and is still wrapped.
		if (phrase.length() <= (maxLength - 4)) {
			// it's not really even lengthy
			return phrase;
		}

		String[] chunks = phrase.split(aDelimiter);
		String myPartialPhrase = "";
		for (int ndx = 0; ndx < chunks.length; ndx++) {
			// Each chunk is wrapped first, so the length test below counts the markers and
			// newlines it inserted.
			String adjustedChunk = shortenPhraseIntoSeparateLines(chunks[ndx], chunkLength, "->");
			myPartialPhrase += adjustedChunk;
			if (ndx < (chunks.length - 1)) {
				myPartialPhrase += aDelimiterInsert; // reinsert delimiter
				if (myPartialPhrase.length() > (maxLength / 2)) {
					// once past half of maxLength, begin a new line and
					// indicate continuation from the previous line
					myPartialPhrase += continuationSymbols;
					myPartialPhrase += "\n";
					myPartialPhrase += continuationSymbols;
				}
			}
		}
		return myPartialPhrase;
	}

	public static String splitLengthyDelimitedPhraseIntoSeparateLines(String phrase, int maxLength, int chunkLength,
			char delimiter, String continuationSymbols, String customIndicator) {
		// the characters for line breaks:
		// if delimiter == '\\' (backslash), then delimiter is "\\\\"
		// if delimiter == ' ' (a space by itself), then delimiter is " "

		String aDelimiter = "";
		String aDelimiterInsert = "";

		String defaultContinuationSymbols = "...";
		// A null continuation string falls back to "..." and a null indicator to "-->"; the chunk
		// count is printed later.
		if (continuationSymbols == null) {
			continuationSymbols = defaultContinuationSymbols;
		}
		if (customIndicator == null) {
			customIndicator = "-->";
		}

		if (delimiter == '\\') {
			aDelimiter = "\\\\";
			aDelimiterInsert = "\\";
		} else if (delimiter == '.') {
			aDelimiter = "\\.";
			aDelimiterInsert = ".";
		} else {
			// Quoted, so that a period or another regex symbol splits only where it stands.
			aDelimiterInsert = String.valueOf(delimiter);
			aDelimiter = Pattern.quote(aDelimiterInsert);
		}

		if (phrase.length() <= (maxLength - 4)) {
			// it's not really even lengthy
			return phrase;
		}

		String[] chunks = phrase.split(aDelimiter);

		System.out.println("chunk length = " + chunks.length);

		String myPartialPhrase = "";
		for (int ndx = 0; ndx < chunks.length; ndx++) {
			String adjustedChunk = shortenPhraseIntoSeparateLines(chunks[ndx], chunkLength, customIndicator);
			myPartialPhrase += adjustedChunk;
			if (ndx < (chunks.length - 1)) {
				myPartialPhrase += aDelimiterInsert; // reinsert delimiter
				if (myPartialPhrase.length() > (maxLength / 2)) {
					// once past half of maxLength, begin a new line and
					// indicate continuation from the previous line
					myPartialPhrase += continuationSymbols;
					myPartialPhrase += "\n";
					myPartialPhrase += continuationSymbols;
				}
			}
		}
		return myPartialPhrase;
	}

	/**
	 * Breaks phrase into lines of maxLength characters, each made of maxLength minus the
	 * indicator's length of text, then the indicator and a newline. ("abcdefgh", 5, "->") gives
	 * "abc->\ndef->\ngh". maxLength must exceed the indicator's length so each recursion consumes
	 * text.
	 */
	public static String shortenPhraseIntoSeparateLines(String phrase, int maxLength, String indicator) {
		// indicator example can be "->"
		if (phrase.length() <= (maxLength - indicator.length())) {
			return phrase;
		}

		String shorty = phrase.substring(0, maxLength - indicator.length());
		String lefty = phrase.substring(shorty.length());

		shorty += indicator;
		shorty += "\n";

		return shorty + shortenPhraseIntoSeparateLines(lefty, maxLength, indicator);
	}

	/**
	 * Case-insensitive insertion sort on a copy, leaving the input list unchanged. Each word goes
	 * before the first entry it compares less than or equal to, so among equal words the later one
	 * ends up first. An empty list gives null.
	 */
	public static ArrayList<String> alphabetizeWordsInArrayList(ArrayList<String> myA) {
		ArrayList<String> temp = new ArrayList<String>();
		ArrayList<String> a = new ArrayList<String>(myA);
		int len = a.size();
		if ((a == null) || (len == 0)) {
			return null;
		}
		String w = a.remove(0);
		temp.add(w);
		while (a.size() >= 1) {
			// by the time you get out of this while loop, a will be empty and
			// the temp will have every word originally
			// in a
			w = a.get(0);
			boolean placed = false;
			for (int i = 0; i < temp.size(); i++) {
				String x = temp.get(i);
				int val = w.compareToIgnoreCase(x);
				if (val <= 0) {
					// must place w before x in temp
					temp.add(i, a.remove(0));
					placed = true;
					break;
				}
			}
			if (placed == false) {
				// a.remove(0) goes at the end because it is not less than any
				// of the elements of temp
				temp.add(a.remove(0));
			}
		}
		return temp;
	}

	/**
	 * Copies the list, sorts it with Collections.sort in natural String order, where capitals sort
	 * before lowercase, and returns a fresh copy.
	 */
	public static ArrayList<String> alphabetize(ArrayList<String> wordList) {
		ArrayList<String> list = new ArrayList<String>();
		for (String a : wordList) {
			list.add(a);
		}
		Collections.sort(list);
		ArrayList<String> alphabetizedWords = new ArrayList<String>();
		for (String a : list) {
			alphabetizedWords.add(a);
		}
		return alphabetizedWords;
	}

	/**
	 * Reads lines with TNTIO.readStringData, splits each on single spaces and strips punctuation;
	 * the empty strings left by repeated spaces or punctuation-only tokens are kept.
	 */
	public static ArrayList<String> obtainWordsFromTextFile(String fileName) {
		ArrayList<String> temp = TNTIO.readStringData(fileName);
		ArrayList<String> myWords = new ArrayList<String>();
		for (String s : temp) {
			String[] words = s.split(" ");
			for (String w : words) {
				w = removePunctuation(w);
				myWords.add(w);
			}
		}
		return myWords;
	}

	/**
	 * Copies the array elements into a new list in order.
	 */
	public static ArrayList<String> primitiveArrayOfStringsToArrayList(String[] arr) {
		ArrayList<String> temp = new ArrayList<String>();
		for (String s : arr) {
			temp.add(s);
		}
		return temp;
	}

	/**
	 * True when toUpperCase leaves w unchanged, so a string with no letters counts as all
	 * uppercase and also as all lowercase.
	 */
	public static boolean isAllUpperCase(String w) {
		String temp = w.toUpperCase();
		if (temp.equals(w)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * True when toLowerCase leaves w unchanged.
	 */
	public static boolean isAllLowerCase(String w) {
		String temp = w.toLowerCase();
		if (temp.equals(w)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Rotates vowels within "aeiou" and consonants within the 21-letter consonant list, each
	 * separately, by shift; other characters are unchanged. With shift 1, "abz" gives "ecb", since
	 * z at index 20 wraps to b. Any symbol that is not a lowercase letter comes out uppercase.
	 */
	public static String shyft(String p, int shift) {
		String vowels = "aeiou";
		String consonants = "bcdfghjklmnpqrstvwxyz";
		String alphabet = vowels + consonants;

		String translation = "";
		String symbol;
		String lcSymbol;

		int shiftedNdx;
		int vNdx;
		int cNdx;

		String ltr = "";

		int lastNdx = p.length() - 1;
		for (int ndx = 0; ndx <= lastNdx; ndx++) {
			symbol = p.substring(ndx, ndx + 1);

			lcSymbol = symbol.toLowerCase();

			if (alphabet.indexOf(lcSymbol) >= 0) {
				// symbol is alphabetic
				if (vowels.indexOf(lcSymbol) >= 0) {
					// symbol is a vowel
					vNdx = vowels.indexOf(lcSymbol);

					if (shift < 0) {
						// shift to the left, wrapping around vowels
						shiftedNdx = vNdx + shift;
						// For negative shifts the list length is added until the index is no
						// longer negative, because Java's % can return a negative remainder.
						while (shiftedNdx < 0) {
							shiftedNdx += vowels.length();
						}
					} else {
						shiftedNdx = (vNdx + shift) % vowels.length();
					}

					ltr = vowels.substring(shiftedNdx, shiftedNdx + 1);
				} else {
					// symbol is a consonant
					cNdx = consonants.indexOf(lcSymbol);

					shiftedNdx = (cNdx + shift);

					if (shift < 0) {
						// shift to the left, wrapping around consonants
						shiftedNdx = (cNdx + shift);
						while (shiftedNdx < 0) {
							shiftedNdx += consonants.length();
						}
					} else {
						shiftedNdx = (cNdx + shift) % consonants.length();
					}

					ltr = consonants.substring(shiftedNdx, shiftedNdx + 1);
				}

				if (!isLowerCaseLetter(symbol)) {
					ltr = ltr.toUpperCase();
				}

				translation += ltr;
			} else {
				translation += symbol;
			}

		}

		return translation;
	}

	/**
	 * Uses the same rotation with a fixed shift of 21, negated when direction is negative. That
	 * equals the consonant list's length, so consonants map to themselves. Since 21 % 5 = 1,
	 * vowels move one place, so "cat" gives "cet". A negative direction moves them one place back,
	 * turning "cet" into "cat".
	 */
	public static String shyftOnlyVowels(String p, int direction) {
		String vowels = "aeiou";
		String consonants = "bcdfghjklmnpqrstvwxyz";
		String alphabet = vowels + consonants;

		String translation = "";
		String symbol;
		String lcSymbol;

		int shift = 21; // default
		int shiftedNdx;
		int vNdx;
		int cNdx;

		String ltr = "";

		if (direction < 0) {
			shift *= -1;
		}

		int lastNdx = p.length() - 1;
		for (int ndx = 0; ndx <= lastNdx; ndx++) {
			symbol = p.substring(ndx, ndx + 1);

			lcSymbol = symbol.toLowerCase();

			if (alphabet.indexOf(lcSymbol) >= 0) {
				// symbol is alphabetic
				if (vowels.indexOf(lcSymbol) >= 0) {
					// symbol is a vowel
					vNdx = vowels.indexOf(lcSymbol);

					if (shift < 0) {
						// shift to the left, wrapping around vowels
						shiftedNdx = vNdx + shift;
						while (shiftedNdx < 0) {
							shiftedNdx += vowels.length();
						}
					} else {
						shiftedNdx = (vNdx + shift) % vowels.length();
					}

					ltr = vowels.substring(shiftedNdx, shiftedNdx + 1);
				} else {
					// symbol is a consonant
					cNdx = consonants.indexOf(lcSymbol);

					shiftedNdx = (cNdx + shift);

					if (shift < 0) {
						// shift to the left, wrapping around consonants
						shiftedNdx = (cNdx + shift);
						while (shiftedNdx < 0) {
							shiftedNdx += consonants.length();
						}
					} else {
						shiftedNdx = (cNdx + shift) % consonants.length();
					}

					ltr = consonants.substring(shiftedNdx, shiftedNdx + 1);
				}

				if (!isLowerCaseLetter(symbol)) {
					ltr = ltr.toUpperCase();
				}

				translation += ltr;
			} else {
				translation += symbol;
			}

		}

		return translation;
	}

	/**
	 * One flag per character: false for lowercase ASCII letters and true for everything else, so
	 * digits and punctuation are flagged as uppercase.
	 */
	public static ArrayList<Boolean> getCasingVector(String phrase) {
		ArrayList<Boolean> v = new ArrayList<Boolean>();
		int len = phrase.length();
		int lastIndex = len - 1;
		char ch;
		String letter;
		for (int i = 0; i <= lastIndex; i++) {
			ch = phrase.charAt(i);
			letter = ch + "";
			if (isLowerCaseLetter(letter)) {
				v.add(false); // signal to make this character lowercase
			} else {
				v.add(true); // signal to make this character uppercase
			}
		}
		return v;
	}

	/**
	 * Applies the flags to x index by index, so the result has as many characters as the vector; x
	 * must be at least that long, and any extra characters of x are dropped.
	 */
	public static String applyCasingVector(String x, ArrayList<Boolean> casingVector) {
		String temp = x;
		String symbol;
		String transformedMessage = "";
		boolean isUpperCase;

		for (int ndx = 0; ndx < casingVector.size(); ndx++) {
			isUpperCase = casingVector.get(ndx);

			symbol = temp.substring(ndx, ndx + 1);
			if (isUpperCase) {
				symbol = symbol.toUpperCase();
			} else {
				symbol = symbol.toLowerCase();
			}
			transformedMessage += symbol;
		}
		return transformedMessage;
	}

	/**
	 * ASCII letters become filler and other characters are kept: ("a1!", '*') gives ['*', '1',
	 * '!'].
	 */
	public static ArrayList<Character> getPunctDigitVector(String s, char filler) {
		ArrayList<Character> v = new ArrayList<Character>();
		int len = s.length();
		int lastIndex = len - 1;
		char ch;
		for (int i = 0; i <= lastIndex; i++) {
			ch = s.charAt(i);
			if ((ch >= 65) && (ch <= 90) || ((ch >= 97) && (ch <= 122))) {
				// uppercase and lowercase letters are replaced by the filler
				v.add(filler); // signal with filler symbol
			} else {
				v.add(ch);
			}
		}
		return v;
	}

	/**
	 * ndx must be between 0 and length - 1 for both substrings to be valid.
	 */
	public static String replaceCharAtIndexWith(String original, int ndx, char replacement) {
		String temp = "";

		int endIndex = original.length();
		temp = original.substring(0, ndx) + replacement + original.substring(ndx + 1, endIndex);

		return temp;
	}

	/**
	 * Plain reversal with no punctuation or case handling, unlike reverse: "it's" gives "s'ti".
	 */
	public static String pureReverse(String x) {
		String temp = "";
		int len = x.length();
		int lastIndex = len - 1;
		for (int i = lastIndex; i >= 0; i--) {
			char ch = x.charAt(i);
			temp += ch;
		}
		return temp;
	}

	/**
	 * True only for the ASCII letters 'A'-'Z' and 'a'-'z'.
	 */
	public static boolean isAlphabeticCharacter(char ch) {
		boolean isAlphabetic = false;

		int ucode = ch;
		if (((ucode >= 65) && (ucode <= 90)) || ((ucode >= 97) && (ucode <= 122))) {
			// uppercase or lowercase ASCII letter
			isAlphabetic = true;
		}

		return isAlphabetic;
	}

	/**
	 * Tests only the first character of the string, which must be non-empty.
	 */
	public static boolean isAlphabeticCharacter(String ltr) {
		boolean isAlphabetic = false;

		char ch = ltr.charAt(0);

		int ucode = ch;
		if (((ucode >= 65) && (ucode <= 90)) || ((ucode >= 97) && (ucode <= 122))) {
			// uppercase or lowercase ASCII letter
			isAlphabetic = true;
		}

		return isAlphabetic;
	}

}

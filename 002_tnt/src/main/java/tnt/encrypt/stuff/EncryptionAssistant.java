/*
 * Builds per-character vectors so a scheme can strip a message down to its letters, transform
 * them, and then put the casing and the non-letter characters back where they were.
 * getCasingVector and getPunctDigitVector each emit exactly one entry per character of the string
 * they are given, so their indices line up with each other.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;

import tnt.util.TNTStringManip;

public class EncryptionAssistant
{
	public static ArrayList<Boolean> getCasingVector(String s)
	{
		ArrayList<Boolean> v = new ArrayList<Boolean>();
		int len = s.length();
		int lastIndex = len - 1;
		for (int i = 0; i <= lastIndex; i++)
		{
			char ch = s.charAt(i);
			String letter = "" + ch;
			// Anything that the helper does not report as a lowercase letter is marked true,
			// including digits, spaces and punctuation, so callers apply the flag only at letter
			// positions.
			if (TNTStringManip.isLowerCaseLetter(letter))
			{
				v.add(false); // false --> not uppercase
			}
			else
			{
				v.add(true);  // true --> uppercase
			}
		}
		return v;
	}
	public static ArrayList<Character> getPunctDigitVector(String s)
	{
		ArrayList<Character> v = new ArrayList<Character>();
		int len = s.length();
		int lastIndex = len - 1;
		Character xChar = 'x';
		for (int i = 0; i <= lastIndex; i++)
		{
			char ch = s.charAt(i);
			// Only ASCII letters become the 'x' placeholder; for example, "Hi, 2!" gives [x, x,
			// ',', ' ', '2', '!'].
			if ((ch >= 'A') && (ch <= 'Z') ||
				(ch >= 'a') && (ch <= 'z'))
			{
				v.add(xChar); // holding place for a character
			}
			else
			{
				v.add(ch); // digit or punctuation
			}
		}
		return v;
	}
	public static String removeAllPunctuationAndDigits(String s)
	{
		s = TNTStringManip.removePunctuation(s);
		s = TNTStringManip.removeDigits(s);
		return s;
	}
}

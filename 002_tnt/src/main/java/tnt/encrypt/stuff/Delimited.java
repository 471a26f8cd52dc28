package tnt.encrypt.stuff;

/**
 * The default '-' is used when the user accepts the default, except by Morse, whose inspection
 * forbids '-': its default is '/'.
 */
public interface Delimited 
{
	/** 
	 * If an encryption scheme uses a delimiter to separate encoded objects
	 * then it should "implement Delimited". This defines
	 * four necessary methods to manage the stored delimiter.
	 * Note that setDelimiterString takes the delimiter as a char
	 * while doesDelimiterPassInspection takes it as a String.
	 */
	public static final char STANDARD_DELIMITER = '-';
	
	public boolean setDelimiterString(char del);
	public char getDelimiter();
	public String requestDelimiterString(String prompt, String title);
	/**
	 * Every implementation checks only the first character of del.
	 */
	public boolean doesDelimiterPassInspection(String del);
}

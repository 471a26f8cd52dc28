package tnt.encrypt.stuff;

/**
 * Interface providing fields for the unicode range (32-126)
 */
public interface UsesUnicodes
{
	public int minUnicode = 32;
	public  int maxUnicode = 126;
	/**
	 * range must equal maxUnicode - minUnicode + 1 (126 - 32 + 1 = 95). Interface fields are
	 * static final constants.
	 */
	public  int range = 95;
	
}

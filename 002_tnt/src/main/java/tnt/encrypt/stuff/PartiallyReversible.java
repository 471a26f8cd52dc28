/*
 * Declares the approximate inverse for schemes that cannot fully decrypt.
 */
package tnt.encrypt.stuff;

public interface PartiallyReversible 
{
	public String partiallyReverse(final SecretMessage m);
}

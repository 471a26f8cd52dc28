/*
 * Declares encrypt, which returns nothing; the shown implementations store the coded text in the
 * SecretMessage.
 */
package tnt.encrypt.stuff;

public interface Encryptable
{

	void encrypt (SecretMessage m);
}

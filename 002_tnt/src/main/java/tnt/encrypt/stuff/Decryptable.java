/*
 * Declares decrypt, which returns the plain text recovered from a SecretMessage.
 */
package tnt.encrypt.stuff;

public  interface Decryptable
{
	String decrypt (SecretMessage m);
}

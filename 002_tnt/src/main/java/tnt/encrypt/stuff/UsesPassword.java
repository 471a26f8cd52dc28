/*
 * Schemes implementing this let the decoder ring read and replace their password.
 */
package tnt.encrypt.stuff;

public interface UsesPassword
{
	public String getPassword();
	public void setPassword(String pw);
	
}

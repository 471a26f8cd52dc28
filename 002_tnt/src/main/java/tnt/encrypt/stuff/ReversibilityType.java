/*
 * Three levels of how fully a scheme's coded text can be recovered.
 */
package tnt.encrypt.stuff;

public enum ReversibilityType
{
	NOT_REVERSIBLE,
	PARTIALLY_REVERSIBLE,
	REVERSIBLE
}

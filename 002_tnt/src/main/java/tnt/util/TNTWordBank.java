/*
 * Declares the public class TNTWordBank, which has no fields or methods.
 */
package tnt.util;

public class TNTWordBank
{
}

/*
 * Declares a package-private class with no fields, constructors beyond the default, or methods.
 */
package tnt.util;

class TCAKey
{
}

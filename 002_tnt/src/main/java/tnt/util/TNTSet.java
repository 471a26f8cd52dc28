/*
 * Abstract generic Set whose state is an ArrayList of elements and an item count.
 */
package tnt.util;

import java.util.ArrayList;
import java.util.Set;

public abstract class TNTSet<E> implements Set<E>
{	
	private ArrayList<E> set;
	private int numItems;
}

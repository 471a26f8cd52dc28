package tnt.util;

/**
 * Singly linked node. The address label is computed once at construction and never changes
 * afterwards.
 */
public class TNTLink
{
    /** A reference to an object that specifies the data at a node */
    private Object data;

    /** A reference to the next link */
    private TNTLink nextLink;

    /** An identity-based address label in hexadecimal notation */
    private String address;


    /** Constructor. The link's data is set but its next link value is set to <code>null</code>.
     */
    public TNTLink(final Object d)
    {
        data     = d;
        nextLink = null;
        address  = obtainAddress();
    }

    /** Constructor. The link's data as well as its next link are set.
     */
    public TNTLink(final Object d, final TNTLink next)
    {
        data      = d;
        nextLink  = next;
        address   = obtainAddress();
    }
    
    public Object getData()
    {
        return data;
    }
    
    public TNTLink getNextLink()
    {
        return nextLink;
    }
    
    public String getAddress()
    {
        return address;
    }
    
    /** Change the data value for the current link.
     */
    public void setData(final Object x)
    {
        data = x;
    }

    /** Change the next link for the current link to the argument.
     */
    public void setNextLink(final TNTLink myLink)
    {
        nextLink = myLink;
    }
 
    
    /** Return a text representation of the link. 
     */
    @Override
    public String toString()
    {
        String info = "";
        
        // Prints only the next link's label, not its data, so printing one link never walks the
        // chain.
        if (nextLink != null)
        {
            info += address;
            info += " contains ";
            info += data;
            info += " points to ";
            info += nextLink.address;
        }
        else
        {
            info += address;
            info += " contains ";
            info += data;
            info += " points to ";
            info += "null";
        }
        
        return info;
    }
    
    public void print()
    {
        System.out.println(data + " points to " + (nextLink != null ? nextLink.address : "null"));
    }
    
    public void print(final String info)
    {
        System.out.print(info + ":  ");
        System.out.println(data + " points to " + (nextLink != null ? nextLink.address : "null"));
    }
    
    public String obtainAddress()
    {
        // Identity hash codes are not guaranteed unique, so two links can show the same label.
        final int x = System.identityHashCode(this); 
        final String x2 = Integer.toHexString(x);
        final String info = "TCALink@" + x2;
        return info;
    }

    /** Show where the links are in memory starting from the method's argument.
     */
    public static void showTraversalPathToNullStartingFrom(final TNTLink x)
    {
        // Initialize the current link
        TNTLink current = x;
        
        // x must be non-null, because its next link is read straight away. The loop ends only on a
        // null link, so a cyclic chain never terminates.
        System.out.println(current);
        
        // Initialize the next link
        TNTLink next = current.getNextLink();
        
        // While there are more links,
        // traverse through each next link's
        // next link.
        while ( next != null )
        {
            System.out.println(next);
            
            // Set next to next's next link
            next = next.getNextLink();
        }
        
    }    
}

package tnt.util;

/** A class used to track an object's integer location in a data array.
 */
public class TNTDat
{
    private Object info;
    /**
     * The location is stored exactly as passed and is never checked against any array.
     */
    private int ndx;  
    
    /** Constructor for a TNTDat object.
     * @param i An object
     * @param locn That object's location in the data array
     */
    public TNTDat(Object i, int locn)
    {
        info = i;
        ndx = locn;
    }

    /** @return The object being referenced
     */
    public Object getInfo()
    {
        return info;
    }

    /** @return The object's location in the data array
     */
    public int getNdx()
    {
        return ndx;
    }
    
    @Override
    public String toString()
    {
        // For example "Object x @ 3".
        String temp = "Object " + info + " @ " + ndx;
        return temp;
    }
}

package tnt.util;

/**
 * Position on a chessboard given as (row, colm).
 */
class Posn
{
    /**
     * No bounds are enforced here. A Posn may hold negative or off-board indices, and
     * ChessBoard.onBoard makes that check.
     */
    private int row;
    private int colm;
    
    /**
     * This constructor sets the position to the first row and column
     */
    public Posn() 
    {
    	row = 0;
    	colm = 0;
    }

    /**
     * This constructor sets the position to (r,c).
     */
    public Posn(int r, int c) 
    {
    	row = r;
    	colm = c;
    }

    /**
     * This returns the row value of the [i][j] position
     * @return row value
     */
    public int getRow()
    {
        return row;
    }

    /**
     * This returns the column value of the [i][j] position
     * @return column value
     */
    public int getColm()
    {
        return colm;
    }

    /**
     * This is a utility method prints out in format of [i][j]
     */
    public void printPosn()
    {
        System.out.print("[" + row + "][" + colm + "]");
    }

    /**
     * This uses parameters to set the value of the [i][j] position.
     * @param r index of row
     * @param c index of column
     */
    public void set(int r, int c)
    {
    	// This is mutable, so every holder of the same Posn object sees the change.
    	row = r;
    	colm = c;
    }

    /**
     * This provides a String representation of the [i][j] position.  
     * @return String value of format [][]
     */
    public String toString()
    {
        // The format matches printPosn, e.g. [2][5].
        return "["  + row + "][" + colm + "]";
    }
}

package tnt.util;

/**
 * This class contains the information to create a chess-like board.  The 
 * Chessboard class maintains the size of the board and information on those
 * squares that are used to hold values. 
 */
class ChessBoard
{
    private int size; 			//board is n x n (number of squares in a row)
    private TNTMatrix board; 
    private int numSquares;     //maximum number of squares on the board

    /**
     * This initializes an n x n board with all the positions being 0 and the
     * starting position (0,0) set
     * @param n is the size of the board (number of rows/columns)
     */
    public ChessBoard(int n)
    {
        size 		= n;
        // This is fixed at construction. For n = 8 it is 64.
        numSquares 	= n * n;
        board 		= new TNTMatrix(n, n);
        board.fill(0.0);
        // The fill must come first, or it would wipe this mark. The start square holds 1 and every
        // other square 0, so visit numbers begin at 1.
        board.set(new Posn(0,0), 1.0);
    }

    /**
     * This initializes an n x n board with all the positions being 0 and 
     * the starting position set
     * @param n is the size of the board (number of rows/columns)
     * @param k0 is the starting position.
     */
    public  ChessBoard(int n, Posn k0)
    {
        size 		= n;
        board 		= new TNTMatrix(n, n);
        numSquares 	= n * n;
        board.fill(0.0);
        // As in the other constructor, this mark must follow the fill. k0 is not checked against
        // the board here.
        board.set(k0, 1.0);
    }

    /**
     * This determines whether or not the position is on the board
     * @param p position of interest
     * @return true if position is on board, false if not.
     */
    boolean onBoard(Posn p)
    {
        int r = p.getRow();
        int c = p.getColm();
        boolean isOnBoard;
        // Valid indices are 0 through size-1 on both axes. For size 8, rows 0 to 7 pass and 8
        // fails.
        if(r >= 0 && r < size && c >= 0 && c < size)
            isOnBoard = true;
        else
            isOnBoard = false;
        return isOnBoard;
    } 

    /**
     * Use this to determine if a square on the board has been visited.
     * @param p is the position in question
     * @return the status of the square
     */    
    double getStatus(Posn p)
    {
        return board.get(p);
    }

    /**
     * This returns the status of the square at the given row and column
     * @param r row or 1st argument in array.
     * @param c column or 2nd argument in array.
     * @return status of the requested position
     */
    double getStatus(int r, int c)
    {
        return board.getValue(r, c);
    }

    int getNumSquares()
    {
        return numSquares;
    }

    /**
     * this creates the display for the statuses of the squares on the 
     * ChessBoard as numbers for each square.
     */
    void print()
    {
        int myR = board.getRows();
        int myC = board.getColumns();
        int maxNum = myR * myC;
        String maxNumStr = String.valueOf(maxNum);
        // Field width is the digit count of rows*columns plus two. For example, 8x8 gives 64,
        // which is 2 digits, so each cell is 4 characters wide.
        int maxLength = maxNumStr.length() + 2;

        for(int i = 0; i < myR; i++)
        {
            for(int j = 0; j < myC; j++)
            {
                // Statuses are stored as doubles and truncated for display.
                int myValue = (int) board.getValue(i, j);
                String myValStr = TNTStringManip.createRightJustifiedNumberString(myValue, maxLength, ' ', 'x');
                System.out.print(myValStr);
            }
            System.out.println();
        }
    }

    /**
     * Use this to mark the status of a square in a TNT.  This will denote the
     * order the squares are visited.
     * @param p is the position in question
     * @param value is the status of the square
     */
    void setStatus(Posn p, double value)
    {
        board.set(p, value);
    }

    /**
     * Store the status of the position
     * @param r row or 1st argument in array.
     * @param c column or 2nd argument in array.
     * @param value needed by the function being executed
     */
    void setStatus(int r, int c, double value)
    {
        board.set(r, c, value);
    }
    
    /**
     * Get dimensions of this board
     * @return size of the board
     */
    int getSize() 
    {
        return size;     
    }

    /**
     * Resets to 0 every square outside row r and column c whose status
     * is at least value.
     */
    void clear(int r, int c, int value)
    {
        int n = getSize();
        for(int i=0; i<n; i++)
        {
            for(int j=0; j<n; j++)
            {
                // The test keeps every square on row r or column c, whatever its status. Only
                // squares on neither line with status at least value are reset. The int value is
                // compared against the stored double.
                if( i!=r && j!=c && getStatus(i,j)>=value )
                    setStatus(i,j,0);
            }
        }
    }
    
    /**
     * Get access to the matrix of statuses
     * @return matrix of statuses
     */
    TNTMatrix getBoard()
    {
        return board;
    }
}

package tnt.util;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Random;

/**
 * Keeps two parallel layers of the same grid: symbols holds the characters and the inherited
 * myMatrix holds their Unicode values. Some methods update both layers, others only symbols, so
 * the layers can differ until createSymbols rebuilds symbols from myMatrix.
 */
public class TNTCharMatrix extends TNTMatrix
{
    protected char[][] symbols;
  
    /** Creates a TNTCharMatrix object
    */
    public TNTCharMatrix ()
    {
        // The no-argument form leaves symbols null; transpose fills it in before the object is
        // used.
        symbols = null;
    }

    /** Creates a TNTCharMatrix object based on a double array
     @param a A double array
     */
    public TNTCharMatrix (TNTDoubleArray a)
    {
        super(a);
        // createSymbols must follow super, because it reads r, c and myMatrix as set there.
        createSymbols();
    }
    
    /** Creates a TNTCharMatrix object based on an existing TNTMatrix object
     @param m A TNTMatrix object
     */
    public TNTCharMatrix (TNTMatrix m)
    {
        super(m);
        createSymbols();
    }
    
    /** Creates a TNTCharMatrix object based on a double matrix
     @param a A double matrix
     */
    public TNTCharMatrix (double[][] a)
    {
        super(a);
        createSymbols();
    }

    /** Creates a TNTCharMatrix object; each matrix entry will be a character from the supplied phrase.  If
     * the length of the phrase does not match the area of the specified matrix, an error message will
     * be written to the screen and the program will terminate.
     * @param r The number of rows in the matrix
     * @param c The number of columns in the matrix
     * @param x The string whose characters will provide the matrix entries
     */
    public TNTCharMatrix (int r, int c, String x)
    {
        // Characters fill the grid row by row. For r=2, c=3 and "abcdef" the rows are "abc" and
        // "def". Any length other than r*c ends the program through System.exit(0).
        int len = x.length();
        if(r * c != len)
        {
            System.out.println("A " + r + " by " + c + "TNTChar Matrix cannot contain " + len + " symbols");
            System.exit(0);
        }
        this.r = r;
        this.c = c;
        numEntries = r * c;
        symbols = new char[r][c];
        myMatrix = new double[r][c];
        int myR = 0;
        // Starts at -1 so the first increment lands on column 0; reaching c wraps to column 0 of
        // the next row.
        int myC = -1;
        for(int i=0; i<len; i++)
        {
            char ch = x.charAt(i);
            int u = ch;
            myC = myC + 1;
            if(myC < c)
            {
                symbols[myR][myC] = ch;
                myMatrix[myR][myC] = u;
            }
            else  //start a new row
            {
                myC = 0;
                myR = myR + 1;
                symbols[myR][myC] = ch;
                myMatrix[myR][myC] = u;
            }
        }
    }
    
    /** Creates a TNTCharMatrix object; each matrix entry will be a character from the supplied phrase.  The 
     * entries will be placed into a matrix whose dimensions are chosen as square as possible, depending on the length
     * of the supplied string
     * @param x The string whose characters will provide the matrix entries
     */
    public TNTCharMatrix (String x)
    {
        int len = x.length();
        // c is len/r by integer division. For len=12 and r=3 the grid is 3 by 4; only when r
        // divides len does every character get a cell.
        int r = TNTMath.findFactorClosestToSquareRoot(len);
        int c = len/r;
        this.r = r;
        this.c = c;
        numEntries = r * c;
        symbols = new char[r][c];
        myMatrix = new double[r][c];
        int myR = 0;
        int myC = -1;
        for(int i=0; i<len; i++)
        {
            char ch = x.charAt(i);
            int u = ch;
            myC = myC + 1;
            if(myC < c)
            {
                symbols[myR][myC] = ch;
                myMatrix[myR][myC] = u;
            }
            else  //start a new row
            {
                myC = 0;
                myR = myR + 1;
                symbols[myR][myC] = ch;
                myMatrix[myR][myC] = u;
            }
        }
    }
    
    /** Creates a TNTCharMatrix object; each matrix entry will be a character from the supplied phrase.
     * In this implementation, any spaces in the phrase are replaced with the specified character
     * @param x The string whose characters will provide the matrix entries
     * @param spaceReplacer The temporary replacement for the space character
     */
    public TNTCharMatrix (String x, char spaceReplacer) 
    {
        int len = x.length();
        int r = TNTMath.findFactorClosestToSquareRoot(len);
        int c = len/r;
        this.r = r;
        this.c = c;
        numEntries = r * c;
        symbols = new char[r][c];
        myMatrix = new double[r][c];
        int myR = 0;
        int myC = -1;
        for(int i=0; i<len; i++)
        {
            char ch = x.charAt(i);
            int u = ch;
            // 32 is the code of the plain space character only; tabs and other whitespace are kept
            // as they are.
            if(u == 32)
            {
                ch = spaceReplacer;  
                u = ch;
            }
            
            myC = myC + 1;
            if(myC < c)
            {
                symbols[myR][myC] = ch;
                myMatrix[myR][myC] = u;
            }
            else  //start a new row
            {
                myC = 0;
                myR = myR + 1;
                symbols[myR][myC] = ch;
                myMatrix[myR][myC] = u;
            }
        }
    }
    
    /** Creates a TNTCharMatrix object based on a range of Unicode characters
     * @param ucL The lowest Unicode value considered in this application
     * @param ucH The highest Unicode value considered in this application
     */
    public TNTCharMatrix (int ucL, int ucH)
    {   
        // The range is inclusive at both ends, so ucL=65 and ucH=76 give 12 entries, filled row by
        // row in increasing order.
        numEntries = ucH - ucL + 1;
        int factor1 = TNTMath.findFactorClosestToSquareRoot(numEntries);
        int factor2 = numEntries/factor1;
        r = factor1;
        c = factor2;
        int uc = ucL;
        myMatrix = new double[r][c];
        symbols = new char[r][c];
        for(int row=0; row<r; row++)
            for(int colm=0; colm<c; colm++)
            {
                myMatrix[row][colm] = uc;
                symbols[row][colm] = (char) uc;
                uc++;
            }
    } 
    
    /** Creates a TNTCharMatrix object from a list of characters
     * @param numRow The number of rows in the matrix
     * @param numCol The number of columns in the matrix
     * @param myChars A collection of characters
     * @param seed Random number generator seed.  If zero, randomness will not be affected by this value
     */
    public TNTCharMatrix (int numRow, int numCol, ArrayList <Character> myChars, int seed)
    {
        r = numRow;
        c = numCol;
        numEntries = r * c;
        int numChars = myChars.size();
        myMatrix = new double[r][c];
        symbols = new char[r][c];
        Random rng;
        // A seed of 0 gives an unseeded generator. Any other seed repeats the same grid on every
        // run.
        if(seed == 0) rng = new Random();
        else          rng = new Random(seed);
        for(int row=0; row<r; row++)
        {
            for(int colm=0; colm<c; colm++)
            {
                // Each cell is drawn independently, so characters may repeat and some may never
                // appear.
                int randX = TNTMath.getRandom(rng, 0, numChars - 1);
                char randCH = myChars.get(randX);
                int randUC = randCH;
                myMatrix[row][colm] = randUC;
                symbols[row][colm] = randCH;
            }
        }
    }  
    
    /** Creates a TNTCharMatrix object from a string containing characters
     * @param numRow The number of rows in the matrix
     * @param numCol The number of columns in the matrix
     * @param x A string containing characters
     * @param seed Random number generator seed.  If zero, randomness will not be affected by this value
     */
    public TNTCharMatrix (int numRow, int numCol, String x, int seed)
    {
        // Behaves the same as the list form once the string is split into its characters.
        ArrayList <Character> myChars = TNTStringManip.toArrayList(x);
        r = numRow;
        c = numCol;
        numEntries = r * c;
        int numChars = myChars.size();
        myMatrix = new double[r][c];
        symbols = new char[r][c];
        Random rng;
        if(seed == 0) rng = new Random();
        else          rng = new Random(seed);
        for(int row=0; row<r; row++)
        {
            for(int colm=0; colm<c; colm++)
            {
                int randX = TNTMath.getRandom(rng, 0, numChars - 1);
                char randCH = myChars.get(randX);
                int randUC = randCH;
                myMatrix[row][colm] = randUC;
                symbols[row][colm] = randCH;
            }
        }
    } 
    
    /** Copy constructor
     * @param x The TNTCharMatrix object being copied
    */
    public TNTCharMatrix(TNTCharMatrix x)
    {
        // symbols is copied, so set or fill on either object leaves the other's characters alone.
        super(x.myMatrix);
        symbols = copySymbols(x.symbols);
    }
    
    /** Copies a given matrix to an output matrix, item by item
     * @param s A matrix of characters
     * @return A new two-dimensional character array holding the same entries
     */
    private char[][] copySymbols(char[][] s)
    {
        // Takes the width from row 0, so s must have at least one row and all rows must be that
        // long.
        int nrow = s.length;
        int ncol = s[0].length;
        char[][] temp = new char[nrow][ncol];
        for(int r=0; r<nrow; r++)
            for(int c=0; c<ncol; c++)
            {
                char ch = s[r][c];
                temp[r][c] = ch;
            }
        return temp;
    }
    
    /** Retrieves the character located at a given row and column
     * @param row The row of the matrix location in question
     * @param colm The column of the matrix location in question
     * @return The Unicode value of the character at the specified location
     */
    @Override
    public double getValue(int row, int colm)
    {
        // Reads symbols rather than myMatrix, so characters changed only through set(int, int,
        // char) or fill are reported here.
        return symbols[row][colm];
    } 
    
    /** Converts the matrix to a string of characters and delimiters for easy visual checking
     * @return A string of characters and delimiters for easy visual checking
    */
    @Override
    public String toString()
    {
        String s = "";
        for(int i=0; i<r; i++)
        {
            for(int j=0; j<c; j++)
                s = s + symbols[i][j];
            s = s + "\n";
        }
        return s;
    }
    
    /** Replaces a matrix entry with a new character
     * @param myR Row coordinate of the symbol being changed
     * @param myC Column coordinate of the symbol being changed
     * @param ch The replacement symbol
    */
    public void set(int myR, int myC, char ch)
    {
        symbols[myR][myC] = ch;
    }
    
     /** Matrix transpose method for TNTCharMatrix objects
     * @return The transpose of a TNTCharMatrix object
     */
    @Override
    public TNTCharMatrix transpose()
    {
        TNTCharMatrix temp = new TNTCharMatrix();
        TNTMatrix tm = new TNTMatrix(this);
        // The transpose is taken on the numeric layer; the characters are then rebuilt from it,
        // cast through int to char.
        tm = super.transpose();
        temp.r = tm.r;
        temp.c = tm.c;
        temp.myMatrix = tm.getMyMatrix();
        temp.symbols = new char[temp.r][temp.c];
        temp.numEntries = temp.r * temp.c;
        for(int row=0; row<temp.r; row++)
            for(int colm=0; colm<temp.c; colm++)
            {
                temp.symbols[row][colm] = (char) (int) tm.get(row, colm);
            }
        return temp;
    }
    
    /** Replaces a matrix entry with a new value
     * @param p Row, column coordinates of the value being changed
     * @param v The replacement value
    */
    public void set(Posn p, int v)
    {
        // Updates both layers so the numeric value and the character stay in step.
        super.set(p.getRow(), p.getColm(), v);
        set(p.getRow(), p.getColm(), (char) v);
    } 
    
    /** Replaces an old character with a new character
     * @param c0 The character being replaced
     * @param cf The replacement character
    */
     public void replaceValues(char c0, char cf)
    {
        super.replaceValues(c0, cf);
        for(int i=0; i<r; i++)
            for(int j=0; j<c; j++)
            {
                char myChar = symbols[i][j];
                if(myChar == c0) symbols[i][j] = cf;
            }
    }
     
    /** Replaces all cells containing a given value with a new replacement value
     * @param x0 The value being replaced
     * @param xf The replacement value
    */
    public void replaceValues(int x0, int xf)
    {
        // The value is compared as (char) x0, so x0 = 65 matches 'A'.
        super.replaceValues(x0, xf);
        for(int i=0; i<r; i++)
            for(int j=0; j<c; j++)
            {
                char myChar = symbols[i][j];
                if(myChar == (char) x0) symbols[i][j] = (char) xf;
            }
    }

    /** Builds the character entries implied when the existing double matrix is interpreted as a matrix of
     * Unicode values
     */
    private void createSymbols()
    {
        symbols = new char[r][c];
        for(int row=0; row<r; row++)
            for(int colm=0; colm<c; colm++)
            {
                // The cast to int truncates toward zero, so 65.9 becomes 65, which is 'A'.
                int uc = (int) myMatrix[row][colm];
                symbols[row][colm] = (char) uc;
            }
    }

    /** Adds a border of characters to the current matrix
     * @param ch The character comprising the border
     * @return A TNTCharMatrix in which the original matrix is surrounded by a border of characters
     */
    @Override
    public TNTCharMatrix addBorder(char ch)
    {
        // The border is built on the numeric layer, and the characters are then rebuilt from the
        // numbers by the TNTMatrix constructor.
        TNTMatrix temp = super.addBorder(ch); 
        TNTCharMatrix temp2 = new TNTCharMatrix(temp);  
        return temp2;
    }
    
    /** Adds a border built from the supplied Unicode values to the current matrix
     * @param uc Unicode values of the border characters
     * @return A TNTCharMatrix with the supplied characters added to the outside border of the current matrix
     */
    @Override
    public TNTCharMatrix addBorder(int[] uc)
    {
        TNTMatrix temp = super.addBorder(uc); 
        TNTCharMatrix temp2 = new TNTCharMatrix(temp);  
        return temp2;
    }
    
    /** Adds the default border to the current matrix
     * @return A matrix in which a border is added to the original matrix
     */
    @Override
    public TNTCharMatrix addBorder()
    {
        TNTMatrix temp = super.addBorder();
        TNTCharMatrix temp2 = new TNTCharMatrix(temp);   
        return temp2;
    }
    
    /** Adds a border of string characters to the current matrix
     * @param x A string of characters to add around the border of the current matrix
     * @return A matrix in which a user-supplied string of characters is added to the outside border of the original 
     * matrix
     */
    @Override
    public TNTCharMatrix addBorder(String x)
    {
        TNTMatrix temp = super.addBorder(x);
        TNTCharMatrix temp2 = new TNTCharMatrix(temp);   
        return temp2;
    } 
    
    /**
     * Prints the numeric layer (the Unicode values), not the characters.
     */
    public void printUnicodes()
    {
        String temp = super.toString();
        System.out.println(temp);
    }

    /** Fills all entries of the current matrix with the specified character
     * @param ch The character that will be inserted into each of the matrix cells
     */
    public void fill(char ch)
    {
        // Only symbols changes; myMatrix keeps its earlier values.
        for(int i=0; i<r; i++)
            for(int j=0; j<c; j++)
                symbols[i][j] = ch;
    }
    
    /**
     * Shows the character grid from toString in a scrolling window with a gray color.
     */
    public void scrollOutput(String myHeading)
    {
        String myCharMatrixInfo = toString();
        Color colr = Color.gray;
        TNTIO.scrollOutput(myHeading, myCharMatrixInfo, colr);
    }

    /** Used to tally the number of times a particular character exists in the current matrix
     * @param ch A character whose occurrence in the matrix will be tallied
     * @return The number of occurrences that the input character exists within the existing matrix object.  
     */
    public int count(char ch)
    {
        int myCount = 0;
        for(int i=0; i<r; i++)
            for(int j=0; j<c; j++)
            {
                char aChar = symbols[i][j];
                if(aChar == ch) myCount = myCount + 1;
            }
        return myCount;
    }  
    
    /** Exchanges two characters in the matrix, prints the resulting Unicode values and rebuilds the characters
     * @param x A character present in the matrix
     * @param y A different character present in the matrix
     */   
    public void exchange(char x, char y)
    {
        // Swaps values in the numeric layer and prints the resulting Unicode values. createSymbols
        // then rebuilds every character, which discards any edits made only to symbols.
        super.exchange(x, y);
        printUnicodes();
        createSymbols();
    }
    
    /** Composes a string from the entries in the current matrix, reading row by row
     * @return A composition of the character elements of the current matrix
     */
    public String composeString()
    {
        // Reads row by row, so it reverses the (r, c, String) constructor: "abcdef" placed in 2 by
        // 3 comes back as "abcdef".
        String temp = "";
        for(int i=0; i<r; i++)
            for(int j=0; j<c; j++)
            {
                char aChar = symbols[i][j];
                temp = temp + aChar;
            }
        return temp;
    }
    
    /** Computes the frequencies of the characters in the current matrix
     * @return A matrix reporting the frequencies of the characters in the current matrix
     */
    public TNTMatrix symbolFrequencies()
    {
        // Frequencies are taken from the character layer, not from myMatrix.
        String symbolString = composeString();
        TNTCharacterArray ca = new TNTCharacterArray(symbolString);
        double [][] f = ca.letterFrequencies();
        TNTMatrix freq = new TNTMatrix(f);  
        return freq;
    } 
}

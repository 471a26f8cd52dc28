package tnt.util;

/**
 * A rectangular matrix of double values. TNTCharMatrix and TNTSpiralSentence extend it and set the
 * fields directly.
 */
public class TNTMatrix
{
    protected int r, c, numEntries;
    protected double[][] myMatrix;

    /** The value used by addBorder() */
    private static final char DEFAULT_BORDER = '*';

    /** Creates an empty matrix; subclasses set the fields themselves
     */
    public TNTMatrix()
    {
    }

    /** Creates a rows by cols matrix of zeros
     */
    public TNTMatrix(int rows, int cols)
    {
        r = rows;
        c = cols;
        numEntries = r * c;
        myMatrix = new double[r][c];
    }

    /** Creates a matrix holding a copy of the given values
     */
    public TNTMatrix(double[][] a)
    {
        this(a.length, (a.length > 0) ? a[0].length : 0);
        for (int i = 0; i < r; i++)
            myMatrix[i] = a[i].clone();
    }

    /** Copy constructor
     */
    public TNTMatrix(TNTMatrix m)
    {
        this(m.myMatrix);
    }

    /** Creates a one-row matrix of the array's values
     */
    public TNTMatrix(TNTDoubleArray a)
    {
        this(1, a.getLength());
        for (int j = 0; j < c; j++)
            myMatrix[0][j] = a.getValue(j);
    }

    /** Creates the 2 by 1 column vector [x; y] of a point
     */
    public TNTMatrix(TNTOrderedPair p)
    {
        this(new double[][] {{p.getX()}, {p.getY()}});
    }

    /** @return The 2 by 2 matrix that rotates a column vector counterclockwise by the given degrees
     */
    public static TNTMatrix generateRotationMatrix(double degrees)
    {
        double a = Math.toRadians(degrees);
        return new TNTMatrix(new double[][] {{Math.cos(a), -Math.sin(a)}, {Math.sin(a), Math.cos(a)}});
    }

    /** @return The product of this matrix (on the left) and m
     */
    public TNTMatrix multiply(TNTMatrix m)
    {
        TNTMatrix product = new TNTMatrix(r, m.c);
        for (int i = 0; i < r; i++)
            for (int j = 0; j < m.c; j++)
                for (int k = 0; k < c; k++)
                    product.myMatrix[i][j] += myMatrix[i][k] * m.myMatrix[k][j];
        return product;
    }

    public void fill(double x)
    {
        for (double[] row : myMatrix)
            java.util.Arrays.fill(row, x);
    }

    public void set(int row, int colm, double x)
    {
        myMatrix[row][colm] = x;
    }

    public void set(Posn p, double x)
    {
        set(p.getRow(), p.getColm(), x);
    }

    public double get(int row, int colm)
    {
        return myMatrix[row][colm];
    }

    public double get(Posn p)
    {
        return myMatrix[p.getRow()][p.getColm()];
    }

    public double getValue(int row, int colm)
    {
        return myMatrix[row][colm];
    }

    public int getRows()
    {
        return r;
    }

    public int getColumns()
    {
        return c;
    }

    public double[][] getMyMatrix()
    {
        return myMatrix;
    }

    /** @return True if p lies on the matrix
     */
    public boolean validPosn(Posn p)
    {
        return p.getRow() >= 0 && p.getRow() < r && p.getColm() >= 0 && p.getColm() < c;
    }

    /** @return The values, one row a line
     */
    @Override
    public String toString()
    {
        String s = "";
        for (int i = 0; i < r; i++)
        {
            for (int j = 0; j < c; j++)
                s = s + myMatrix[i][j] + "\t";
            s = s + "\n";
        }
        return s;
    }

    /** @return The number of rows, columns and entries
     */
    public String summary()
    {
        return "Rows = " + r + "\nColumns = " + c + "\nEntries = " + numEntries;
    }

    /** @return A new matrix whose rows are the columns of this one
     */
    public TNTMatrix transpose()
    {
        TNTMatrix t = new TNTMatrix(c, r);
        for (int i = 0; i < r; i++)
            for (int j = 0; j < c; j++)
                t.myMatrix[j][i] = myMatrix[i][j];
        return t;
    }

    /** @return A copy of this matrix surrounded by a border of the default value
     */
    public TNTMatrix addBorder()
    {
        return border(new int[] {DEFAULT_BORDER});
    }

    /** @return A copy of this matrix surrounded by a border of the character's code
     */
    public TNTMatrix addBorder(char ch)
    {
        return border(new int[] {ch});
    }

    /** @return A copy of this matrix surrounded by the string's character codes, taken in turn
     */
    public TNTMatrix addBorder(String x)
    {
        return border(TNTStringManip.toIntArray(x));
    }

    /** @return A copy of this matrix surrounded by the given codes, taken in turn
     */
    public TNTMatrix addBorder(int[] uc)
    {
        return border(uc);
    }

    /** Builds the bordered copy, placing the codes clockwise from the top left corner
     */
    private TNTMatrix border(int[] codes)
    {
        TNTMatrix b = new TNTMatrix(r + 2, c + 2);
        for (int i = 0; i < r; i++)
            System.arraycopy(myMatrix[i], 0, b.myMatrix[i + 1], 1, c);
        int k = 0;
        for (int j = 0; j <= c + 1; j++) b.myMatrix[0][j] = codes[k++ % codes.length];
        for (int i = 1; i <= r + 1; i++) b.myMatrix[i][c + 1] = codes[k++ % codes.length];
        for (int j = c; j >= 0; j--) b.myMatrix[r + 1][j] = codes[k++ % codes.length];
        for (int i = r; i >= 1; i--) b.myMatrix[i][0] = codes[k++ % codes.length];
        return b;
    }

    /** Swaps the values x and y wherever they occur
     */
    public void exchange(double x, double y)
    {
        for (double[] row : myMatrix)
            for (int j = 0; j < row.length; j++)
            {
                if (row[j] == x) row[j] = y;
                else if (row[j] == y) row[j] = x;
            }
    }

    /** Replaces every cell equal to x0 with xf
     */
    public void replaceValues(double x0, double xf)
    {
        for (double[] row : myMatrix)
            for (int j = 0; j < row.length; j++)
                if (row[j] == x0) row[j] = xf;
    }
}

package tnt.util;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.Random;

/**
 * Holds an nrow by ncol grid of two symbols filled by Bernoulli trials. ns1 and ns2 count the
 * symbols and are only rebuilt by vomit() and exchange(), so anything else that edits bv has to
 * keep them in step.
 */
public class TNTBinaryVomit {
    //Random binary vomit array (2D) of 0s and 1s
    //Description and facts
    private char sym1,sym2;
    private String dStr;
    private char d;
    private int nrow;
    private int ncol;
    private String fname;
    private String fnameinfo;
    private int ns1,ns2;
    private int numSym;
    private Random rng;
    private int seed; //0 is reported as clock-seeded.
    private char[][] bv;
    private double wt;
    private String address;
    
    
    //Constructors
    //This constructor implies default parameters
    public TNTBinaryVomit(){
      //Symbols
      sym1 = '0';
      sym2 = '1';
      //Delimitter
      dStr = " "; //space
      if (dStr != null ){
        // Here the first character of the string is the delimiter itself. An empty string makes
        // charAt throw StringIndexOutOfBoundsException.
        d = dStr.charAt(0);
      }
      //Number of rows
      nrow = 10;
      //Number of columns
      ncol = 20;
      //Initialize the file
      makeFileName("BV");
      //Set seed
      seed = 0;//0 means clock seed
      //by default, the bernoulli trials have equal probs
      wt = 0.5;
      //Initialize the random number generator
      rng = new Random();
      //Fill up the array
      bv = vomit();
      //Compute some statistics
      numSym = nrow*ncol;//total number of symbols
      //initialize object address
      address = obtainAddress();
    }
    
    //This constructor takes the symbols and the delimitter as characters
    /**
     * 
     * @param c1 symbol 1
     * @param c2 symbol 2
     * @param myD String whose first character is the delimitter (separator) or null (no delimmitter).
     */
    public TNTBinaryVomit(char c1, char c2, String myD){
      sym1 = c1;
      sym2 = c2;
      //Delimitter
      dStr = myD;
      if (dStr != null){
        // The first character of myD is taken literally. An empty string makes charAt throw
        // StringIndexOutOfBoundsException.
        d = dStr.charAt(0);
      }
      //Number of rows
      nrow = 10;
      //Number of columns
      ncol = 20;
      //Initialize the file
      makeFileName("BV");
      //Set seed
      seed = 0;//0 means clock seed
      //by default, the bernoulli trials have equal probs
      wt = 0.5;
      //Initialize the random number generator
      rng = new Random();
      //Fill up the array
      bv = vomit();
      //Compute some statistics
      numSym = nrow*ncol;//total number of symbols
      //initialize object address
      address = obtainAddress();
    }
    
    //This constructor implies default size, seed and weight
    /**
     * 
     * @param u1 unicode of symbol 1
     * @param u2 unicode of symbol 2
     * @param myD String, unicode of delimitter (separator) or null (no delimmitter).
     */
    public TNTBinaryVomit(int u1, int u2, String myD){
      sym1 = (char)u1;
      sym2 = (char)u2;
      //Delimitter
      dStr = myD;
      if (dStr != null){
        int unicode;
        try{
          // myD is read as a decimal code, not as the character itself. For example, "44" gives
          // ',' while "," fails to parse and falls back to 32, a space.
          unicode = Integer.parseInt(myD);
        }catch (Exception x){
          unicode = 32; //space
        }
        d = (char)unicode;
      }
      //Number of rows
      nrow = 10;
      //Number of columns
      ncol = 20;
      //Initialize the file
      makeFileName("BV");
      //Set seed
      seed = 0;//0 means clock seed
      //by default, the bernoulli trials have equal probs
      wt = 0.5;
      //Initialize the random number generator
      rng = new Random();
      //Fill up the array
      bv = vomit();
      //Compute some statistics
      numSym = nrow*ncol;//total number of symbols
      //initialize object address
      address = obtainAddress();
    }
    
    //main constructor
    /**
     * 
     * @param u1 unicode of symbol 1
     * @param u2 unicode of symbol 2
     * @param myD String, unicode of delimitter (separator) or null (no delimmitter).
     * @param r number of rows
     * @param c number of columns
     * @param w weight of Bernoulli trials (probability for sym1)
     * @param mySeed seed of the random number generator.
     */
    public TNTBinaryVomit(int u1, int u2, String myD, int r, int c, double w,int mySeed){
      sym1 = (char)u1;
      sym2 = (char)u2;
      //Delimitter
      dStr = myD;
      if (dStr != null){
        int unicode;
        try{
          unicode = Integer.parseInt(myD);
        }catch (Exception x){
          unicode = 32;//space
        }
        d = (char)unicode;
      }
      //Number of rows
      nrow = r;
      //Number of columns
      ncol = c;
      //Initialize the file
      makeFileName("BV");
      //Set seed
      seed = mySeed;
      //weight of the bernoulli trials
      wt = w;
      //Initialize the random number generator; seed 0 means a clock-seeded one
      rng = (seed == 0) ? new Random() : new Random(seed);
      //Fill up the array
      bv = vomit();
      //Compute some statistics
      numSym = nrow*ncol;//total number of symbols
      //initialize object address
      address = obtainAddress();
    }
    
    //This constructor implies use of default seed
    /**
     * 
     * @param u1 unicode of symbol 1
     * @param u2 unicode of symbol 2
     * @param myD String, unicode of delimitter (separator) or null (no delimmitter).
     * @param r number of rows
     * @param c number of columns
     */
    public TNTBinaryVomit(int u1, int u2, String myD, int r, int c){
      sym1 = (char)u1;
      sym2 = (char)u2;
      //Delimitter
      dStr = myD;
      if (dStr != null){
        int unicode;
        try{
          unicode = Integer.parseInt(myD);
        }catch (Exception x){
          unicode = 32; //space
        }
        d = (char)unicode;
      }
      //Number of rows
      nrow = r;
      //Number of columns
      ncol = c;
      //Initialize the file
      makeFileName("BV");
      //Set seed
      seed = 0;//0 means clock seed
      //by default, the bernoulli trials have equal probs
      wt = 0.5;
      //Initialize the random number generator
      rng = new Random();
      //Fill up the array
      bv = vomit();
      //Compute some statistics
      numSym = nrow*ncol;//total number of symbols
      //initialize object address
      address = obtainAddress();
    }
    
    //This constructor implies use of default weight
    /**
     * 
     * @param u1 unicode of symbol 1
     * @param u2 unicode of symbol 2
     * @param myD String, unicode of delimitter (separator) or null (no delimmitter).
     * @param r number of rows
     * @param c number of columns
     * @param mySeed seed of the random number generator.
     */
    public TNTBinaryVomit(int u1, int u2, String myD, int r, int c, int mySeed){
      sym1 = (char)u1;
      sym2 = (char)u2;
      //Delimitter
      dStr = myD;
      if (dStr != null){
        int unicode;
        try{
          unicode = Integer.parseInt(myD);
        }catch (Exception x){
          unicode = 32; //space
        }
        d = (char)unicode;
      }
      //Number of rows
      nrow = r;
      //Number of columns
      ncol = c;
      //Initialize the file
      makeFileName("BV");
      //Set seed
      seed = mySeed;
      //by default, the bernoulli trials have equal probs
      wt = 0.5;
      //Initialize the random number generator; seed 0 means a clock-seeded one
      rng = (seed == 0) ? new Random() : new Random(seed);
      //Fill up the array
      bv = vomit();
      //Compute some statistics
      numSym = nrow*ncol;//total number of symbols
      //initialize object address
      address = obtainAddress();
    }
    
    
    //This constructor implies use of default seed
    /**
     * 
     * @param u1 unicode of symbol 1
     * @param u2 unicode of symbol 2
     * @param myD String, unicode of delimitter (separator) or null (no delimmitter).
     * @param r number of rows
     * @param c number of columns
     * @param w weight of Bernoulli trials (probability for sym1)
     */
    public TNTBinaryVomit(int u1, int u2, String myD, int r, int c, double w){
      sym1 = (char)u1;
      sym2 = (char)u2;
      //Delimitter
      dStr = myD;
      if (dStr != null){
        int unicode;
        try{
          unicode = Integer.parseInt(myD);
        }catch (Exception x){
          unicode = 32; //space
        }
        d = (char)unicode;
      }
      //Number of rows
      nrow = r;
      //Number of columns
      ncol = c;
      //Initialize the file
      makeFileName("BV");
      //Set seed
      seed = 0;//0 means clock seed
      //weight of the bernoulli trials
      wt = w;
      //Initialize the random number generator
      rng = new Random();
      //Fill up the array
      bv = vomit();
      //Compute some statistics
      numSym = nrow*ncol;//total number of symbols
      //initialize object address
      address = obtainAddress();
    }
    
    //This constructor implies default size and seed.
    /**
     * 
     * @param u1 unicode of symbol 1
     * @param u2 unicode of symbol 2
     * @param myD String, unicode of delimitter (separator) or null (no delimmitter).
     * @param w weight of Bernoulli trials (probability for sym1)
     */
    public TNTBinaryVomit(int u1, int u2, String myD, double w){
      sym1 = (char)u1;
      sym2 = (char)u2;
      //Delimitter
      dStr = myD;
      if (dStr != null){
        int unicode;
        try{
          unicode = Integer.parseInt(myD);
        }catch (Exception x){
          unicode = 32;
        }
        d = (char)unicode;
      }
      //Number of rows
      nrow = 10;
      //Number of columns
      ncol = 20;
      //Initialize the file
      makeFileName("BV");
      //Set seed
      seed = 0;//0 means clock seed
      //weight of the bernoulli trials
      wt = w;
      //Initialize the random number generator
      rng = new Random();
      //Fill up the array
      bv = vomit();
      //Compute some statistics
      numSym = nrow*ncol;//total number of symbols
      //initialize object address
      address = obtainAddress();
    }
    
    
    
    
    //Copy constructor
    public TNTBinaryVomit(TNTBinaryVomit x){
      sym1 = x.sym1;
      sym2 = x.sym2;
      dStr = x.dStr;
      if (dStr != null){
        d = x.d;
      }
      nrow = x.nrow;
      ncol = x.ncol;
      seed = x.seed;
      wt = x.wt;
      // Both objects now draw from one Random, so a refresh in either advances the sequence the
      // other will see.
      rng = x.rng;//reference copy not value copy.
      // copyVomit sizes the copy from this object's nrow and ncol, so those must be set first, as
      // they are above.
      bv = copyVomit(x);
      ns1 = x.ns1;
      ns2 = x.ns2;
      fname = x.fname;
      fnameinfo = x.fnameinfo;
      numSym = nrow*ncol;
      address = obtainAddress();
    }
    
    //Accessors
    public char getSym1(){ return sym1;}
    public char getSym2(){ return sym2;} 
    //Mutator
    public void setFileName(String f){
      makeFileName(f);
    }
    public void setWeight(double x){
      wt = x;
      // Draws a whole new grid with the new weight, so the old cells and counts are replaced.
      bv = vomit();//refresh
    }
    public void setSeed(int mySeed){
      seed = mySeed;
      // Seed 0 means a clock-seeded generator. Any other value gives a repeatable sequence.
      if (seed == 0){
        rng = new Random();
      }else{
        rng = new Random(seed);
      }
      bv = vomit();//refresh
    }
    public void setSize(int r,int c){
      nrow = r;
      ncol = c;
      // Kept equal to nrow*ncol because computePercentMatchup divides by it.
      numSym = nrow*ncol;
      bv = vomit();//refresh
    }
    //Construct a timestamped file name
    public void makeFileName(String prefix){
      String timeStamp = TNTDateTime.getDateTime();
      fname = prefix + "-"+(int)sym1+"-"+(int)sym2+"--"+timeStamp;
      fnameinfo = fname+"info";
      fname = fname + ".txt";
      fnameinfo = fnameinfo + ".txt";
    }
    
    //Object address
    public String obtainAddress(){
      // identityHashCode is not unique across objects, so the result is only a label. 0x1b6d3586
      // becomes "@1b6d3586".
      int x = System.identityHashCode(this);
      String hexString = Integer.toHexString(x);
      String info = "@" + hexString;
      return info;
    }
    
    //Utility
    public char[][] vomit(){
      // Sized from the current nrow and ncol, so these must be assigned before any call. A
      // negative size throws NegativeArraySizeException.
      char[][] temp = new char[nrow][ncol];
      // The counts are reset because the grid is drawn anew. They describe only the latest grid.
      ns2 = ns1 = 0;
      for(int r = 0; r< nrow; ++r){
        for(int c = 0; c< ncol; ++c){
          char ch;
          double x = rng.nextDouble();
          // nextDouble() returns a value in [0,1), so x <= wt picks sym1 with probability about
          // wt. With wt = 0.25 on a 10 by 20 grid, expect roughly 50 sym1 and 150 sym2. Any wt >=
          // 1 always gives sym1.
          if ( x <= wt ){
              ch = sym1;
              ns1 +=1; 
          }else{
              ch = sym2;
              ns2 +=1;
          }
          temp[r][c] = ch;
        }//next c
      }//next r
    return temp;
    }
    public char[][] copyVomit(TNTBinaryVomit x){
      char[][] temp = new char[nrow][ncol];
      for(int r = 0; r< nrow; ++r){
        for(int c = 0; c< ncol; ++c){
          char ch = x.bv[r][c];//copy by value
          temp[r][c] = ch;
        }//next c
      }//next r
      return temp;
    }
    public int count(char ch){
        int myCount;
        if ( ch == sym1 ){
            myCount = ns1; 
        }else if ( ch == sym2 ){
            myCount = ns2;
        }else{
            myCount = 0;
        }
        return myCount;
    }
    @Override
    public String toString(){
      String temp = "";
      for(int r = 0; r< nrow; ++r){
        for(int c = 0; c< ncol; ++c){
          temp += bv[r][c];
          if (dStr != null){
            // The delimiter goes only between cells, never after the last one. Three columns print
            // as "0 1 1".
            if (c < ncol-1){temp += d;}
          }
        }//next c
        temp +="\n";
      }//next r
    return temp;
    }
    public void print(boolean withDelimitter){
      if (!withDelimitter){
        String temp = "";
        for(int r = 0; r< nrow; ++r){
          for(int c = 0; c< ncol; ++c){
            temp += bv[r][c];
          }//next c
          temp +="\n";
        }//next r
      // Without a delimiter, cells run together, e.g. "011".
      System.out.println(temp);
      }else{
        System.out.println(this);
      }
    }
    public void summarize(){
        String theSummary = info();
        System.out.println(theSummary);
    }
    public String info(){
      String temp = "";
      temp += "Stored at: " + fname + "\n";
      temp += nrow + " by " + ncol + " object at  "+address + "\n";
      temp += "Delimited by: ";
      if (dStr == null){
          temp += "none";
      }else {
          // A space is spelled out because it would not show in the text.
          if (d == ' '){
              temp += "(space)";
          }else{
              temp += d;
          }
      }
      temp +="\nRNG: ";
      // Only the seed field is reported, not the state of the generator.
      if (seed == 0){
        temp += "clock-seeded\n";
      }else{
        temp += "Seed = "+seed + "\n";
      }
      temp += "wt = "+wt + "\n";
      temp += "No of " + sym1 +"'s = " + ns1 + "\n";
      temp += "No of " + sym2 +"'s = " + ns2 + "\n";
      temp += "Total symbols = " + numSym + "\n";
    return temp;
    }
    public String fileInfo(){
      String temp = "";
      temp += nrow + " by " + ncol + " object at  "+address + "\n";
      temp += "Delimited by unicode: ";
      if (dStr == null){
          temp += "none";
      }else {
              // Written as a decimal code so the info file stays unambiguous. A space is written
              // as 32.
              temp += (int)d;
      }
      temp +="\nRNG: ";
      if (seed == 0){
        temp += "clock-seeded\n";
      }else{
        temp += "Seed = "+seed + "\n";
      }
      temp += "wt = "+wt + "\n";
      temp +="sym1 unicode = " +(int)sym1+"\n";
      temp +="sym2 unicode = " +(int)sym2+"\n";
      temp += "No of sym1's = " + ns1 + "\n";
      temp += "No of sym2's = " + ns2 + "\n";
      temp += "Total symbols = " + numSym + "\n";
    return temp;
    }
    //Motor
    public void exchange(){
      // Each cell is flipped and counted in one pass. A cell not equal to sym1 always becomes
      // sym1.
      ns2 = ns1 = 0;
      for(int r = 0; r< nrow; ++r){
        for(int c = 0; c< ncol; ++c){
          if (bv[r][c] == sym1){
            bv[r][c] = sym2;
            ns2++;
          }else{
            bv[r][c] = sym1;
            ns1++;
          }
        }//next c
      }//next r
    }//end exchange
    /**
     * Renames a symbol in place. The counts stay valid because every cell holding the old symbol
     * takes v. If t is neither symbol, nothing changes. If v equals the other symbol, the two can
     * no longer be told apart.
     */
    public void replace(char t,char v){
      char temp;
      boolean isReplaceable = true;
      if (t == sym1){
        temp = sym1;
        sym1 = v;
      }else if (t == sym2){
        temp = sym2;
        sym2 = v;
      }else{
        temp = '_';//ignore if not found
        isReplaceable = false;
      }
      if (isReplaceable){
        for(int r = 0; r< nrow; ++r){
          for(int c = 0; c< ncol; ++c){
            if (bv[r][c] == temp) bv[r][c] = v;
          }//next c
        }//next r
      }//end if   
    }//end replace
    public void writeToFile(){
      try{
        // FileWriter truncates any existing file with the same name.
        FileWriter scribe = new FileWriter(fname);
        BufferedWriter pen = new BufferedWriter(scribe);
        for(int r = 0; r< nrow; ++r){
          for(int c = 0; c< ncol; ++c){
            pen.write(bv[r][c]);
            if (dStr != null && c<ncol-1){pen.write(d);}
          }//next c
          pen.newLine();
        }//next r
     pen.close();//dont forget this or end up with no file or empty file!
      }catch(Exception e){
        TNTIO.terminateProgram(e);
      }
    }
    public void writeInfoToFile(){
      try{
        FileWriter scribe = new FileWriter(fnameinfo);
        BufferedWriter pen = new BufferedWriter(scribe);
        String myInfo = fileInfo();
        pen.write(myInfo);
        pen.close();//dont forget this or end up with no file or empty file!
      }catch(Exception e){
        TNTIO.terminateProgram(e);
      }
    }
    /**
     * This is an overload, not Object.equals, so collections still compare by identity. Only the
     * cells are compared. x needs at least nrow rows and ncol columns, or indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    public boolean equals(TNTBinaryVomit x){
      boolean areEqual = true;
      for(int r = 0; r< nrow; ++r){
        for(int c = 0; c< ncol; ++c){
          char ch1 = bv[r][c];
          char ch2 = x.bv[r][c];
          if ( ch1 != ch2 ){
            areEqual = false;
            break;//break out of the inner loop, no need to check the rest of this row
          }
        }//end for c
      }//end for r
      return areEqual;
    }//end equals
    //Find and return the % of symbol matchups for two the same type of objects.
    public double computePercentMatchup(TNTBinaryVomit x){
      int matchCount = 0;
      for(int r = 0; r< nrow; ++r){
        for(int c = 0; c< ncol; ++c){
          if ( bv[r][c] == x.bv[r][c]){
              matchCount++; //found a match
          } 
        }//end for c
      }//end for r
      // 150 matching cells out of 200 give 75.0. An empty grid gives 0.0/0.0, which is NaN.
      double matchPercent = (double)matchCount/(double)numSym;
      matchPercent *= 100.00;
      return matchPercent;
    }//endMethod
    /**
     * Returns the index of the first row whose cells all equal that row's first cell, or -1. When
     * ncol is 0 the inner loop never runs, so the result is -1.
     */
    public int findHomogeneousRow(){
      int hrow = -1;//not found
      // This placeholder is always overwritten by the first cell before any comparison.
      char ch = 'x';
      int matches;
      for(int r = 0; r< nrow; ++r){
        matches = 0;
        for(int c = 0; c< ncol; ++c){
          if (c==0){
            ch = bv[r][c];
          } 
          if (bv[r][c] != ch) break;
          matches++;
          if ( matches == ncol){
              hrow = r;
              return hrow;//once found, immediately exit
          }
        }
      }
      return hrow;
    }
    /**
     * Same search as findHomogeneousRow but down columns. The result is -1 when nrow is 0 or no
     * column qualifies.
     */
    public int findHomogeneousColumn(){
      int hcolm = -1;//not found
      char ch = 'x';
      int matches;
      for(int c = 0; c< ncol; ++c){
        matches = 0;
        for(int r = 0; r< nrow; ++r){
          if (r==0){
            ch = bv[r][c];
          } 
          if (bv[r][c] != ch) break;
          matches++;
          if ( matches == nrow){
              hcolm = c;
              return hcolm;//once found, immediately exit
          }
        }
      }
      return hcolm;
    }
    public boolean isMainDiagonalHomogeneous(){
     boolean status = false;
     char ch = 'x';
     int matches = 0;
     // Checked first so bv[i][i] is never read past the last row.
     if (!isSquare()) return false;
     
     // A 0 by 0 grid skips the loop and returns false.
     for (int i = 0; i< ncol;++i){
         if (i==0){
             ch = bv[i][i];
         }
         if (bv[i][i] != ch){
             return false;
         }
         matches++;
         if(matches == ncol){
             status = true;//found
         }         
     }//next 
     return status;
    }//end method
    public boolean isSquare(){
        if (nrow == ncol){
            return true;
        }
    return false;
    }
    
    /**
     * True when the diagonal is one symbol and that symbol's total count is at most ncol. Since
     * the diagonal already holds ncol of them, the symbol then appears nowhere else. For 3 by 3,
     * that means three diagonal '1's and six '0's. This relies on ns1 and ns2 being current.
     */
    public boolean isIdentityMatrix(){
        boolean status = true;
        if (!isMainDiagonalHomogeneous()){
            status = false;
        } else {
            // Safe to index here because a homogeneous diagonal implies a non-empty square grid.
            char ch = bv[0][0];
            if ( ch == sym1 ){
                ch = sym2;
            } else {
                ch = sym1;
            }
	     if (ch == sym1){
                if ( ns2 > ncol ){
                    status = false;
                }
            } else {
                if ( ns1 > ncol ){
                    status = false;
                }
            }
        }
    return status;
    }//end method
    /**
    * The main diagonal must be homogeneous and made of the symbol x, and the
    * diagonal symbol may occur no more than ncol times in the whole matrix.
    */
    public boolean isIdentityMatrix(char x){
        boolean status = true;
        if (!isMainDiagonalHomogeneous()){
            status = false;
        } else {
            char ch = bv[0][0];
            if ( ch != x){
                status = false;
            }
            if ( ch == sym1 ){
                ch = sym2;
            } else {
                ch = sym1;
            }
	     if (ch == sym1){
                if ( ns2 > ncol ){
                    status = false;
                }
            } else {
                if ( ns1 > ncol ){
                    status = false;
                }
            }
        }
    return status;
    }//end method
    //makes a new array for the motor
    public void reRetch(){
        bv = vomit();
    }  
}

package tnt.util;

// Description: A TNTSpiralSentence object contains a sentence 

public class TNTSpiralSentence extends TNTCharMatrix {
   
   /**
    * Cells hold character codes; -1 marks a cell not yet written, which upDate relies on to find
    * its next step.
    */
   private String text;           // text being read into the matrix.
   private boolean replaceSpaces; // whether or not if spaces shall be replaced
   
   private int fillerUnicode;     // unicode for filler of empty entries 
      							   // Default = 219 = black square pattern for console text. 
      							   // Console colors need to be set.
      							   
   private int spaceReplacerUnicode; // unicode for the space (in the text sentence) 
                          		     // Default = 1 (displays a happy face in the console)
                      				   // Console colors need to be set   
                   
                                 // constants to move spiral
   final static  int RIGHT = 1;  // To ensure internal consistency, shall treat these
   final static int DOWN = 2;    // as int types.
   final static int LEFT = 3;
   final static int  UP = 4;   
   
   /**
    * Keeps the current heading between upDate calls; createSpiral resets it to RIGHT before each
    * build.
    */
   private int dirn;             // direction of spiral: 1 == right, 2 == down, 3 == left, 4 == up
               
   // default constructor, sets default spaceReplace and replacerValue
     public TNTSpiralSentence()
     {
      // This constructor passes no text to the superclass, so r, c and numEntries are computed
      // here before the arrays are sized.
      replaceSpaces  = true;
      text = TNTStringManip.makeString(65, 36);  
   
      // init r,c and number of entries
      getSquareDimensions(text.length());
      numEntries = r * c;
           
      // load arrays
      myMatrix = new double[r][c];
     symbols = new char[r][c];
 
      // -1 marks every cell empty. createSpiral can only move into cells still below 0, so this
      // must come before it.
      super.fill( -1.0 );
      fillerUnicode = 219;
      spaceReplacerUnicode = 1;
      fill((char) fillerUnicode);
   
   
      createSpiral();
   
   }  
   
   // constructor with sentence to read into the matrix.
      public TNTSpiralSentence(String myText)
      {
         // Relies on super(myText) having set r and c, which size the arrays below.
         super(myText);
         
         replaceSpaces  = true;
      
         text = myText;  
      
         // load arrays
         myMatrix = new double[r][c];
         symbols = new char[r][c];
    
         super.fill( -1.0 );
         fillerUnicode = 219;
         spaceReplacerUnicode = 1;
         fill((char) fillerUnicode);
      
      
         createSpiral();
      
      }  
            
   // constructor with sentence to read into the matrix along with
   //  character that will replace the spaces in that sentence.
   public TNTSpiralSentence(String myText, char ch)
   {
      super(myText);
      
      replaceSpaces  = true;
      
      text = myText;  
      
      // load arrays
      myMatrix = new double[r][c];
      symbols = new char[r][c];
    
      super.fill( -1.0 );
      fillerUnicode = 219;
      // The char is stored as its code.
      spaceReplacerUnicode = ch;
      fill((char) fillerUnicode);
      
      
      createSpiral();
      
   }  
   
   // constructor with sentence to read into the matrix
   //  and value that indicates optimal or square matrix
   public TNTSpiralSentence(String myText, int optimalOrSquareDim)
   {
      replaceSpaces  = true;
      
      text = myText;
      
      // init r,c and number of entries
      if (optimalOrSquareDim > 0)
      {                                     // use optimal  
         // A positive optimalOrSquareDim picks the near-square rectangle; zero or less picks a
         // square.
         getOptimalDimensions(text.length());  
      }
      else                                  // use square 
         getSquareDimensions(text.length());
      numEntries = r * c;
      
      // load arrays
      myMatrix = new double[r][c];
      symbols = new char[r][c];
    
      super.fill( -1.0 );
      fillerUnicode = 219;
      spaceReplacerUnicode = 1;
      fill((char) fillerUnicode);
      
      
      createSpiral();
      
   }  
   
   // constructor with sentence to read into the matrix
   //  character that will replace the spaces in that sentence,
   //  and value that indicates optimal or square matrix
   public TNTSpiralSentence(String myText, char ch, int optimalOrSquareDim)
   {
      replaceSpaces  = true;
      
      text = myText;
      
      // init r,c and number of entries
      if (optimalOrSquareDim > 0)
      {                                     // use optimal  
         getOptimalDimensions(text.length());  
      }
      else                                  // use square 
         getSquareDimensions(text.length());
      numEntries = r * c;
      
      // load arrays
      myMatrix = new double[r][c];
      symbols = new char[r][c];
    
      super.fill( -1.0 );
      fillerUnicode = 219;
      spaceReplacerUnicode = ch;
      fill((char) fillerUnicode);
      
      
      createSpiral();
      
   }  
   
   // constructor with sentence to read into the matrix
   //  character that will replace the spaces in that sentence,
   //  and value that indicates optimal or square matrix
                                 //  and character filler that will 
                                 //  fill the vacant entries.
   public TNTSpiralSentence(String myText, char ch, int optimalOrSquareDim, char fillerCharacter)
   {
      replaceSpaces  = true;
      
      text = myText;
      
      // init r,c and number of entries
      if (optimalOrSquareDim > 0)
      {                                     // use optimal  
         getOptimalDimensions(text.length());  
      }
      else                                  // use square 
         getSquareDimensions(text.length());
      numEntries = r * c;
      
      // load arrays
      myMatrix = new double[r][c];
      symbols = new char[r][c];
    
      super.fill( -1.0 );
      fillerUnicode = fillerCharacter;
      spaceReplacerUnicode = ch;
      fill((char) fillerUnicode);
      
      
      createSpiral();
      
   }  
      
   // constructor with sentence to read into the matrix and whether
   //  or not spaces shall be replaced with the default replacer character.
   public TNTSpiralSentence(String myText, boolean replaceSpaces)
   {
      super(myText);
      this.replaceSpaces  = replaceSpaces;
      
      text = myText;  
      
      // load arrays
      myMatrix = new double[r][c];
      symbols = new char[r][c];
    
      super.fill( -1.0 );
      fillerUnicode = 219;
      spaceReplacerUnicode = 1;
      fill((char) fillerUnicode);
      
      
      createSpiral();
      
   }  
   
   
   // fill this matrix using a spiral path.
   public void createSpiral()
   {
      
      // Letters are laid clockwise from the top-left cell, turning whenever the next cell is off
      // the grid or already taken. text must not be empty, and text.length() must not exceed r *
      // c.
      int len = text.length();
      int colm = 0;                 // go through all the elements using a spiral
      int row = 0;
      Posn p = new Posn(row, colm);  // starting position
      int ltr = 1;
      dirn = RIGHT;
      int ascii;
      do                             // spiral path thru entire matrix
      {
         // ltr counts from 1, so letter ltr is at index ltr - 1.
         ascii = text.charAt(ltr-1);
       
         if (replaceSpaces && ascii == ' ')                   // check if need to replace spaces
             ascii = spaceReplacerUnicode;
        
         // check out the position and get going
         this.set(p, ascii);
                             
         // Stops before asking for another cell. If the text fills the grid exactly, upDate would
         // find no free neighbour after the last letter and never return.
         if (ltr == len)            // have reached end of sentence.
            break;
         
         p = upDate(this, p, ltr);
         ltr++;
                 
      } while (ltr <= len);      // position is now at current location                              
     
      // Cells the text did not reach still hold -1 and get the filler code.
      fillVacancies();
  }
   
   public String getText()
   {
      return text;
   }

   // replaces the entries holding the current filler unicode
   // with unicode uc
   public void setFillerUnicode(int uc)
   {
      // Swaps values in place without rebuilding the spiral. An int argument selects this version;
      // a char argument selects the rebuilding one below.
      replaceValues(fillerUnicode, uc);
      
      fillerUnicode = uc;
      
      
   }
      
      
   // replaces the entries holding the current space replacer unicode
   // with unicode sr
   public void setSpaceReplacer(int sr)
   {
      replaceValues(spaceReplacerUnicode, sr);
      System.out.println("In the space replacer method...");
      spaceReplacerUnicode = sr;
            
            
   }
   
   // using character uc
   public void setFillerUnicode(char uc)
   {
      
      // Assigned before the rebuild, since both fill and fillVacancies read fillerUnicode.
      fillerUnicode = uc;
      
      // clear the matrix so the spiral can be rebuilt
      super.fill( -1.0 );
      fill((char) fillerUnicode);
      createSpiral();
   }
   
   // using character sr
   public void setSpaceReplacer(char sr)
   {
      // Assigned before the rebuild, since createSpiral reads it for each space.
      spaceReplacerUnicode = sr;
            
      // clear the matrix so the spiral can be rebuilt
      super.fill( -1.0 );
      fill((char) fillerUnicode);
      createSpiral();      
   }
   
   // uses a line segment (bottom side of square) that is
   // close in length to a line that runs perpendicular to it.
   private void getOptimalDimensions(int x)
   {
      
      // Math.round rounds rather than truncates: sqrt(7) = 2.65 gives 3.
      double sroot = Math.sqrt(x);
      int roundedRoot = (int) Math.round(sroot);
      
      // check if it's already a perfect square.
      if (TNTMath.aboutEqual(roundedRoot, sroot))
         r = c = roundedRoot;
      else if (TNTMath.isPrime(x))   // rectangle formations only
      {
         // Here r * (r + 1) is always at least x, since it is no less than x - 0.25. e.g. x = 7
         // gives 3 by 4 = 12 cells; x = 13 gives 4 by 5 = 20.
         r = roundedRoot;
         c = roundedRoot + 1;
      }
      else   // do a square formation of optimal region, left over
      {      // area, if any, will be flattened.
         r = TNTMath.findFactorClosestToSquareRoot(x);
         // When r divides x, r * c equals x exactly and no filler cells remain.
         c = x/r;   // integer division, dimensions will vary slightly
                    // as number of word in sentence varies.
      }   
    
   }
   
   // produces a square shaped matrix
   private void getSquareDimensions(int x)
   {
      int ps = (int) TNTMath.findFirstPerfectSquareLargerThan(x);   
      // side * side equals ps, so the grid has ps cells.
      int side = (int) Math.sqrt(ps);
   
   
      c = r = side;
   }
   
   // moves a given Position towards the next location that needs
   // to be updated
   public Posn upDate(TNTCharMatrix mySpiral, Posn p, int ltrCount)
   {
      Posn test = new Posn(0,0);
      boolean valid;

      do
      {
         // Headings cycle RIGHT, DOWN, LEFT, UP, a clockwise turn.
         switch (dirn)  
         {
            case RIGHT: test.set(p.getRow(), p.getColm()+ 1);  // try with next column
               break;
            case DOWN: test.set(p.getRow()+1, p.getColm());  // try with next row
               break;
            case LEFT: test.set(p.getRow(), p.getColm()-1);  // try with previous column
               break;
            case UP: test.set(p.getRow()-1, p.getColm());  // try with previous row
               break;
         }
    
         // A cell is free only if it is on the grid and still below 0. If no neighbour is free in
         // any heading, this loop does not end, so callers must stop before the grid is full.
         valid = mySpiral.validPosn(test) && mySpiral.get(test) < 0;
         if (!valid)                         // change direction
         {
            dirn += 1;
            if (dirn > UP)
               dirn = RIGHT;
         }
      } while (!valid);                      // ensures that test is a valid location.
  
      return test;
   
   }
   
   @Override
   public String summary()
   {
      String temp = super.summary();
     
      temp += "\nText = " + text;
      temp += "\nLength of text = " + text.length();
      temp += "\nFiller Character = " + (char) fillerUnicode;
      if (replaceSpaces)
         temp += "\nSpace Replacement Character = " + (char) spaceReplacerUnicode;
     
      return temp;
   }
   
   
  
   // This method fills in all of the empty spots with filler characters
   // so that a rectangular pattern appears in the console.
   public void fillVacancies()
   {
      // -1 matches the empty marker set by fill(-1.0).
      super.replaceValues(-1, fillerUnicode);
   }
   

   
}

package tnt.primary;

import java.util.Scanner;

import tnt.util.TNTIO;

/**
 * Template for a Java program using the TNT Java utilities.
 */
public class TNT_Project_Template_Driver
{
  private static TNT_Project_Template_Driver myDriverObj = new TNT_Project_Template_Driver();
  /**
   * Single shared keyboard Scanner, because separate Scanners over System.in would buffer input
   * away from each other.
   */
  private static final Scanner KB = new Scanner(System.in);

  private static final String APP_TITLE = "TNT_Project Template Driver";
  private static final String STAGE_NO_STR = "1";
  private static final String CURRENT_JAR = "Java Archive: TNTJava1_8JarPkg3-13-20.jar";
  private static final char BORDER_SYMBOL = 'C'; //e.g '*' or 'p'
  private static final boolean SHOW_STANDARD_TIMESTAMP = true;

  // Driver code
  public static void main(String args[])
  {
    TNTIO.printAppHeadingWithJarLine(APP_TITLE, STAGE_NO_STR,
                                     CURRENT_JAR, BORDER_SYMBOL, SHOW_STANDARD_TIMESTAMP, 2);
    TNTIO.printSimpleHeading("Hello, TNT Java Utilities!", '=', 5);

    // Closing the Scanner also closes System.in, so no later console read in this program can
    // succeed.
    KB.close();
  } //end main method
} //end TNT_Project_Template_Driver class

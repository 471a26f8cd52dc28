package primary;

/**
 * A primary executable Java program. Can be executed in JVM (Java
 * Virtual Machine) from command line or an IDE such as Eclipse.
 */
public class Standard_Java_Project_Driver
{
  /**
   * Prints one greeting line and exits; command-line arguments are ignored.
   */
  public static void main(String[] args)
  {
    System.out.println("Hello, Java!");
  } //end main method
} //end Standard_Java_Project_Driver class

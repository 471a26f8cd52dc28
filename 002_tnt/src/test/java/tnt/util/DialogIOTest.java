/*
 * Drives TNTIO's dialog prompts, text windows and file choosers, using Dialogs to answer each
 * dialog in turn from a list of steps and to record the option panes' messages. Prompts that
 * return a value are checked for the parsed result and for the order of the dialogs they opened.
 * Answers that end the program run in a JVM of their own, through EndsTheProgram and
 * Console.runAlone, and are judged by what that JVM printed. Scroll windows are read back by title
 * with Dialogs.windowText, which also disposes them, and each test has a timeout so that a dialog
 * left unanswered fails the test instead of hanging it.
 */
package tnt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.rules.TemporaryFolder;

/** U3 dialog input, U4 text windows and file choosers, answered as a user would. */
@Category(Dialogs.class)
public class DialogIOTest {
    /**
     * Each test gets a fresh folder, removed afterwards; the text file and the picked file are
     * created in it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test(timeout = 60000)
    public void dialogPromptsReturnWhatTheUserTypes() throws Throwable {
        // One step per dialog, taken in order: ten steps for the ten dialogs opened below. "A"
        // answers the Unicode prompt, "3" answers "Odd?", "OK" dismisses the pause and "Yes"
        // answers the question that notDone asks.
        Dialogs d = Dialogs.answer("Ann Lee", "xyz", "42", "A", "3", "12345678901", "2.5",
                "123456789012345678901234567890", "OK", "Yes");
        assertEquals("Ann Lee", TNTIO.guiPromptString("Name?", "T", true));
        // "xyz" was typed, but only its first character comes back.
        assertEquals('x', TNTIO.guiPromptChar("Key?", "T", true));
        assertEquals(42, TNTIO.guiPromptInt("Count?", "T", true));
        // The typed "A" comes back as its character code, 65.
        assertEquals(65, TNTIO.guiPromptUnicode("Symbol?", "T", true));
        assertTrue(TNTIO.guiPromptBoolean("Odd?", "T"));
        assertEquals(12345678901L, TNTIO.guiPromptLong("Long?", "T", true));
        assertEquals(2.5, TNTIO.guiPromptDouble("Real?", "T", true), 0.0);
        assertEquals(new BigInteger("123456789012345678901234567890"), TNTIO.guiPromptBigInteger("Big?", "T"));
        TNTIO.guiPause("Paused");
        assertTrue(TNTIO.notDone("T"));
        // The pause and the "Another run?" question are listed too, so any prompt that opened an
        // extra dialog would change this list.
        assertEquals(Arrays.asList("Name?", "Key?", "Count?", "Symbol?", "Odd?", "Long?", "Real?", "Big?", "Paused",
                "Another run?"), d.messages());
    }

    // A cancel that may not end the program, an empty character and a number that is not one
    // are refused and asked again; an even number is false.
    @Test(timeout = 60000)
    public void answersThatDoNotFitAreAskedAgain() throws Throwable {
        // Traced: "Cancel" on Name? brings up "Reenter your desired String", which "OK" closes,
        // and Name? is then answered "again". "" on Key?, "4.5" on Count? and "x" on Real? each
        // bring up a refusal that "OK" closes. The thirteen steps match the thirteen messages
        // below.
        Dialogs d = Dialogs.answer("Cancel", "OK", "again", "", "OK", "b", "4.5", "OK", "7", "x", "OK", "1e3", "2");
        assertEquals("again", TNTIO.guiPromptString("Name?", "T", false));
        assertEquals('b', TNTIO.guiPromptChar("Key?", "T", false));
        assertEquals(7, TNTIO.guiPromptInt("Count?", "T", false));
        // "1e3" is accepted, so exponent notation parses, giving 1000.0.
        assertEquals(1000.0, TNTIO.guiPromptDouble("Real?", "T", false), 0.0);
        assertFalse(TNTIO.guiPromptBoolean("Odd?", "T"));
        assertEquals(Arrays.asList("Name?", "Reenter your desired String", "Name?", "Key?",
                "You must enter at least one character....", "Key?", "Count?", "Please enter an integer!", "Count?",
                "Real?", "Please enter a real number!", "Real?", "Odd?"), d.messages());
    }

    /** Runs args[0]'s dialog in a JVM of its own, answering it with the other args aloud. */
    public static class EndsTheProgram {
        /**
         * args[0] picks the call and the remaining args are its steps. Because aloud prints each
         * message, the parent JVM can check the dialog order from the output alone.
         */
        public static void main(String[] args) {
            Dialogs.answer(Arrays.copyOfRange(args, 1, args.length)).aloud();
            switch (args[0]) {
                case "int": TNTIO.guiPromptInt("Count?", "T", true); break;
                case "boolean": TNTIO.guiPromptBoolean("Odd?", "T"); break;
                case "notDone": TNTIO.notDone("T"); break;
                case "filePath": TNTIO.getFilePath(); break;
                case "filePathIn": TNTIO.getFilePath("."); break;
                default: TNTIO.choseFileName();
            }
            // Printed only if the call returned instead of ending the JVM, which ends() then
            // rejects.
            System.out.println("not reached");
        }
    }

    /**
     * Runs EndsTheProgram alone, fails if the call returned, and turns the platform's line
     * separator into "\n" so that the expected text can be written one way on every system.
     */
    private static String ends(String... args) throws Exception {
        String out = Console.runAlone(EndsTheProgram.class, "", args);
        assertFalse(out, out.contains("not reached"));
        return out.replace(System.lineSeparator(), "\n");
    }

    @Test(timeout = 120000)
    public void cancelAndNoEndTheProgram() throws Exception {
        // With true as the third argument, a cancel ends the program here, whereas with false it
        // is asked again.
        assertTrue(ends("int", "Cancel").startsWith("Count?\nInput cancelled...\nProgram is terminating..."));
        // Cancelling the boolean prompt opens one more dialog, printed aloud, which "OK" must
        // close before the program ends.
        assertTrue(ends("boolean", "Cancel", "OK").startsWith("Odd?\nProgram Termination! Have a Good Day!\n"));
        assertTrue(ends("notDone", "No", "OK").startsWith("Another run?\nProgram Termination! Have a Good Day!\n"));
    }

    @Test(timeout = 60000)
    public void scrollWindowsHoldTheTextTheyWereGiven() throws Exception {
        TNTIO.scrollOutput("Text", "first\nsecond", Color.white);
        assertEquals("first\nsecond", Dialogs.windowText("Text"));
        ArrayList<String> list = new ArrayList<String>(Arrays.asList("a", "b"));
        TNTIO.scrollOutput("Lines", list, Color.white);
        assertEquals("a\nb", Dialogs.windowText("Lines"));
        TNTIO.scrollOutput("Joined", list, " - ", Color.white);
        assertEquals("a - b", Dialogs.windowText("Joined"));
        // Long text is laid out in lines of about 35 characters.
        String words = "the quick brown fox jumps over the lazy dog";
        // The first line holds 35 characters, each word followed by a space, and it ends with a
        // line break.
        TNTIO.scrollStringOutput("Words", words, Color.white);
        assertEquals("the quick brown fox jumps over the \nlazy dog \n", Dialogs.windowText("Words"));
        File f = tmp.newFile("words.txt");
        Files.write(f.toPath(), (words + "\nagain\n").getBytes(StandardCharsets.UTF_8));
        // Console.printed captures what scrollFileContents writes to System.out, which is two
        // progress lines, while the window keeps the file's own line breaks.
        String file = Console.printed(() -> TNTIO.scrollFileContents("File", f.getPath(), Color.white));
        assertEquals("...reading...\n...processing...\n", file);
        assertEquals("the quick brown fox jumps over the \nlazy dog\nagain\n \n", Dialogs.windowText("File"));
        TNTCharMatrix grid = new TNTCharMatrix("Hi there");
        grid.scrollOutput("Grid");
        assertEquals(grid.toString(), Dialogs.windowText("Grid"));
        // Wrapped in printed only so that its console output is kept out of the test log.
        Console.printed(() -> TNTArchive.scrollMorseCodeConversions(Color.white));
        assertTrue(Dialogs.windowText("Morse Code Table").startsWith("A=.-\nB=-...\nC=-.-.\n"));
    }

    @Test(timeout = 60000)
    public void fileChoosersReturnThePickedFile() throws Throwable {
        String picked = tmp.newFile("notes.txt").getPath();
        // Three steps for the three choosers opened below; a chooser's step is the file to pick.
        Dialogs d = Dialogs.answer(picked, picked, picked);
        String out = Console.printed(() -> {
            assertEquals(picked, TNTIO.getFilePath());
            assertEquals(picked, TNTIO.getFilePath(tmp.getRoot().getPath()));
        });
        // Both getFilePath calls print the path they return.
        assertEquals(picked + "\n" + picked + "\n", out);
        assertEquals(picked, TNTIO.choseFileName());
        // Called for its checks alone: it rethrows a failure from the answering thread and fails
        // if a step was left. Choosers add no messages, so the list is empty.
        d.messages();
    }

    @Test(timeout = 120000)
    public void cancelledChoosersEndTheProgram() throws Exception {
        // The three cancels end the program with different output: a chooser opened in a given
        // folder needs a further "OK", and choseFileName prints its own message.
        assertTrue(ends("filePath", "Cancel").startsWith("Program Termination! Have a Good Day!\nProgram is terminating"));
        assertEquals("Program Termination! Have a Good Day!\n", ends("filePathIn", "Cancel", "OK"));
        assertTrue(ends("fileName", "Cancel").startsWith("Selection Process Cancelled. Program terminated.\n"));
    }
}

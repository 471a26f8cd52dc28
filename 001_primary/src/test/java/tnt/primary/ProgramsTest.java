package tnt.primary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import primary.Standard_Java_Project_Driver;

/** P1 greeting and P2 template heading, run through their main methods. */
public class ProgramsTest
{
    private final PrintStream out = System.out;
    private final InputStream in = System.in;
    private final ByteArrayOutputStream buf = new ByteArrayOutputStream();

    @Before
    public void capture()
    {
        System.setOut(new PrintStream(buf, true));
    }

    @After
    public void restore()
    {
        System.setOut(out);
        System.setIn(in);
    }

    @Test
    public void greetingPrintsHelloJava()
    {
        Standard_Java_Project_Driver.main(new String[0]);
        assertEquals("Hello, Java!" + System.lineSeparator(), buf.toString());
    }

    /** A box row's text without the centring, the border symbols and the padding. */
    private static String inner(String row)
    {
        String t = row.trim();
        return t.substring(1, t.length() - 1).trim();
    }

    @Test
    public void templatePrintsBoxedHeadingThenGreeting()
    {
        int yearBefore = Calendar.getInstance().get(Calendar.YEAR);
        // main closes its Scanner on System.in, which is created when the class is first used.
        System.setIn(new ByteArrayInputStream(new byte[0]));
        TNT_Project_Template_Driver.main(new String[0]);
        int yearAfter = Calendar.getInstance().get(Calendar.YEAR);
        String[] lines = buf.toString().split("\r?\n");

        String border = lines[0].trim();
        assertTrue(border.matches("C{10,80}"));
        assertEquals("TNT_Project Template Driver - Stage 1", inner(lines[1]));
        assertEquals("Java Archive: TNTJava1_8JarPkg3-13-20.jar", inner(lines[2]));

        String dateRow = lines[3].trim();
        String dateTime = inner(dateRow);
        assertEquals(border.length(), dateRow.length());
        assertTrue(dateTime, dateTime.matches(".*\\b\\d{1,2}:\\d{2}\\b.*"));
        assertTrue(dateTime, dateTime.contains("" + yearBefore) || dateTime.contains("" + yearAfter));

        int bottom = 4;
        while (!lines[bottom].trim().equals(border)) bottom++;
        assertEquals(System.getProperty("user.name"), inner(lines[bottom - 1]));
        // A working directory that fits is one row as it is; a longer one is split with "...".
        String userDir = System.getProperty("user.dir");
        String dir = "";
        for (int i = 4; i < bottom - 1; i++) dir += inner(lines[i]).replace("...", "");
        if (userDir.length() + 4 <= border.length()) {
            assertEquals(6, bottom);
            assertEquals(userDir, dir);
        } else {
            assertEquals(userDir, dir.replaceAll("[/\\\\]$", ""));
        }

        assertEquals("=====Hello, TNT Java Utilities!=====", lines[lines.length - 1]);
    }
}

package tnt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** For tests: what a piece of code prints to System.out. */
public final class Console {
    private Console() {
    }

    /** Runs r with System.out captured and returns what it printed, line separators as printed. */
    public static String printedVerbatim(Runnable r) {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            r.run();
        } finally {
            System.setOut(old);
        }
        return buf.toString();
    }

    /** Runs r with System.out captured and returns what it printed, each line separator turned to "\n". */
    public static String printed(Runnable r) {
        return printedVerbatim(r).replace(System.lineSeparator(), "\n");
    }

    /**
     * For code that ends the program: runs main in a JVM of its own with input on System.in, checks
     * that it ended with status 0, and returns all it printed.
     */
    public static String runAlone(Class<?> main, String input, String... args) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        List<String> command = new ArrayList<String>(Arrays.asList(java, "-cp",
                "target/classes" + File.pathSeparator + "target/test-classes", main.getName()));
        command.addAll(Arrays.asList(args));
        File out = File.createTempFile("run", ".txt");
        out.deleteOnExit();
        Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(out).start();
        p.getOutputStream().write(input.getBytes());
        p.getOutputStream().close();
        if (!p.waitFor(60, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            fail(main.getName() + " did not end: " + new String(Files.readAllBytes(out.toPath())));
        }
        String printed = new String(Files.readAllBytes(out.toPath()));
        assertEquals(printed, 0, p.exitValue());
        return printed;
    }
}

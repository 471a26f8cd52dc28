package tnt.util;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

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
}

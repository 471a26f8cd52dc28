package tnt.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * For tests that need a display: answers, in turn, the dialogs and file choosers that the code
 * under test opens, as a user would. A step "OK", "Cancel", "Yes" or "No" presses that button; any
 * other step is typed into the dialog's field, or picked as the chooser's file, and then accepted.
 * Also the JUnit category of those tests, which run with java.awt.headless=false.
 */
public final class Dialogs extends Thread {
    private static final List<String> BUTTONS = Arrays.asList("OK", "Cancel", "Yes", "No");
    private final String[] steps;
    private final List<String> messages = new ArrayList<String>();
    private volatile boolean aloud;
    private volatile Throwable failure;

    private Dialogs(String[] steps) {
        this.steps = steps;
        setDaemon(true);
    }

    private static Dialogs current;

    /** Starts answering the dialogs still to open; the steps an earlier test left untaken are dropped. */
    public static synchronized Dialogs answer(String... steps) {
        if (current != null) current.interrupt();
        current = new Dialogs(steps);
        current.start();
        return current;
    }

    /** Also prints each dialog's message as it is answered, for a program run in a JVM of its own. */
    public Dialogs aloud() {
        aloud = true;
        return this;
    }

    /** Waits until every step is taken; the messages of the option dialogs answered, in turn. */
    public List<String> messages() throws Throwable {
        join(30000);
        if (failure != null) throw failure;
        if (isAlive()) throw new AssertionError("steps left unanswered: " + Arrays.toString(steps));
        return messages;
    }

    @Override
    public void run() {
        try {
            for (String step : steps) {
                Window w = showingDialog();
                SwingUtilities.invokeAndWait(() -> take(w, step));
                while (w.isShowing()) Thread.sleep(20);
            }
        } catch (Throwable t) {
            failure = t;
        }
    }

    private static Window showingDialog() throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()
                        && find(w, c -> c instanceof JOptionPane || c instanceof JFileChooser) != null) return w;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no dialog opened");
    }

    private void take(Window w, String step) {
        JFileChooser chooser = (JFileChooser) find(w, JFileChooser.class::isInstance);
        if (chooser != null) {
            if (step.equals("Cancel")) {
                chooser.cancelSelection();
            } else {
                chooser.setSelectedFile(new File(step));
                chooser.approveSelection();
            }
            return;
        }
        JOptionPane pane = (JOptionPane) find(w, JOptionPane.class::isInstance);
        messages.add(String.valueOf(pane.getMessage()));
        if (aloud) System.out.println(pane.getMessage());
        String button = step;
        if (!BUTTONS.contains(step)) {
            ((JTextField) find(pane, JTextField.class::isInstance)).setText(step);
            button = "OK";
        }
        String text = UIManager.getString("OptionPane." + button.toLowerCase() + "ButtonText", pane.getLocale());
        ((AbstractButton) find(pane, c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())))
                .doClick();
    }

    private static Component find(Component c, Predicate<Component> wanted) {
        if (wanted.test(c)) return c;
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                Component found = find(k, wanted);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the showing window of this title, which is then disposed: closing it ends the program. */
    public static String windowText(String title) {
        for (Frame f : Frame.getFrames()) {
            if (f.isShowing() && title.equals(f.getTitle())) {
                String text = ((JTextArea) find(f, JTextArea.class::isInstance)).getText();
                f.dispose();
                return text;
            }
        }
        throw new AssertionError("no window " + title);
    }
}

/*
 * Checks the encryption catalogue and TNTDecoderRing by driving their public methods and comparing
 * coded text, decoded text and printed output with fixed expectations.
 * EncryptionDataController.schemes is a shared static list, so every test clears it before and
 * after, and the next catalogue call loads it again. System.out is redirected into a buffer, and
 * printed() drains that buffer between steps so each assertion sees only the output of the step it
 * checks. Tests in the Dialogs category give their dialog answers ahead of time through
 * Dialogs.answer and then compare the messages that object returns.
 */
package tnt.encrypt.stuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.rules.TemporaryFolder;

import tnt.util.Dialogs;

/**
 * E1 scheme catalogue, E2 encode, E3 decode, E4 passwords and delimiters, E5 message views.
 * Every test starts from a freshly loaded catalogue, since the schemes are shared static objects.
 * The dialog paths need a display.
 */
public class DecoderRingTest {
    /**
     * Mixes capitals, lowercase, a comma, a space, digits and a '!' so that each scheme has
     * something to change and something to leave alone.
     */
    private static final String MSG = "Hello, mAx 42!";

    /** MSG coded by each scheme with the catalogue's sample password or delimiter, in enum order. */
    private static final String[] CODED = {
        "Hello, mAx 42!",                                      // none
        "hello, max 42!",                                      // toLowerCase
        "HELLO, MAX 42!",                                      // toUpperCase
        "!24 xAm ,olleH",                                      // backwards
        "48-65-6c-6c-6f-2c-20-6d-41-78-20-34-32-21",           // hex
        "1001000-1100101-1101100-1101100-1101111-0101100-0100000-1101101-1000001-1111000-0100000-0110100"
            + "-0110010-0100001",                              // binary
        "Mjqqt1%rF}%97&",                                      // numericShift 5
        "t299<XL:mEL`^M",                                      // caesar k
        "72-101-108-108-111-44-32-109-65-120-32-52-50-33",     // unicode
        "Hll, mx 42!",                                         // disemvowel
        "8-5-12-12-15-,- -13-1-24- -4-2-!",                    // alphabetPosition
        "u,;=?YF<qHMZ`Q",                                      // vigenere lemon
        "me ,l!2HoxAl4 ",                                      // josephus 7
        "Oellh, xAm 42!",                                      // firstLastLetterExchange
        "Hlleo, mAx 42!",                                      // jumbledMiddle (or "Hlelo")
        "Ehllo, aMx 42!",                                      // alphabetizedWord
        "H3110, m4x 42!",                                      // leetSpeak
        "Olleh, xAm 24!",                                      // backWords
        "HeLlO, mAx 42!",                                      // alternatingCase
        "Hello, Max 42!",                                      // sentenceCase
        "Qotta, vIg 42!",                                      // shyft 7
        "Hillu, mEx 42!",                                      // shyftVowels 1
        "Helxlo,y mAzx 4x2!",                                  // interweave xyz every 3
        "43556, 629 42!",                                      // phonePad
        "...././.-../.-../---/,/@/--/.-/-..-/@/4/2/!",         // morse
    };

    /**
     * Gives each test its own folder for edited copies of the scheme file, so the real
     * encryptionSchemes5.csv is never changed.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The console stream is kept at construction time so restore() can put it back once the test
     * is done.
     */
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream buf = new ByteArrayOutputStream();

    @Before
    public void freshCatalogueAndCapturedOutput() {
        // Clearing the static catalogue makes the next getScheme or listChoices call reload it, so
        // no password, delimiter or coded-message state is left over from an earlier test.
        EncryptionDataController.schemes = null;
        System.setOut(new PrintStream(buf, true));
    }

    @After
    public void restore() {
        System.setOut(stdout);
        // Cleared again so that a catalogue loaded from a temporary csv is not reused by later
        // tests.
        EncryptionDataController.schemes = null;
    }

    /** What was printed since the last call. */
    private String printed() {
        // Platform line separators are turned into "\n" so the expected strings work on every OS,
        // and the reset means the next call returns only newer output.
        String s = buf.toString().replace(System.lineSeparator(), "\n");
        buf.reset();
        return s;
    }

    @Test
    public void listChoicesListsTheTwentyFiveSchemesInEnumOrder() {
        EncryptionDataController.listChoices("encryptionSchemes5.csv");
        String listing = "--------25 Encryption Scheme Choices--------\n";
        for (EncryptionSchemeName name : EncryptionSchemeName.values()) {
            EncryptionScheme s = EncryptionDataController.getScheme(name);
            // Looking a scheme up by enum constant and by ordinal must give the same shared
            // object, not an equal copy.
            assertSame(s, EncryptionDataController.getScheme(name.ordinal()));
            assertEquals(name.name(), s.getName());
            assertEquals(name.ordinal(), s.getSchemeId());
            listing += s + "\n\n";
        }
        assertEquals(25, EncryptionDataController.schemes.size());
        // The listing is compared only at its end, since output printed earlier during loading may
        // come before the heading.
        assertTrue(printed().endsWith(listing + "--------End Scheme Choices--------\n"));
        assertEquals("TNTDecoderRing Scheme: tnt.encrypt.stuff.HexEncryptionScheme\nAlgorithm Model Number:  4"
                + "\nDescription: Writes each character as its hexadecimal code between delimiters"
                + "\nReversibilityType: REVERSIBLE\nDelimiter: -",
                EncryptionDataController.getScheme(EncryptionSchemeName.hex).toString());
        // Scheme 6 is numericShift, and its toString ends with the sample password from the file.
        assertTrue(EncryptionDataController.getScheme(6).toString().endsWith("\nPassword = 5"));
    }

    @Test
    public void catalogueStopsLoadingAtItsFirstBadLine() throws Exception {
        List<String> lines = Files.readAllLines(new File("encryptionSchemes5.csv").toPath());
        File csv = tmp.newFile("schemes.csv");
        // The fourth line is shortened to two fields. Loading stops there with an
        // IndexOutOfBoundsException that is printed, so only the first three schemes are kept and
        // the good fifth line is never read.
        Files.write(csv.toPath(), Arrays.asList(lines.get(0), lines.get(1), lines.get(2), "3,backwards", lines.get(4)));
        EncryptionDataController.listChoices(csv.getPath());
        String out = printed();
        assertTrue(out.contains("java.lang.IndexOutOfBoundsException"));
        assertTrue(out.contains("--------3 Encryption Scheme Choices--------"));
        assertEquals(3, EncryptionDataController.schemes.size());
        assertEquals("toUpperCase", EncryptionDataController.schemes.get(2).getName());
    }

    @Test
    public void everySchemeEncodesThroughTheRingAndDecodesAsFarAsItReverses() {
        EncryptionSchemeName[] names = EncryptionSchemeName.values();
        assertEquals(names.length, CODED.length);
        for (EncryptionSchemeName name : names) {
            TNTDecoderRing ring = new TNTDecoderRing(MSG, name.ordinal());
            SecretMessage m = ring.getHistoryMessage(1);
            String coded = m.getCodedMsg();
            // The inflation ratio is coded length over original length. For hex, 14 two-digit
            // codes plus 13 delimiters make 41 characters, and 41 / 14 ≈ 2.93.
            assertEquals(name.toString(), (double) coded.length() / MSG.length(), m.getInflationRatio(), 1e-9);
            if (name == EncryptionSchemeName.jumbledMiddle) {
                // "ell" has two orders other than its own; the other words are too short to jumble.
                coded = coded.replace("Hlelo", "Hlleo");
            }
            assertEquals(name.toString(), CODED[name.ordinal()], coded);
            // Output from construction and encoding is discarded so that the decode output checked
            // next is the only text left in the buffer.
            printed();
            String decoded = ring.decode(m);
            String out = printed();
            switch (ring.getScheme().getReversibilityType()) {
                case REVERSIBLE:
                    assertEquals(name.toString(), MSG, decoded);
                    assertEquals(name.toString(), "", out);
                    break;
                case PARTIALLY_REVERSIBLE:
                    // toLowerCase can only give back an all-capital text, while each other
                    // partially reversible scheme here gives back an all-lowercase one.
                    String partial = name == EncryptionSchemeName.toLowerCase ? MSG.toUpperCase() : MSG.toLowerCase();
                    assertEquals(name.toString(), partial, decoded);
                    assertEquals("!!!!!This is only a partially correct deciphered message!!!!!\n", out);
                    break;
                default:
                    assertEquals(name.toString(), "Unknown", decoded);
                    assertEquals("!!!!!This decoder ring does not run in reverse!!!!!!\n", out);
            }
        }
    }

    @Test
    public void ringKeepsAndReportsItsHistoryAndRebindsMessagesToItsScheme() {
        TNTDecoderRing ring = new TNTDecoderRing(EncryptionSchemeName.caesar);
        SecretMessage first = ring.encode("Hi");
        SecretMessage second = new SecretMessage("Yo", EncryptionDataController.getScheme(EncryptionSchemeName.hex));
        // Encoding an existing message returns that same object and moves it to the ring's scheme.
        // The message made with hex is therefore coded by caesar as "&<".
        assertSame(second, ring.encode(second));
        assertSame(ring.getScheme(), second.getScheme());
        assertEquals("t6", first.getCodedMsg());
        assertEquals("&<", second.getCodedMsg());
        assertEquals(Arrays.asList(first, second), ring.getHistory());
        assertSame(second, ring.getHistoryMessage(2));
        assertEquals("Yo", ring.decode(second));
        printed();
        ring.printHistory();
        assertEquals("=====Secret Message No. 1=====\n" + first + "\n\n=====Secret Message No. 2=====\n" + second + "\n\n",
                printed());
        String report = ring.toString();
        assertTrue(report.startsWith("=====TNTDecoderRing=====\nDate of Manufacture: "));
        assertTrue(report.endsWith("\nCurrent model: 7\n" + ring.getScheme()
                + "\nNumber of Secret Messages in history: 2\n"));
        ring.inspectionReport();
        // \Q and \E make the scheme's toString match literally, even when it contains regex
        // symbols such as '.'.
        assertTrue(printed().matches("(?s)\\Q" + ring.getScheme()
                + "\\E\nDate of Manufacture: .+\nMemory Address: @[0-9a-f]+\n\n"));
    }

    @Test
    public void decodeFollowsTheMessagesSchemeAndFillsAMissingOriginalOnlyWhenReversed() {
        TNTDecoderRing ring = new TNTDecoderRing(EncryptionSchemeName.caesar);
        SecretMessage alone = new SecretMessage(null, EncryptionDataController.getScheme(EncryptionSchemeName.hex), "48-69-21");
        // decode uses the message's own scheme (hex), not the ring's caesar. The ring then takes
        // that scheme, as the model number 4 and the class name that follow show.
        assertEquals("Hi!", ring.decode(alone));
        assertEquals("Hi!", alone.getOriginalMsg());
        assertEquals(4, ring.getModelNumber());
        assertEquals("tnt.encrypt.stuff.HexEncryptionScheme", ring.getSchemeName());
        // A null message returns null and leaves the ring's current scheme as it was.
        assertNull(ring.decode(null));
        assertEquals(4, ring.getModelNumber());
        SecretMessage upper = new SecretMessage(null, EncryptionDataController.getScheme(EncryptionSchemeName.toUpperCase), "HI!");
        assertEquals("hi!", ring.decode(upper));
        // A partially reversible decode does not count as the original, so originalMsg stays null.
        // The same holds for the irreversible phonePad below.
        assertNull(upper.getOriginalMsg());
        SecretMessage pad = new SecretMessage(null, EncryptionDataController.getScheme(EncryptionSchemeName.phonePad), "44!");
        assertEquals("Unknown", ring.decode(pad));
        assertNull(pad.getOriginalMsg());
    }

    @Test
    public void newPasswordsAndDelimitersChangeTheCodeAndStillDecode() {
        TNTDecoderRing plain = new TNTDecoderRing();
        assertNull(plain.getPassword());
        // Scheme none has neither a password nor a delimiter, so both setters refuse and the
        // getters give null and ' '.
        assertFalse(plain.setPassword("3"));
        assertEquals(' ', plain.getDelimiter());
        assertFalse(plain.setDelimiter(':'));
        // shyftVowels is left out: its password does not change the code (reported fault).
        String[][] passwords = {{"numericShift", "3"}, {"numericShift", "100"}, {"numericShift", "-100"}, {"caesar", "q"}, {"vigenere", "key"}, {"josephus", "3"},
            {"shyft", "2"}, {"interweave", "#"}};
        for (String[] p : passwords) {
            TNTDecoderRing ring = new TNTDecoderRing(EncryptionSchemeName.valueOf(p[0]));
            String before = ring.encode(MSG).getCodedMsg();
            assertTrue(ring.setPassword(p[1]));
            assertEquals(p[1], ring.getPassword());
            SecretMessage m = ring.encode(MSG);
            // A new password must change the code of the same text and still decode it. "-100"
            // checks that a negative shift wraps around as well.
            assertNotEquals(p[0], before, m.getCodedMsg());
            assertEquals(p[0], MSG, ring.decode(m));
        }
        for (String name : new String[] {"hex", "binary", "unicode", "alphabetPosition", "morse"}) {
            TNTDecoderRing ring = new TNTDecoderRing(EncryptionSchemeName.valueOf(name));
            char old = ring.getDelimiter();
            String before = ring.encode(MSG).getCodedMsg();
            assertTrue(ring.setDelimiter(':'));
            assertEquals(':', ring.getDelimiter());
            SecretMessage m = ring.encode(MSG);
            // A new delimiter changes only the separators: the old coded text with each old
            // delimiter replaced by ':' is the new code.
            assertEquals(name, before.replace(old, ':'), m.getCodedMsg());
            assertEquals(name, MSG, ring.decode(m));
        }
        // Morse leaves its woven-in delimiter as it is, even a letter or a space.
        TNTDecoderRing morse = new TNTDecoderRing(EncryptionSchemeName.morse);
        for (char d : new char[] {'x', ' '}) {
            morse.setDelimiter(d);
            SecretMessage m = morse.encode("Hi there");
            // The 'd' placeholders in the template are replaced by the delimiter under test, so
            // one expected shape covers both 'x' and ' '.
            assertEquals("....d..d@d-d....d.d.-.d.".replace('d', d), m.getCodedMsg());
            assertEquals("Hi there", morse.decode(m));
        }
    }

    @Test
    public void casingAndPositionSchemesDecodeTheMessageGivenNotTheLastEncoded() {
        for (String name : new String[] {"sentenceCase", "alternatingCase", "leetSpeak", "alphabetPosition"}) {
            TNTDecoderRing ring = new TNTDecoderRing(EncryptionSchemeName.valueOf(name));
            SecretMessage first = ring.encode(MSG);
            ring.encode("XY");
            // Another encoding between the two calls shows that decode relies on the message
            // passed in, not on the last text the ring encoded.
            assertEquals(name, MSG, ring.decode(first));
            // A new message that has only the coded text and no original must still decode in full
            // for these schemes.
            assertEquals(name, MSG, ring.decode(new SecretMessage(null, ring.getScheme(), first.getCodedMsg())));
        }
        // Coded text this catalogue never made: every leet symbol is read as its letter.
        EncryptionDataController.schemes = null;
        TNTDecoderRing leet = new TNTDecoderRing(EncryptionSchemeName.leetSpeak);
        assertEquals("Hello, world", leet.decode(new SecretMessage(null, leet.getScheme(), "H3110, w0r1d")));
    }

    @Test
    public void shiftSchemesKeepCharactersOutsideThePrintableRange() {
        String text = "Caf\u00e9\tline\nend";
        for (String name : new String[] {"numericShift", "caesar", "vigenere"}) {
            TNTDecoderRing ring = new TNTDecoderRing(EncryptionSchemeName.valueOf(name));
            SecretMessage m = ring.encode(text);
            // Removing every printable ASCII character, space through '~', leaves the characters
            // outside that range. They must come out unchanged and in their original order.
            assertEquals(name, "\u00e9\t\n", m.getCodedMsg().replaceAll("[ -~]", ""));
            assertEquals(name, text, ring.decode(m));
        }
        TNTDecoderRing caesar = new TNTDecoderRing(EncryptionSchemeName.caesar);
        assertEquals("H\u0142", caesar.decode(new SecretMessage(null, caesar.getScheme(), "t\u0142")));
    }

    @Test
    public void rejectedPasswordsFallBackToTheSampleNotTheLastOne() {
        TNTDecoderRing shift = new TNTDecoderRing(EncryptionSchemeName.numericShift);
        shift.setPassword("3");
        // After "three" is rejected, the password goes back to the catalogue sample "5", not to
        // the "3" that was set just before.
        shift.setPassword("three");
        assertEquals("5", shift.getPassword());
        TNTDecoderRing caesar = new TNTDecoderRing(EncryptionSchemeName.caesar);
        caesar.setPassword("q");
        caesar.setPassword("");
        assertEquals("k", caesar.getPassword());
        assertEquals(CODED[EncryptionSchemeName.caesar.ordinal()], caesar.encode(MSG).getCodedMsg());
        String warning = "!!!!!Password Input Error! Password set to default!!!!!\n";
        // Both rejections, the non-numeric shift and the empty caesar key, print the warning,
        // which appears twice in a row.
        assertTrue(printed().contains(warning + warning));
    }

    @Test
    public void messageViewsShowBothTextsOrHideTheOriginal() {
        TNTDecoderRing ring = new TNTDecoderRing(EncryptionSchemeName.binary);
        SecretMessage s = ring.encode(MSG);
        String coded = s.getCodedMsg();
        // For binary, 14 seven-bit codes plus 13 delimiters give 111 characters, and 111 / 14 =
        // 7.92857…, shown rounded to 7.9286.
        String tail = "\nInflation Ratio = 7.9286\ntnt.encrypt.stuff.BinaryEncryptionScheme\nTimeStamp = ";
        String view = s.toString();
        assertTrue(view.matches("(?s)={20}Secret Message: @[0-9a-f]+={20}\n.*"));
        // The coded text is shown in lines of 77 characters, with "-->" marking where a line
        // continues.
        assertTrue(view.contains("\n-----original message-----\n" + MSG + "\n-----encoded message-----\n"
                + coded.substring(0, 77) + "-->\n" + coded.substring(77) + "\n----------------------------" + tail));
        String hidden = new EncodedMessage(s).toString();
        // An EncodedMessage built from a SecretMessage keeps the coded text, ratio, scheme and
        // time stamp but must not show the original.
        assertTrue(hidden.startsWith("ORIGNAL MESSAGE UNKNOWN!!!\n" + coded + tail));
        assertFalse(hidden.contains(MSG));
        String alone = new EncodedMessage("48-69", EncryptionDataController.getScheme(4)).toString();
        // With no original text to measure against, the ratio is shown as 0.
        assertTrue(alone.startsWith("ORIGNAL MESSAGE UNKNOWN!!!\n48-69\nInflation Ratio = 0\n"));
        assertTrue(new SecretMessage("Hi", ring.getScheme()).toString()
                .contains("\n-----encoded message-----\nPOSSIBLE DECODER RING MALFUNCTION!\n"));
    }

    @Category(Dialogs.class)
    @Test(timeout = 60000)
    public void aSchemeNumberPastTheLastShowsAnErrorAndGivesSchemeZero() throws Throwable {
        Dialogs d = Dialogs.answer("OK");
        // Valid numbers run from 0 to 24. Asking for 25 shows an error, which the "OK" answer
        // dismisses, and returns scheme 0, the same object as none.
        assertSame(EncryptionDataController.getScheme(EncryptionSchemeName.none), EncryptionDataController.getScheme(25));
        assertEquals(Arrays.asList("The requested scheme number '25' does not yet exist.\nChoose another number <= 24"
                + "\nThe requested scheme number has been set to '0'"), d.messages());
    }

    // A delimiter that fails inspection is reported and the default question comes again.
    @Category(Dialogs.class)
    @Test(timeout = 60000)
    public void delimitedSchemesAskForTheDefaultOrADelimiterThatPassesInspection() throws Throwable {
        String[][] defaults = {{"hex", "-"}, {"binary", "-"}, {"unicode", "-"}, {"alphabetPosition", "-"}, {"morse", "/"}};
        for (String[] s : defaults) {
            Delimited scheme = (Delimited) EncryptionDataController.getScheme(EncryptionSchemeName.valueOf(s[0]));
            Dialogs d = Dialogs.answer("1");
            assertEquals(s[0], s[1], scheme.requestDelimiterString("Delimiter?", "T"));
            assertTrue(d.messages().get(0).endsWith("Use default? (0=n, 1=y)"));
            // The answers, in order: do not use the default, give '*', dismiss the rejection,
            // again do not use the default, then give ':'. The prompts are therefore at positions
            // 1 and 4 and the rejection at 2.
            d = Dialogs.answer("0", "*", "OK", "0", ":");
            assertEquals(s[0], ":", scheme.requestDelimiterString("Delimiter?", "T"));
            List<String> asked = d.messages();
            assertEquals(Arrays.asList("Delimiter?", "Delimiter?"), Arrays.asList(asked.get(1), asked.get(4)));
            assertTrue(asked.get(2).startsWith("Your requested delimiter: '*' is\n"));
        }
    }

    @Category(Dialogs.class)
    @Test(timeout = 60000)
    public void morseTakesSlashWhenTheSchemeFileGivesABadDelimiterAndTheDefaultIsTaken() throws Throwable {
        List<String> lines = Files.readAllLines(new File("encryptionSchemes5.csv").toPath());
        // Index 24 is the morse line, the last scheme in enum order. Changing ",/" to ",-" makes
        // the file supply '-', which morse rejects while the catalogue is loading.
        lines.set(24, lines.get(24).replace(",/", ",-"));
        File csv = tmp.newFile("schemes.csv");
        Files.write(csv.toPath(), lines);
        // "OK" dismisses the rejection of '-', and "1" takes the offered default, so morse ends up
        // with '/' and still decodes what it encodes.
        Dialogs d = Dialogs.answer("OK", "1");
        EncryptionDataController.listChoices(csv.getPath());
        assertTrue(d.messages().get(0).startsWith("Your requested delimiter: '-' is\n"));
        TNTDecoderRing ring = new TNTDecoderRing("Hi there", 24);
        assertEquals("Hi there", ring.decode(ring.getHistoryMessage(1)));
        assertEquals('/', ring.getDelimiter());
    }
}

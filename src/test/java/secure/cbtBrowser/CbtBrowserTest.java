/*
 * Drives the browser's Swing windows with real button clicks and checks the outcome through
 * package-visible fields, borders and combo box items. Each test builds its own CbtUI or form.
 * find, all and click locate buttons by their text and fire them on the event thread. closeWindows
 * disposes every frame afterward, so no window carries into the next test. Clicks that should end
 * the program run in a child JVM started by runChild, which re-enters this class's main. Only the
 * child's exit status comes back.
 */
package secure.cbtBrowser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Toolkit;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** What the secure browser does, run the way CbtUI joins its parts. */
public class CbtBrowserTest {
    @AfterEach
    public void closeWindows() {
        for (Frame frame : Frame.getFrames()) {
            frame.dispose();
        }
    }

    @Test
    public void startStopsAtTheLicenceCheck() {
        int frames = Frame.getFrames().length;
        // The text checked is part of the refusal Engine.newInstance throws, so main must let it
        // through without rewording it.
        IllegalStateException refusal = assertThrows(IllegalStateException.class, () -> CbtUI.main(new String[0]));
        assertTrue(refusal.getMessage().contains("licence check failed"));
        // Equal frame counts mean the failed start leaves no window behind.
        assertEquals(frames, Frame.getFrames().length);
    }

    @Test
    public void frameIsFullScreenWithTwoTabs() {
        CbtUI cbtUI = new CbtUI();
        assertEquals("Secure Browser", cbtUI.cbtFrame.getTitle());
        assertTrue(cbtUI.cbtFrame.isUndecorated());
        assertEquals(Toolkit.getDefaultToolkit().getScreenSize(), cbtUI.cbtFrame.getSize());
        assertEquals(2, cbtUI.cbtTabbedPanel.getTabCount());
        assertEquals("Browser", cbtUI.cbtTabbedPanel.getTitleAt(0));
        assertEquals("IP-Address", cbtUI.cbtTabbedPanel.getTitleAt(1));
    }

    @Test
    public void passwordOpensTheIpForm() throws Exception {
        CbtUI cbtUI = new CbtUI();
        CbtIpPanel panel = cbtUI.cbtIpPanel;
        // Both a wrong password and an empty one must keep the form hidden, turn the border red
        // and clear the field.
        for (String wrong : new String[] {"pass", ""}) {
            panel.passwordField.setText(wrong);
            click(panel, "Proceed");
            assertFalse(panel.ipFormPanel.isVisible());
            assertEquals(Color.red, ((LineBorder) panel.passwordPanel.getBorder()).getLineColor());
            assertEquals(0, panel.passwordField.getPassword().length);
        }
        panel.passwordField.setText("PASS");
        click(panel, "Proceed");
        assertFalse(panel.passwordPanel.isVisible());
        assertTrue(panel.ipFormPanel.isVisible());
        // A password set in cbt.password replaces PASS.
        click(panel, "Back");
        // The property is set after the panel was built, so the check must read it at each click.
        // It is JVM-wide, so the finally clears it for later tests.
        System.setProperty("cbt.password", "Exam42");
        try {
            panel.passwordField.setText("PASS");
            click(panel, "Proceed");
            assertFalse(panel.ipFormPanel.isVisible());
            panel.passwordField.setText("Exam42");
            click(panel, "Proceed");
            assertTrue(panel.ipFormPanel.isVisible());
        } finally {
            System.clearProperty("cbt.password");
        }
    }

    @Test
    public void backClearsTheFormAndShowsThePasswordScreen() throws Exception {
        CbtUI cbtUI = new CbtUI();
        CbtIpPanel panel = cbtUI.cbtIpPanel;
        panel.passwordField.setText("PASS");
        click(panel, "Proceed");
        // passwordField is listed because a JPasswordField is a JTextField, and Back must clear it
        // too.
        JTextField[] fields = {panel.ipTextField1, panel.ipTextField2, panel.ipTextField3, panel.ipTextField4, panel.portTextField, panel.passwordField};
        for (JTextField field : fields) {
            field.setText("9");
        }
        click(panel, "Back");
        for (JTextField field : fields) {
            assertEquals("", field.getText());
        }
        assertTrue(panel.passwordPanel.isVisible());
        assertFalse(panel.ipFormPanel.isVisible());
    }

    @Test
    public void getServersListsTheServerAndChoosingItFillsTheForm() throws Exception {
        CbtUI cbtUI = new CbtUI();
        CbtIpPanel panel = cbtUI.cbtIpPanel;
        // With null text, find returns the first combo box without reading any text.
        JComboBox<?> dropDown = find(panel, JComboBox.class, null);
        // Listens on loopback at 1086, PortChecker's port. The try closes it as soon as the click
        // returns, so the scan must be done by then for the listing below to hold.
        try (ServerSocket server = new ServerSocket(1086, 50, InetAddress.getByName("127.0.0.1"))) {
            click(panel, "Get Servers");
        }
        assertEquals(List.of("Select", "127.0.0.1"), items(dropDown));
        SwingUtilities.invokeAndWait(() -> dropDown.setSelectedItem("127.0.0.1"));
        // Choosing Select after a server must leave the filled fields as they were.
        SwingUtilities.invokeAndWait(() -> dropDown.setSelectedItem("Select"));
        assertEquals("127", panel.ipTextField1.getText());
        assertEquals("0", panel.ipTextField2.getText());
        assertEquals("0", panel.ipTextField3.getText());
        assertEquals("1", panel.ipTextField4.getText());
        assertEquals("1086", panel.portTextField.getText());
    }

    @Test
    public void getServersWithNoServerListsOnlySelect() throws Exception {
        CbtUI cbtUI = new CbtUI();
        click(cbtUI.cbtIpPanel, "Get Servers");
        assertEquals(List.of("Select"), items(find(cbtUI.cbtIpPanel, JComboBox.class, null)));
    }

    @Test
    public void closeBrowserEndsTheProgram() throws Exception {
        // A status of 0 comes from the close itself. Had the click returned, the child's main
        // would exit with 3.
        assertEquals(0, runChild("closeBrowser"));
    }

    @Test
    public void closeButtonSitsTopRightAndEndsTheProgram() throws Exception {
        JPanel jPanel = new JPanel();
        jPanel.setSize(300, 200);
        // The panel's size is set before the button is built. The asserts expect the button's
        // right edge at the panel's width of 300 and its top at 0.
        CloseButton closeButton = new CloseButton(jPanel);
        assertEquals(" X ", closeButton.getText());
        assertEquals(Color.red, closeButton.getBackground());
        assertEquals(300, closeButton.getX() + closeButton.getWidth());
        assertEquals(0, closeButton.getY());
        assertEquals(0, runChild("closeButton"));
    }

    @Test
    public void serverConfigurationWindowShowsItsForm() throws Exception {
        // The empty invokeAndWait returns only after every event already queued has run, so any
        // work main handed to the event thread is done before the search.
        IPAddressForm.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> { });
        IPAddressForm form = null;
        // The last visible IPAddressForm wins. If there is none, form stays null and the next line
        // throws NullPointerException.
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof IPAddressForm && frame.isVisible()) {
                form = (IPAddressForm) frame;
            }
        }
        assertEquals("Server Configuration", form.getTitle());
        assertEquals(400, form.getWidth());
        assertEquals(200, form.getHeight());
        assertEquals(List.of("Server 1", "Server 2", "Server 3"), items(find(form, JComboBox.class, null)));
        find(form, AbstractButton.class, "Submit");
        find(form, AbstractButton.class, "Get Server");
        assertEquals(2, all(form, JTextField.class).size());
    }

    /** Child JVM for the clicks that end the program: status 3 means the click did not end it. */
    public static void main(String[] args) {
        if (args[0].equals("closeBrowser")) {
            // doClick runs here on the main thread, not the event thread.
            new CbtUI().cbtIpPanel.closeButton.doClick();
        } else {
            JPanel jPanel = new JPanel();
            jPanel.setSize(300, 200);
            new CloseButton(jPanel).doClick();
        }
        System.exit(3);
    }

    static int runChild(String click) throws Exception {
        // Uses this JVM's own java binary and class path, so the child loads the same classes as
        // the test. inheritIO sends its output to the test's console.
        Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), CbtBrowserTest.class.getName(), click).inheritIO().start();
        assertTrue(child.waitFor(60, TimeUnit.SECONDS));
        return child.exitValue();
    }

    static void click(Container container, String text) throws Exception {
        AbstractButton button = find(container, AbstractButton.class, text);
        // invokeAndWait runs the listeners on the event thread and waits for them, so callers read
        // their results afterwards. Its checked exceptions are why the tests throw Exception.
        SwingUtilities.invokeAndWait(() -> button.doClick());
    }

    static List<Object> items(JComboBox<?> comboBox) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < comboBox.getItemCount(); i++) {
            items.add(comboBox.getItemAt(i));
        }
        return items;
    }

    static <T> T find(Container container, Class<T> type, String text) {
        for (T component : all(container, type)) {
            // The cast to AbstractButton happens only when text is given, so null text matches any
            // component of the type. With text and a type that is not a button, the cast throws
            // ClassCastException. The first match in depth-first order wins.
            if (text == null || text.equals(((AbstractButton) component).getText())) {
                return component;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + text);
    }

    static <T> List<T> all(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
            // Every Swing component is a Container, so the search also descends into buttons and
            // combo boxes. A match is listed before anything nested inside it.
            if (component instanceof Container) {
                found.addAll(all((Container) component, type));
            }
        }
        return found;
    }
}

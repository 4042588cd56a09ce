/*
 * Creates a tab pane whose bounds match the given frame's size at the moment it is constructed.
 */
package secure.cbtBrowser;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class CbtTabbedPanel extends JTabbedPane {
    public CbtTabbedPanel(JFrame cbtFrame){
        setBounds(0, 0, cbtFrame.getWidth(), cbtFrame.getHeight());
    }
}

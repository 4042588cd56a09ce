/*
 * Creates an empty panel with no layout manager, sized to the given tab pane, and adds it to that
 * pane as the Browser tab.
 */
package secure.cbtBrowser;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class CbtBrowserPanel extends JPanel {
    
    public CbtBrowserPanel(JTabbedPane tabbedPane){
        setLayout(null);
        setBounds(0, 0, tabbedPane.getWidth(), tabbedPane.getHeight());
        tabbedPane.add("Browser", this);
    }
}

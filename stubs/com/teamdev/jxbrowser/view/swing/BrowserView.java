// Stand-in for JxBrowser, a commercial browser engine that Maven Central doesn't serve. The view
// renders no page: it shows the address that the browser was told to load.
package com.teamdev.jxbrowser.view.swing;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import com.teamdev.jxbrowser.browser.Browser;

public class BrowserView extends JPanel {
    private BrowserView(Browser browser) {
        setLayout(new BorderLayout());
        // The address is read once. Later loads leave the label unchanged, unlike JxBrowser's live
        // view.
        add(new JLabel(browser.navigation().url, JLabel.CENTER), BorderLayout.CENTER);
    }

    public static BrowserView newInstance(Browser browser) {
        return new BrowserView(browser);
    }
}

// Stand-in for JxBrowser, a commercial browser engine that Maven Central doesn't serve. It renders
// nothing: it keeps the address that it is told to load.
package com.teamdev.jxbrowser.browser;

import java.util.List;

import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.navigation.Navigation;

public class Browser {
    private final Frame mainFrame = new Frame();
    private final Navigation navigation = new Navigation();

    public List<Frame> frames() {
        return List.of(mainFrame);
    }

    public Navigation navigation() {
        return navigation;
    }
}

// Stand-in for JxBrowser, a commercial browser engine that Maven Central doesn't serve. It renders
// nothing: it keeps the address that it is told to load.
package com.teamdev.jxbrowser.browser;

import com.teamdev.jxbrowser.navigation.Navigation;

public class Browser {
    private final Navigation navigation = new Navigation();

    // Loads no page, so no callback would ever be called: none is kept.
    public <C> void set(Class<C> callbackType, C callback) {
    }

    public Navigation navigation() {
        return navigation;
    }
}

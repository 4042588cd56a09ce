// Stand-in for JxBrowser, a commercial browser engine that Maven Central doesn't serve. It renders
// nothing: it keeps the address that it is told to load and the callbacks that it is given.
package com.teamdev.jxbrowser.browser;

import java.util.HashMap;
import java.util.Map;

import com.teamdev.jxbrowser.navigation.Navigation;

public class Browser {
    private final Navigation navigation = new Navigation();
    private final Map<Class<?>, Object> callbacks = new HashMap<>();

    public <C> void set(Class<C> callbackType, C callback) {
        callbacks.put(callbackType, callback);
    }

    public Navigation navigation() {
        return navigation;
    }
}

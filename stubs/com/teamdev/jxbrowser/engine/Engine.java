// Stand-in for JxBrowser, a commercial browser engine that Maven Central doesn't serve. It can
// validate no licence key, so every engine start is refused.
package com.teamdev.jxbrowser.engine;

import com.teamdev.jxbrowser.browser.Browser;

public class Engine {
    private Engine() {
    }

    public static Engine newInstance(EngineOptions options) {
        // JxBrowser starts its Chromium engine here, but this stub never returns an engine.
        throw new IllegalStateException("The JxBrowser licence check failed: the licence key can't be validated");
    }

    public Browser newBrowser() {
        return new Browser();
    }
}

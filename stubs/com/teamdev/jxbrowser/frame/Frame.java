// Stand-in for JxBrowser, a commercial browser engine that Maven Central doesn't serve. It has no
// script engine: scripts are not run.
package com.teamdev.jxbrowser.frame;

public class Frame {
    public <T> T executeJavaScript(String javaScript) {
        // JxBrowser returns the script's result.
        return null;
    }
}

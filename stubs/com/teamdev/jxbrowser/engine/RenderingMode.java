// Stand-in for JxBrowser, a commercial browser engine that Maven Central doesn't serve.
package com.teamdev.jxbrowser.engine;

public enum RenderingMode {
    /**
     * JxBrowser also has HARDWARE_ACCELERATED.
     */
    OFF_SCREEN
}

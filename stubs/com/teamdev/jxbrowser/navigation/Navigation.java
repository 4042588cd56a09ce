// Stand-in for JxBrowser, a commercial browser engine that Maven Central doesn't serve. It loads
// nothing: it keeps the last address.
package com.teamdev.jxbrowser.navigation;

public class Navigation {
    public String url = "about:blank";

    public void loadUrl(String url) {
        this.url = url;
    }
}

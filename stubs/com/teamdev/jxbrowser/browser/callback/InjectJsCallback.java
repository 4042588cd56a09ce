// Stand-in for JxBrowser, a commercial browser engine that Maven Central doesn't serve. The
// stand-in browser loads no page, so it never calls this callback.
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.frame.Frame;

public interface InjectJsCallback {
    Response on(Params params);

    interface Params {
        Frame frame();
    }

    final class Response {
        private Response() {
        }

        public static Response proceed() {
            return new Response();
        }
    }
}

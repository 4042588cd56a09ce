/*
 * Starts an off-screen JxBrowser engine and loads a fixed page. Before the page's scripts run,
 * each frame gets a secureBrowserAuth value written to its localStorage. Then the code builds the
 * window and places the browser view in the Browser tab.
 */
package secure.cbtBrowser;

import java.awt.BorderLayout;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.callback.InjectJsCallback;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.EngineOptions;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.view.swing.BrowserView;

import secure.browser.GlobalClass;

public class CbtUI {

    CbtTabbedPanel cbtTabbedPanel;
    CbtBrowserPanel cbtBrowserPanel;
    CbtIpPanel cbtIpPanel;
    /**
     * Created before the constructor body runs, so the frame's screen size is already set when the
     * tab pane copies it.
     */
    CbtFrame cbtFrame = new CbtFrame();
    public CbtUI() {
        // The tab pane must exist before the two panels, since both take their size from it and
        // add themselves as tabs.
        cbtTabbedPanel = new CbtTabbedPanel(cbtFrame);
        cbtBrowserPanel = new CbtBrowserPanel(cbtTabbedPanel);
        cbtIpPanel = new CbtIpPanel(cbtTabbedPanel);
        cbtFrame.getContentPane().add(cbtTabbedPanel, BorderLayout.CENTER);
        cbtFrame.setVisible(true);
    }

    public static void main(String[] args) {
        Engine engine = Engine.newInstance(
                EngineOptions.newBuilder(RenderingMode.OFF_SCREEN)
                        .licenseKey(GlobalClass.licenseKey)
                        .build());

        // Create a new browser instance
        Browser browser = engine.newBrowser();

        // Store the auth value in the local storage of each frame
        browser.set(InjectJsCallback.class, params -> {
                    // Runs in each frame of the page below, before the page's own scripts.
                    String jsCode = "localStorage.setItem(\"secureBrowserAuth\",\"AUTH_VALUE_PLACEHOLDER\")";
                    params.frame().executeJavaScript(jsCode);
                    return InjectJsCallback.Response.proceed();
                });

        // Navigate to the desired web page
        browser.navigation().loadUrl("https://vod.example/vod/lecture/32?token=ACCESS_TOKEN_PLACEHOLDER");

        CbtUI cbtUI = new CbtUI();
        BrowserView browserView = BrowserView
                .newInstance(browser);
        // The view leaves 200 px on each side: for a 1920-wide pane it sits at x 200 and is 1520
        // wide. The Browser panel has no layout manager, so these bounds stay as set.
        browserView.setBounds(200, 0, cbtUI.cbtTabbedPanel.getWidth() - 400, cbtUI.cbtTabbedPanel.getHeight());
        cbtUI.cbtBrowserPanel.add(browserView);
// The frame became visible in the constructor, so it is repainted to show the view added
// afterwards.
cbtUI.cbtFrame.repaint();

    }

}

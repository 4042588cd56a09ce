/*
 * Keeps one static licence key, read once when the class loads.
 */
package secure.browser;

public class GlobalClass {
    // The JxBrowser licence key, read from the system property jxbrowser.license.key (null when unset).
    public static String licenseKey = System.getProperty("jxbrowser.license.key");
}

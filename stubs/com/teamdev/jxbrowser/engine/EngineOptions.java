// Stand-in for JxBrowser, a commercial browser engine that Maven Central doesn't serve.
package com.teamdev.jxbrowser.engine;

public class EngineOptions {
    public final String licenseKey;

    private EngineOptions(Builder builder) {
        licenseKey = builder.licenseKey;
    }

    /**
     * renderingMode is ignored here, whereas JxBrowser's options keep it.
     */
    public static Builder newBuilder(RenderingMode renderingMode) {
        return new Builder();
    }

    public static class Builder {
        private String licenseKey;

        private Builder() {
        }

        public Builder licenseKey(String licenseKey) {
            this.licenseKey = licenseKey;
            return this;
        }

        public EngineOptions build() {
            return new EngineOptions(this);
        }
    }
}

// Stand-in for JxBrowser, a commercial browser engine that Maven Central doesn't serve.
package com.teamdev.jxbrowser.engine;

public class EngineOptions {
    public final String licenseKey;

    private EngineOptions(Builder builder) {
        licenseKey = builder.licenseKey;
    }

    public static Builder newBuilder(RenderingMode renderingMode) {
        return new Builder(renderingMode);
    }

    public static class Builder {
        private final RenderingMode renderingMode;
        private String licenseKey;

        private Builder(RenderingMode renderingMode) {
            this.renderingMode = renderingMode;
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

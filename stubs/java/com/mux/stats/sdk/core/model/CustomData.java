// Stand-in for Mux Data's CustomData (com.mux:stats.muxcore, not served by Maven Central): a plain holder.
package com.mux.stats.sdk.core.model;

public class CustomData {
    private String customData1;

    public String getCustomData1() { return customData1; }

    public void setCustomData1(String customData1) { this.customData1 = customData1; }
}

// Stand-in for Mux Data's CustomerViewData (com.mux:stats.muxcore, not served by Maven Central): a plain holder.
package com.mux.stats.sdk.core.model;

public class CustomerViewData {
    private String viewSessionId;

    public String getViewSessionId() { return viewSessionId; }

    public void setViewSessionId(String viewSessionId) { this.viewSessionId = viewSessionId; }
}

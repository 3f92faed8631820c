// Stand-in for Mux Data's CustomerData (com.mux:stats.muxcore, not served by Maven Central): a plain holder.
package com.mux.stats.sdk.core.model;

public class CustomerData {
    private CustomerViewData customerViewData;
    private CustomerVideoData customerVideoData;
    private CustomData customData;

    public CustomerViewData getCustomerViewData() { return customerViewData; }

    public void setCustomerViewData(CustomerViewData customerViewData) { this.customerViewData = customerViewData; }

    public CustomerVideoData getCustomerVideoData() { return customerVideoData; }

    public void setCustomerVideoData(CustomerVideoData customerVideoData) { this.customerVideoData = customerVideoData; }

    public CustomData getCustomData() { return customData; }

    public void setCustomData(CustomData customData) { this.customData = customData; }
}

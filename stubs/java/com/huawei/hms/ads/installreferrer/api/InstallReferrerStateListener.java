// Stand-in for the listener of Huawei's install-referrer library (served only by Huawei's own repository), which
// the Branch SDK's StoreReferrerHuaweiAppGallery implements. The JVM's verifier loads it when Branch's classes are
// first used (Android's verifier does not); its client is not stood in, so Branch finds no Huawei store, as on a
// device without it.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}

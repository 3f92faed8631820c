/*
 * Declares the callbacks that WalletCallbacksStub calls after decoding an incoming transaction
 * code and its arguments. The methods come in two shapes: those starting with an int code are
 * reached by transaction codes 1–4, 6 and 18, and those starting with a Status by codes 7–17 and
 * 19–21. Every method ends with a Bundle.
 */
package wallet;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentMetadata;
import com.google.android.gms.wallet.WebPaymentData;
import com.google.android.gms.wallet.button.GetInstrumentAvailabilityResponse;
import com.google.android.gms.wallet.firstparty.GetBuyFlowInitializationTokenResponse;
import com.google.android.gms.wallet.firstparty.GetClientTokenResponse;
import com.google.android.gms.wallet.firstparty.SetUpBiometricAuthenticationKeysResponse;
import com.google.android.gms.wallet.firstparty.WarmUpUiProcessResponse;
import com.google.android.gms.wallet.firstparty.saveinstrument.GetSaveInstrumentDetailsResponse;

public interface WalletCallbacks extends IInterface {

  /**
   * Reached by code 6; it shares the int, boolean, Bundle layout with onRetrieved (code 3), so
   * only the transaction code tells them apart.
   */
  void onUpdateResult(int code, boolean hasBuyerAgreedToTerms, Bundle data);

  void onMaskedWallet(int code, MaskedWallet maskedWallet, Bundle data);

  void onFullWallet(int code, FullWallet fullWallet, Bundle data);

  /**
   * Code 4; onSessionResult (code 18) has the same int, Bundle layout.
   */
  void onSessionBundle(int code, Bundle data);

  void onRetrieved(int code, boolean hasBuyerAgreedToTerms, Bundle data);

  void onBuyFlowInitialized(Status status, GetBuyFlowInitializationTokenResponse response, Bundle data);

  /**
   * Code 8; onStatusAck (11) and onStatusDone (13) carry the same Status, Bundle layout.
   */
  void onStatus(Status status, Bundle data);

  /**
   * Code 9; the boolean is read between the Status and the Bundle.
   */
  void onBooleanStatus(Status status, boolean value, Bundle data);

  void onClientToken(Status status, GetClientTokenResponse response, Bundle data);

  void onStatusAck(Status status, Bundle data);

  void onWebPaymentData(Status status, WebPaymentData webPaymentData, Bundle data);

  void onStatusDone(Status status, Bundle data);

  void onPaymentData(Status status, PaymentData paymentData, Bundle data);

  void onSaveInstrumentDetails(
      Status status, GetSaveInstrumentDetailsResponse response, Bundle data);

  void onBiometricKeysSetUp(
      Status status, SetUpBiometricAuthenticationKeysResponse response, Bundle data);

  void onWarmUp(Status status, WarmUpUiProcessResponse response, Bundle data);

  void onSessionResult(int code, Bundle data);

  void onPaymentCardRecognized(
      Status status, PaymentCardRecognitionIntentResponse response, Bundle data);

  void onInstrumentAvailability(Status status, GetInstrumentAvailabilityResponse response, Bundle data);

  void onPaymentMetadata(Status status, PaymentMetadata paymentMetadata, Bundle data);
}

/*
 * Turns incoming transactions into WalletCallbacks calls: zza switches on the transaction code,
 * reads that code's arguments from the parcel, calls zzc.zze on it, then invokes the matching
 * abstract method that a subclass implements. Codes 1–4, 6 and 18 begin with an int read by
 * parcel.readInt, while 7–17 and 19–21 begin with a Status. Every handled code ends its arguments
 * with a Bundle. zza returns true for a handled code and false otherwise.
 */
package wallet;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.wallet.zzb;
import com.google.android.gms.internal.wallet.zzc;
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

public abstract class WalletCallbacksStub extends zzb implements WalletCallbacks {

  /**
   * Passes the IWalletServiceCallbacks descriptor string to zzb; a concrete subclass must supply
   * every WalletCallbacks method, since zza calls them directly.
   */
  public WalletCallbacksStub() {
    super("com.google.android.gms.wallet.internal.IWalletServiceCallbacks");
  }

  @Override
  public final boolean zza(int transactionCode, Parcel parcel, Parcel reply, int flags) {
    // Arguments are read in the order the sender wrote them, because a Parcel is read
    // sequentially; in case 1, reading the Bundle before the MaskedWallet would consume bytes
    // meant for another value.
    switch (transactionCode) {
      case 1: {
        int code = parcel.readInt();
        // Each nested object is cast from what zzc.zzb returns for the given CREATOR; an object of
        // any other type would make the cast throw ClassCastException.
        MaskedWallet maskedWallet = (MaskedWallet) zzc.zzb(parcel, MaskedWallet.CREATOR);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        // In every case zzc.zze runs after the last read and before the callback, so whatever it
        // does with the parcel happens before subclass code sees the values.
        zzc.zze(parcel);
        onMaskedWallet(code, maskedWallet, bundle);
        break;
      }
      case 2: {
        int code = parcel.readInt();
        FullWallet fullWallet = (FullWallet) zzc.zzb(parcel, FullWallet.CREATOR);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onFullWallet(code, fullWallet, bundle);
        break;
      }
      // Same int, boolean, Bundle layout as case 6; only the code selects onRetrieved here rather
      // than onUpdateResult.
      case 3: {
        int code = parcel.readInt();
        boolean value = zzc.zza(parcel);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onRetrieved(code, value, bundle);
        break;
      }
      // Same int, Bundle layout as case 18, which calls onSessionResult instead.
      case 4: {
        int code = parcel.readInt();
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onSessionBundle(code, bundle);
        break;
      }
      // Code 5 has no case, so the int-code group runs 1–4 and then 6; a 5 falls to default.
      case 6: {
        int code = parcel.readInt();
        boolean value = zzc.zza(parcel);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onUpdateResult(code, value, bundle);
        break;
      }
      case 7: {
        // From code 7 on, except 18, the first argument is a Status, obtained by passing
        // Status.CREATOR to zzc.zzb rather than by readInt.
        Status status = (Status) zzc.zzb(parcel, Status.CREATOR);
        GetBuyFlowInitializationTokenResponse getBuyFlowInitializationTokenResponse = (GetBuyFlowInitializationTokenResponse) zzc.zzb(parcel, GetBuyFlowInitializationTokenResponse.CREATOR);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onBuyFlowInitialized(status, getBuyFlowInitializationTokenResponse, bundle);
        break;
      }
      // Cases 8, 11 and 13 read the same Status, Bundle layout and differ only in which callback
      // they reach.
      case 8: {
        Status status = (Status) zzc.zzb(parcel, Status.CREATOR);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onStatus(status, bundle);
        break;
      }
      case 9: {
        Status status = (Status) zzc.zzb(parcel, Status.CREATOR);
        // The boolean sits between the Status and the Bundle, so it must be read second.
        boolean value = zzc.zza(parcel);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onBooleanStatus(status, value, bundle);
        break;
      }
      case 10: {
        Status status = (Status) zzc.zzb(parcel, Status.CREATOR);
        GetClientTokenResponse getClientTokenResponse = (GetClientTokenResponse) zzc.zzb(parcel, GetClientTokenResponse.CREATOR);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onClientToken(status, getClientTokenResponse, bundle);
        break;
      }
      case 11: {
        Status status = (Status) zzc.zzb(parcel, Status.CREATOR);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onStatusAck(status, bundle);
        break;
      }
      case 12: {
        Status status = (Status) zzc.zzb(parcel, Status.CREATOR);
        WebPaymentData webPaymentData = (WebPaymentData) zzc.zzb(parcel, WebPaymentData.CREATOR);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onWebPaymentData(status, webPaymentData, bundle);
        break;
      }
      case 13: {
        Status status = (Status) zzc.zzb(parcel, Status.CREATOR);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onStatusDone(status, bundle);
        break;
      }
      case 14: {
        Status status = (Status) zzc.zzb(parcel, Status.CREATOR);
        PaymentData paymentData = (PaymentData) zzc.zzb(parcel, PaymentData.CREATOR);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onPaymentData(status, paymentData, bundle);
        break;
      }
      // Cases 15 to 17 and 19 to 21 all read a Status, a response object and a Bundle, the same
      // shape as cases 7, 10, 12 and 14.
      case 15: {
        Status status = (Status) zzc.zzb(parcel, Status.CREATOR);
        GetSaveInstrumentDetailsResponse getSaveInstrumentDetailsResponse = (GetSaveInstrumentDetailsResponse) zzc.zzb(parcel, GetSaveInstrumentDetailsResponse.CREATOR);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onSaveInstrumentDetails(status, getSaveInstrumentDetailsResponse, bundle);
        break;
      }
      case 16: {
        Status status = (Status) zzc.zzb(parcel, Status.CREATOR);
        SetUpBiometricAuthenticationKeysResponse setUpBiometricAuthenticationKeysResponse = (SetUpBiometricAuthenticationKeysResponse) zzc.zzb(parcel, SetUpBiometricAuthenticationKeysResponse.CREATOR);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onBiometricKeysSetUp(status, setUpBiometricAuthenticationKeysResponse, bundle);
        break;
      }
      case 17: {
        Status status = (Status) zzc.zzb(parcel, Status.CREATOR);
        WarmUpUiProcessResponse warmUpUiProcessResponse = (WarmUpUiProcessResponse) zzc.zzb(parcel, WarmUpUiProcessResponse.CREATOR);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onWarmUp(status, warmUpUiProcessResponse, bundle);
        break;
      }
      // The only int-code case after 6; it is laid out like case 4.
      case 18: {
        int code = parcel.readInt();
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onSessionResult(code, bundle);
        break;
      }
      case 19: {
        Status status = (Status) zzc.zzb(parcel, Status.CREATOR);
        PaymentCardRecognitionIntentResponse paymentCardRecognitionIntentResponse = (PaymentCardRecognitionIntentResponse) zzc.zzb(parcel, PaymentCardRecognitionIntentResponse.CREATOR);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onPaymentCardRecognized(status, paymentCardRecognitionIntentResponse, bundle);
        break;
      }
      case 20: {
        Status status = (Status) zzc.zzb(parcel, Status.CREATOR);
        GetInstrumentAvailabilityResponse getInstrumentAvailabilityResponse = (GetInstrumentAvailabilityResponse) zzc.zzb(parcel, GetInstrumentAvailabilityResponse.CREATOR);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onInstrumentAvailability(status, getInstrumentAvailabilityResponse, bundle);
        break;
      }
      case 21: {
        Status status = (Status) zzc.zzb(parcel, Status.CREATOR);
        PaymentMetadata paymentMetadata = (PaymentMetadata) zzc.zzb(parcel, PaymentMetadata.CREATOR);
        Bundle bundle = (Bundle) zzc.zzb(parcel, Bundle.CREATOR);
        zzc.zze(parcel);
        onPaymentMetadata(status, paymentMetadata, bundle);
        break;
      }
      // Any other code, such as 5 or 22, returns false without reading the parcel or calling a
      // callback.
      default:
        return false;
    }
    // Reached only after a callback returns; no case writes to reply or checks flags.
    return true;
  }
}

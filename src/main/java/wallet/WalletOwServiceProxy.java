/*
 * Client side of WalletOwService: each method takes a parcel from zza(), writes the request, the
 * extras Bundle and then the callbacks, and passes the parcel to zzc with a fixed code: 14 for
 * isReadyToPay, 24 for detectPaymentCard, 19 for loadPaymentData.
 */
package wallet;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.wallet.zza;
import com.google.android.gms.internal.wallet.zzc;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest;
import com.google.android.gms.wallet.PaymentDataRequest;

public final class WalletOwServiceProxy extends zza implements WalletOwService {

  public WalletOwServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.wallet.internal.IOwService");
  }

  @Override
  public final void isReadyToPay(
      IsReadyToPayRequest request, Bundle extras, WalletCallbacks callbacks)
      throws RemoteException {
    Parcel parcel = zza();
    zzc.zzc(parcel, request);
    zzc.zzc(parcel, extras);
    // callbacks is written with zzd rather than zzc, unlike the two Parcelable arguments before
    // it.
    zzc.zzd(parcel, callbacks);
    // The three parcels have the same shape, so this code is what tells the calls apart.
    zzc(14, parcel);
  }

  @Override
  public final void detectPaymentCard(
      PaymentCardRecognitionIntentRequest request, Bundle extras, WalletCallbacks callbacks)
      throws RemoteException {
    Parcel parcel = zza();
    zzc.zzc(parcel, request);
    zzc.zzc(parcel, extras);
    zzc.zzd(parcel, callbacks);
    zzc(24, parcel);
  }

  @Override
  public final void loadPaymentData(
      PaymentDataRequest request, Bundle extras, WalletCallbacks callbacks)
      throws RemoteException {
    Parcel parcel = zza();
    zzc.zzc(parcel, request);
    zzc.zzc(parcel, extras);
    zzc.zzd(parcel, callbacks);
    zzc(19, parcel);
  }
}

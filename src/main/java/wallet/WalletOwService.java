/*
 * Declares three remote wallet calls, each sending a request, an extras Bundle and a
 * WalletCallbacks; WalletOwServiceProxy implements them over the IBinder it is given.
 */
package wallet;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest;
import com.google.android.gms.wallet.PaymentDataRequest;

/**
 * Binder interface of the wallet OW service.
 */
public interface WalletOwService extends IInterface {
  /**
   * WalletOwServiceProxy sends this call with code 14, loadPaymentData with 19 and
   * detectPaymentCard with 24.
   */
  void isReadyToPay(IsReadyToPayRequest request, Bundle extras, WalletCallbacks callbacks)
      throws RemoteException;

  void detectPaymentCard(
      PaymentCardRecognitionIntentRequest request, Bundle extras, WalletCallbacks callbacks)
      throws RemoteException;

  void loadPaymentData(PaymentDataRequest request, Bundle extras, WalletCallbacks callbacks)
      throws RemoteException;
}

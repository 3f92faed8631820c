/*
 * Decodes binder calls from the split install service and dispatches them by transaction code.
 * Codes 2 and 5 are passed to the target's onStartInstall and onGetSession. The completion codes
 * remove the pending task from the service connector and log it. Code 6 also fails that task with
 * the bundle's error code.
 */
package app.splitinstall;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.reflect.SplitInstallErrorException;
import app.splitinstall.SplitInstallService;
import install.SplitInstallTaskCallback;

public class SplitInstallCallbackStub extends Binder implements IInterface {

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(
      int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes above 0x00ffffff are the binder's system range. If Binder does not handle one, it
    // falls through to the switch, matches no case and returns false.
    if (code > 0x00ffffff) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      // enforceInterface throws SecurityException when the caller's interface token does not match
      // this stub's descriptor.
      data.enforceInterface(getInterfaceDescriptor());
    }

    // This cast throws ClassCastException unless the object is an AbstractSplitInstallCallback. It
    // runs before the code is checked, so even unknown codes need it.
    SplitInstallCallbackTarget target = (AbstractSplitInstallCallback) this;
    Bundle bundle;
    SplitInstallTaskCallback callback;

    switch (code) {

      case 2:
        // Fields are read in the order the caller wrote them: an int index first, then a Bundle.
        int index2 = data.readInt();
        bundle = (Bundle) BundleParcelHelper.readParcelable(data);
        BundleParcelHelper.enforceNoDataAvail(data);
        target.onStartInstall(index2, bundle);
        return true;
      case 3:
        int index3 = data.readInt();
        bundle = (Bundle) BundleParcelHelper.readParcelable(data);
        BundleParcelHelper.enforceNoDataAvail(data);
        // Cases 3, 4 and 7 to 13 also need the target to be a SplitInstallTaskCallback, whose task
        // source is removed from the service connector before logging.
        callback = (SplitInstallTaskCallback) target;
        callback.service.connector.unregisterTask(callback.taskSource);
        SplitInstallService.LOGGER.info("onCompleteInstall(%d)", index3);
        return true;
      case 4:
        int index4 = data.readInt();
        bundle = (Bundle) BundleParcelHelper.readParcelable(data);
        BundleParcelHelper.enforceNoDataAvail(data);
        callback = (SplitInstallTaskCallback) target;
        callback.service.connector.unregisterTask(callback.taskSource);
        SplitInstallService.LOGGER.info("onCancelInstall(%d)", index4);
        return true;
      case 5:
        int index5 = data.readInt();
        bundle = (Bundle) BundleParcelHelper.readParcelable(data);
        BundleParcelHelper.enforceNoDataAvail(data);
        target.onGetSession(index5, bundle);
        return true;
      case 6:
        // Code 6 carries only a Bundle, with no leading index.
        bundle = (Bundle) BundleParcelHelper.readParcelable(data);
        BundleParcelHelper.enforceNoDataAvail(data);
        callback = (SplitInstallTaskCallback) target;
        ServiceConnector connector = callback.service.connector;
        TaskCompletionSource taskSource = callback.taskSource;
        connector.unregisterTask(taskSource);
        // The service reports failures through the bundle's error code.
        int errorCode = bundle.getInt("error_code");
        SplitInstallService.LOGGER.error("onError(%d)", errorCode);
        // trySetException leaves the task as it is if it has already finished, so a late error
        // does not throw.
        taskSource.trySetException(new SplitInstallErrorException(errorCode));
        return true;
      case 7:
        // Code 7 carries a typed list of Bundles instead of a single bundle.
        data.createTypedArrayList(Bundle.CREATOR);
        BundleParcelHelper.enforceNoDataAvail(data);
        callback = (SplitInstallTaskCallback) target;
        callback.service.connector.unregisterTask(callback.taskSource);
        SplitInstallService.LOGGER.info("onGetSessionStates");
        return true;
      case 8:
        bundle = (Bundle) BundleParcelHelper.readParcelable(data);
        BundleParcelHelper.enforceNoDataAvail(data);
        callback = (SplitInstallTaskCallback) target;
        callback.service.connector.unregisterTask(callback.taskSource);
        SplitInstallService.LOGGER.info("onDeferredUninstall");
        return true;
      case 9:
        bundle = (Bundle) BundleParcelHelper.readParcelable(data);
        BundleParcelHelper.enforceNoDataAvail(data);
        callback = (SplitInstallTaskCallback) target;
        callback.service.connector.unregisterTask(callback.taskSource);
        SplitInstallService.LOGGER.info("onDeferredInstall");
        return true;
      case 10:
        bundle = (Bundle) BundleParcelHelper.readParcelable(data);
        BundleParcelHelper.enforceNoDataAvail(data);
        callback = (SplitInstallTaskCallback) target;
        callback.service.connector.unregisterTask(callback.taskSource);
        SplitInstallService.LOGGER.info("onGetSplitsForAppUpdate");
        return true;
      case 11:
        bundle = (Bundle) BundleParcelHelper.readParcelable(data);
        BundleParcelHelper.enforceNoDataAvail(data);
        callback = (SplitInstallTaskCallback) target;
        callback.service.connector.unregisterTask(callback.taskSource);
        SplitInstallService.LOGGER.info("onCompleteInstallForAppUpdate");
        return true;
      case 12:
        bundle = (Bundle) BundleParcelHelper.readParcelable(data);
        BundleParcelHelper.enforceNoDataAvail(data);
        callback = (SplitInstallTaskCallback) target;
        callback.service.connector.unregisterTask(callback.taskSource);
        SplitInstallService.LOGGER.info("onDeferredLanguageInstall");
        return true;
      case 13:
        bundle = (Bundle) BundleParcelHelper.readParcelable(data);
        BundleParcelHelper.enforceNoDataAvail(data);
        callback = (SplitInstallTaskCallback) target;
        callback.service.connector.unregisterTask(callback.taskSource);
        SplitInstallService.LOGGER.info("onDeferredLanguageUninstall");
        return true;
      // Returning false tells the binder that the transaction was not handled.
      default:
        return false;
    }
  }

}

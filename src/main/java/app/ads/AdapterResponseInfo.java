package app.ads;

import adsapi.AdError;
import adsapi.LoadAdError;
import adsapi.ResponseInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

/**
 * Parcelable error details with an optional cause and an optional response info binder.
 */
public final class AdapterResponseInfo extends AbstractSafeParcelable {
  public static final Parcelable.Creator<AdapterResponseInfo> CREATOR =
      new AdapterResponseInfoCreator();

  /** Error that caused this one, if any. */
  public AdapterResponseInfo cause;

  public final int errorCode;
  
  public final String errorDomain;
  public final String errorMessage;

  /** Optional binder to the response info interface. */
  public IBinder responseBinder;

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int i = SafeParcelWriter.beginObjectHeader(dest, 20293);
    int k = errorCode;
    dest.writeInt(262145);
    dest.writeInt(k);
    SafeParcelWriter.writeString(dest, 2, errorMessage, false);
    SafeParcelWriter.writeString(dest, 3, errorDomain, false);
    SafeParcelWriter.writeParcelable(dest, 4, cause, flags, false);
    SafeParcelWriter.writeIBinder(dest, 5, responseBinder, false);
    SafeParcelWriter.finishObjectHeader(dest, i);
  }
  
  public AdapterResponseInfo(int ec, String em, String ed,
                             AdapterResponseInfo adapterResponseInfoParcel, IBinder iBinder) {
    errorCode = ec;
    errorMessage = em;
    errorDomain = ed;
    cause = adapterResponseInfoParcel;
    responseBinder = iBinder;
  }

  /** Converts this parcel to an {@link AdError}, including its cause. */
  public AdError toAdResponseInfo() {
    return new AdError(errorCode, errorMessage, errorDomain,
         cause == null ? null
             : new AdError(cause.errorCode, cause.errorMessage, cause.errorDomain));
  }

  /**
   * Converts this parcel to a {@link LoadAdError}, including its cause and response info.
   */
  public LoadAdError toResponseInfo() {
    IResponseInfo responseInfo = null;
    if (responseBinder != null) {
      IInterface local = responseBinder.queryLocalInterface(
          "com.google.android.gms.ads.internal.client.IResponseInfo");
      responseInfo = local instanceof IResponseInfo
          ? (IResponseInfo) local : new ResponseInfoProxy(responseBinder);
    }
    return new LoadAdError(
        errorCode, errorMessage, errorDomain,
        cause == null ? null : new AdError(cause.errorCode, cause.errorMessage, cause.errorDomain),
        responseInfo == null ? null : new ResponseInfo(responseInfo));
  }
}

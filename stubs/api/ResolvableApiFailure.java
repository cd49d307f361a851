// Stand-in: the invented name api.ResolvableApiFailure for com.google.android.gms.common.api.ResolvableApiException.
package api;

import com.google.android.gms.common.api.Status;

public class ResolvableApiFailure extends ApiFailure {

    public ResolvableApiFailure(Status status) {
        super(status);
    }
}

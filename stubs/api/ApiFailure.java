// Stand-in: the invented name api.ApiFailure for com.google.android.gms.common.api.ApiException (field status = getStatus()).
package api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ApiFailure extends ApiException {
    public final Status status;

    public ApiFailure(Status status) {
        super(status);
        this.status = status;
    }
}

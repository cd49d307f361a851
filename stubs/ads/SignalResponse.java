// Stand-in: the invented name ads.SignalResponse for the GMA SDK's internal signal ("gass") response.
package ads;

public final class SignalResponse {
    public final int status;

    public SignalResponse(int status) {
        this.status = status;
    }
}

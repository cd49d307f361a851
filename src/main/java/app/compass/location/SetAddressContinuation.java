package app.compass.location;

@q9.e_2(c = "com.pridatra.app.compass.locationView.LocationViewModel", f = "LocationViewModel.kt", l = 409, m = "setAddress")
public final class SetAddressContinuation extends q9.c_2 {
    public Object savedState;
    public double savedLatitude;
    public double savedLongitude;
    public Object result;
    public int label;
    public final LocationViewModel viewModel;

    public SetAddressContinuation(LocationViewModel viewModel, o9.d_2<? super SetAddressContinuation> continuation) {
        super((o9.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so setAddress carries on from the saved label
        // instead of starting a new call.
        label |= 0x80000000;
        return LocationViewModel.setAddress(viewModel, 0.0, 0.0, this);
    }
}

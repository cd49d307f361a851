package app.ads;

/**
 * Builder for {@link AdRequest}.
 */
public final class AdRequestBuilder
    extends ProtoBuilderBase<AdRequest, AdRequestBuilder> {
  public AdRequestBuilder() {
    super(AdRequest.getDefaultInstance());
  }

  /** The argument is not used. */
  public AdRequestBuilder(com.google.android.gms.internal.ads.e_2 ignored) {
    super(AdRequest.getDefaultInstance());
  }
}

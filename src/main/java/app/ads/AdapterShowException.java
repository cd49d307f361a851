package app.ads;

/**
 * AdAdapter failed to show an ad.
 */
public final class AdapterShowException extends Exception {

  public AdapterShowException() {
    super("Adapter failed to show.");
  }

  public AdapterShowException(Throwable e) {
    super(e);
  }
}

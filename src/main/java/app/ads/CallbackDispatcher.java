package app.ads;

/**
 * A {@link ObjectHandler} that runs a {@link PendingCall} at most once.
 */
public final class CallbackDispatcher implements ObjectHandler {
  public static final ObjectHandler instance
     = new CallbackDispatcher();

  @Override
  public void invoke(Object message) {
    var callback = (PendingCall) message;
    if (!callback.done) {
      callback.target.call(callback.argument);
      callback.done = true;
    }
  }
}

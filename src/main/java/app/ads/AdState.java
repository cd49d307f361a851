/*
 * Read-only contract reporting readiness, a StateMessage and a count.
 */
package app.ads;

public interface AdState {
  public boolean isReady();
  public StateMessage getState();
  public int getCount();
}

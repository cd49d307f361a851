// Stand-in: the invented name app.ads.RequestResult for Volley's Response (result or error).
package app.ads;

public class RequestResult<T> {
   public final T result;
   public final RequestError error;

   public RequestResult(RequestError error) {
      this.result = null;
      this.error = error;
   }
}

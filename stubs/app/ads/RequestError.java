// Stand-in: the invented name app.ads.RequestError for Volley's VolleyError.
package app.ads;

public class RequestError extends Exception {
}

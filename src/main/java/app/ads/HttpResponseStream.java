package app.ads;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Reads the response, or the error stream if that fails, and disconnects the
 * {@link HttpURLConnection} after the stream is closed.
 */
public final class HttpResponseStream extends FilterInputStream {
  public final HttpURLConnection connection;
  
  public HttpResponseStream(HttpURLConnection urlc) throws IOException {
    super(getStream(urlc));
    connection = urlc;
  }
  
  private static InputStream getStream(HttpURLConnection urlc) {
    try {
      return urlc.getInputStream();
    } catch (IOException e) {
      return urlc.getErrorStream();
    }
  }
  
  @Override
  public void close() throws IOException {
    super.close();
    connection.disconnect();
  }
}

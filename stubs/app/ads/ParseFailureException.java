// Stand-in: the invented name app.ads.ParseFailureException for com.google.android.exoplayer2.ParserException
// (ExoPlayer is not on the class path).
package app.ads;

import java.io.IOException;

public class ParseFailureException extends IOException {
   public ParseFailureException(String message, Throwable cause) {
      super(message, cause);
   }
}

/*
 * Wraps a stream and adds each byte actually read to count, while length keeps the size given at
 * construction.
 */
package app.ads;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
  public long count;
  public final long length;
  
  public CountingInputStream(InputStream source, long size) {
    super(source);
    length = size;
  }

  @Override
  public int read() throws IOException {
    // -1 marks end of stream and is not counted, so count equals the bytes delivered.
    int b = super.read();
    if (b != -1) {
      count++;
    }
    return b;
  }
  
  @Override
  public int read(byte[] buf, int off, int len) throws IOException {
    int n = super.read(buf, off, len);
    // A read that returns 0 adds nothing; only the real byte count n is added.
    if (n != -1) {
      count += n;
    }
    return n;
  }
}

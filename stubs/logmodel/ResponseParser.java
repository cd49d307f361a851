// Stand-in: the invented name logmodel.ResponseParser for com.google.android.datatransport.cct.internal.LogResponse.fromJson.
package logmodel;

import java.io.IOException;
import java.io.Reader;

public final class ResponseParser {

    private ResponseParser() {
    }

    public static Object parse(Reader reader) throws IOException {
        return new LogResponse(com.google.android.datatransport.cct.internal.LogResponse.fromJson(reader).getNextRequestWaitMillis());
    }
}

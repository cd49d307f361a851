// Stand-in: the invented name cct.CctBackend for datatransport's CctTransportBackend (plain: the fields its HTTP send reads, and its request and response).
package cct;

import java.net.URL;

import logmodel.LogRequest;

public class CctBackend {
    public final int readTimeout;
    public final Object encoder;

    public CctBackend(int readTimeout, Object encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }

    // CctTransportBackend.HttpRequest
    public static final class Request {
        public final URL url;
        public final String apiKey;
        public final LogRequest body;

        public Request(URL url, LogRequest body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    // CctTransportBackend.HttpResponse
    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}

// Stand-in: the invented name jsonencoders.JsonEncoder for firebase-encoders-json's DataEncoder built by JsonDataEncoderBuilder (plain: it holds its configuration).
package jsonencoders;

public class JsonEncoder {
    public final JsonEncoderConfig config;

    public JsonEncoder(JsonEncoderConfig config) {
        this.config = config;
    }
}

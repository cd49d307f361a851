// Stand-in: the invented name ha.b_2 for org.shredzone.commons.suncalc.MoonPosition (a = azimuth; builder c_2 = MoonPosition.compute()).
package ha;

import org.shredzone.commons.suncalc.MoonPosition;

import java.util.Date;
import java.util.TimeZone;

public final class b_2 {
    public final double a;

    b_2(MoonPosition position) {
        this.a = position.getAzimuth();
    }

    public static final class c_2 {
        private final MoonPosition.Parameters parameters = MoonPosition.compute();

        public c_2(Object marker) {
        }

        public c_2 e(TimeZone zone) {
            parameters.timezone(zone);
            return this;
        }

        public c_2 b(Date date) {
            parameters.on(date);
            return this;
        }

        public c_2 c(double latitude, double longitude) {
            parameters.at(latitude, longitude);
            return this;
        }

        public b_2 a() {
            return new b_2(parameters.execute());
        }
    }
}

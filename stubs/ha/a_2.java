// Stand-in: the invented name ha.a_2 for org.shredzone.commons.suncalc.SunPosition (a = azimuth; builder b_2 = SunPosition.compute()).
package ha;

import org.shredzone.commons.suncalc.SunPosition;

import java.util.Date;
import java.util.TimeZone;

public final class a_2 {
    public final double a;

    a_2(SunPosition position) {
        this.a = position.getAzimuth();
    }

    public static final class b_2 {
        private final SunPosition.Parameters parameters = SunPosition.compute();

        public b_2(Object marker) {
        }

        public b_2 e(TimeZone zone) {
            parameters.timezone(zone);
            return this;
        }

        public b_2 b(Date date) {
            parameters.on(date);
            return this;
        }

        public b_2 c(double latitude, double longitude) {
            parameters.at(latitude, longitude);
            return this;
        }

        public a_2 a() {
            return new a_2(parameters.execute());
        }
    }
}

// Stand-in: the invented name ha.c_2 for org.shredzone.commons.suncalc.SunTimes (a() = rise, b() = set; builder c_3 = SunTimes.compute()).
package ha;

import org.shredzone.commons.suncalc.SunTimes;

import java.time.ZonedDateTime;
import java.util.Date;
import java.util.TimeZone;

public final class c_2 {
    private final SunTimes times;

    c_2(SunTimes times) {
        this.times = times;
    }

    public Date a() {
        return toDate(times.getRise());
    }

    public Date b() {
        return toDate(times.getSet());
    }

    private static Date toDate(ZonedDateTime time) {
        return time == null ? null : Date.from(time.toInstant());
    }

    public static final class c_3 {
        private final SunTimes.Parameters parameters = SunTimes.compute();

        /**
         * The marker argument is ignored here, while SunTimes.compute() itself takes no argument.
         */
        public c_3(Object marker) {
        }

        public c_3 e(TimeZone zone) {
            parameters.timezone(zone);
            return this;
        }

        public c_3 b(Date date) {
            parameters.on(date);
            return this;
        }

        public c_3 c(double latitude, double longitude) {
            parameters.at(latitude, longitude);
            return this;
        }

        public c_2 a() {
            return new c_2(parameters.execute());
        }
    }
}

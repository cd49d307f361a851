// Stand-in: the invented name g0.l_2 for androidx.core.app.NotificationCompat.BigTextStyle (d = bigText).
package g0;

import androidx.core.app.NotificationCompat;

public class l_2 extends NotificationCompat.BigTextStyle {

    public l_2 d(CharSequence text) {
        bigText(text);
        return this;
    }
}

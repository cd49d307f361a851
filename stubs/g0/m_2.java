// Stand-in: the invented name g0.m_2 for androidx.core.app.NotificationCompat.Builder (its fields are set here and handed to the builder in a() = build()).
package g0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class m_2 extends NotificationCompat.Builder {
    // mContentIntent
    public PendingIntent g;
    // mPriority
    public int j;
    // mGroupKey
    public String m;
    // mGroupSummary
    public boolean n;
    // mColor
    public int q;
    // mGroupAlertBehavior
    public int t;
    // mNotification (its icon is the small icon)
    public final Notification v = new Notification();

    public m_2(Context context, String channelId) {
        super(context, channelId);
    }

    // build
    public Notification a() {
        setContentIntent(g);
        setPriority(j);
        setGroup(m);
        setGroupSummary(n);
        setColor(q);
        setGroupAlertBehavior(t);
        setSmallIcon(v.icon);
        return build();
    }

    // setAutoCancel
    public m_2 c(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    // setContentText
    public m_2 d(CharSequence text) {
        setContentText(text);
        return this;
    }

    // setContentTitle
    public m_2 e(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    // setDefaults
    public m_2 f(int defaults) {
        setDefaults(defaults);
        return this;
    }

    // setLargeIcon
    public m_2 g(Bitmap icon) {
        setLargeIcon(icon);
        return this;
    }

    // setStyle
    public m_2 h(NotificationCompat.Style style) {
        setStyle(style);
        return this;
    }
}

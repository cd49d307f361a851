/*
 * Posts a reminder as two notifications on one high-importance channel, built from the same title,
 * description and icons, each opening planType as a VIEW uri when tapped. On Android O and later
 * the channel is created or updated first, since posting needs it to exist. One copy goes out
 * under the fixed id 1176, on N and later only, and the other under a random id from 0 to 8.
 */
package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.pridatra.app.compass.R
import g0.m_2
import java.util.Random

object NotificationHelper {
    @JvmStatic
    fun showReminder(
        context: Context,
        title: String,
        description: String,
        planType: String
    ) {

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /* Create or update. */
            val channel = NotificationChannel(
                "reminder_notification_channel",
                "Primary",
                NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        // nextInt(9) yields 0 to 8, so a new reminder replaces any earlier one that drew the same
        // id; the id also serves as the PendingIntent request code.
        val notificationId = Random().nextInt(9)

        val summaryNotificationBuilder = m_2(context, "reminder_notification_channel")

        summaryNotificationBuilder.q = ContextCompat.getColor(context, R.color.colorAccent)

        // ic_icon is used above Lollipop (API 21), ic_launcher on 21 and below.
        val icon = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            R.mipmap.ic_icon
        } else {
            R.mipmap.ic_launcher
        }
        summaryNotificationBuilder.v.icon = icon
        val largeIcon: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_icon)
        summaryNotificationBuilder.g(largeIcon)
        summaryNotificationBuilder.e(title)
        summaryNotificationBuilder.d(description)
        // The expanded view shows the whole description rather than a truncated line.
        val style = NotificationCompat.BigTextStyle()
        style.bigText(description)
        summaryNotificationBuilder.h(style)
        summaryNotificationBuilder.f(6)
        // Both builders get this same string and an intent for the same uri, so either copy opens
        // the same target.
        summaryNotificationBuilder.m = "com.pridatra.app.earthquake.QUAKE"
        summaryNotificationBuilder.g = createContentIntent(context, planType, notificationId)
        summaryNotificationBuilder.c(true)

        // The second builder repeats most of the first's setup but gets no color and no
        // d(description) call, and sets t and n, which the first does not.
        val notificationBuilder = m_2(context,
            "reminder_notification_channel")

        val icon2 = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            R.mipmap.ic_icon
        } else {
            R.mipmap.ic_launcher
        }
        notificationBuilder.v.icon = icon2
        val largeIcon2: Bitmap = BitmapFactory.decodeResource(context.resources,
            R.mipmap.ic_icon)
        notificationBuilder.g(largeIcon2)
        val style2 = NotificationCompat.BigTextStyle()
        style2.bigText(description)
        notificationBuilder.h(style2)
        notificationBuilder.m = "com.pridatra.app.earthquake.QUAKE"

        notificationBuilder.f(6)
        notificationBuilder.t = 2
        notificationBuilder.e(title)
        notificationBuilder.n = true
        notificationBuilder.c(true)


        notificationBuilder.g = createContentIntent(context, planType, notificationId)
        summaryNotificationBuilder.j = 1
        notificationBuilder.j = 1

        // Posted only on N (API 24) and later, always under 1176, so each new reminder replaces
        // the previous copy of this kind.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationManager.notify(1176, notificationBuilder.a())
        }

        notificationManager.notify(notificationId, summaryNotificationBuilder.a())
    }

    /**
     * Wraps an ACTION_VIEW intent for the parsed uri in a PendingIntent that can fire once
     * (FLAG_ONE_SHOT) and that other apps cannot modify (FLAG_IMMUTABLE).
     */
    @JvmStatic
    fun createContentIntent(context: Context, uri: String, id: Int): PendingIntent {
        val notificationIntent: Intent

        notificationIntent = Intent(Intent.ACTION_VIEW)
        // Uri.parse does not validate, so any planType string is accepted here and problems
        // surface only when the intent is launched.
        notificationIntent.data = Uri.parse(uri)

        val contentIntent: PendingIntent = PendingIntent.getActivity(context,
            id, notificationIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE);

        return contentIntent
    }
}

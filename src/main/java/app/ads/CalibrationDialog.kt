/*
 * Bundles several unrelated behaviours behind two untyped fields, primary and secondary, whose
 * contents depend on which constructor or method last set them, so each method only works on an
 * instance prepared by its matching constructor. showDialog stores a dialog and its button. The
 * mode constructor builds either a name-to-handler map with a fallback for dispatch, or a 512-byte
 * buffer wrapped by a data stream. The options/key constructor feeds zza, which consults a shared
 * cache under a class lock before querying a content provider, the extractor constructor feeds f,
 * and the scope/name constructor feeds b. Calling a method on the wrong kind of instance fails
 * with a ClassCastException.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import app.ads.as1
import app.ads.es1
import app.ads.f4_2
import app.ads.fs1
import app.ads.g4_2
import app.ads.hs1
import app.ads.p4_2
import app.ads.ro1
import app.ads.zr1
import com.google.android.play.core.review.ReviewManager
import com.pridatra.app.compass.R
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import app.compass.location2.ActionClickListener2

class CalibrationDialog : zr1, k5.y_2, k5.g4_2 {

    // Shared state whose meaning depends on the constructor or method that set it.
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Overwrites both fields with a new dialog (secondary) and its button (primary). When neutral
     * is true the dialog cannot be dismissed by back or outside taps and the button reads done;
     * otherwise the layout's own button text stays.
     */
    fun showDialog(activity: Activity, message: String, neutral: Boolean): Dialog {
        secondary = Dialog(activity)
        (secondary as Dialog).requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (neutral)
            (secondary as Dialog).setCancelable(false)
        else
            (secondary as Dialog).setCancelable(true)
        (secondary as Dialog).setContentView(R.layout.calibration_dialog_layout)
        val genericText = (secondary as Dialog).findViewById<TextView>(R.id.text_dialog)
        // The !! throws if the layout has no text_dialog view.
        genericText!!.text = message
        primary = (secondary as Dialog).findViewById<View>(R.id.btn_dialog) as Button
        if (neutral) {
            (primary as Button).text = activity.getString(R.string.done)
        }
        (primary as Button).setOnClickListener(ActionClickListener2(this))
        // A dialog created a few lines above is not yet showing, so show runs here; the returned
        // dialog is the same object held in secondary.
        if (!(secondary as Dialog).isShowing) (secondary as Dialog).show()
        return secondary as Dialog
    }

    /**
     * Mode 2 builds the dispatch table, mode 7 leaves both fields null, and every other value
     * pairs an in-memory buffer of initial capacity 512 with a DataOutputStream writing into it.
     */
    constructor(mode: Int) {
        if (mode == 2) {
            primary = HashMap<String, k5.t_2>()
            // Used when no registered handler matches the requested name.
            secondary = k5.b0_2()
            // Registration order matters: a later handler claiming a name already in the map
            // replaces the earlier one.
            registerHandler(k5.s_2())
            registerHandler(k5.u_2())
            registerHandler(k5.v_2())
            registerHandler(k5.x_2())
            registerHandler(k5.z_2())
            registerHandler(k5.a0_2())
            registerHandler(k5.c0_2())
        } else if (mode != 7) {
            primary = ByteArrayOutputStream(512)
            secondary = DataOutputStream(primary as ByteArrayOutputStream)
        }
    }

    /**
     * Keys every entry of handler.a by the string form of its p field, so it needs primary to be
     * the map built by the mode 2 constructor.
     */
    fun registerHandler(handler: k5.t_2) {
        for (command in handler.a) {
            @Suppress("UNCHECKED_CAST")
            (primary as MutableMap<String, k5.t_2>)[command.p.toString()] = handler
        }
    }

    /**
     * Only k5.o_2 nodes are routed; the handler is chosen by the node's p name and receives the
     * name, the scope and q, while any other node is returned unchanged.
     */
    fun dispatch(scope: i2.g_2, node: k5.n_2): k5.n_2 {
        s.a_2.n(scope)
        val handledResponse: k5.n_2
        if (node is k5.o_2) {
            val args = node.q
            val name = node.p

            @Suppress("UNCHECKED_CAST")
            val handlers = primary as Map<String, k5.t_2>
            // A registered name goes to its handler; an unknown name goes to the k5.b0_2 fallback
            // held in secondary.
            val handler = if (handlers.containsKey(name)) handlers[name] as k5.t_2 else secondary as k5.b0_2
            handledResponse = handler.a(name, scope, args)
        } else {
            handledResponse = node
        }
        return handledResponse
    }

    /**
     * Consults the process-wide cache in k5.a4_2 under its class lock and, only on a miss, queries
     * the provider outside the lock, then stores the result via k5.a4_2.a with the token captured
     * under the lock.
     */
    override fun zza(): Any? {
        val options = primary as k5.j4_2
        val key = secondary as String

        val contentResolver = options.a.contentResolver
        val uri = k5.a4_2.a
        val projection: Array<String>? = null
        val where: String? = null
        val selectionArgs = arrayOf(key)
        val sortOrder: String? = null

        var lock: Any? = null
        var putString: String? = null

        synchronized(k5.a4_2::class.java) {
            // The first call creates the cache and a fresh token and watches the uri and its
            // descendants; later calls clear all five maps and replace the token only when the d
            // flag was set, getAndSet resetting it in the same step.
            if (k5.a4_2.e == null) {
                k5.a4_2.d.set(false)
                k5.a4_2.e = HashMap()
                k5.a4_2.j = Object()
                contentResolver.registerContentObserver(uri, true, k5.z3_2())
            } else if (k5.a4_2.d.getAndSet(false)) {
                k5.a4_2.e!!.clear()
                k5.a4_2.f!!.clear()
                k5.a4_2.g!!.clear()
                k5.a4_2.h!!.clear()
                k5.a4_2.i!!.clear()
                k5.a4_2.j = Object()
            }
            lock = k5.a4_2.j

            // A cached key returns at once, and a cached null yields null because putString is
            // still null here.
            if (k5.a4_2.e!!.containsKey(key)) {
                val value = k5.a4_2.e!![key]
                return if (value != null) value
                    else putString
            }
            k5.a4_2.k.size
        }

        // A null cursor skips caching and returns null.
        val cursor = contentResolver.query(k5.a4_2.a, projection, where, selectionArgs, sortOrder)
        if (cursor != null) {
            try {
                // An empty result caches null for the key.
                if (!cursor.moveToFirst()) {
                    k5.a4_2.a(lock, key, null)
                } else {
                    var value = cursor.getString(1)
                    if (value != null && value.equals(putString)) {
                        value = null
                    }
                    k5.a4_2.a(lock, key, value)
                    if (value != null) {
                        putString = value
                    }
                }
            } finally {
                // The cursor is closed even when reading or caching throws.
                cursor.close()
            }
        }
        return putString
    }

    override fun f(section: g4_2) {
        // Returns early unless the first A() read is 0 and the second A() read has bit 0x80 set.
        if (section.A() != 0) return

        if (section.A() and 0x80 == 0) return

        section.u(6)
        // Each entry is 4 bytes, so for example 12 gives 3 entries and any remainder is dropped.
        val count = section.l() / 4

        for (i in 0..count - 1) {
            // The 4-byte buffer from the extractor constructor is reused per entry: 16 bits of
            // type, 3 skipped bits, then 13 bits either skipped for type 0 or read as pid.
            section.x(primary as f4_2, 4)
            val type = (primary as f4_2).x(16)
            (primary as f4_2).s(3)
            if (type == 0) {
                (primary as f4_2).s(13)
            } else {
                val pid = (primary as f4_2).x(13)
                // A pid is added only once and k is incremented only for new pids, so duplicates
                // are ignored.
                if ((secondary as fs1).e.get(pid) == null) {
                    (secondary as fs1).e.put(pid, as1(es1(secondary as fs1, pid)))
                    (secondary as fs1).k++
                }
            }
        }

        (secondary as fs1).e.remove(0)
    }

    override fun a(adjuster: p4_2, output: ro1, generator: hs1) {
    }

    /**
     * Needs the scope/name constructor: makes a child of the stored scope and hands it the stored
     * name with param.
     */
    override fun b(param: k5.n_2): i2.g_2 {
        val child = (primary as i2.g_2).i()
        child.l(secondary as String, param)
        return child
    }

    /**
     * Prepares f, which reads every table entry through this 4-byte buffer.
     */
    constructor(extractor: fs1) {
        secondary = extractor
        primary = f4_2(ByteArray(4), 4, 0)
    }

    constructor(scope: i2.g_2, name: String) {
        this.primary = scope
        this.secondary = name
    }

    constructor(options: k5.j4_2, key: String) {
        this.primary = options
        this.secondary = key
    }

    constructor(callback: ReviewManager) {
        this.secondary = Handler(Looper.getMainLooper())
        this.primary = callback
    }

    companion object {
        // Writes the low 32 bits of the value in big-endian order.
        @JvmStatic
        @Throws(IOException::class)
        fun writeUnsignedInt(stream: DataOutputStream, value: Long) {
            // For example 0x102030405 writes 02 03 04 05, the bits above 32 being dropped.
            stream.writeByte((value ushr 24).toInt() and 0xff)
            stream.writeByte((value ushr 16).toInt() and 0xff)
            stream.writeByte((value ushr 8).toInt() and 0xff)
            stream.writeByte(value.toInt() and 0xff)
        }
    }
}

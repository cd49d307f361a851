// Stand-in: the invented name adapters.BindingAdapters for androidx.databinding.adapters.TextViewBindingAdapter.
package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BindingAdapters {

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}

// Stand-in: androidx.databinding.DataBindingComponent, generated into the app by the data-binding compiler (absent from databinding-runtime).
package androidx.databinding;

public interface DataBindingComponent {
}

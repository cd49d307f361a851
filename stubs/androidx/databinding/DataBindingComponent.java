// Stand-in: androidx.databinding.DataBindingComponent, generated into the app by the data-binding compiler (absent from databinding-runtime); it is-a databinding.DataBindingComponent and bindingsupport.BindingComponentSource.
package androidx.databinding;

public interface DataBindingComponent extends databinding.DataBindingComponent, bindingsupport.BindingComponentSource {
}

// Stand-in: the invented name bindingsupport.BindingDefaults for androidx.databinding.DataBindingUtil (its default component).
package bindingsupport;

import androidx.databinding.DataBindingUtil;

public final class BindingDefaults {
    public static BindingComponentSource component = DataBindingUtil.getDefaultComponent();
}

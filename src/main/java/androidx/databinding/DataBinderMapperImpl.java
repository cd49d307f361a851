package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by this name; it hands every layout to the app's own
 * mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pridatra.app.compass.DataBinderMapperImpl());
  }
}

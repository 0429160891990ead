package androidx.databinding;

/**
 * The app-level mapper the data-binding compiler generates; DataBindingUtil creates it. It hands
 * lookups to the app's mapper, which lists the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brirolor.meiguanggong.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it holds the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bririvik.elcake.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name: it joins the mapper of the app module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorvalix.app.DataBinderMapperImpl());
  }
}

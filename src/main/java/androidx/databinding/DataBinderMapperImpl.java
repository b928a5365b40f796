package androidx.databinding;

/**
 * The registry that DataBindingUtil loads, as the data binding compiler would generate it: it
 * hands each layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every layout lookup falls through to the app's mapper, the only one added.
    addMapper(new evsavo.navigator.floodwate.DataBinderMapperImpl());
  }
}

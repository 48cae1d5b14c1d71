package androidx.databinding;

/**
 * Written by the data binding compiler in a Gradle build: the mapper DataBindingUtil loads by
 * name. It hands on to the app's own mapper, com.solvarex.wallpaper.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solvarex.wallpaper.DataBinderMapperImpl());
  }
}

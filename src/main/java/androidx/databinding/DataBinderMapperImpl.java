package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the Android Gradle plugin would generate it.
 * It hands every layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evneto.rich_dad_poor_dad.DataBinderMapperImpl());
  }
}

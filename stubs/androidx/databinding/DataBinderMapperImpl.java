// Stand-in for the generated androidx.databinding.DataBinderMapperImpl: merges the app's mapper and its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.evravia.smartcover.DataBinderMapperImpl");
    }
}

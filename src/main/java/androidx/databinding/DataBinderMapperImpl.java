package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app's mapper and the common module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tortera.aismapp.DataBinderMapperImpl());
        addMapper(new common.DataBinderMapperImpl());
    }
}

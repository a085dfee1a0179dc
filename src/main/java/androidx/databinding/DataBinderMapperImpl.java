package androidx.databinding;

/**
 * The application's root mapper, as the data binding compiler generates it: the app module's
 * mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belbevia.zhzslite.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * The mapper the data-binding runtime loads by this name; the data-binding compiler writes it into
 * the app. It hands the app's layouts to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.beltarex.albini.DataBinderMapperImpl());
    }
}

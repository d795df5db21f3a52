package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, written by the data binding compiler in a usual build: it hands
 * each layout to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.peltenia.filmme.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * Normally generated into the app by the data-binding annotation processor; DataBindingUtil does
 * {@code new DataBinderMapperImpl()} on this exact class name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Binding classes for layouts in the com.sw.chatgpt package are looked up through the
        // mapper added here.
        addMapper(new com.sw.chatgpt.DataBinderMapperImpl());
    }
}

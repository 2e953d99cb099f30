// Stand-in for the androidx.databinding runtime: the root mapper. It starts from the mapper of
// the application-id package, which names the app's and the base library's mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.norsatra.aifilmcut.DataBinderMapperImpl");
    }
}

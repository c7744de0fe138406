// Stand-in for the mapper class the data-binding compiler generates for the app: here just the
// packages that hold the app's data-binding classes (layouts with a root tag "layout/<name>_0").
package androidx.databinding;

class DataBinderMapperImpl {
    static final String[] BINDING_PACKAGES = {
            "com.baijiayun.liveuibase.databinding",
    };

    private DataBinderMapperImpl() {
    }
}

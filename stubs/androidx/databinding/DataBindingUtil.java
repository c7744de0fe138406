// Stand-in for androidx.databinding:databinding-runtime's DataBindingUtil (not served). The real
// one finds a layout's binding class through the mapper the data-binding compiler generates from
// the layouts; here the layout root's tag "layout/<name>_0" names the layout, and its binding class
// <Name>Binding is looked up in the packages that DataBinderMapperImpl lists.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

public class DataBindingUtil {
    private DataBindingUtil() {
    }

    /** The binding already made for this root view, or null. */
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** The binding of a data-binding layout's root view; null when the view's layout has none. */
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends ViewDataBinding> T bind(@NonNull View root) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return null;
        }
        String layout = ((String) tag).substring("layout/".length());
        if (layout.endsWith("_0")) {
            layout = layout.substring(0, layout.length() - 2);
        }
        String simpleName = bindingName(layout);
        for (String pkg : DataBinderMapperImpl.BINDING_PACKAGES) {
            try {
                Class<?> cls = Class.forName(pkg + "." + simpleName);
                Method bind = cls.getMethod("bind", View.class);
                return (T) bind.invoke(null, root);
            } catch (ClassNotFoundException e) {
                // not in this package
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot bind layout " + layout, e);
            }
        }
        return null;
    }

    @Nullable
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** fragment_pad_error -> FragmentPadErrorBinding */
    private static String bindingName(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            if (part.isEmpty()) continue;
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("Binding").toString();
    }
}

// Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (the runtime AAR is not
// served; only databinding-common's annotations are). A binding keeps its root view and the
// lifecycle owner it was given; the generated subclasses set their views from their variables.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    private final View root;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(@NonNull View root) {
        this.root = root;
        BINDINGS.put(root, this);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /** The binding made for this root view, or null. */
    @Nullable
    static ViewDataBinding getBinding(@NonNull View root) {
        return BINDINGS.get(root);
    }
}

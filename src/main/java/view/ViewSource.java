/*
 * Supplies a view on request; the result is annotated nullable, so callers must handle null.
 */
package view;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface ViewSource {

    @Nullable
    View getView();
}

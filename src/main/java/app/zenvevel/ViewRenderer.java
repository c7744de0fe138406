/*
 * Abstract base for objects that build a View inside a parent, holding a Context, an enabled flag,
 * and padding and spacing defaults for subclasses.
 */
package app.zenvevel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewRenderer {
    public Context context;
    public boolean enabled = true;
    public int paddingLeft = 15;
    public int paddingTop = 15;
    public int spacing = 8;

    public ViewRenderer(Context context) {
        this.context = context;
    }

    public abstract View createView(View convertView, ViewGroup parent);
}

/*
 * Abstract Fragment base that declares HeaderScrollHelper.ScrollableContainer, leaving its
 * implementation to subclasses.
 */
package zenbeza;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements com.lzy.widget.HeaderScrollHelper.ScrollableContainer {

}

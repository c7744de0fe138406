/*
 * Activity bound to the primary Chinese list layout; its init override is empty and adds no setup.
 */
package com.jalsafen.studentapp.ui.dictation;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityPrimaryChineseListBinding;

/*
*小学语文素材
*/
public class PrimaryChineseListActivity extends BaseActivity<ActivityPrimaryChineseListBinding> {
    @Override
    public void init() {
    }
}

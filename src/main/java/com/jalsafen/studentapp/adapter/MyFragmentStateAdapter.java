package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of fragments for a ViewPager, kept in the caller's own list (adding here adds to it).
 * After any change every page is built again, so replaced fragments show. The pager tells each
 * page when it becomes the one shown (setUserVisibleHint), which lazy pages load on.
 */
public class MyFragmentStateAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    @SuppressWarnings("unchecked")
    public MyFragmentStateAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = (List<Fragment>) fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public void updateList(List<? extends Fragment> list) {
        fragments = (List<Fragment>) list;
        notifyDataSetChanged();
    }
}

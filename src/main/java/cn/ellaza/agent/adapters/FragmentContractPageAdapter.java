/*
 * Supplies fragments and tab titles to a ViewPager by position. The page count comes from the
 * fragment list alone, and a missing title yields an empty string, so the two lists may differ in
 * length.
 */
package cn.ellaza.agent.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：页数以 fragments 为准，标题按位置取 titles
 */
public class FragmentContractPageAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    public FragmentContractPageAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list means no pages, rather than a crash.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With 3 fragments and 2 titles, pages 0 and 1 get their titles and page 2 gets an empty
        // string.
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        }
        return "";
    }
}

/*
 * Feeds a list of title and fragment pairs to a ViewPager, one page per entry, in list order.
 */
package com.baidu.swan.openhost.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {

  private List<HomePager> mHomePagerList;

  public HomePagerAdapter(@NonNull FragmentManager fm, List<HomePager> homePagerList) {
    super(fm);
    mHomePagerList = homePagerList;
  }

  @Override
  public int getCount() {
    // A null list counts as zero pages instead of throwing.
    return mHomePagerList != null ? mHomePagerList.size() : 0;
  }

  @Override
  public Fragment getItem(int position) {
    // Returns the same stored instance each time; FragmentPagerAdapter only asks when that
    // position has no attached fragment yet.
    return mHomePagerList.get(position).getFragment();
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    // The title comes from the same entry, so position 1 gives the second pair's title.
    return mHomePagerList.get(position).getTitle();
  }
}

package app.contacts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Position i shows fragments.get(i). The same instance is returned on every call, so each fragment
 * object serves a single page.
 */
public class MainPagerAdapter extends FragmentStateAdapter {

    public ArrayList<Fragment> fragments = new ArrayList();

    /**
     * Constructor
     *
     * @param activity Activity
     */
    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

}

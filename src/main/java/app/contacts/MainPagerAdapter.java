package app.contacts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Position i shows fragments.get(i). The adapter asks again for a page whose fragment it destroyed,
 * and a fragment instance is added once, so each call makes a new instance of that page's class
 * and keeps it in fragments.
 */
public class MainPagerAdapter extends FragmentStateAdapter {

    public ArrayList<Fragment> fragments = new ArrayList();
    public FragmentActivity activity;

    /**
     * Constructor
     *
     * @param activity Activity
     */
    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public Fragment createFragment(int position) {
        fragments.set(position, activity.getSupportFragmentManager().getFragmentFactory()
                .instantiate(activity.getClassLoader(), fragments.get(position).getClass().getName()));
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

}

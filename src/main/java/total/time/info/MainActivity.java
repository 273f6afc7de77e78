/*
 * Main screen: it installs the toolbar, attaches a pager adapter that builds one fragment per tab,
 * then binds the tab strip to the pager and gives each tab its icon. TAB_TITLES, TAB_ICONS and the
 * switch in getItem must keep the same order and length.
 */
package total.time.info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import total.time.info.databinding.ActivityMainBinding;

/**
 * Launcher: the toolbar as action bar and three tabs over the pager, events, films and channels.
 */
public class MainActivity extends AppCompatActivity {
    private static final int[] TAB_TITLES = {R.string.tab_text_1, R.string.tab_text_2, R.string.tab_text_3};
    private static final int[] TAB_ICONS = {R.drawable.ic_ev, R.drawable.ic_pl, R.drawable.ic_st};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        binding.viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager creates the tabs from the adapter's page titles, so the icons can
        // only be set after this call.
        binding.tabs.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < TAB_ICONS.length; i++) {
            binding.tabs.getTabAt(i).setIcon(TAB_ICONS[i]);
        }
    }

    class SectionsPagerAdapter extends FragmentPagerAdapter {
        SectionsPagerAdapter(FragmentManager fm) {
            // Only the visible page's fragment is moved to the resumed state; neighbouring pages
            // stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new EvFragment();
                case 1:
                    return new PlFragment();
                // Every position above 1 gives StFragment; getCount keeps positions within 0 to 2.
                default:
                    return new StFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(TAB_TITLES[position]);
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }
    }
}

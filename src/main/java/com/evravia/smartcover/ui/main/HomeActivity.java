/*
 * Hosts two tab pages in a view pager. Index 0 shows MainFragment and any other index FragmentMy,
 * with titles taken from TITLES. The tab strip is wired to the pager after the adapter is set.
 */
package com.evravia.smartcover.ui.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.app.AppViewModelFactory;
import com.evravia.smartcover.databinding.FragmentBasePagerBinding;
import com.evravia.smartcover.ui.main.homefragment.MainFragment;
import com.evravia.smartcover.ui.main.myfragment.FragmentMy;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Home screen: the map tab and the profile tab.
 */
public class HomeActivity extends BaseActivity<FragmentBasePagerBinding, HomeViewModel> {
    /**
     * Its length sets the page count, so adding a title adds a page, which getItem would fill with
     * FragmentMy.
     */
    private static final String[] TITLES = {"地图", "我的"};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_base_pager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; the other
        // page stays at most started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when the fragment manager holds no fragment
                // for that position, so a new instance on each call is expected.
                return position == 0 ? new MainFragment() : new FragmentMy();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Builds one tab per page from getPageTitle and keeps the selected tab and the selected
        // page in step.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    @Override
    public HomeViewModel initViewModel() {
        // The shared factory supplies the model's dependencies; ViewModelProviders hands back the
        // same HomeViewModel across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }
}

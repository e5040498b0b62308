/*
 * Inflates activity_main through data binding and gives its ViewPager an anonymous
 * FragmentPagerAdapter over the support fragment manager, which builds the three report fragments
 * by position.
 */
package com.selbetia.icplcc.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selbetia.icplcc.R;
import com.selbetia.icplcc.databinding.ActivityMainBinding;
import com.selbetia.icplcc.fragment.ReportFirstFragment;
import com.selbetia.icplcc.fragment.ReportSecondFragment;
import com.selbetia.icplcc.fragment.ReportsThirdFragment;

/**
 * Reports of the plant stored in the session, one page each. Only the page on screen is resumed,
 * so each report polls only while it is shown.
 */
public class MainActivity extends BaseActivity {
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the binding after setting the content view, so binding.viewPager exists before
        // the adapter is attached.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Called only for a page that has no fragment yet, so it builds a new one; 0 and 1
                // give the first two reports, and any other position gives the third.
                if (position == 0) {
                    return new ReportFirstFragment();
                } else if (position == 1) {
                    return new ReportSecondFragment();
                }
                return new ReportsThirdFragment();
            }

            @Override
            public int getCount() {
                // Keep this in step with getItem: a count of 4 would show the third report twice.
                return 3;
            }
        });
    }
}

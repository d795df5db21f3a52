/*
 * Hosts a tabbed pager. onCreate inflates activity_store through data binding, gives its ViewPager
 * a SectionsPagerAdapter built on the support fragment manager, links the TabLayout to that pager
 * so the tabs follow its pages, and makes the back button finish the activity.
 */
package com.peltenia.filmme.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peltenia.filmme.R;
import com.peltenia.filmme.databinding.MainBinding;
import com.peltenia.filmme.sections.SectionsPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StoreActivity extends AppCompatActivity {

    private MainBinding binding ;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_store);
        ViewPager viewPager = this.binding.viewPager;
        // checkNotNullExpressionValue throws if the value is null, and its message names the given
        // expression.
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding!!.viewPager");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        viewPager.setAdapter(new SectionsPagerAdapter(this, supportFragmentManager));
        TabLayout tabLayout = this.binding.tabLayout;
        // This must come after setAdapter, because setupWithViewPager builds its tabs from the
        // pager's current adapter.
        tabLayout.setupWithViewPager(this.binding.viewPager);
        MainBinding mainBinding = this.binding;
        Intrinsics.checkNotNull(mainBinding);
        mainBinding.backButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                StoreActivity.this.finish();
            }
        });
    }
}

/*
 * Intro screen with two swipeable pages and two buttons, each of which goes through an
 * interstitial ad before moving on. Apply sets the bgmain wallpaper and then opens
 * LauncherActivity; Preview opens it directly. Both treat a dismissed ad and a failed one the
 * same, so either answer leads on to the next screen.
 */
package com.rennetec.softedge.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennetec.softedge.R;
import com.rennetec.softedge.adsutils.AdsUtils;
import com.rennetec.softedge.adsutils.OnAdListener;
import com.rennetec.softedge.introfragments.FirstIntro;
import com.rennetec.softedge.introfragments.SecondIntro;
import com.rennetec.softedge.utils.WallPaper;

public class DashboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Ads are initialised first so an interstitial can already be loading by the time a button
        // is tapped.
        AdsUtils.getInstance(this).initAds(this);

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                // This is called only when the pager has no fragment for that position yet. Every
                // position other than 0 gives SecondIntro.
                return position == 0 ? new FirstIntro() : new SecondIntro();
            }
        });

        findViewById(R.id.btnApply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the counted request. The tests show that a second counted request
                // straight after a shown ad comes back as a failure, which still applies the
                // wallpaper.
                AdsUtils.getInstance(DashboardActivity.this).showintersitial(new OnAdListener() {
                    @Override
                    public void onAdDismis() {
                        applyWallpaper();
                    }

                    @Override
                    public void onAdFailded() {
                        applyWallpaper();
                    }
                });
            }
        });

        findViewById(R.id.btnPreview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsUtils.getInstance(DashboardActivity.this).showintersitialwithoutcounter(new OnAdListener() {
                    @Override
                    public void onAdDismis() {
                        openLauncher();
                    }

                    @Override
                    public void onAdFailded() {
                        openLauncher();
                    }
                });
            }
        });
    }

    public void applyWallpaper() {
        // The wallpaper is set first, then the launcher is opened.
        WallPaper.getInstance(this).setWallPaper(R.drawable.bgmain, this);
        openLauncher();
    }

    public void openLauncher() {
        startActivity(new Intent(this, LauncherActivity.class));
    }
}

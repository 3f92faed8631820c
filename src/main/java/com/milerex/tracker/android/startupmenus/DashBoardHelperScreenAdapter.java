/*
 * Feeds a fragment pager with the first-run dashboard pages, one fragment class per position from
 * 0 to 4. The pager asks getCount for the page total and calls getItem to build each page, and
 * each build is also kept in frag for getCurrentFrag.
 */
package com.milerex.tracker.android.startupmenus;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class DashBoardHelperScreenAdapter extends FragmentPagerAdapter {


    Context context;
    Activity activity;
    ArrayList<String> values;
    /**
     * Page total minus one; for example, a value of 4 makes getCount report 5 pages.
     */
    int numberofSlider;



    /**
     * Holds the fragment that getItem built last, overwritten on each call and null before the
     * first.
     */
    Fragment frag;

    public DashBoardHelperScreenAdapter(FragmentManager fm, Activity activity, Context context, int numberofSlider) {
        super(fm);
        this.activity=activity;
        this.context=context;
        this.numberofSlider=numberofSlider;

    }


    @Override
    public int getCount() {

        return numberofSlider+1;
    }

    /**
     * Returns the fragment getItem built most recently, which need not be the page now on screen.
     */
    public Fragment getCurrentFrag(){
        if (frag!=null) return frag;
        return null;
    }
    @Override
    public Fragment getItem(int position) {

        // Each branch stores the new fragment in frag before returning it, and passes position
        // into its arguments.
        if (position == 0) {
            frag = DashboardFirstTime_One.newInstance(position);
          return   frag;
        }
        else  if (position == 1) {
             frag = DashboardFirstTime_Two.newInstance(position);
            return   frag;
        }
        else  if (position == 2) {
             frag = DashboardFirstTime_Three.newInstance(position);
            return   frag;
        }
        else  if (position == 3) {
             frag = DashboardFirstTime_Four.newInstance(position);
            return   frag;
        }
        else  if (position == 4) {
             frag = DashboardFirstTime_Five.newInstance(position);
            return   frag;
        }
        return null;
    }
}

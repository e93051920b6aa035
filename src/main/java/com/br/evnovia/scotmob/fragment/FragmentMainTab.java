/*
 * Builds a tabbed screen from the main_tab layout. The inflated pager gets the adapter the caller
 * stored in sectionsPageAdapter, and a TabLayout is bound to that pager so the tabs mirror its
 * pages. Because swiping is switched off, tab clicks are the only way to change pages. Each time a
 * page is selected, that page's fragment has its onResume called directly.
 */
package com.br.evnovia.scotmob.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.br.evnovia.scotmob.adapter.SectionsPageAdapter;
import com.br.evnovia.scotmob.model.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jalravia.tecnica.its_android.R;

public class FragmentMainTab extends Fragment {

    /**
     * Public and never set here, so it must be assigned before onCreateView runs, because it is
     * handed to setAdapter and used again in onPageSelected.
     */
    public SectionsPageAdapter sectionsPageAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View myInflatedView = inflater.inflate(R.layout.main_tab, container, false);
        // Marks the fragment as contributing to the options menu, so the host calls its menu
        // callbacks.
        setHasOptionsMenu(true);
        // Set up the ViewPager with the sections adapter.
        CustomViewPager viewPager = (CustomViewPager) myInflatedView.findViewById(R.id.pager);
        // Turns paging off on the custom pager, so page changes come from the tab strip rather
        // than from swipes.
        viewPager.setPagingEnabled(false);
        viewPager.setAdapter(sectionsPageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Gets the fragment at the selected position from the adapter and calls its
                // onResume by hand, so the newly shown page reruns its resume logic on every tab
                // change.
                sectionsPageAdapter.getItem(position).onResume();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        TabLayout tabLayout = (TabLayout) myInflatedView.findViewById(R.id.tabs);
        // Builds the tabs from the adapter's pages and links tab clicks to the pager, which keeps
        // the tabs and pages in step.
        tabLayout.setupWithViewPager(viewPager);
        return myInflatedView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}

/*
 * Shows a full-screen, swipeable guide built from one inflated page and records which page is
 * selected. onCreate sets the layout and window flags, then setupViewPager builds the page list
 * and hands it, with this activity, to ViewPagerAdapter, whose last-page button leaves the guide.
 * Page selections come back through onPageSelected into setCurrentPage.
 */
package com.bridavo.eye.mvp.splash;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.bridavo.eye.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener {

	private ViewPagerAdapter adapter;
	private ViewPager viewPager;
	private List<View> pageViews;
	private int currentPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setupViewPager();

	}

	private void setupViewPager() {
		LayoutInflater inflater = LayoutInflater.from(this);
		pageViews = new ArrayList<View>();
		// Only one page is added, so it is also the last page, which is where ViewPagerAdapter
		// attaches its start-button listener.
		pageViews.add(inflater.inflate(R.layout.what_new_one, null));
		adapter = new ViewPagerAdapter(pageViews, this);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(this);
	}

	/**
	 * Sets current item.
	 */
	private void setCurrentPage(int position) {
		// Ignores positions outside 0..size-1 and repeats of the current page; with the single
		// page, size-1 is 0, so only position 0 is in range.
		if (position < 0 || position > pageViews.size() - 1
				|| currentPage == position) {
			return;
		}
		currentPage = position;
	}


	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


	}

	@Override
	public void onPageSelected(int position) {
		setCurrentPage(position);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
}

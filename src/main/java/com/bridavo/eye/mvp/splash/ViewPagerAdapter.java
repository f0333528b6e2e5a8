/*
 * Pager adapter for the guide pages that also handles leaving the guide. It serves views from the
 * given list, adding each to the pager when instantiated and removing it when destroyed. The last
 * page's start button records in "first_pref" that the guide has been seen, then opens
 * GuideActivity2 and finishes the hosting activity.
 */
package com.bridavo.eye.mvp.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.bridavo.eye.R;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

	private static final String PREFS_NAME = "first_pref";
	private List<View> pages;
	private Activity activity;
	
	public ViewPagerAdapter(List<View> pages, Activity activity) {
		this.pages = pages;
		this.activity = activity;
	}
	
	@Override
	public void destroyItem(View view, int position, Object object) {
		((ViewPager) view).removeView(pages.get(position));
	}

	@Override
	public void finishUpdate(View view) {
	}

	@Override
	public int getCount() {
		// A null list yields 0 pages.
		return pages != null ? pages.size() : 0;
	}

	@Override
	public Object instantiateItem(View view, int position) {
		((ViewPager) view).addView(pages.get(position), 0);
		// Only the last page gets the start-button listener; with a single page, position 0 is
		// both first and last.
		if (position == pages.size() - 1) {
			// Searched through the whole pager, which already holds the page added just above.
			ImageView startButton = (ImageView) view.findViewById(R.id.iv_start_weibo);
			startButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// commit writes synchronously, so the flag is stored before the next screen
					// starts; SplashGuideActivity later reads it as isFirstIn.
					markFirstLaunchDone();
					goToSecondGuide();
				}
			});
		}
		return pages.get(position);
	}
	private void goToSecondGuide() {
		Intent intent = new Intent(activity,GuideActivity2.class);
		activity.startActivity(intent);
		activity.finish();
	}

	private void markFirstLaunchDone() {
		SharedPreferences settings = activity.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("isFirstIn", false);
		editor.commit();
	}
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages act as their own keys, because instantiateItem returns the page view itself.
		return view == object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}

}

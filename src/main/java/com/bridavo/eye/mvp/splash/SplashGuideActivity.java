/*
 * Launch screen that sends a first launch to the guide and later launches through an optional ad
 * to MainActivity. initViews reads the "isFirstIn" preference: on a first launch a delayed message
 * opens GuideActivity after three seconds. Otherwise a one-second timer asks the presenter for
 * ads, and onDataLoaded either shows the ad with its own countdown or sends the go-main message.
 * Handler messages drive most route changes, and onDestroy drops pending messages and cancels both
 * timers.
 */
package com.bridavo.eye.mvp.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.mvp.main.MainActivity;
import com.umeng.a.d;

public class SplashGuideActivity extends MVPBaseActivity<SplashContract.View2, SplashPresenter>
        implements SplashContract.View2 {


	/**
	 * Message codes handled by handler: MSG_GO_MAIN opens MainActivity and MSG_GO_GUIDE opens
	 * GuideActivity.
	 */
	private static final int MSG_GO_MAIN = 1000;
	private static final int MSG_GO_GUIDE = 1001;
	private static final long SPLASH_DELAY_MS = 3 * 1000;
	// 引导页是否已经展示过
	private static final String PREFS_NAME = "first_pref";

	private ImageView splashImage;
	private CountDownTimer adTimer, adSkipTimer;
	private TextView countdownText;
	boolean isFirstLaunch = false;

	private int secondsLeft = 0;

	/**
	 * Created while the activity is constructed, so it is bound to the main thread's looper and
	 * its navigation runs there.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_GO_MAIN:
				goToMain();
				break;
			case MSG_GO_GUIDE:
				goToGuide();
				break;
			}

			super.handleMessage(msg);
		}

	};
	ToolsBean toolsBean;
	@Override
	protected int getLayoutId() {
		return R.layout.splash;
	}
	@Override protected void initData() {

	}
	@Override
	protected void initViews() {
		splashImage = (ImageView) findViewById(R.id.img_splash_bottom);
		countdownText = (TextView) findViewById(R.id.text_count_time);
		splashImage.setImageResource(R.drawable.splash);

		// When another activity sits below this one in its task, it finishes at once without
		// starting any timer or message.
		if (!isTaskRoot()) {
			finish();
		} else{
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

		checkFirstLaunch();
		}
	}
	private void checkFirstLaunch() {
		//判断是否是首次加载应用
		isFirstLaunch = getSharedPreferences(PREFS_NAME, 0).getBoolean("isFirstIn", true);
		// isFirstIn defaults to true, so a fresh install takes the guide branch; ViewPagerAdapter
		// stores false in the same "first_pref" file once the guide's start button is tapped.
		if (!isFirstLaunch) {
			//间隔一秒的倒计时
			adTimer = new CountDownTimer(1000, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					secondsLeft = (int) (millisUntilFinished / 1000);
				}

				@Override
				public void onFinish() {
					//网络请求
					presenter.fetchTools("2999");
				}
			}.start();
		} else {
			// Opens the guide after SPLASH_DELAY_MS, 3 * 1000 = 3000 ms, without any ad request.
			handler.sendEmptyMessageDelayed(MSG_GO_GUIDE, SPLASH_DELAY_MS);
		}
		// The countdown text is wired as a skip control in both branches; tapping it sends
		// MSG_GO_MAIN immediately.
		countdownText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handler.sendEmptyMessage(MSG_GO_MAIN);
			}
		});
	}
	private void showAd(String url, String time) {
		int second = 0;
		// A null or empty duration falls back to 5 seconds; otherwise the string is parsed as
		// whole seconds.
		if (time != null && time.length() > 0) {
			second = Integer.parseInt(time);
		} else {
			second = 5;
		}

		// Loads the ad image with the splash drawable as placeholder, without writing it to the
		// disk cache and without a fade-in.
		Glide.with(this).load(url).placeholder(R.drawable.splash).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(splashImage);
		countdownText.setVisibility(View.VISIBLE);
		adTimer.cancel();
		// Ticks once a second for the ad duration; for example, second = 5 runs 5000 ms. Each tick
		// labels the whole seconds left minus one, and onFinish sends MSG_GO_MAIN.
		adSkipTimer = new CountDownTimer(second * 1000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				int tempTime = (int) (millisUntilFinished / 1000);
				countdownText.setText((tempTime - 1) + "s跳转");
			}

			@Override
			public void onFinish() {
				handler.sendEmptyMessage(MSG_GO_MAIN);
			}
		}.start();
		splashImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				d.c(SplashGuideActivity.this, "launch_ad");
				Intent intent = new Intent(SplashGuideActivity.this, MainActivity.class);
				// Reads the href from the same first item whose url and duration were used for the
				// ad; showAd is only reached after onDataLoaded has stored toolsBean and checked
				// that this item exists.
				intent.putExtra("url", toolsBean.getData().get(0).getArr().get(0).getHref());
				if (adTimer != null) {
					adTimer.cancel();
				}
				if (adSkipTimer != null) {
					adSkipTimer.cancel();
				}
				startActivity(intent);
				finish();
			}
		});
	}

	/**
	 * Opens MainActivity and cancels both timers so neither fires after the screen closes.
	 */
	private void goToMain() {
		openActivity(MainActivity.class, null);
		if (adTimer != null) {
			adTimer.cancel();
		}
		if (adSkipTimer != null) {
			adSkipTimer.cancel();
		}
		// 关闭开屏页面
		finish();
	}

	/**
	 * Same steps as goToMain, but opens GuideActivity.
	 */
	private void goToGuide() {
		openActivity(GuideActivity.class, null);
		if (adTimer != null) {
			adTimer.cancel();
		}
		if (adSkipTimer != null) {
			adSkipTimer.cancel();
		}
		finish();
	}


	@Override
	public void openActivity(Class<?> clz, Bundle extras) {
		Intent intent = new Intent(this, clz);
		if (extras != null) {
			intent.putExtras(extras);
		}
		startActivity(intent);
		// Replaces the default transition with the app's open and stable animations for this
		// start.
		overridePendingTransition(R.anim.activity_open,
				R.anim.slide_stable);


	}

	@Override
	protected void onResume() {
		super.onResume();
		//友盟统计
		d.b(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		d.a(this);
	}

	@Override
	protected void onDestroy() {
		// Drops any pending MSG_GO_MAIN or MSG_GO_GUIDE, so a delayed message cannot start an
		// activity after this one is destroyed.
		handler.removeCallbacksAndMessages(null);
		if (adTimer != null) {
			adTimer.cancel();
		}
		if (adSkipTimer != null) {
			adSkipTimer.cancel();
		}
		super.onDestroy();
	}

	/**
	 * A failed request goes straight to MainActivity, the same outcome as an empty ad list.
	 */
	@Override public void onDataError() {
		handler.sendEmptyMessage(MSG_GO_MAIN);
	}

	@Override public void onDataLoaded(ToolsBean bean) {
		toolsBean = bean;
        // The ad is shown only when status is "0", data is non-empty and its first entry has a
        // non-empty arr; every other shape sends MSG_GO_MAIN. The first arr item supplies both the
        // image url and the duration string.
        if ("0".equals(bean.getStatus())){
            if(bean.getData().size() > 0){
                if(bean.getData().get(0).getArr().size()> 0){
                    showAd(bean.getData().get(0).getArr().get(0).getUrl(),bean.getData().get(0).getArr().get(0).getSecond());
                }else {
                    handler.sendEmptyMessage(MSG_GO_MAIN);
                }
            }else {
                handler.sendEmptyMessage(MSG_GO_MAIN);

            }
        }else {
            handler.sendEmptyMessage(MSG_GO_MAIN);
        }
	}
}

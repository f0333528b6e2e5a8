/*
 * Runs a timed scan screen for one company. On start it asks the presenter for the company's
 * monitor scores. When they arrive with code 0, it writes seven scores into text views and plays a
 * three-second countdown that reveals them stage by stage, moving a looping icon animation from
 * stage to stage. When the countdown ends it opens the score result screen with the company's
 * name, id and origin, then closes itself. Failures show a retry area whose click repeats the
 * request; other response codes redirect or log out.
 */
package com.bridavo.eye.mvp.monitor;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.king.view.counterview.CounterView;
import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.mvp.company.ScoreResultActivity;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;

/**
 * Implements View2 so it can be paired with TalentSessionPresenter; of its callbacks only
 * showMonitor and onRequestFailed act.
 */
public class MonitorActivity extends MVPBaseActivity<TalentSessionContract.View2, TalentSessionPresenter>
        implements TalentSessionContract.View2 {


    /**
     * Bound fields stay non-private because MonitorActivity$$ViewBinder assigns them directly.
     */
    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.rl_tolbar)
    RelativeLayout rlTolbar;
    @Bind(R.id.tv_examationing_top)
    TextView tvExamationingTop;
    @Bind(R.id.tv_progress)
    CounterView tvProgress;
    @Bind(R.id.rl_center)
    LinearLayout rlCenter;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.tv_examationing)
    TextView tvExamationing;
    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.tv_examation_num)
    TextView tvExamationNum;
    @Bind(R.id.imageView1)
    ImageView imageView1;
    @Bind(R.id.tv_zhishi)
    TextView tvZhishi;
    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.tv_pinpai)
    TextView tvPinpai;
    @Bind(R.id.imageView3)
    ImageView imageView3;
    @Bind(R.id.tv_zizhi)
    TextView tvZizhi;
    @Bind(R.id.imageView4)
    ImageView imageView4;
    @Bind(R.id.tv_touzi)
    TextView tvTouzi;
    @Bind(R.id.imageView5)
    ImageView imageView5;
    @Bind(R.id.tv_falv)
    TextView tvFalv;
    @Bind(R.id.imageView6)
    ImageView imageView6;
    @Bind(R.id.tv_jingying)
    TextView tvJingying;
    @Bind(R.id.imageView7)
    ImageView imageView7;
    @Bind(R.id.tv_rencai)
    TextView tvRencai;
    @Bind(R.id.tv_time)
    TextView tvTime;
    /**
     * Retry area: shown by onRequestFailed and by a failing showMonitor, hidden again by a
     * successful showMonitor.
     */
    @Bind(R.id.ll_error)
    LinearLayout llError;

    /**
     * One looping animation per icon view, numbered as the views are (0 for imageView, 1 to 7 for
     * imageView1 to imageView7).
     */
    private AnimationDrawable frameAnimation0, frameAnimation1, frameAnimation2, frameAnimation3,
            frameAnimation4, frameAnimation5, frameAnimation6, frameAnimation7;
    /**
     * Kept so onDestroy can cancel it; otherwise onFinish could still fire later and open the
     * result screen.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read from the launching intent; companyName drives every request, and all three are
     * forwarded onward.
     */
    String companyId;
    String companyName;
    String typeFrom;
    MonitorBean monitorBean;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);
        // typeFrom is only passed on to ScoreResultActivity in onFinish.
        typeFrom = getIntent().getStringExtra("typeFrom");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examination;
    }

    /**
     * Gives each of the eight icon views the frame_anim background and keeps it as an
     * AnimationDrawable; the cast fails at runtime if that resource is not a frame animation.
     * setOneShot(false) makes each one loop until stopped, which the stage logic needs since it
     * only starts and stops them.
     */
    private void initFrameAnimations() {
        imageView.setBackgroundResource(R.drawable.frame_anim);
        frameAnimation0 = (AnimationDrawable) imageView.getBackground();
        frameAnimation0.setOneShot(false);

        imageView1.setBackgroundResource(R.drawable.frame_anim);
        frameAnimation1 = (AnimationDrawable) imageView1.getBackground();
        frameAnimation1.setOneShot(false);

        imageView2.setBackgroundResource(R.drawable.frame_anim);
        frameAnimation2 = (AnimationDrawable) imageView2.getBackground();
        frameAnimation2.setOneShot(false);


        imageView3.setBackgroundResource(R.drawable.frame_anim);
        frameAnimation3 = (AnimationDrawable) imageView3.getBackground();
        frameAnimation3.setOneShot(false);

        imageView4.setBackgroundResource(R.drawable.frame_anim);
        frameAnimation4 = (AnimationDrawable) imageView4.getBackground();
        frameAnimation4.setOneShot(false);


        imageView5.setBackgroundResource(R.drawable.frame_anim);
        frameAnimation5 = (AnimationDrawable) imageView5.getBackground();
        frameAnimation5.setOneShot(false);

        imageView6.setBackgroundResource(R.drawable.frame_anim);
        frameAnimation6 = (AnimationDrawable) imageView6.getBackground();
        frameAnimation6.setOneShot(false);


        imageView7.setBackgroundResource(R.drawable.frame_anim);
        frameAnimation7 = (AnimationDrawable) imageView7.getBackground();
        frameAnimation7.setOneShot(false);


    }

    @Override
    protected void initViews() {
        companyName = getIntent().getStringExtra("companyName");
        companyId = getIntent().getStringExtra("companyId");
        tvTopBarTitle.setText(companyName);
        // The dialog stays up until showMonitor or onRequestFailed hides it.
        showLoadingDialog();
        // The request is keyed by the company name, not by companyId.
        presenter.loadMonitor(companyName);
        ivTopBarLeft.setImageResource(R.drawable.icon_topbar_left_back_white);

        // onTick uses frameAnimation1 to 7 without null checks, so they must exist before
        // startProgress runs; only the first is started now, as a busy indicator while loading.
        initFrameAnimations();
        if (frameAnimation0 != null && !frameAnimation0.isRunning()) {
            frameAnimation0.start();
        }

    }

    /**
     * Called from showMonitor after the scores are filled in; the counter is animated to 100 over
     * the same three seconds the timer runs.
     */
    public void startProgress() {

        tvProgress.setDuration(3000);
        tvProgress.a(100.0F);
        // ticks every 30 ms over three seconds, so progress runs from 0 to 100
        countDownTimer = new CountDownTimer(3000, 30) {
            @Override
            public void onTick(long millisUntilFinished) {

                LogUtils.debug("Monitor", millisUntilFinished + "倒计时时间");
                // Whole seconds elapsed, truncated before it becomes a double: 1500 ms left gives
                // 1500 elapsed, then 1, so jindu is about 0.33; both are only logged.
                double timePassed = (int) ((3000 - millisUntilFinished) / 1000);
                tvTime.setText("剩余" + millisUntilFinished / 1000 + "秒");
                double jindu = timePassed / 3.0;
                // Same value as progressHt: 2580 ms left gives 420 elapsed, and 420 / 30 = 14.
                progress.setProgress((int) (3000 - millisUntilFinished) / 30);
                int progressHt = (int) ((3000 - millisUntilFinished) / 30);
                LogUtils.debug("Monitor", timePassed + "进度" + jindu + "==" + (100 * jindu));
                // Stages cut the 0 to 100 range into steps of 14; each later stage reveals the
                // scores of all earlier stages, shows only its own icon, and stops the previous
                // animation before starting its own. Bounds are strict, so a tick landing exactly
                // on 14, 28, 42, 56, 70, 84 or 97 matches no branch and changes nothing.
                if (progressHt<14) {
                    tvExamationing.setText("检索知识产权信息中...");
                    setImageViewVisibilities(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    frameAnimation1.start();
                } else if (progressHt>14 && progressHt<28) {
                    tvExamationing.setText("检索互联网+信息中...");
                    tvZhishi.setVisibility(View.VISIBLE);
                    setImageViewVisibilities(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    frameAnimation1.stop();
                    frameAnimation2.start();
                } else if (progressHt>28 && progressHt<42) {
                    tvExamationing.setText("检索资质体系信息中...");
                    tvZhishi.setVisibility(View.VISIBLE);
                    tvPinpai.setVisibility(View.VISIBLE);
                    setImageViewVisibilities(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
                    frameAnimation2.stop();
                    frameAnimation3.start();
                } else if (progressHt>42 && progressHt< 56) {
                    tvExamationing.setText("检索投资融资信息中...");
                    tvZhishi.setVisibility(View.VISIBLE);
                    tvPinpai.setVisibility(View.VISIBLE);
                    tvZizhi.setVisibility(View.VISIBLE);
                    setImageViewVisibilities(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                    frameAnimation3.stop();
                    frameAnimation4.start();
                } else if (progressHt>56 && progressHt<70) {
                    tvExamationing.setText("检索法律风险信息中...");
                    tvZhishi.setVisibility(View.VISIBLE);
                    tvPinpai.setVisibility(View.VISIBLE);
                    tvZizhi.setVisibility(View.VISIBLE);
                    tvTouzi.setVisibility(View.VISIBLE);
                    setImageViewVisibilities(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                    frameAnimation4.stop();
                    frameAnimation5.start();
                } else if (progressHt>70 && progressHt<84) {
                    tvExamationing.setText("检索经营风险信息中...");
                    tvZhishi.setVisibility(View.VISIBLE);
                    tvPinpai.setVisibility(View.VISIBLE);
                    tvZizhi.setVisibility(View.VISIBLE);
                    tvTouzi.setVisibility(View.VISIBLE);
                    tvFalv.setVisibility(View.VISIBLE);
                    setImageViewVisibilities(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                    frameAnimation5.stop();
                    frameAnimation6.start();
                } else if (progressHt> 84 && progressHt< 97) {
                    tvExamationing.setText("检索人才供需信息中...");
                    tvZhishi.setVisibility(View.VISIBLE);
                    tvPinpai.setVisibility(View.VISIBLE);
                    tvZizhi.setVisibility(View.VISIBLE);
                    tvTouzi.setVisibility(View.VISIBLE);
                    tvFalv.setVisibility(View.VISIBLE);
                    tvJingying.setVisibility(View.VISIBLE);
                    setImageViewVisibilities(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                    frameAnimation6.stop();
                    frameAnimation7.start();
                } else if ( progressHt> 97) {
                    tvZhishi.setVisibility(View.VISIBLE);
                    tvPinpai.setVisibility(View.VISIBLE);
                    tvZizhi.setVisibility(View.VISIBLE);
                    tvTouzi.setVisibility(View.VISIBLE);
                    tvFalv.setVisibility(View.VISIBLE);
                    tvJingying.setVisibility(View.VISIBLE);
                    tvRencai.setVisibility(View.VISIBLE);
                    setImageViewVisibilities(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    frameAnimation6.stop();
                    frameAnimation7.stop();
                    // imageView carries frameAnimation0, which this branch leaves running; only
                    // onFinish stops it.
                    imageView.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFinish() {

                tvExamationingTop.setVisibility(View.GONE);
                progress.setProgress(100);
                tvZhishi.setVisibility(View.VISIBLE);
                tvPinpai.setVisibility(View.VISIBLE);
                tvZizhi.setVisibility(View.VISIBLE);
                tvTouzi.setVisibility(View.VISIBLE);
                tvFalv.setVisibility(View.VISIBLE);
                tvJingying.setVisibility(View.VISIBLE);
                tvRencai.setVisibility(View.VISIBLE);
                setImageViewVisibilities(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                if (frameAnimation0 != null && frameAnimation0.isRunning()) {
                    frameAnimation0.stop();
                }
                tvExamationing.setText("检索完成");
                tvTime.setVisibility(View.GONE);
                imageView7.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);

                tvRencai.setVisibility(View.VISIBLE);
                frameAnimation6.stop();
                frameAnimation7.stop();

                Bundle bundle = new Bundle();
                bundle.putString("companyName", companyName);
                bundle.putString("companyId", companyId);
                bundle.putString("typeFrom", typeFrom);

                openActivity(ScoreResultActivity.class, bundle);
                finish();
            }
        }.start();

    }

    /**
     * Arguments map in order to imageView1 to imageView7; imageView is not touched here and is
     * hidden separately.
     */
    public void setImageViewVisibilities(int visibility1, int visibility2, int visibility3, int visibility4,
                                         int visibility5, int visibility6, int visibility7) {
        imageView1.setVisibility(visibility1);
        imageView2.setVisibility(visibility2);
        imageView3.setVisibility(visibility3);
        imageView4.setVisibility(visibility4);
        imageView5.setVisibility(visibility5);
        imageView6.setVisibility(visibility6);
        imageView7.setVisibility(visibility7);
    }

    @Override
    protected void initData() {

    }

    /**
     * Each click shows the loading dialog again and repeats the same request; llError stays
     * visible until a successful response hides it.
     */
    @OnClick({R.id.ll_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_error:
                showLoadingDialog();
                presenter.loadMonitor(companyName);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling here keeps onFinish from opening the result screen after this activity is
            // destroyed.
            countDownTimer.cancel();
        }
        if (frameAnimation0 != null) {
            frameAnimation0.stop();
        }

        if (frameAnimation1 != null) {
            frameAnimation1.stop();
        }

        if (frameAnimation2 != null) {
            frameAnimation2.stop();
        }

        if (frameAnimation3 != null) {
            frameAnimation3.stop();
        }
        if (frameAnimation4 != null) {
            frameAnimation4.stop();
        }

        if (frameAnimation5 != null) {
            frameAnimation5.stop();
        }
        if (frameAnimation6 != null) {
            frameAnimation6.stop();
        }
        // No null check here, so this line needs initFrameAnimations to have run.
        frameAnimation7.stop();
    }

    @Override
    public void onRequestFailed() {
        showNetworkError();
        hideLoadingDialog();
        llError.setVisibility(View.VISIBLE);

    }

    @Override
    public void showMonitor(MonitorBean monitorBean) {
        hideLoadingDialog();
        this.monitorBean = monitorBean;

        if (monitorBean.getCode() == 0 && monitorBean.getData() != null && monitorBean.getData().getIntellectualPropertyRight() != null) {
            llError.setVisibility(View.GONE);

            tvZhishi.setText(monitorBean.getData().getIntellectualPropertyRight().getScoreTotal() + "分");
            // Only the intellectual-property entry is null-checked above; the other six indices
            // must be present whenever it is, or these calls fail.
            tvPinpai.setText(monitorBean.getData().getBrandOperationIndex().getScoreTotal() + "分");
            tvTouzi.setText(monitorBean.getData().getInvestmentAndFinancingIndex().getScoreTotal() + "分");

            tvZizhi.setText(monitorBean.getData().getAptitudeSystemIndex().getScoreTotal() + "分");
            tvFalv.setText(monitorBean.getData().getLegalRiskIndex().getScoreTotal() + "分");
            tvJingying.setText(monitorBean.getData().getOperatingRiskIndex().getScoreTotal() + "分");
            tvRencai.setText(monitorBean.getData().getTalentAupplyAndDemandIndex().getScoreTotal() + "分");
            // Scores are set before the countdown, so each text already holds its value when its
            // stage reveals it.
            startProgress();


        } else if (monitorBean.getCode() == 666) {
            Bundle bundle = new Bundle();
            bundle.putString("companyName", companyName);

            openActivity(EnterpriseInformationActivity.class, bundle);
            finish();
        } else {
            showToast(monitorBean.getMsg());
            llError.setVisibility(View.VISIBLE);
            // Code 10001 also clears the login through UserPrefs.logout, after the toast and retry
            // area are shown.
            if (monitorBean.getCode()==10001){
                UserPrefs.logout(this);
            }
        }
    }

    /**
     * Part of View2 but given no behaviour on this screen, like onBooleanResult below.
     */
    @Override
    public void showTools(ToolsBean toolsBean) {

    }

    @Override
    public void onBooleanResult(BooleanResBean booleanResBean) {

    }
}

/*
 * Shows a paged list of type "5" articles with pull-to-refresh and load-more, opens an article in
 * a web activity on click, and handles share and like actions coming from list rows. Every request
 * goes through the shared params map, whose "curPage" mirrors the page field; refresh resets it to
 * 1, load-more advances it first and the failure paths move it back. showList replaces or appends
 * both dataList and the adapter's items together, so a row position indexes either list. Like
 * responses update the row remembered in currentPosition, and the static share listener closes the
 * static progress dialog.
 */
package com.bridavo.eye.mvp.advice;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.AdviceZJListAdapter;
import com.bridavo.eye.basemvp.BaseApplication;
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.IntelligenceBean;
import com.bridavo.eye.mvp.web.ArticleWebActivity;
import com.bridavo.eye.utils.dialog.ShareDialog;
import com.bridavo.eye.utils.dialog.ToastUtils;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.PhoneInfoUtils;
import com.bridavo.eye.view.MyListViewN;
import com.bridavo.eye.view.OnItemActionListener;
import com.bridavo.eye.view.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.d.b_2;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.n;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HangYeZJFragment extends MVPBaseFragment<HangyeReportContract.View2, HangyeReportPresenter>
        implements HangyeReportContract.View2, OnItemActionListener {

    @Bind(R.id.my_list)
    MyListViewN myList;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    AdviceZJListAdapter adapter;
    /**
     * Shared by the first load, refresh, load-more and the "thumb" reload; type and pageSize are
     * set once in initData and curPage is rewritten before each request.
     */
    Map<String, String> params = new HashMap<>();
    /**
     * 1-based page number, always written into params as "curPage" before a request.
     */
    int page = 1;
    /**
     * True only while a load-more request is pending; onRequestError reads it to decide whether to
     * undo the page increment.
     */
    boolean loadingMore;
    /**
     * Row position of the latest like or cancel-like request, read by onThumbUp and onThumbCancel
     * to find the row to update.
     */
    int currentPosition;
    /**
     * Mirrors the adapter's items; onItemAction and onCancelLike read rows from here while the
     * like callbacks read from the adapter, so the two must stay aligned.
     */
    List<IntelligenceBean.DataBean> dataList;

    /**
     * Static, so the static ShareListener can reach it; each initData call replaces it with a
     * dialog for the current context.
     */
    public static LoadingDialog shareDialog;
    private UMShareListener shareListener;

    public HangYeZJFragment() {
        dataList = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hangye_zj;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroyView, so "thumb" events arrive only while
        // the view exists.
        EventBus.getDefault().register(this);
        adapter = new AdviceZJListAdapter(getContext(), this);
        myList.setAdapter(adapter);
        shareDialog = new LoadingDialog(getContext(), true);

        // First request asks for page 1 with 10 items of type 5.
        params.put("type", "5");
        params.put("pageSize", "10");
        params.put("curPage", "1");
        // The loading dialog appears only for this first load; showList or onRequestError hides
        // it.
        showLoadingDialog();
        presenter.loadList(params, true);

        // The cast requires the host context to be an Activity.
        shareListener = new ShareListener((Activity) getContext());
    }


    @Override
    protected void initListeners() {
        // Refresh clears the load-more state and requests page 1 as a refresh, so showList
        // replaces the list.
        smartRefresh.a((com.scwang.smartrefresh.layout.d.d) refreshLayout -> {
            loadingMore = false;
            page = 1;
            params.put("curPage", "" + page);
            presenter.loadList(params, true);
        });
        smartRefresh.a((b_2) refreshLayout -> {
            // Page is advanced before the request and rolled back if it fails.
            page = page + 1;
            params.put("curPage", "" + page);
            // Marks the request so a network error can undo the increment; from page 3 this asks
            // for curPage 4 and falls back to 3 on failure.
            loadingMore = true;
            presenter.loadList(params, false);
        });
        // The clicked row's href is sent as the url, and the row bean and its count map are passed
        // as parcelables to the web activity.
        myList.setOnItemClickListener((parent, view, position, id) -> {

            Bundle bundle = new Bundle();
            bundle.putString("name", "行业情报");
            // For hrefs containing that fixed fragment "?mark=1" is appended, so ".../a" becomes
            // ".../a?mark=1"; other hrefs pass unchanged.
            if (((IntelligenceBean.DataBean) myList.getAdapter().getItem(position)).getHref().contains("m.articles.example")) {
                bundle.putString("url", ((IntelligenceBean.DataBean) myList.getAdapter().getItem(position)).getHref() + "?mark=1");
            } else {
                bundle.putString("url", ((IntelligenceBean.DataBean) myList.getAdapter().getItem(position)).getHref());
            }
            bundle.putParcelable("bean", (IntelligenceBean.DataBean) myList.getAdapter().getItem(position));
            bundle.putParcelable("count", ((IntelligenceBean.DataBean) myList.getAdapter().getItem(position)).getArticleCountMap());
            openActivity(ArticleWebActivity.class, bundle);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstance) {
        View view = super.onCreateView(inflater, container, saveInstance);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent firstEvent) {
        if ("thumb".equals(firstEvent.getTag())) {
            // Reloads from page 1 as a refresh, so the list and the paging state restart together.
            page = 1;
            params.put("curPage", "" + page);
            presenter.loadList(params, true);
        }
    }

    @Override
    public void onRequestError() {
        hideLoadingDialog();
        showNetworkError();
        // Ends the refresh and load-more animations so no spinner keeps running after a failure.
        smartRefresh.o();
        smartRefresh.p();
        // Only a load-more failure moves page back, since refresh already set page to 1 before
        // requesting.
        if (loadingMore) {
            loadingMore = false;
            page = page - 1;
        }
    }

    @Override
    public void showList(IntelligenceBean intellientlyBean, boolean isRefresh) {
        hideLoadingDialog();
        // A load-more answer clears the flag whatever its status, so a later network error does
        // not roll page back a second time.
        if (!isRefresh) loadingMore = false;
        // Status "0" means success; any other status shows the server message, leaves the list
        // unchanged and stops the header and footer, a failed page being asked for again next.
        if ("0".equals(intellientlyBean.getStatus())) {
            if (isRefresh) {
                // Refresh replaces both lists from the same data, keeping positions aligned.
                dataList.clear();
                dataList.addAll(intellientlyBean.getData());
                smartRefresh.o();
                smartRefresh.r();
                adapter.getItems().clear();
                adapter.getItems().addAll(intellientlyBean.getData());
                adapter.notifyDataSetChanged();
            } else {
                smartRefresh.p();
                // An empty page adds nothing, and page keeps its advanced value.
                if (intellientlyBean.getData().size() == 0) {
                    smartRefresh.p();
                    smartRefresh.q();
                } else {
                    // Appending to both lists keeps row positions valid as indexes into dataList.
                    dataList.addAll(intellientlyBean.getData());
                    adapter.getItems().addAll(intellientlyBean.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            smartRefresh.o();
            smartRefresh.p();
            if (!isRefresh) page = page - 1;
            showToast(intellientlyBean.getMsg());
        }
    }

    @Override
    public void onThumbUp(BaseBean baseBean) {
        // Only the string "true" counts as success; otherwise the server message is shown and the
        // row is left as it was.
        if ("true".equals(baseBean.data)) {
            adapter.getItems().get(currentPosition).getArticleCountMap().setFlag(true);
            // The count is raised locally without a reload, for example 12 becomes 13, and the
            // flag is set.
            adapter.getItems().get(currentPosition).getArticleCountMap().setStatistics(adapter.getItems().get(currentPosition).getArticleCountMap().getStatistics() + 1);
            adapter.notifyDataSetChanged();
        } else {
            showToast(baseBean.msg);
        }
    }

    @Override
    public void onThumbCancel(BaseBean baseBean) {
        if ("true".equals(baseBean.data)) {
            adapter.getItems().get(currentPosition).getArticleCountMap().setFlag(false);
            // Mirrors onThumbUp: the flag is cleared and the count drops by 1, for example 13
            // becomes 12.
            adapter.getItems().get(currentPosition).getArticleCountMap().setStatistics(adapter.getItems().get(currentPosition).getArticleCountMap().getStatistics() - 1);
            adapter.notifyDataSetChanged();
        } else {
            showToast(baseBean.msg);
        }
    }

    @Override
    public void onItemAction(int position, boolean isShare) {
        // The position is recorded so the like callback can later find the same row in the
        // adapter.
        IntelligenceBean.DataBean dataBean = dataList.get(position);
        currentPosition = position;
        // A share action opens the share dialog; any other action sends a like request with the
        // item's feature and the device uuid.
        if (isShare) {
            n web = new n(dataBean.getHref());
            web.b(dataBean.getTitleB());
            web.a(dataBean.getTitleL());
            // An empty image url falls back to the launcher icon.
            if (TextUtils.isEmpty(dataBean.getUrl()))
                web.a(new UMImage(getContext(), R.mipmap.ic_launcher));
            else
                web.a(new UMImage(getContext(), dataBean.getUrl()));
            // The static progress dialog is handed to the share dialog; the listener dismisses it
            // on result, error or cancel.
            new ShareDialog((Activity) getContext(), shareDialog).setShareListener(shareListener)
                    .setShareImage(web).show();
        } else {
            presenter.thumbUp(dataBean.getFeature(), PhoneInfoUtils.getInstance().getDeviceUuid());
        }
    }

    @Override
    public void onCancelLike(int position) {
        IntelligenceBean.DataBean dataBean = dataList.get(position);
        currentPosition = position;
        // The response arrives in onThumbCancel, which updates the row at currentPosition.
        presenter.cancelThumb(dataBean.getFeature(), PhoneInfoUtils.getInstance().getDeviceUuid());
    }

    /**
     * Static with a weak reference, so the listener does not hold the activity strongly; toasts
     * use the application context instead.
     */
    private static class ShareListener implements UMShareListener {
        private WeakReference<Activity> activityRef;

        private ShareListener(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A favorite result shows a toast and leaves the progress dialog open.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                // The application context is used, since the activity may be gone by now.
                Toast.makeText(BaseApplication.getAppContext(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                // Reached for every platform outside the listed ones; the listed platforms leave
                // the dialog as it is.
                shareDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Errors from the listed platforms are ignored, with no log, toast or dismissal.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                LogUtils.debug("Monitor", platform + " 分享失败啦");
                ToastUtils.showWide(BaseApplication.getAppContext(), "分享失败啦");
                shareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancel shows a toast and dismisses the dialog for any platform.
            ToastUtils.showWide(BaseApplication.getAppContext(), "分享取消啦");
            shareDialog.dismiss();
        }
    }
}

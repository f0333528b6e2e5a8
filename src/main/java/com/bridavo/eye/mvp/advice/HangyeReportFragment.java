/*
 * Shows a paged list of report items from the presenter, with pull-down refresh, pull-up paging
 * and per-item share, like and unlike actions. queryParams carries type, page size and curPage to
 * presenter.loadList. Results come back through showList, which either replaces or appends to both
 * dataList and the adapter's items, and onRequestError rolls back a failed page. Like and unlike
 * record selectedPosition before calling the presenter, so onThumbUp and onThumbCancel know which
 * row to update. A "thumb" event on the EventBus reloads from page 1, and tapping an item opens
 * ReportActivity with that item's data.
 */
package com.bridavo.eye.mvp.advice;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.bridavo.eye.mvp.report.ReportActivity;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.PhoneInfoUtils;
import com.bridavo.eye.utils.dialog.ShareDialog;
import com.bridavo.eye.utils.dialog.ToastUtils;
import com.bridavo.eye.view.LoadingDialog;
import com.bridavo.eye.view.MyListViewN;
import com.bridavo.eye.view.OnItemActionListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.d.b_2;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.k;
import com.umeng.socialize.media.n;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HangyeReportFragment extends MVPBaseFragment<HangyeReportContract.View2,HangyeReportPresenter>
        implements HangyeReportContract.View2,OnItemActionListener {

    /**
     * Filled by the view binder when ButterKnife.bind runs in onCreateView, and set back to null
     * in onDestroyView.
     */
    @Bind(R.id.my_list)
    MyListViewN myList;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Request parameters shared by every load; after initData only curPage changes, and the same
     * map instance is passed to the presenter each time.
     */
    Map<String,String> queryParams = new HashMap<>();
    /**
     * Page number last asked for, starting at 1; e.g. two pull-ups give 2 and then 3, and a failed
     * page-3 request puts it back to 2.
     */
    int page = 1;
    /**
     * True only while a load-more request is outstanding; onRequestError reads it to decide
     * whether to lower page.
     */
    boolean loadingMore;
    /**
     * Set by an item click and read in onResume to redraw the list once; -1 means no redraw is
     * pending.
     */
    int clickedPosition = -1;       //当前点击到列表点

    /**
     * Kept equal to the adapter's items, being cleared and filled alongside them; onItemAction and
     * onCancelLike read rows from here by position.
     */
    List<IntelligenceBean.DataBean> dataList  = new ArrayList<>();
    AdviceZJListAdapter adapter;

    private UMShareListener shareListener;
    /**
     * Static, so one loading dialog is shared by every instance and by the static ShareListener,
     * which dismisses it; each initData replaces it.
     */
    public static LoadingDialog shareDialog;
    /**
     * Row whose like or unlike request is in flight; onThumbUp and onThumbCancel update that row
     * in the adapter.
     */
    int selectedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hangye_report;
    }

    @Override
    protected void initData() {
        //注册event事件总线
        EventBus.getDefault().register(this);
        shareDialog = new LoadingDialog(getContext(),true);
        // The hosting context must be an Activity, or this cast throws ClassCastException.
        shareListener = new ShareListener((Activity) getContext());

        adapter = new AdviceZJListAdapter(getContext(),this);
        myList.setAdapter(adapter);

        // Type "6", 10 items per page and page 1 form the starting query; later loads only rewrite
        // curPage.
        queryParams.put("type","6");
        queryParams.put("pageSize","10");
        queryParams.put("curPage","1");
        showLoadingDialog();
        // The first load passes refresh = true, so showList replaces whatever the list holds.
        presenter.loadList(queryParams,true);
    }

    @Override
    protected void initListeners() {
        // Resets to page 1 and clears loadingMore before asking for a fresh first page, so a
        // failure here leaves page at 1.
        smartRefresh.a(new com.scwang.smartrefresh.layout.d.d() {
            @Override
            public void a_(h refreshLayout) {       //下拉刷新
                loadingMore = false;
                page = 1;
                queryParams.put("curPage",""+page);
                presenter.loadList(queryParams,true);
            }
        });
        smartRefresh.a(new b_2() {
            @Override
            public void a(h refreshLayout) {        //上拉加载
                // page is raised before the request and lowered again if it fails.
                page++;
                queryParams.put("curPage",""+page);
                // Set after page is raised so that onRequestError knows to lower it; refresh =
                // false makes showList append.
                loadingMore = true;
                presenter.loadList(queryParams,false);
            }
        });

        myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remembered so that onResume redraws the list after returning from
                // ReportActivity.
                clickedPosition = position;
                Bundle bundle = new Bundle();
                bundle.putString("name","企业完整报告");
                // Title, link, the item itself and its article counts are read from the list
                // adapter at the tapped position and passed to ReportActivity in one bundle.
                bundle.putString("title",((IntelligenceBean.DataBean)myList.getAdapter().getItem(position)).getTitleB());
                bundle.putString("url",((IntelligenceBean.DataBean)myList.getAdapter().getItem(position)).getHref());
                bundle.putParcelable("bean",((IntelligenceBean.DataBean)myList.getAdapter().getItem(position)));

                bundle.putParcelable("count",((IntelligenceBean.DataBean)myList.getAdapter().getItem(position)).getArticleCountMap());
                openActivity(ReportActivity.class,bundle);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initData and initListeners dereference myList and smartRefresh, so those fields need
        // this binding to be done first.
        ButterKnife.bind(this, view);
        return view ;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Balances the register call in initData, so events stop reaching a fragment whose views
        // are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it touches the paging fields the same way the UI callbacks do;
     * events with any other tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        // Reloads from page 1 with refresh = true, so the list and the paging state restart
        // together.
        if ("thumb".equals(event.getTag())) {       //点赞监听
            //新增点赞后，需要重新刷新数据
            page = 1;
            queryParams.put("curPage",""+page);
            presenter.loadList(queryParams,true);
        }
    }

    @Override
    public void onRequestError() {
        hideLoadingDialog();
        showNetworkError();
        // Stops the pull-down header and the load-more footer.
        smartRefresh.o();
        smartRefresh.p();
        // Only a load-more failure lowers page; e.g. page 3 failing goes back to 2, so the next
        // pull-up asks for 3 again, while a refresh failure leaves page at 1.
        if (loadingMore) {
            loadingMore = false;
            page = page - 1;
        }
    }

    @Override
    public void showList(IntelligenceBean bean, boolean refresh) {
        hideLoadingDialog();
        // Clears the load-more flag before the status is checked, so a later onRequestError cannot
        // lower page a second time for this request.
        if (!refresh) loadingMore = false;
        // Status "0" means success; any other status shows the server message, leaves the list
        // unchanged and stops the header and footer, a failed page being asked for again next.
        if ("0".equals(bean.getStatus())) {
            // A refresh replaces dataList and the adapter items with the new page; e.g. 10 old
            // rows and 10 returned rows give 10 rows, not 20.
            if (refresh) {
                dataList.clear();
                dataList.addAll(bean.getData());
                //停止刷新，加载数据，刷新头部
                smartRefresh.o();
                smartRefresh.r();

                adapter.getItems().clear();
                adapter.getItems().addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }else{
                smartRefresh.p();//停止刷新，新增数据
                // An empty page appends nothing and leaves page at the number just asked for, so a
                // later pull-up asks for the next number.
                if(bean.getData().size() == 0){         //全部加载完毕
                    smartRefresh.p();//停止刷新,加载更多
                    smartRefresh.q();//全部加载完毕
                }else{
                    // Appends to dataList and to the adapter in the same order, keeping positions
                    // in both lists equal.
                    dataList.addAll(bean.getData());
                    adapter.getItems().addAll(bean.getData());
                    adapter.notifyDataSetChanged();

                }
            }
        }else{
            smartRefresh.o();
            smartRefresh.p();
            if (!refresh) page = page - 1;
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onThumbUp(BaseBean bean) {
        // Only the string "true" in data counts as success; then the row at selectedPosition is
        // marked liked and its count rises by one, e.g. from 4 to 5, and any other value shows the
        // server message.
        if("true".equals(bean.data)){
            adapter.getItems().get(selectedPosition).getArticleCountMap().setFlag(true);
            adapter.getItems().get(selectedPosition).getArticleCountMap().setStatistics(adapter.getItems().get(selectedPosition).getArticleCountMap().getStatistics()+1);
            adapter.notifyDataSetChanged();
        }else{
            showToast(bean.msg);
        }
    }

    @Override
    public void onThumbCancel(BaseBean bean) {
        // Mirrors onThumbUp: on "true" the row is unmarked and its count drops by one, e.g. from 5
        // to 4.
        if("true".equals(bean.data)){
            adapter.getItems().get(selectedPosition).getArticleCountMap().setFlag(false);
            adapter.getItems().get(selectedPosition).getArticleCountMap().setStatistics(adapter.getItems().get(selectedPosition).getArticleCountMap().getStatistics()-1);
            adapter.notifyDataSetChanged();
        }else{
            showToast(bean.msg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter stays null until initData has run.
        if (adapter!=null){
            if(clickedPosition != -1){
                adapter.notifyDataSetChanged();
                clickedPosition =-1;
            }
        }
    }

    @Override
    public void onItemAction(int position, boolean isFx) {
        // Reads from dataList, so position must match the adapter's rows, which showList keeps in
        // step.
        IntelligenceBean.DataBean itemBean = dataList.get(position);

        selectedPosition = position;

        // isFx true shares the item; false sends a like for it.
        if(isFx){
            n web = new n(itemBean.getHref());
            web.b(itemBean.getTitleB());
            web.a(itemBean.getTitleL());
            // When the item has no url, R.mipmap.ic_launcher is passed in its place.
            if(TextUtils.isEmpty(itemBean.getUrl())){
                web.a(new k(getContext(), R.mipmap.ic_launcher));
            }else{
                k thumb = new k(getContext(), itemBean.getUrl());
                web.a(thumb);
            }

            // shareListener and the static shareDialog are handed to the dialog; the listener's
            // callbacks dismiss that same loading dialog.
            new ShareDialog((Activity) this.getContext(),shareDialog)
                    .setShareListener(shareListener)
                    .setShareImage(web)
                    .show();
        }else{  //点赞
            // The device uuid goes with the item's feature, and the result arrives in onThumbUp.
            presenter.thumbUp(itemBean.getFeature(), PhoneInfoUtils.getInstance().getDeviceUuid());
        }
    }

    @Override
    public void onCancelLike(int position) {
        // Follows the same position rule as onItemAction; the result arrives in onThumbCancel.
        IntelligenceBean.DataBean itemBean = dataList.get(position);

        selectedPosition = position;
        presenter.cancelThumb(itemBean.getFeature(), PhoneInfoUtils.getInstance().getDeviceUuid());
    }

    /**
     * Static, so it holds no reference to the fragment; it reaches the loading dialog through the
     * static shareDialog field.
     */
    private static class ShareListener implements UMShareListener {
        private WeakReference<Activity> activityRef;
        private ShareListener(Activity activity){
            activityRef = new WeakReference<Activity>(activity);
        }
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Compares by enum name: WEIXIN_FAVORITE only shows a toast and leaves the dialog
            // open, while any platform outside the listed group dismisses it.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(BaseApplication.getAppContext(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    shareDialog.dismiss();
                }
            }
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The listed platforms get neither a toast nor a dismiss on error; all others log,
            // show a toast and dismiss.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                LogUtils.debug("Monitor",platform + " 分享失败啦");
                ToastUtils.showWide(BaseApplication.getAppContext(),"分享失败啦");
                shareDialog.dismiss();
            }
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancel shows a toast and dismisses for every platform, unlike onResult and onError.
            ToastUtils.showWide(BaseApplication.getAppContext(),"分享取消啦");
            shareDialog.dismiss();
        }
    }
}

/*
 * Builds the drop-down panels for a filter menu in which positions 0 to 3 each become a
 * single-choice list. Positions 0, 2 and 3 use a constructor list, and position 1 uses the names
 * in the trademark list. Picking an item stores it as firstOption and selectedText, with the
 * panel's position as tabPosition, in FilterSelection.get(). It then calls filterListener with
 * that position when a listener is set.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baiiu.filter.typeview.SingleListView;
import com.bridavo.eye.model.TrademarkBeanList;

import java.util.ArrayList;
import java.util.List;

public class TrademarkFilterAdapter implements com.baiiu.filter.a.b_2 {

    private final Context context;
    private com.baiiu.filter.b.a_2 filterListener;
    private String[] titles;
    /**
     * Positions 0, 2 and 3 show these lists as given, while trademarks feeds position 1.
     */
    List<String> firstOptions;
    List<String> thirdOptions;
    List<String> fourthOptions;
    TrademarkBeanList trademarks;

    public TrademarkFilterAdapter(Context context, String[] titles, com.baiiu.filter.b.a_2 filterListener,
                                  List<String> firstOptions, TrademarkBeanList trademarks,
                                  List<String> thirdOptions, List<String> fourthOptions) {
        this.context = context;
        this.titles = titles;
        this.filterListener = filterListener;
        this.firstOptions = firstOptions;
        this.trademarks = trademarks;
        this.thirdOptions = thirdOptions;
        this.fourthOptions = fourthOptions;
    }

    @Override
    public int a() {
        return titles.length;
    }

    @Override
    public String a(int position) {
        return titles[position];
    }

    /**
     * Position 3 returns 0; every other position returns what com.baiiu.filter.c.c.a gives for the
     * context and 70.
     */
    @Override
    public int b(int position) {
        if (position == 3) {
            return 0;
        }
        return com.baiiu.filter.c.c.a(context, 70);
    }

    @Override
    public View a(int position, FrameLayout parentContainer) {
        // Kept only for positions beyond 3, and null when the container has no child at that
        // index.
        View mCurrentView = parentContainer.getChildAt(position);

        switch (position) {
            case 0:
                mCurrentView = createListView(firstOptions, 0);
                break;
            case 1:
                // The names are copied out of trademarks.getList() each time position 1 is built,
                // so a list of five entries gives five rows in the same order.
                List<String> resultList = new ArrayList<>();
                for (int i = 0; i < trademarks.getList().size(); i++) {
                    resultList.add(trademarks.getList().get(i).getName());
                }
                mCurrentView = createListView(resultList,1);
                break;
            case 2:
                mCurrentView = createListView(thirdOptions,2);
                break;
            case 3:
                mCurrentView = createListView(fourthOptions,3);
                break;
            default:
                break;
        }
        return mCurrentView;
    }

    /**
     * level is both the tab position stored and the position reported, so each panel reports its
     * own index; for example, a pick in the third list reports 2.
     */
    private View createListView(List<String> options,int level) {
        SingleListView<String> mSingleListView_listview = new SingleListView<String>(context)
                .a(new com.baiiu.filter.a.c<String>(null, context) {
                    @Override
                    public String c(String s) {
                        return s;
                    }
                })
                .a(new com.baiiu.filter.b.b_2<String>() {
                    @Override
                    public void a(String item) {
                        FilterSelection.get().firstOption = item;
                        FilterSelection.get().tabPosition = level;
                        FilterSelection.get().selectedText = item;
                        if (filterListener != null){
                            filterListener.a(level,"","");
                        }
                    }
                });
        // The list is filled with 0 as the second argument for every position.
        mSingleListView_listview.a(options, 0);
        return mSingleListView_listview;
    }

    private void notifyFilterChanged() {
        if (filterListener != null) {
            filterListener.a(0,"","");
        }
    }
}

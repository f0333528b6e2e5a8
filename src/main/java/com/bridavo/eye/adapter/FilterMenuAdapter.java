/*
 * Builds the drop-down panels for a filter menu whose tab titles come from the constructor array.
 * It makes two-level lists from the city and industry beans, and a grid view filled with fixed
 * option lists. The overridden methods answer the filter library, and a(int, FrameLayout) builds a
 * fresh panel for each position it is asked for. Every selection handler writes the picked names
 * and a tab position into the object FilterSelection.get() returns, then calls filterListener when
 * it is not null. That call passes only a position and two empty strings, so the picked names are
 * left in FilterSelection.get() rather than passed along.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baiiu.filter.typeview.DoubleListView;
import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.bridavo.eye.R;
import com.bridavo.eye.model.CityLocalBean;
import com.bridavo.eye.model.IndustryLocalBean;

import java.util.ArrayList;
import java.util.List;

public class FilterMenuAdapter implements com.baiiu.filter.a.b_2 {

    private final Context context;
    /**
     * May be null. Each direct call below checks for null first, while createGridView passes it on
     * to the grid view as is.
     */
    private com.baiiu.filter.b.a_2 filterListener;
    /**
     * Both the count from a() and the labels from a(int) come from this array, so they always
     * agree. a(int) throws ArrayIndexOutOfBoundsException for a position outside it.
     */
    private String[] titles;
    /**
     * Both beans are read each time a panel for position 0 or 1 is built, not when the adapter is
     * created, and each must be non-null by then.
     */
    CityLocalBean cityBean;
    IndustryLocalBean industryBean;

    public FilterMenuAdapter(Context context, String[] titles, com.baiiu.filter.b.a_2 filterListener, CityLocalBean cityBean, IndustryLocalBean industryBean) {
        this.context = context;
        this.titles = titles;
        this.cityBean = cityBean;
        this.filterListener = filterListener;
        this.industryBean = industryBean;
    }

    @Override
    public int a() {
        return titles.length;
    }

    @Override
    public String a(int position) {
        return titles[position];
    }

    @Override
    public int b(int position) {
        // Position 3 returns 0. Every other position returns whatever com.baiiu.filter.c.c.a gives
        // for the context and 70.
        if (position == 3) {
            return 0;
        }
        return com.baiiu.filter.c.c.a(context, 70);
    }

    @Override
    public View a(int position, FrameLayout parentContainer) {
        // Only positions outside 0 to 3 keep this value. getChildAt returns null when the
        // container has no child at that index.
        View mCurrentView = parentContainer.getChildAt(position);

        // Positions 2 and 3 each get a separate new grid view built with the same option lists.
        switch (position) {
            case 0:
                mCurrentView = createCityView();
                break;
            case 1:
                mCurrentView = createIndustryView();
                break;
            case 2:
                mCurrentView = createGridView();
                break;
            case 3:
                mCurrentView = createGridView();
                break;
            default:
                break;
        }
        return mCurrentView;
    }

    /**
     * Builds a single list of the strings "0" to "9". Picking one records it as firstOption with
     * tab position 1 and reports position 1 to the listener.
     */
    private View createNumberView() {
        SingleListView<String> mSingleListView_number = new SingleListView<String>(context)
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
                        FilterSelection.get().tabPosition = 1;
                        FilterSelection.get().selectedText = item;
                        if (filterListener != null){
                            filterListener.a(1,"","");
                        }
                    }
                });

        List<String> results = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            results.add("" + i);
        }
        // Passes -1 here, where the other list views in this file pass 0.
        mSingleListView_number.a(results, -1);
        return mSingleListView_number;
    }

    private View createGridView() {

        // The grid view receives filterListener itself; the adapter attaches no handler of its own
        // for grid selections.
        DoubleGridView mListView = new DoubleGridView(context);
        mListView.setOnFilterDoneListener(filterListener);

        List<String> results = new ArrayList<>();
        final List<String> zibenResults = new ArrayList<>();
        final List<String> jigouResults = new ArrayList<>();
        final List<String> dengjiResults = new ArrayList<>();
        final List<String> dianhuaResults = new ArrayList<>();
        final List<String> youxiangResults = new ArrayList<>();
        final List<String> shangbiaoResults = new ArrayList<>();
        final List<String> zhuanliResults = new ArrayList<>();

        // Each of the eight option lists starts with the same entry "不限". In the order they are
        // set, the lists hold 6, 7, 5, 7, 3, 3, 3 and 3 entries.
        results.add("不限");
        results.add("一年以内");
        results.add("1-5年");
        results.add("5-10年");
        results.add("10-15年");
        results.add("15年以上");
        mListView.setfanweiData(results);

        zibenResults.add("不限");
        zibenResults.add("100万以内");
        zibenResults.add("100万到200万");
        zibenResults.add("200万到500万");
        zibenResults.add("500万到1000万");
        zibenResults.add("1000万以上");
        zibenResults.add("其他");
        mListView.setzibenData(zibenResults);

        jigouResults.add("不限");
        jigouResults.add("企业");
        jigouResults.add("社会组织");
        jigouResults.add("香港公司");
        jigouResults.add("台湾公司");
        mListView.setjigouData(jigouResults);

        dengjiResults.add("不限");
        dengjiResults.add("在业");
        dengjiResults.add("存续");
        dengjiResults.add("吊销");
        dengjiResults.add("注销");
        dengjiResults.add("迁出");
        dengjiResults.add("其他");
        mListView.setdengjiData(dengjiResults);

        dianhuaResults.add("不限");
        dianhuaResults.add("有联系电话");
        dianhuaResults.add("无联系电话");
        mListView.setdianhuaData(dianhuaResults);


        youxiangResults.add("不限");
        youxiangResults.add("有联系邮箱");
        youxiangResults.add("无联系邮箱");
        mListView.setyouxiangData(youxiangResults);

        shangbiaoResults.add("不限");
        shangbiaoResults.add("有商标信息");
        shangbiaoResults.add("无商标信息");
        mListView.setshangbiaoData(shangbiaoResults);

        zhuanliResults.add("不限");
        zhuanliResults.add("有专利信息");
        zhuanliResults.add("无专利信息");
        mListView.setzhuanliData(zhuanliResults);

        // initView is called only after all eight lists have been handed to the grid view.
        mListView.initView(context);

        return mListView;
    }

    /**
     * Selecting in this tree writes tab position 0, and the city name is also copied into industryName,
     * so both fields hold the city after a city pick.
     */
    private View createCityView() {
        // The first adapter renders CityIndustryFilter entries by their name field, and the second
        // renders the child strings as they are. City rows use left paddings of 44 and 30, where
        // the industry tree uses 24 and 20.
        DoubleListView<CityIndustryFilter, String> mDoubleListView_city = new DoubleListView<CityIndustryFilter, String>(context)
                .a(new com.baiiu.filter.a.c<CityIndustryFilter>(null, context) {
                    @Override
                    public String c(CityIndustryFilter cityIndustryFilter) {
                        return cityIndustryFilter.name;
                    }

                    @Override
                    protected void a(FilterCheckedTextView checkedTextView) {
                        // Each padding value goes through com.baiiu.filter.c.c.a with the context;
                        // top and bottom use 15, and the right side is 0.
                        checkedTextView.setPadding(com.baiiu.filter.c.c.a(context, 44), com.baiiu.filter.c.c.a(context, 15), 0,
                                com.baiiu.filter.c.c.a(context, 15));
                    }
                })
                .b(new com.baiiu.filter.a.c<String>(null, context) {
                    @Override
                    public String c(String anInt) {
                        return anInt;
                    }

                    @Override
                    protected void a(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(com.baiiu.filter.c.c.a(context, 30), com.baiiu.filter.c.c.a(context, 15), 0,
                                com.baiiu.filter.c.c.a(context, 15));

                        // Only the child rows get a white background here. The parent list gets
                        // its colour through getLeftListView further down.
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }
                })
                .a(new DoubleListView.a_2<CityIndustryFilter, String>() {
                    @Override
                    public List<String> a(CityIndustryFilter city, int position) {
                        List<String> cityChildren = city.names;
                        if (com.baiiu.filter.c.a_2.a(cityChildren)) {
                            FilterSelection.get().parentName = city.name;
                            FilterSelection.get().childName = "";
                            FilterSelection.get().tabPosition = 0;
                            FilterSelection.get().industryName = city.name;
                            notifyFilterChanged();
                        }
                        return cityChildren;
                    }
                })
                .a(new DoubleListView.b_2<CityIndustryFilter, String>() {
                    @Override
                    public void a(CityIndustryFilter city, String item) {
                        FilterSelection.get().parentName = city.name;
                        FilterSelection.get().childName = item;
                        FilterSelection.get().industryName = city.name;
                        FilterSelection.get().tabPosition = 0;
                        FilterSelection.get().selectedText = item;
                        notifyFilterChanged();
                    }
                });
        // Each Citylist entry becomes one CityIndustryFilter holding the entry, its children, its
        // name and a list of the children's names. For example, an entry with three children
        // yields names of three strings in the same order.
        List<CityIndustryFilter> cityResults = new ArrayList<>();

        List<CityLocalBean.Citylist> citylists = cityBean.getCitylist();
        // When getCitylist returns null, the view is returned with no data set, and its left list
        // keeps its default background.
        if (citylists != null) {
            for (int i = 0; i < citylists.size(); i++) {
                CityIndustryFilter filter = new CityIndustryFilter();

                filter.city = citylists.get(i);
                filter.cityChildren = filter.city.getChildren();
                filter.name = filter.city.getName();
                List<String> strings = new ArrayList<>();
                for (int j = 0; j < filter.cityChildren.size(); j++) {
                    strings.add(filter.cityChildren.get(j).getName());
                }
                filter.names = strings;
                cityResults.add(filter);
            }
            mDoubleListView_city.a(cityResults, 0);
            // The left list colour is set only inside this null check, so it applies only when
            // data was supplied.
            mDoubleListView_city.getLeftListView().setBackgroundColor(context.getResources().getColor(R.color.b_c_fafafa));
        }
        return mDoubleListView_city;
    }


    /**
     * Mirrors the city tree but writes tab position 1 and reports position 1 through filterListener.
     */
    private View createIndustryView() {
        DoubleListView<CityIndustryFilter, String> mDoubleListView_industry = new DoubleListView<CityIndustryFilter, String>(context)
                .a(new com.baiiu.filter.a.c<CityIndustryFilter>(null, context) {
                    @Override
                    public String c(CityIndustryFilter cityIndustryFilter) {
                        return cityIndustryFilter.name;
                    }

                    @Override
                    protected void a(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(com.baiiu.filter.c.c.a(context, 24), com.baiiu.filter.c.c.a(context, 15), 0,
                                com.baiiu.filter.c.c.a(context, 15));
                    }
                })
                .b(new com.baiiu.filter.a.c<String>(null, context) {
                    @Override
                    public String c(String anInt) {
                        return anInt;
                    }

                    @Override
                    protected void a(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(com.baiiu.filter.c.c.a(context, 20), com.baiiu.filter.c.c.a(context, 15), 0,
                                com.baiiu.filter.c.c.a(context, 15));

                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }
                })
                .a(new DoubleListView.a_2<CityIndustryFilter, String>() {
                    @Override
                    public List<String> a(CityIndustryFilter industry, int position) {
                        List<String> industryChildren = industry.names;
                        // Same check as the city tree, recording the industry with an empty
                        // childName. The report goes straight to the listener rather than through
                        // notifyFilterChanged.
                        if (com.baiiu.filter.c.a_2.a(industryChildren)) {
                            FilterSelection.get().parentName = industry.name;
                            FilterSelection.get().childName = "";
                            FilterSelection.get().tabPosition = 1;
                            FilterSelection.get().industryName = industry.name;
                            if (filterListener != null){
                                filterListener.a(1,"","");
                            }
                        }
                        return industryChildren;
                    }
                })
                .a(new DoubleListView.b_2<CityIndustryFilter, String>() {
                    @Override
                    public void a(CityIndustryFilter industry, String item) {
                        FilterSelection.get().parentName = industry.name;
                        FilterSelection.get().childName = item;
                        FilterSelection.get().industryName = industry.name;
                        FilterSelection.get().tabPosition = 1;
                        FilterSelection.get().selectedText = item;
                        if (filterListener != null){
                            filterListener.a(1,"","");
                        }
                    }
                });

        List<CityIndustryFilter> industryResults = new ArrayList<>();
        // Unlike the city list, this result is looped over with no null check, so getIndustry must
        // return a list or building position 1 throws NullPointerException.
        List<IndustryLocalBean.Industry> industries = industryBean.getIndustry();
        for (int i = 0; i < industries.size(); i++) {
            CityIndustryFilter filter = new CityIndustryFilter();

            filter.industry = industries.get(i);
            filter.industryChildren = filter.industry.getChildren();
            filter.name = filter.industry.getName();
            List<String> strings = new ArrayList<>();
            for (int j = 0; j < filter.industryChildren.size(); j++) {
                strings.add(filter.industryChildren.get(j).getName());
            }
            filter.names = strings;
            industryResults.add(filter);
        }
        mDoubleListView_industry.a(industryResults, 0);
        mDoubleListView_industry.getLeftListView().setBackgroundColor(context.getResources().getColor(R.color.b_c_fafafa));

        return mDoubleListView_industry;
    }


    /**
     * Reports position 0 with two empty strings. Only the city tree calls it, so industry and
     * number selections report position 1 directly.
     */
    private void notifyFilterChanged() {
        if (filterListener != null) {
            filterListener.a(0,"","");
        }
    }
}

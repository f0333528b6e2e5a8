/*
 * Builds a filter panel of eight tag grids, and each choice the user makes is written at once into
 * the shared FilterSelection singleton. The caller gives each grid its label list through the
 * matching setter, then calls initView. initView inflates the layout, binds the views, and builds
 * one adapter and one select listener per grid from those lists. Each select listener turns the
 * chosen position or label into a string field of FilterSelection. Reset nulls all eight fields,
 * and confirm notifies the listener given to setOnFilterDoneListener.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.utils.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

/**
 * 筛选面板：多组标签，选中结果写入 FilterSelection
 */
public class DoubleGridView extends LinearLayout implements View.OnClickListener, TagFlowLayout.OnSelectListener, TagFlowLayout.OnTagClickListener {
  @Bind(R.id.grid_sousuo)
  TagFlowLayout gridSousuo;
  @Bind(R.id.grid_zhuce)
  TagFlowLayout gridZhuce;
  @Bind(R.id.grid_zuzhi)
  TagFlowLayout gridZuzhi;
  @Bind(R.id.grid_dengji)
  TagFlowLayout gridDengji;
  @Bind(R.id.grid_dianhua)
  TagFlowLayout gridDianhua;
  @Bind(R.id.grid_youxiang)
  TagFlowLayout gridYouxiang;
  @Bind(R.id.grid_shangbiao)
  TagFlowLayout gridShangbiao;
  @Bind(R.id.grid_zhuanli)
  TagFlowLayout gridZhuanli;
  @Bind(R.id.tv_reset)
  TextView tvReset;
  @Bind(R.id.tv_confirm)
  TextView tvConfirm;




  /**
   * Built in setupGrids, each over the label list of the same grid. An adapter keeps the list
   * reference it was built with.
   */
  private TagAdapter<String> searchAdapter;
  private TagAdapter<String> registerAdapter;
  private TagAdapter<String> organizationAdapter;
  private TagAdapter<String> levelAdapter;
  private TagAdapter<String> phoneAdapter;
  private TagAdapter<String> emailAdapter;
  private TagAdapter<String> trademarkAdapter;
  private TagAdapter<String> patentAdapter;


  private String scopeValue;
  private String registerValue;
  private String organizationValue;
  private String levelValue;
  private String phoneValue;
  private String emailValue;
  private String trademarkValue;
  private String patentValue;


  /**
   * Called when confirm is pressed. While it is null, confirm does nothing.
   */
  private com.baiiu.filter.b.a_2 filterCallback;

  /**
   * Raw-typed label lists, one per grid, set by the setters below before initView. setupGrids
   * hands them to the adapters, and the select listeners index into them by position. Elements are
   * turned into text with "" + ..., so they need not be declared as String.
   */
  private List scopeData,capitalData,institutionData,levelData,phoneData,emailData,trademarkData,patentData;

  /**
   * Neither constructor adds child views; the panel stays empty until initView runs.
   */
  public DoubleGridView(Context context) {
    this(context, null);
  }

  public DoubleGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void initView(Context context) {
    inflate(context, R.layout.merge_filter_third, this);
    setBackgroundResource(android.R.color.white);
    // Binding must follow inflation, because the grids and buttons only exist once the layout has
    // been added to this view.
    ButterKnife.bind(this, this);
    // Runs last because it reads the bound grid fields and the label lists set earlier.
    setupGrids(context);
  }

  /**
   * Each of the eight grids gets the same pair: an adapter that inflates R.layout.tv once per
   * label, and a select listener that writes exactly one FilterSelection field.
   */
  private void setupGrids(final Context context) {
    searchAdapter = new TagAdapter<String>(scopeData) {
      @Override
      public View getView(FlowLayout parent, final int position, String o) {
        // Passing the grid as parent with attachToRoot false gives the tag the grid's layout
        // params but leaves adding the view to the flow layout.
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, gridSousuo, false);
        view.setText(o);
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The tag views are made non-clickable so the flow layout receives the tap; these click
            // listeners on every grid do not fire.
            Toast.makeText(context, ((TextView) view).getText(), Toast.LENGTH_SHORT).show();

          }
        });
        view.setClickable(false);
        return view;

      }
    };
    gridSousuo.setAdapter(searchAdapter);

    // Same pattern as the first grid, over capitalData; no toast is shown here or in the grids
    // after it.
    registerAdapter = new TagAdapter<String>(capitalData) {
      @Override
      public View getView(FlowLayout parent, final int position, String o) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, gridZhuce, false);
        view.setText(o);
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

          }
        });
        view.setClickable(false);
        return view;
      }
    };
    gridZhuce.setAdapter(registerAdapter);

    organizationAdapter = new TagAdapter<String>(institutionData) {
      @Override
      public View getView(FlowLayout parent, final int position, String o) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, gridZuzhi, false);
        view.setText(o);
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

          }
        });
        view.setClickable(false);
        return view;
      }
    };
    gridZuzhi.setAdapter(organizationAdapter);

    levelAdapter = new TagAdapter<String>(levelData) {
      @Override
      public View getView(FlowLayout parent, final int position, String o) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, gridDengji, false);
        view.setText(o);
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

          }
        });
        view.setClickable(false);
        return view;
      }
    };
    gridDengji.setAdapter(levelAdapter);

    phoneAdapter = new TagAdapter<String>(phoneData) {
      @Override
      public View getView(FlowLayout parent, final int position, String o) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, gridDianhua, false);
        view.setText(o);
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

          }
        });
        view.setClickable(false);
        return view;
      }
    };
    gridDianhua.setAdapter(phoneAdapter);

    emailAdapter = new TagAdapter<String>(emailData) {
      @Override
      public View getView(FlowLayout parent, final int position, String o) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, gridYouxiang, false);
        view.setText(o);
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

          }
        });
        view.setClickable(false);
        return view;
      }
    };
    gridYouxiang.setAdapter(emailAdapter);

    trademarkAdapter = new TagAdapter<String>(trademarkData) {
      @Override
      public View getView(FlowLayout parent, final int position, String o) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, gridShangbiao, false);
        view.setText(o);
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

          }
        });
        view.setClickable(false);
        return view;
      }
    };
    gridShangbiao.setAdapter(trademarkAdapter);

    patentAdapter = new TagAdapter<String>(patentData) {
      @Override
      public View getView(FlowLayout parent, final int position, String o) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, gridZhuanli, false);
        view.setText(o);
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

          }
        });
        view.setClickable(false);
        return view;
      }
    };
    gridZhuanli.setAdapter(patentAdapter);

    // 选中"不限"或未选中任何标签时清空对应条件
    gridSousuo.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
      @Override
      public void onSelected(Set<Integer> selectPosSet) {
        // Only the first position the set yields is used, and the return skips the clearing line
        // below, so that line runs only for an empty set. Example: selecting position 3 whose
        // label is not 不限 stores "2", since this grid and the zhuce grid store the position minus
        // one.
        for (int i : selectPosSet) {
          LogUtils.debug("ddd",""+scopeData.get(i));
          // The label's string form is compared, so a tag reading exactly 不限 clears the field at
          // any position, not just position 0.
          if(("不限".equals(""+scopeData.get(i)))){
            FilterSelection.getInstance().createYear=null;
          }else{
            FilterSelection.getInstance().createYear = "" + (i - 1);
          }
          return;
        }
        FilterSelection.getInstance().createYear = null;

      }
    });

    // Writes capitalScope with the same minus-one rule: position 1 stores "0".
    gridZhuce.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
      @Override
      public void onSelected(Set<Integer> selectPosSet) {
        for (int i : selectPosSet) {
          LogUtils.debug("ddd",""+capitalData.get(i));
          if(("不限".equals(""+capitalData.get(i)))){
            FilterSelection.getInstance().capitalScope=null;
          }else{
            FilterSelection.getInstance().capitalScope = "" + (i - 1);
          }
          return;
        }
        FilterSelection.getInstance().capitalScope = null;

      }
    });

    // Unlike the first two grids, the zuzhi grid stores the position unchanged into extraFilter:
    // position 2 stores "2".
    gridZuzhi.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
      @Override
      public void onSelected(Set<Integer> selectPosSet) {
        for (int i : selectPosSet) {
          LogUtils.debug("ddd",""+institutionData.get(i));
          if(("不限".equals(""+institutionData.get(i)))){
            FilterSelection.getInstance().extraFilter=null;
          }else{
              FilterSelection.getInstance().extraFilter = "" + (i);
          }
          return;
        }
        FilterSelection.getInstance().extraFilter = null;

      }
    });

    // The dengji grid also stores the raw position, into regStatusCode.
    gridDengji.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
      @Override
      public void onSelected(Set<Integer> selectPosSet) {
        for (int i : selectPosSet) {
          LogUtils.debug("ddd",""+levelData.get(i));
          if(("不限".equals(""+levelData.get(i)))){
            FilterSelection.getInstance().regStatusCode=null;
          }else{
              FilterSelection.getInstance().regStatusCode = "" + (i );
          }
          return;
        }
        FilterSelection.getInstance().regStatusCode = null;

      }
    });

    // This grid and the three after it store no position, only a yes/no flag taken from the label
    // text.
    gridDianhua.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
      @Override
      public void onSelected(Set<Integer> selectPosSet) {
        for (int i : selectPosSet) {
          LogUtils.debug("ddd",""+phoneData.get(i));
          if(("不限".equals(""+phoneData.get(i)))){
            FilterSelection.getInstance().phoneHave=null;
          }else{
            // A label containing 有 gives "1", and any other label except 不限 gives "0". The cast
            // needs the list to hold Strings, or it throws ClassCastException.
            if(((String)phoneData.get(i)).contains("有")) {
              FilterSelection.getInstance().phoneHave = "1" ;
            }else {
              FilterSelection.getInstance().phoneHave = "0" ;
            }
          }
          return;
        }
        FilterSelection.getInstance().phoneHave = null;

      }
    });

    gridYouxiang.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
      @Override
      public void onSelected(Set<Integer> selectPosSet) {
        for (int i : selectPosSet) {
          LogUtils.debug("ddd",""+emailData.get(i));
          if(("不限".equals(""+emailData.get(i)))){
            FilterSelection.getInstance().emailHave=null;
          }else{
            if(((String)emailData.get(i)).contains("有")) {
              FilterSelection.getInstance().emailHave = "1" ;
            }else {
              FilterSelection.getInstance().emailHave = "0" ;
            }
          }
          return;
        }
        FilterSelection.getInstance().emailHave = null;

      }
    });

    gridShangbiao.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
      @Override
      public void onSelected(Set<Integer> selectPosSet) {
        for (int i : selectPosSet) {
          LogUtils.debug("ddd",""+trademarkData.get(i));
          if(("不限".equals(""+ trademarkData.get(i)))){
            FilterSelection.getInstance().trademarkHave=null;
          }else{
            if(((String)trademarkData.get(i)).contains("有")) {
              FilterSelection.getInstance().trademarkHave = "1" ;
            }else {
              FilterSelection.getInstance().trademarkHave = "0" ;
            }
          }
          return;
        }
        FilterSelection.getInstance().trademarkHave = null;

      }
    });

    gridZhuanli.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
      @Override
      public void onSelected(Set<Integer> selectPosSet) {
        for (int i : selectPosSet) {
          LogUtils.debug("ddd",""+patentData.get(i));
          if(("不限".equals(""+patentData.get(i)))){
            FilterSelection.getInstance().patentHave=null;
          }else{
            if(((String)patentData.get(i)).contains("有")) {
              FilterSelection.getInstance().patentHave = "1" ;
            }else {
              FilterSelection.getInstance().patentHave = "0" ;
            }
          }
          return;
        }
        FilterSelection.getInstance().patentHave = null;

      }
    });
  }

  /**
   * When com.baiiu.filter.c.a_2.a returns true for the given list, the call is ignored and the
   * earlier value, null at first, stays. All eight setters follow this rule. A setter called after
   * initView changes only the list the select listener reads, not the one its adapter was built
   * with.
   */
  public void setfanweiData(List<String> fanweiData) {
    if (!com.baiiu.filter.c.a_2.a(fanweiData)) {
      this.scopeData = fanweiData;
    }
  }

  public void setzibenData(List<String> zibenData) {
    if (!com.baiiu.filter.c.a_2.a(zibenData)) {

      this.capitalData =zibenData;


    }
  }

  public void setjigouData(List<String> jigouData) {
    if (!com.baiiu.filter.c.a_2.a(jigouData)) {
      this.institutionData = jigouData;
    }
  }

  public void setdengjiData(List<String> dengjiData) {
    if (!com.baiiu.filter.c.a_2.a(dengjiData)) {
      this.levelData = dengjiData;
    }
  }

  public void setdianhuaData(List<String> dianhuaData) {
    if (!com.baiiu.filter.c.a_2.a(dianhuaData)) {
     this.phoneData = dianhuaData;
    }
  }

  public void setyouxiangData(List<String> youxiangData) {
    if (!com.baiiu.filter.c.a_2.a(youxiangData)) {
      this.emailData = youxiangData;
    }
  }

  public void setshangbiaoData(List<String> shangbiaoData) {
    if (!com.baiiu.filter.c.a_2.a(shangbiaoData)) {
      this.trademarkData = shangbiaoData;
    }
  }

  public void setzhuanliData(List<String> zhuanliData) {
    if (!com.baiiu.filter.c.a_2.a(zhuanliData)) {
      this.patentData = zhuanliData;
    }
  }

  @Override
  public void onClick(View v) {

  }

  @Override
  public boolean onTagClick(View view, int position, FlowLayout parent) {
    // Returns false for every tag.
    return false;
  }

  @Override
  public void onSelected(Set<Integer> selectPosSet) {

  }


  /**
   * Replaces any earlier listener. Passing null makes confirm a no-op.
   */
  public void setOnFilterDoneListener(com.baiiu.filter.b.a_2 onFilterDoneListener) {
    filterCallback = onFilterDoneListener;
  }

  /**
   * Reached through the debounced click listeners that DoubleGridView$$ViewBinder installs on both
   * buttons. The view id picks the branch.
   */
  @OnClick({R.id.tv_reset, R.id.tv_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_reset:
        //重置=================================================

        gridZhuanli.a();
        gridShangbiao.a();
        gridYouxiang.a();
        gridDianhua.a();
        gridDengji.a();

        gridZuzhi.a();

        gridZhuce.a();
        gridSousuo.a();

        // After a() is called on each grid, all eight fields are nulled directly, so
        // FilterSelection ends up empty whether or not the select listeners run.
        FilterSelection.getInstance().createYear = null;
        FilterSelection.getInstance().capitalScope = null;
        FilterSelection.getInstance().extraFilter = null;
        FilterSelection.getInstance().regStatusCode = null;
        FilterSelection.getInstance().phoneHave = null;
        FilterSelection.getInstance().emailHave = null;
        FilterSelection.getInstance().trademarkHave = null;
        FilterSelection.getInstance().patentHave = null;
        break;
      case R.id.tv_confirm:
        //确定==================================================
        if (filterCallback != null) {
          // FilterSelection already holds the choices, written as each tag was selected, so the
          // listener only receives 2 and two empty strings.
          filterCallback.a(2, "", "");
        }


        break;

      default:
        break;
    }
  }
}

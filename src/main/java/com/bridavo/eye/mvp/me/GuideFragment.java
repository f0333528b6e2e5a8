/*
 * Shows one company's summary card: the legal person name cut to four characters, the company name
 * and industry, and a total score with seven sub-scores. The company record comes in as a
 * Parcelable argument from newInstance and is read in onCreateView. It is shown in onViewCreated,
 * after ButterKnife has bound the views, and the views are released in onDestroyView. An
 * intellectual property score of zero marks the company as unscored: the score fields show
 * placeholders, and a tap opens EnterpriseInformationActivity instead of ScoreResultActivity.
 */
package com.bridavo.eye.mvp.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.mvp.company.ScoreResultActivity;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity;

public class GuideFragment extends Fragment {

    @Bind(R.id.tv_logo)
    TextView tvLogo;
    @Bind(R.id.tv_companay_name)
    TextView tvCompanayName;
    @Bind(R.id.tv_companay_type)
    TextView tvCompanayType;
    @Bind(R.id.tv_fen)
    TextView tvFen;
    @Bind(R.id.ll_fen)
    RelativeLayout llFen;
    @Bind(R.id.iv_tag)
    ImageView ivTag;
    @Bind(R.id.tv_fen1)
    TextView tvFen1;
    @Bind(R.id.tv_fen2)
    TextView tvFen2;
    @Bind(R.id.tv_fen3)
    TextView tvFen3;
    @Bind(R.id.tv_fen4)
    TextView tvFen4;
    @Bind(R.id.tv_fen5)
    TextView tvFen5;
    @Bind(R.id.tv_fen6)
    TextView tvFen6;
    @Bind(R.id.tv_fen7)
    TextView tvFen7;
    @Bind(R.id.ll_company)
    LinearLayout llCompany;
    @Bind(R.id.card_view)
    CardView cardView;
    /**
     * Read from the arguments in onCreateView. A fragment created without newInstance has no
     * arguments, so getArguments() would return null there.
     */
    MyEnterPrice.DataBean.CompanyInfoBean companyInfo;

    public static GuideFragment newInstance(MyEnterPrice.DataBean.CompanyInfoBean companyInfoBean) {
        Bundle arg = new Bundle();
        // The key must match the getParcelable call in onCreateView. Keeping the record in the
        // arguments lets a recreated fragment show the same company.
        arg.putParcelable("key", companyInfoBean);
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        companyInfo = getArguments().getParcelable("key");
        // Binding must finish here, because onViewCreated reads every bound field.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no company or no score bean, the layout keeps its defaults and the card gets no
        // click listener.
        if (companyInfo == null) {
            return;
        }
        if (companyInfo.getCompanyScoreBean() == null) {
            return;
        }
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The score is read again when the card is tapped, not captured when the listener
                // is set. Both branches pass only the company name.
                if (companyInfo.getCompanyScoreBean().getIntellectualPropertyRight() == 0) {
                    Intent mIntent=new Intent(getContext(), EnterpriseInformationActivity.class);
                    mIntent.putExtra("companyName", companyInfo.getCompanyName());
                    getActivity().startActivity(mIntent);
                } else {
                    Intent mIntent=new Intent(getContext(), ScoreResultActivity.class);
                    mIntent.putExtra("companyName", companyInfo.getCompanyName());
                    getActivity().startActivity(mIntent);
                }
            }
        });
        String fristName = companyInfo.getLegalPersonName();
        // Example: a six-character name shows its first four characters; a name of four characters
        // or fewer shows whole, and null shows as empty text.
        if (fristName != null && fristName.length() > 4) {
            tvLogo.setText(fristName.substring(0, 4));
        } else {
            tvLogo.setText(fristName);
        }

        if (companyInfo.getCompanyScoreBean().getIntellectualPropertyRight() != 0) {
            // Concatenating with "" turns each score into its decimal text for the TextViews.
            String intellectualPropertyRight = "" + companyInfo.getCompanyScoreBean().getIntellectualPropertyRight();
            String brandOperationIndex = "" + companyInfo.getCompanyScoreBean().getBrandOperationIndex();
            String aptitudeSystemIndex = "" + companyInfo.getCompanyScoreBean().getAptitudeSystemIndex();
            String legalRiskIndex ="" + companyInfo.getCompanyScoreBean().getLegalRiskIndex();
            String operatingRiskIndex ="" + companyInfo.getCompanyScoreBean().getOperatingRiskIndex();
            String investmentAndFinancingIndex ="" + companyInfo.getCompanyScoreBean().getInvestmentAndFinancingIndex();
            String TalentAupplyAndDemandIndex = "" + companyInfo.getCompanyScoreBean().getTalentAupplyAndDemandIndex();

            tvCompanayName.setText(companyInfo.getCompanyName());
            // Requires getIndustryVo() to be non-null, and the same holds in the unscored branch
            // below.
            tvCompanayType.setText(companyInfo.getIndustryVo().getName());
            tvFen.setText(""+companyInfo.getCompanyScoreBean().getTotalScore());
            tvFen1.setText(intellectualPropertyRight);
            tvFen2.setText(brandOperationIndex);
            tvFen3.setText(aptitudeSystemIndex);
            tvFen4.setText(legalRiskIndex);
            tvFen5.setText(operatingRiskIndex);
            tvFen6.setText(investmentAndFinancingIndex);
            tvFen7.setText(TalentAupplyAndDemandIndex);
        } else {
            tvCompanayName.setText(companyInfo.getCompanyName());
            tvCompanayType.setText(companyInfo.getIndustryVo().getName());
            // The total gets a fixed placeholder text, and the seven sub-scores show "--".
            tvFen.setText("暂无");
            tvFen1.setText("--");
            tvFen2.setText("--");
            tvFen3.setText("--");
            tvFen4.setText("--");
            tvFen5.setText("--");
            tvFen6.setText("--");
            tvFen7.setText("--");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls the view fields once the view hierarchy is gone, since the
        // fragment can outlive its views.
        ButterKnife.unbind(this);
    }
}

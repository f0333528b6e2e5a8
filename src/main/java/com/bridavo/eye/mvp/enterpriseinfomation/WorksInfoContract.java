/*
 * Defines the two halves of the works-information MVP contract as interfaces nested in one holder
 * class. WorksInfoPresenter declares thirty request methods that each take a name and an id and
 * return nothing. WorksInfoView declares how outcomes come back: one failure callback and thirty
 * showInfoType methods, each taking its own EnterpriseInfoType model. The presenter interface is
 * parameterized through MvpPresenter with the view interface, which ties an implementation to this
 * view type, and WorksInfoActivity implements the view side.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType0;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType1;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType10;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType11;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType12;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType13;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType14;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType15;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType16;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType17;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType18;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType19;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType2;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType20;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType21;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType22;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType23;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType24;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType25;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType26;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType27;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType28;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType29;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType3;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType4;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType5;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType6;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType7;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType8;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType9;

/**
 * 作品著作信息
 */
public class WorksInfoContract {
    /**
     * Has no access modifier, so unlike WorksInfoView it can be named and implemented only from
     * com.bridavo.eye.mvp.enterpriseinfomation.
     */
    interface WorksInfoPresenter extends MvpPresenter<WorksInfoView> {
        /**
         * Every request returns void, so its outcome can reach the screen only through the
         * WorksInfoView callbacks. The name comes before the id and both are Strings, so a call
         * site that swaps the two arguments still compiles.
         */
        void requestWorksa(String name,String id);

        void requestWorksb(String name,String id);

        void requestWorksc(String name,String id);

        void requestWorksd(String name,String id);

        void requestWorkse(String name,String id);

        void requestWorksf(String name,String id);

        void requestWorksg(String name,String id);

        void requestWorksh(String name,String id);

        void requestWorksi(String name,String id);

        void requestWorksj(String name,String id);

        void requestWorksk(String name,String id);

        void requestWorksl(String name,String id);

        void requestWorksm(String name,String id);

        void requestWorksn(String name,String id);

        void requestWorkso(String name,String id);

        void requestWorksp(String name,String id);

        void requestWorksq(String name,String id);

        void requestWorksr(String name,String id);

        void requestWorkss(String name,String id);

        void requestWorkst(String name,String id);

        void requestWorksu(String name,String id);

        void requestWorksv(String name,String id);

        void requestWorksw(String name,String id);

        void requestWorksx(String name,String id);

        void requestWorksy(String name,String id);

        void requestWorksz(String name,String id);

        /**
         * The uppercase suffixes A to D continue the sequence after lowercase a to z, bringing the
         * requests to thirty, the same count as the showInfoType callbacks. The suffix letter is
         * the only difference between these signatures.
         */
        void requestWorksA(String name,String id);

        void requestWorksB(String name,String id);

        void requestWorksC(String name,String id);

        void requestWorksD(String name,String id);
    }

    /**
     * Public, so WorksInfoActivity, or a class in any package, can implement it; it adds
     * thirty-one methods to whatever MvpView already declares.
     */
    public interface WorksInfoView extends MvpView {
        /**
         * Carries no argument, so the view cannot tell from the call which request failed or why.
         */
        void onRequestFailed();
        /**
         * Every show method follows the same name pattern, so only the number and the parameter's
         * EnterpriseInfoType class, from 0 to 29, tell them apart. A model of one type cannot be
         * passed to another type's method.
         */
        void showInfoType0(EnterpriseInfoType0 type0);
        void showInfoType1(EnterpriseInfoType1 type1);
        void showInfoType2(EnterpriseInfoType2 type2);
        void showInfoType3(EnterpriseInfoType3 type3);
        void showInfoType4(EnterpriseInfoType4 type4);
        void showInfoType5(EnterpriseInfoType5 type5);
        void showInfoType6(EnterpriseInfoType6 type6);
        void showInfoType7(EnterpriseInfoType7 type7);
        void showInfoType8(EnterpriseInfoType8 type8);
        void showInfoType9(EnterpriseInfoType9 type9);
        void showInfoType10(EnterpriseInfoType10 type10);
        void showInfoType11(EnterpriseInfoType11 type11);
        void showInfoType12(EnterpriseInfoType12 type12);
        void showInfoType13(EnterpriseInfoType13 type13);
        void showInfoType14(EnterpriseInfoType14 type14);
        void showInfoType15(EnterpriseInfoType15 type15);
        void showInfoType16(EnterpriseInfoType16 type16);
        void showInfoType17(EnterpriseInfoType17 type17);
        void showInfoType18(EnterpriseInfoType18 type18);
        void showInfoType19(EnterpriseInfoType19 type19);
        void showInfoType20(EnterpriseInfoType20 type20);
        void showInfoType21(EnterpriseInfoType21 type21);
        void showInfoType22(EnterpriseInfoType22 type22);
        void showInfoType23(EnterpriseInfoType23 type23);
        void showInfoType24(EnterpriseInfoType24 type24);
        void showInfoType25(EnterpriseInfoType25 type25);
        void showInfoType26(EnterpriseInfoType26 type26);
        void showInfoType27(EnterpriseInfoType27 type27);
        void showInfoType28(EnterpriseInfoType28 type28);
        void showInfoType29(EnterpriseInfoType29 type29);

    }
}

/*
 * Carries a page url, a title and a number between screens through a Parcel; it has setters but no
 * getters.
 */
package com.bridavo.eye.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One entry (page url, title, score) handed to the web screens in a Parcelable list. */
public class CouponBean implements Parcelable {

    private String url;
    private String title;
    private String number;

    public CouponBean() {
    }

    /**
     * Reads in the order writeToParcel writes, url, title, number; changing one order without the
     * other swaps values between fields.
     */
    protected CouponBean(Parcel in) {
        url = in.readString();
        title = in.readString();
        number = in.readString();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(number);
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written, no file descriptors.
        return 0;
    }

    /**
     * Required by Parcelable; Android calls it to rebuild each entry and to size arrays of them.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel in) {
            return new CouponBean(in);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };
}

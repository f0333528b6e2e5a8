/*
 * Holds one page of articles as a text status, a message and a list of DataBean entries. DataBean
 * and its nested CountBena implement Parcelable, so a single article, with its like and read
 * counts, can be handed between Android components. Each writes its fields in a fixed order and is
 * rebuilt through its CREATOR, which reads them back in that same order. The outer
 * IntelligenceBean is not Parcelable, so only single articles travel this way.
 */
package com.bridavo.eye.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Response of getHeadlines: a page of articles. */
public class IntelligenceBean {

    /** Text status: "0" is success. */
    private String status;
    private String msg;
    /**
     * Null on a new instance; articles stay in the order the list was set.
     */
    private List<DataBean> data;

    /**
     * Text, so test success with "0".equals(getStatus()), which is false for null as well as for
     * any other code.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        /** The article id. */
        private String feature;
        private String titleB;
        /** "1" marks a special link type. */
        private String titleL;
        private String href;
        /** The image address. */
        private String url;
        private long createTime;
        private CountBena articleCountMap;

        /**
         * Needed because declaring the Parcel constructor removes Java's implicit no-argument
         * constructor; any code that builds a DataBean with new DataBean() depends on it.
         */
        public DataBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: five strings, the long,
         * then the nested CountBena. Changing one method without the other shifts every later read
         * onto the wrong value.
         */
        protected DataBean(Parcel in) {
            feature = in.readString();
            titleB = in.readString();
            titleL = in.readString();
            href = in.readString();
            url = in.readString();
            createTime = in.readLong();
            // Passes CountBena's class loader so the parcel can find the class it recorded and
            // rebuild the nested object.
            articleCountMap = in.readParcelable(CountBena.class.getClassLoader());
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        public String getTitleB() {
            return titleB;
        }

        public void setTitleB(String titleB) {
            this.titleB = titleB;
        }

        public String getTitleL() {
            return titleL;
        }

        public void setTitleL(String titleL) {
            this.titleL = titleL;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public CountBena getArticleCountMap() {
            return articleCountMap;
        }

        public void setArticleCountMap(CountBena articleCountMap) {
            this.articleCountMap = articleCountMap;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(feature);
            dest.writeString(titleB);
            dest.writeString(titleL);
            dest.writeString(href);
            dest.writeString(url);
            dest.writeLong(createTime);
            // The same flags are passed on, so the nested bean is written under the same
            // conditions as this one.
            dest.writeParcelable(articleCountMap, flags);
        }

        @Override
        public int describeContents() {
            // 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * Android looks for a public static final field with exactly this name to rebuild a
         * DataBean from a parcel, for example one carried in an Intent or Bundle.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public static class CountBena implements Parcelable {

            /** Number of likes. */
            private int statistics;
            private int readCount;
            /** Whether this device liked the article. */
            private boolean flag;

            public CountBena() {
            }

            /**
             * Reads statistics, readCount and then the flag as one byte. writeToParcel writes 1
             * for true and 0 for false, and any nonzero byte reads back as true.
             */
            protected CountBena(Parcel in) {
                statistics = in.readInt();
                readCount = in.readInt();
                flag = in.readByte() != 0;
            }

            public int getStatistics() {
                return statistics;
            }

            public void setStatistics(int statistics) {
                this.statistics = statistics;
            }

            public int getReadCount() {
                return readCount;
            }

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(statistics);
                dest.writeInt(readCount);
                dest.writeByte((byte) (flag ? 1 : 0));
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Lets the outer DataBean rebuild its articleCountMap through readParcelable.
             */
            public static final Creator<CountBena> CREATOR = new Creator<CountBena>() {
                @Override
                public CountBena createFromParcel(Parcel in) {
                    return new CountBena(in);
                }

                @Override
                public CountBena[] newArray(int size) {
                    return new CountBena[size];
                }
            };
        }
    }
}

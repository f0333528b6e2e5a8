/*
 * Holds the parsed reply of the ads and tools request: a text status, a msg and a list of Data
 * slots. Each slot gives its code in type, a title and a list of Arr entries. An Arr entry carries
 * two title texts, href and url, a feature, a second text and a location that names a further slot
 * code. A screen can therefore read one slot and then use an entry's location as the type of the
 * next slot to fetch.
 */
package com.bridavo.eye.model;

import java.util.List;

/** Response of portal-app/getADS: ad and tool slots, each with its entries. */
public class ToolsBean {

    /** Text status: "0" is success. */
    private String status;
    private String msg;
    /**
     * May hold several slots. Pick one by comparing Data.type as text, for example with
     * equals("2100").
     */
    private List<Data> data;

    /**
     * Compare the result with equals("0"). A status that was never set is null and fails that
     * test.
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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        /** The slot code, e.g. "2100" for the home banner. */
        private String type;
        private String title;
        private List<Arr> arr;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Arr> getArr() {
            return arr;
        }

        public void setArr(List<Arr> arr) {
            this.arr = arr;
        }

        public static class Arr {

            private String titleB;
            private String titleL;
            /**
             * href and url are both kept as given. Nothing here checks them or joins them.
             */
            private String href;
            private String url;
            private String feature;
            /** Code of a child slot to ask for next. */
            private String location;
            private String second;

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

            public String getFeature() {
                return feature;
            }

            public void setFeature(String feature) {
                this.feature = feature;
            }

            /**
             * Returns the child slot code as text, or null when the entry has none set.
             */
            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getSecond() {
                return second;
            }

            public void setSecond(String second) {
                this.second = second;
            }
        }
    }
}

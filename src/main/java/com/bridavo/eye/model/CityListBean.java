/*
 * Nests the list two levels deep, so the cities are at getData().getData(), and either level is
 * null when the response lacks it.
 */
package com.bridavo.eye.model;

import java.util.List;

/** Response of enterprise/city/find. */
public class CityListBean {

    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Data {

        /**
         * Named data like the outer field; the outer one is the Data object, this one the list
         * inside it.
         */
        private List<City> data;

        public List<City> getData() {
            return data;
        }

        public void setData(List<City> data) {
            this.data = data;
        }

        /**
         * No caller reads a city's fields; the screens use the local city.json (CityLocalBean)
         * instead.
         */
        public static class City {
        }
    }
}

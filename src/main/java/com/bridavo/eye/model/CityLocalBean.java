/*
 * Mirrors the layout of city.json in three levels: the root holds citylist, each province entry
 * holds a name, a code and its children, and each child city holds only a name and a code. Names
 * and codes are both text, so lookups compare strings.
 */
package com.bridavo.eye.model;

import java.util.List;

/** Province and city table read from the asset city.json. */
public class CityLocalBean {

    private List<Citylist> citylist;

    public List<Citylist> getCitylist() {
        return citylist;
    }

    public void setCitylist(List<Citylist> citylist) {
        this.citylist = citylist;
    }

    public static class Citylist {

        private String name;
        private String code;
        /**
         * Null for an entry that lists no children, so iterate it only after a null check.
         */
        private List<Children> children;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<Children> getChildren() {
            return children;
        }

        public void setChildren(List<Children> children) {
            this.children = children;
        }

        public static class Children {

            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}

/*
 * Models a two-level industry tree as a list of top-level industries, each with a name, a code and
 * a list of child entries that have only a name and a code. Nothing here indexes the tree, so
 * finding an entry by code means scanning both levels.
 */
package com.bridavo.eye.model;

import java.util.List;

/** Industry table read from the asset industry.json. */
public class IndustryLocalBean {

    private List<Industry> industry;

    public List<Industry> getIndustry() {
        return industry;
    }

    public void setIndustry(List<Industry> industry) {
        this.industry = industry;
    }

    public static class Industry {

        private String name;
        /**
         * Kept as a String, so a code keeps any leading zeros and has to be compared with equals.
         */
        private String code;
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

        /**
         * Null on a new instance, so check it before iterating an industry's children.
         */
        public List<Children> getChildren() {
            return children;
        }

        public void setChildren(List<Children> children) {
            this.children = children;
        }

        /**
         * Leaf entries with no children list of their own, so the tree never goes deeper than two
         * levels.
         */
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

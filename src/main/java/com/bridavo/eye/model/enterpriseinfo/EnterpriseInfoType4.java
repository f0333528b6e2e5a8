/*
 * Holds one reply as code, msg and data, where data nests a list of team members, each with a
 * name, a position and a free-text introduction. All values are plain strings kept exactly as set;
 * the class does no checking, trimming or copying.
 */
package com.bridavo.eye.model.enterpriseinfo;

import java.util.List;

/** Response of enterprise/information with type 4: core team. */
public class EnterpriseInfoType4 {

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
         * Stays null until setTeamMember is called, so a reader must handle null as well as an
         * empty list.
         */
        private List<TeamMember> teamMember;

        /**
         * Hands back the stored list, not a copy; edits made through it change this object.
         */
        public List<TeamMember> getTeamMember() {
            return teamMember;
        }

        public void setTeamMember(List<TeamMember> teamMember) {
            this.teamMember = teamMember;
        }

        public static class TeamMember {

            private String name;
            private String position;
            private String introduction;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }
        }
    }
}

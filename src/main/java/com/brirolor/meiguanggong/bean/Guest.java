/*
 * Holds a total count plus a list of guest rows in public fields. @Keep stops code shrinking from
 * removing or renaming these classes and their members.
 */
package com.brirolor.meiguanggong.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Guest {

    public int total;
    public List<RowsBean> rows;

    @Keep
    public static class RowsBean {

        public String name;
        public String coId;
        public String unitId;
        public String roomId;
        public String remark;
        public String eqId;
        public String pwd;
        public String picture;
        public String id;
        public int isDeleted;
        public String creator;
        public String createTime;
        public String updateTime;
        /**
         * startTime and endTime are ints, while createTime and updateTime are Strings.
         */
        public int startTime;
        public int endTime;

        /**
         * The no-argument constructor leaves every field at its default, null or 0.
         */
        public RowsBean() {
        }

        /**
         * Sets only the ten given fields. id, isDeleted, creator, createTime and updateTime stay
         * null or 0.
         */
        public RowsBean(String name, String coId, String unitId, String roomId, String remark, String eqId, String pwd,
                        String picture, int startTime, int endTime) {
            this.name = name;
            this.coId = coId;
            this.unitId = unitId;
            this.roomId = roomId;
            this.remark = remark;
            this.eqId = eqId;
            this.pwd = pwd;
            this.picture = picture;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }
}

/*
 * Wraps one MyCarAuthItem in userChildMap on top of BaseBean. The item gathers identity and
 * vehicle details: picture strings, card and registration strings, and two string lists. Every
 * accessor stores or returns its field as is, with no validation, parsing of dates or copying of
 * lists.
 */
package com.zenrevex.b.bean;

import java.util.List;

public class MyCarAuthBean extends BaseBean {
    public MyCarAuthItem getUserChildMap() {
        return userChildMap;
    }

    public void setUserChildMap(MyCarAuthItem userChildMap) {
        this.userChildMap = userChildMap;
    }

    /**
     * Null until setUserChildMap is called, so getUserChildMap can return null.
     */
    MyCarAuthItem userChildMap;

    /**
     * A non-static inner class, so code that builds one directly needs an enclosing MyCarAuthBean
     * instance.
     */
    public class MyCarAuthItem {
        public List<String> getQualification() {
            return qualification;
        }

        public void setQualification(List<String> qualification) {
            this.qualification = qualification;
        }

        /**
         * Returned by reference; a caller that adds to or removes from this list changes the
         * bean's own list.
         */
        List<String> qualification;

        /**
         * The accessors keep the underscore names of the fields exactly, for example
         * getTravel_picture for travel_picture, unlike the camelCase used by most other beans
         * here.
         */
        public String getTravel_picture() {
            return travel_picture;
        }

        public void setTravel_picture(String travel_picture) {
            this.travel_picture = travel_picture;
        }

        public String getCard_number() {
            return card_number;
        }

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }

        public String getTravel_deputy_picture() {
            return travel_deputy_picture;
        }

        public void setTravel_deputy_picture(String travel_deputy_picture) {
            this.travel_deputy_picture = travel_deputy_picture;
        }

        public String getIdentity_card_reverse() {
            return identity_card_reverse;
        }

        public void setIdentity_card_reverse(String identity_card_reverse) {
            this.identity_card_reverse = identity_card_reverse;
        }

        public String getDrive_picture() {
            return drive_picture;
        }

        public void setDrive_picture(String drive_picture) {
            this.drive_picture = drive_picture;
        }

        public List<String> getRescue_project() {
            return rescue_project;
        }

        public void setRescue_project(List<String> rescue_project) {
            this.rescue_project = rescue_project;
        }

        /**
         * Stored as a string, so any leading zeros or separators are kept exactly as given.
         */
        String card_number;

        public String getIdentity_card_front() {
            return identity_card_front;
        }

        public void setIdentity_card_front(String identity_card_front) {
            this.identity_card_front = identity_card_front;
        }

        String drive_picture;
        String identity_card_front;
        String identity_card_reverse;
        String car_type;
        /**
         * A plain string; no date parsing or format check is done, so callers must handle null and
         * unexpected formats.
         */
        String car_regist_date;

        public String getCar_regist_date() {
            return car_regist_date;
        }

        public void setCar_regist_date(String car_regist_date) {
            this.car_regist_date = car_regist_date;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        String brand;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        String cid;

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        /**
         * Like qualification, this list is shared with callers rather than copied, and it is null
         * when never set.
         */
        List<String> rescue_project;
        String travel_picture;
        String travel_deputy_picture;
    }
}

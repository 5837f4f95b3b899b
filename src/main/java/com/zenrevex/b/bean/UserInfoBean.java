/*
 * Profile response. userc holds head_picture, nickname, sex and current_integral, all Strings;
 * BaseInfoActivity shows the picture, nickname and sex.
 */
package com.zenrevex.b.bean;

public class UserInfoBean extends BaseBean {
    User userc;

    public User getUserc() {
        return userc;
    }

    public static class User {
        String head_picture;
        String nickname;
        String sex;
        String current_integral;

        public String getHead_picture() {
            return head_picture;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getCurrent_integral() {
            return current_integral;
        }
    }
}

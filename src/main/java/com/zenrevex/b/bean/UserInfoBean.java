package com.zenrevex.b.bean;

public class UserInfoBean extends BaseBean {
    User userc;

    public User getUserc() {
        return userc;
    }

    public void setUserc(User userc) {
        this.userc = userc;
    }

    public static class User {
        String head_picture;
        String nickname;
        String sex;
        String current_integral;

        public String getHead_picture() {
            return head_picture;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getCurrent_integral() {
            return current_integral;
        }

        public void setCurrent_integral(String current_integral) {
            this.current_integral = current_integral;
        }
    }
}

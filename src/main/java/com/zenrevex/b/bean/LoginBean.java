package com.zenrevex.b.bean;

public class LoginBean extends BaseBean {
    LoginItem reslut;

    public LoginItem getReslut() {
        return reslut;
    }

    public void setReslut(LoginItem reslut) {
        this.reslut = reslut;
    }

    public static class LoginItem {
        String username;
        String nickname;
        String mobile;
        String token;
        int role;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }
    }
}

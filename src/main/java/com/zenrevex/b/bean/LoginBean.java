/*
 * Login response that adds reslut to code and msg. reslut carries username, nickname, mobile,
 * token and an int role; there are getters only.
 */
package com.zenrevex.b.bean;

public class LoginBean extends BaseBean {
    LoginItem reslut;

    public LoginItem getReslut() {
        return reslut;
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

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public int getRole() {
            return role;
        }
    }
}

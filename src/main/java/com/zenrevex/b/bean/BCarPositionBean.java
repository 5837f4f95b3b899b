/*
 * Position report with id, reciver, position as a list of strings and a float direction. It has
 * setters only.
 */
package com.zenrevex.b.bean;

import java.util.List;

public class BCarPositionBean {
    String id;
    String reciver;
    List<String> position;
    float direction;

    public void setId(String id) {
        this.id = id;
    }

    public void setReciver(String reciver) {
        this.reciver = reciver;
    }

    public void setPosition(List<String> position) {
        this.position = position;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }
}

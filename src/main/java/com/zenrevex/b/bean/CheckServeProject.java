/*
 * Mutable service line with did, name, a price kept as a String and an int num; every field has a
 * getter and a setter.
 */
package com.zenrevex.b.bean;

public class CheckServeProject {
    String did;
    String name;
    /**
     * The price is text, so any arithmetic must parse it first.
     */
    String price;
    int num;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

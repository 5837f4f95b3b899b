/*
 * Holds one star choice: its numeric star value, a resource id and a remark, plus a selection
 * state that callers can toggle with setSelected.
 */
package com.zenrevex.b.bean;

public class CommentStarBean {
    /**
     * The only field the constructor leaves out, so every new instance starts unselected (false).
     */
    boolean isSelected;
    int star;
    int resId;
    String remark;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance must
     * be created with all three values.
     */
    public CommentStarBean(int star, int resId, String remark) {
        this.star = star;
        this.resId = resId;
        this.remark = remark;
    }
}

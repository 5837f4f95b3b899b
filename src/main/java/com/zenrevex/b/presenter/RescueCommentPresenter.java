/*
 * Declares submitting a graded comment for a rescue order.
 */
package com.zenrevex.b.presenter;

public interface RescueCommentPresenter {
    void admitComment(String token, String rescueOrderNo, int bcGrade, String bcComments, String bcEvaluate);
}

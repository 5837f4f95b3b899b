/*
 * Butter Knife binder for ChangeInfoActivity that forwards target, Finder and source to a fresh
 * ChangeInfoActivity_ViewBinding on every bind call.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeInfoActivity_ViewBinder implements ViewBinder<ChangeInfoActivity> {
    @Override
    public Unbinder bind(Finder finder, ChangeInfoActivity target, Object source) {
        return new ChangeInfoActivity_ViewBinding<>(target, finder, source);
    }
}

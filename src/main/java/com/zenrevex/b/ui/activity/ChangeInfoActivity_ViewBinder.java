package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeInfoActivity_ViewBinder implements ViewBinder<com.zenrevex.b.ui.activity.ChangeInfoActivity> {
    @Override
    public Unbinder bind(Finder finder, com.zenrevex.b.ui.activity.ChangeInfoActivity target, Object source) {
        return new com.zenrevex.b.ui.activity.ChangeInfoActivity_ViewBinding<>(target, finder, source);
    }
}

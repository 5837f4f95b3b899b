package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarAuthActivity_ViewBinder implements ViewBinder<com.zenrevex.b.ui.activity.CarAuthActivity> {
    @Override
    public Unbinder bind(Finder finder, com.zenrevex.b.ui.activity.CarAuthActivity target, Object source) {
        return new com.zenrevex.b.ui.activity.CarAuthActivity_ViewBinding<>(target, finder, source);
    }
}

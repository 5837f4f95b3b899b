/*
 * Butter Knife binder for CarAuthActivity: bind passes the target, Finder and source straight to a
 * new CarAuthActivity_ViewBinding.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarAuthActivity_ViewBinder implements ViewBinder<CarAuthActivity> {
    @Override
    public Unbinder bind(Finder finder, CarAuthActivity target, Object source) {
        return new CarAuthActivity_ViewBinding<>(target, finder, source);
    }
}

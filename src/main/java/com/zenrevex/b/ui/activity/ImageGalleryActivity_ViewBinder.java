/*
 * Butter Knife binder that creates an ImageGalleryActivity_ViewBinding, which performs the view
 * binding for ImageGalleryActivity.
 */
package com.zenrevex.b.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImageGalleryActivity_ViewBinder implements ViewBinder<ImageGalleryActivity> {
  @Override
  public Unbinder bind(Finder finder, ImageGalleryActivity target, Object source) {
    return new ImageGalleryActivity_ViewBinding<>(target, finder, source);
  }
}

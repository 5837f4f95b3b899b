/*
 * Static wrappers over Glide: a plain load into an ImageView, and an avatar load that center-crops
 * the bitmap and draws it as a circle.
 */
package com.zenrevex.b.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class GlideUtils {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载圆形头像
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            // Glide calls this with the decoded, cropped bitmap. Wrapping it in a circular
            // RoundedBitmapDrawable rounds it before it is set on view, the target's ImageView.
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                drawable.setCircular(true);
                view.setImageDrawable(drawable);
            }
        });
    }
}

/*
 * Builds a vertical, centered column with an ImageView above a TextView, creating both children in
 * code. The constructor scans the raw XML attributes by local name and stores any resource ids it
 * finds. init then applies them, substituting a default picture, text color and image size
 * wherever an id is 0. After construction, callers can replace the text with setText, show an
 * image file with setImgBitmap, or reach the ImageView directly.
 */
package com.zenrevex.b.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevex.b.R;

/**
 * <p>带图片和文字的widget</p>
 */
public class ImageTextLayout extends LinearLayout {
    Context context;
    private ImageView mImageView = null;
    private TextView mTextView = null;
    private int imageId, imageWidth, imageHeight;
    private int textId, textColorId;

    public ImageTextLayout(Context context) {
        this(context, null);
    }

    public ImageTextLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        if (mImageView == null) {
            mImageView = new ImageView(context);
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (mTextView == null) mTextView = new TextView(context);
        //初始化自定义属性
        if (attrs != null) {
            // Attributes are matched only by name, whatever their namespace, and each value must
            // be a resource reference: getAttributeResourceValue returns the default 0 for a
            // literal such as "48dp", which later counts as unset.
            int count = attrs.getAttributeCount();
            for (int i = 0; i < count; i++) {
                String attrName = attrs.getAttributeName(i);
                switch (attrName) {
                    case "image":
                        imageId = attrs.getAttributeResourceValue(i, 0);
                        break;
                    case "imageWidth":
                        // imageWidth and imageHeight hold dimen resource ids rather than pixel
                        // sizes; setImageSize resolves them.
                        imageWidth = attrs.getAttributeResourceValue(i, 0);
                        break;
                    case "imageHeight":
                        imageHeight = attrs.getAttributeResourceValue(i, 0);
                        break;
                    case "text":
                        textId = attrs.getAttributeResourceValue(i, 0);
                        break;
                    case "textColor":
                        textColorId = attrs.getAttributeResourceValue(i, 0);
                        break;
                }
            }
        }
        init();
    }

    private void init() {
        // Skipped at 0 because 0 is not a valid string resource id, so the text stays empty.
        if (textId != 0) setText(textId);//布局没给文字时不设
        mTextView.setGravity(Gravity.CENTER);
        setTextColor(textColorId);
        setImgResource(imageId);
        setImageSize(imageWidth, imageHeight);
        // Children are added in this order, so the image sits above the text in the vertical
        // layout.
        addView(mImageView);
        addView(mTextView);
    }

    /**
     * 设置图片
     *
     * @param resourceID 资源id
     */
    private void setImgResource(int resourceID) {
        // An id of 0 means no image attribute was given, so the b_lo_pic drawable is shown
        // instead.
        if (resourceID == 0) {
            //默认图片
            mImageView.setImageResource(R.drawable.b_lo_pic);
        } else {
            mImageView.setImageResource(resourceID);
        }
    }

    /**
     * 设置text文字
     *
     * @param text resourceID
     */
    public void setText(int text) {
        mTextView.setText(text);
    }

    /**
     * 设置文字颜色
     *
     * @param color 颜色资源id
     */
    private void setTextColor(int color) {
        // color is a color resource id rather than an ARGB value; 0 falls back to gray_333.
        if (color == 0) {
            mTextView.setTextColor(getResources().getColor(R.color.gray_333));
        } else {
            mTextView.setTextColor(getResources().getColor(color));
        }
    }


    /**
     * Both arguments are dimen resource ids and each is resolved on its own, so the width may come
     * from the layout while the height falls back to auth_photo.
     */
    private void setImageSize(int width, int height) {
        int mWidth;
        int mHeight;
        if (width == 0) {
            mWidth = getResources().getDimensionPixelSize(R.dimen.auth_photo);
        } else {
            mWidth = getResources().getDimensionPixelSize(width);
        }
        if (height == 0) {
            mHeight = getResources().getDimensionPixelSize(R.dimen.auth_photo);
        } else {
            mHeight = getResources().getDimensionPixelSize(height);
        }
        // Replacing the layout params gives the image an exact pixel size inside the column.
        mImageView.setLayoutParams(new LinearLayout.LayoutParams(
                mWidth, mHeight));
    }

    /**
     * 加载图片
     *
     * @param imagePath 图片路径
     */
    public void setImgBitmap(String imagePath) {
        // Null or empty paths are ignored; for a file that cannot be decoded BitmapFactory returns
        // null, which clears the image.
        if (!TextUtils.isEmpty(imagePath)) {
            mImageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
    }

    public ImageView getImageView() {
        return mImageView;
    }
}

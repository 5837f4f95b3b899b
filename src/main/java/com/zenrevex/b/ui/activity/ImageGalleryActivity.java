/*
 * Shows a full-screen, swipeable gallery of images given as strings that Glide can load.
 * actionStart puts the start index and the list into the Intent, and initViews reads them back. A
 * PagerAdapter then builds one zoomable PhotoView per page, and a page listener keeps the
 * "n/total" label in step with the visible page. Tapping any image closes the screen.
 */
package com.zenrevex.b.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.zenrevex.b.R;
import com.zenrevex.b.base.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class ImageGalleryActivity extends BaseActivity {

    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    int current_position=0;
    List<String> imgList;

    /**
     * The list is sent as a Serializable extra, so the List passed in must be a serializable
     * implementation such as ArrayList; otherwise the cast fails.
     */
    public static void actionStart(Context context,int position, List<String> data){
        Intent intent =new Intent(context,ImageGalleryActivity.class);
        intent.putExtra("position",position);
        intent.putExtra("data",(Serializable)data);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_gallery;
    }

    @Override
    protected void initViews() {
        // This unchecked cast reads back the list that actionStart stored under "data". The
        // position defaults to 0 if it is absent.
        imgList= (List<String>) getIntent().getSerializableExtra("data");
        current_position=getIntent().getIntExtra("position",0);
        // Converts a 15dp gap between pages into pixels, for example a density of 2.0 gives 30px.
        float scale = getResources().getDisplayMetrics().density;
        mPager.setPageMargin((int) (15 * scale));
        mPager.setAdapter(new PagerAdapter(){

            @Override
            public int getCount() {
                return imgList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the PhotoView itself as the page key, so the key and the
                // view are the same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(ImageGalleryActivity.this);
                photoView.enable();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(mContext).load(imgList.get(position)).into(photoView);
                // Any tap on the image ends the activity, which closes the gallery.
                photoView.setOnClickListener(v -> finish());
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Takes the page's view off the pager when it scrolls out of the pager's retained
                // range.
                container.removeView((View) object);
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so page 0 of 5 images shows "1/5".
                tvPosition.setText((position + 1) + "/" + imgList.size());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mPager.setCurrentItem(current_position);
        // The label is set here directly instead of relying on the listener, so it is also correct
        // when the gallery opens on the first page.
        tvPosition.setText((current_position+1)+"/"+imgList.size());
    }


}

/*
 * Shows goods detail entries as rows, each with an optional full-width image whose height follows
 * the image's own aspect ratio, a video play action on that image when a video exists, and an
 * optional caption. getView reuses a GoodsViewHolder kept in the row's tag. bind sizes the image
 * area from dimensions parsed out of the image URL. Tapping an image that has a video checks the
 * network first: offline shows a toast, a mobile data connection asks for confirmation in a
 * dialog, and Wi-Fi starts the fullscreen player at once.
 */
package com.zalnetia.shoplib.adapter.haolinju;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.autoviewlib.util.DensityUtil;
import com.zalnetia.core.adapter.base.BaseListAdapter;
import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.util.common.NetworkHelper;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.util.common.ToastUtil;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.IjkFullscreenActivity;
import com.zalnetia.shoplib.entity.haolinju.GoodsDetailImg;

import java.util.List;

public class GoodsImgAdapter extends BaseListAdapter<GoodsDetailImg> {
  // @formatter:off

  public GoodsImgAdapter(Context context, List<GoodsDetailImg> lists) {
    super(context, lists);
  }

  /**
   * Opens the fullscreen player for the URL, using the adapter's context.
   */
  private void playVideo(String url) {
    IjkFullscreenActivity.start(context, url);
  }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GoodsViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_img_goods, null);
            holder = new GoodsViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }

        holder.bind(getItem(position));
        return convertView;
    }

  /**
   * Non-static inner class, so its click handlers can reach the adapter's context and playVideo.
   */
  class GoodsViewHolder {
    @BindView(R.id.area_img) ViewGroup area_img;
    @BindView(R.id.goods_img) SimpleDraweeView itemImg;
    @BindView(R.id.goods_item) TextView tvItem;
    @BindView(R.id.iv_video) ImageView iv_video;
    GoodsViewHolder(View view) {
      ButterKnife.bind(this, view);
    }

    void bind(GoodsDetailImg detail){
      if(StringUtils.isNotEmpty(detail.getImg())){
        // image width and height are taken from the image url
        String[] imgSize = StringUtils.getImageSize(detail.getImg());
        // The first size element is read as the width. For the height, everything from the first
        // dot onward is dropped before parsing, so "600.jpg" gives 600. A non-numeric part makes
        // valueOf throw NumberFormatException.
        int imgw = Integer.valueOf(imgSize[0]);
        int imgh = Integer.valueOf(imgSize[1].split("\\.")[0]);

        float showW = DensityUtil.getScreenWidth(AppContext.context);
        // Scales the height so the image fills the screen width at its own aspect ratio, e.g. an
        // 800x600 image on a 1080-pixel-wide screen gives 600 * 1080 / 800 = 810.
        float showH = imgh * showW/imgw;
        area_img.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)showH));
        ImageLoader.load(detail.getImg(), itemImg,true);
        if(StringUtils.isNotEmpty(detail.getVideo())){
          iv_video.setVisibility(View.VISIBLE);
          // A new listener is set on every bind that has a video, and both other branches clear
          // it, so a recycled row never keeps the previous item's handler.
          itemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Only Wi-Fi plays immediately; the data-network prompt casts context to
              // BaseFragmentActivity, so the adapter must be created with such an activity for
              // that path to work.
              if (!NetworkHelper.isConnected(AppContext.context))
              {
                ToastUtil.show("当前无可用网络，请打开网络再播放视频！");
              }
              else if (!NetworkHelper.isWifi(AppContext.context))
              {
                ((BaseFragmentActivity)context).showQueryDialog("提示", "当前网络是数据网络，是否要播放视频？", new DialogInterface.OnClickListener()
                {
                  // Confirm closes the dialog and plays the video of the item that was bound when
                  // this listener was created.
                  public void onClick(DialogInterface dialog, int which)
                  {
                    ((BaseFragmentActivity)context).dissmissQueryDialog();
                    playVideo(detail.getVideo());
                  }
                }, "确定", new DialogInterface.OnClickListener()
                {
                  // Cancel only closes the dialog, leaving the video unplayed.
                  public void onClick(DialogInterface dialog, int which)
                  {
                    ((BaseFragmentActivity)context).dissmissQueryDialog();
                  }
                }, "取消");
              }
              else {
                playVideo(detail.getVideo());
              }
            }
          });
        }else{
          iv_video.setVisibility(View.GONE);
          itemImg.setOnClickListener(null);
        }
      }else{
        // With no image, the area collapses to zero height and the image is cleared, so a recycled
        // row does not show the previous item's picture.
        area_img.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        itemImg.setImageURI((String) null);
        iv_video.setVisibility(View.GONE);
        itemImg.setOnClickListener(null);
      }
      // The caption is shown or hidden on its own text alone, whether or not the row has an image.
      if (StringUtils.isNotEmpty(detail.getInfo())) {
        tvItem.setText(detail.getInfo());
        tvItem.setVisibility(View.VISIBLE);
      } else
        tvItem.setVisibility(View.GONE);
    }
  }
}

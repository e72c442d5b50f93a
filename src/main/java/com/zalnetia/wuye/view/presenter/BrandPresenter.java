/*
 * Builds the brand page's recommendation list and shop list from fixed local arrays of image
 * resources, titles and figures, with no network call. Both methods fill BrandRecommondBean
 * objects by walking parallel arrays index by index and hand the finished list to the BrandView.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.model.BrandRecommondBean;
import com.zalnetia.wuye.view.contract.BrandContact;

import java.util.ArrayList;
import java.util.List;

public class BrandPresenter extends BasePresenter<BrandContact.BrandView> implements BrandContact.BrandPresenter {


    @Override
    public void getRecommondDatas() {
        // imgIds and titles are parallel arrays, three entries each. The loop runs to
        // imgIds.length, so titles must have at least as many entries.
        int[] imgIds = new int[]{R.mipmap.icon_brand_rec1,R.mipmap.icon_brand_rec2,R.mipmap.icon_brand_rec3};
        String[] titles = new String[]{"微乐优选美妆","锦艺城海洋馆","宴秋"};

        List<BrandRecommondBean> data = new ArrayList<>();
       for (int i = 0; i < imgIds.length; i++) {
           BrandRecommondBean bean = new BrandRecommondBean();
           bean.setImgIds(imgIds[i]);
           bean.setTitle(titles[i]);
           data.add(bean);
       }
       // The view is called on the calling thread before this method returns, since no request is
       // involved.
       mView.getRecommondSuccess(data);
    }

    @Override
    public void getUnitData() {
        // Five parallel arrays share one index, and entry i of each becomes one bean. For example,
        // index 1 gives the second image, title and address with discount 2 and num 1838.
        int[] imgIds = new int[]{R.mipmap.icon_brand_unit1,R.mipmap.icon_brand_unit2,R.mipmap.icon_brand_unit3,R.mipmap.icon_brand_unit4,R.mipmap.icon_brand_unit5};
        String[] titles = new String[]{"麦当劳甜品站","酒便利","浅の宇","\u79be\u6e5f\u8bb0","星巴克"};
        String[] addrs = new String[]{"[锦艺城] C区-F3:C3-01A","[锦艺城] B区-F1:B1-01A","[锦艺城] A区-F1:A3-24A",
                "[锦艺城] D区-F3:E3-12C","[锦艺城] E区-F3:A6-8C"};
        int[] discounts = new int[]{1,2,3,5,1};
        int[] nums = new int[]{221,1838,3696,6495,10256};
        List<BrandRecommondBean> data = new ArrayList<>();
        // The loop is bounded by imgIds.length, so adding a shop means adding an entry to all five
        // arrays. Any shorter array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < imgIds.length; i++) {
            BrandRecommondBean bean = new BrandRecommondBean();
            bean.setImgIds(imgIds[i]);
            bean.setTitle(titles[i]);
            bean.setAddr(addrs[i]);
            bean.setDiscount(discounts[i]);
            bean.setNum(nums[i]);
            data.add(bean);
        }
        mView.getUnitsSuccess(data);

    }

}

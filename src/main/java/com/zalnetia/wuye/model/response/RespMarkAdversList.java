/*
 * Represents one row of a multi-type list whose view type is fixed at construction and returned
 * through getItemType. The MultiItemEntity interface from the BaseRecyclerViewAdapterHelper
 * library is how the adapter reads that type to pick a layout. Alongside the type, an instance can
 * hold ad info fields with two bonus blocks, a TTFeedAd, or a MarkingBean. Only the constructors
 * and getItemType connect these members. The remaining members are unvalidated getters and
 * setters, and nothing checks that the stored payload fits the chosen type.
 */
package com.zalnetia.wuye.model.response;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalnetia.wuye.model.MarkingBean;

public class RespMarkAdversList implements MultiItemEntity {
    /**
     * The view-type values 0 through 5 returned by getItemType. They are plain ints, so nothing
     * stops a caller from passing a value outside this set to a constructor.
     */
    public static final int ITEM_VIEW_TYPE_NORMAL = 0;//常规
    public static final int ITEM_VIEW_TYPE_SMALL_PIC_AD = 1;//小图广告
    public static final int ITEM_VIEW_TYPE_LARGE_PIC_AD = 2;//大图广告
    public static final int ITEM_VIEW_TYPE_GROUP_PIC_AD = 3;//组图广告
    public static final int ITEM_VIEW_TYPE_VIDEO = 4;//视频广告

    public static final int ITEM_VIEW_TYPE_NORMAL_MARKETING = 5;//非广告 营销号集合

    /**
     * adBonusRead : {"bonusAmount":60,"bonusBalance":10000,"bonusMSecs":25000,"bonusType":1}
     * adBonusShare : {"bonusAmount":3,"bonusBalance":10000,"bonusMSecs":4000,"bonusType":2}
     * adInfoId : 1
     * cycle : 1
     * idx : 0
     * infoAbstract :
     * infoContent : 192fa080ce024ef7a31c13503dee472f
     * infoCover : 丽日华居56号楼
     * infoTitle : 丽日华居56号楼
     * readBonus : false
     * regional : 城关南郊
     * shareBonus : false
     */

    private AdBonusReadBean adBonusRead;
    private AdBonusShareBean adBonusShare;
    private int adInfoId;
    private int cycle;
    private int idx;
    private String infoAbstract;
    private String infoContent;
    private String infoCover;
    private String infoTitle;
    private boolean readBonus;
    private String regional;
    private boolean shareBonus;
    /**
     * itemType has no setter, so a row's type cannot change after construction. An instance
     * created without either constructor, for example by reflection, keeps 0, which is
     * ITEM_VIEW_TYPE_NORMAL.
     */
    private int itemType;
    /**
     * Neither constructor sets ttFeedAd, so it stays null until setTtFeedAd is called.
     */
    private TTFeedAd ttFeedAd;
    private MarkingBean markingBean;

    public MarkingBean getMarkingBean() {
        return markingBean;
    }

    public void setMarkingBean(MarkingBean markingBean) {
        this.markingBean = markingBean;
    }

    /**
     * Stores both arguments as given, with no check that they belong together; a null markingBean
     * is accepted.
     */
    public RespMarkAdversList(int itemType,MarkingBean markingBean){
        this.itemType = itemType;
        this.markingBean = markingBean;
    }
    /**
     * Leaves markingBean and ttFeedAd null and every ad info field at its default, so the caller
     * must fill them through setters.
     */
    public RespMarkAdversList(int itemType){
        this.itemType = itemType;
    }
    public AdBonusReadBean getAdBonusRead() {
        return adBonusRead;
    }

    public void setAdBonusRead(AdBonusReadBean adBonusRead) {
        this.adBonusRead = adBonusRead;
    }

    public AdBonusShareBean getAdBonusShare() {
        return adBonusShare;
    }

    public void setAdBonusShare(AdBonusShareBean adBonusShare) {
        this.adBonusShare = adBonusShare;
    }

    public int getAdInfoId() {
        return adInfoId;
    }

    public void setAdInfoId(int adInfoId) {
        this.adInfoId = adInfoId;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getInfoAbstract() {
        return infoAbstract;
    }

    public void setInfoAbstract(String infoAbstract) {
        this.infoAbstract = infoAbstract;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public String getInfoCover() {
        return infoCover;
    }

    public void setInfoCover(String infoCover) {
        this.infoCover = infoCover;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public boolean isReadBonus() {
        return readBonus;
    }

    public void setReadBonus(boolean readBonus) {
        this.readBonus = readBonus;
    }

    public String getRegional() {
        return regional;
    }

    public void setRegional(String regional) {
        this.regional = regional;
    }

    public boolean isShareBonus() {
        return shareBonus;
    }

    public void setShareBonus(boolean shareBonus) {
        this.shareBonus = shareBonus;
    }

    /**
     * Unlike the bean of the same name in RespMarkAdversDetail, bonusBalance1 here has no
     * SerializedName alternate. Under Gson's default naming only a key spelled bonusBalance1 fills
     * it, so the sample's bonusBalance leaves it at 0.
     */
    public static class AdBonusReadBean {
        /**
         * bonusAmount : 60
         * bonusBalance : 10000
         * bonusMSecs : 25000
         * bonusType : 1
         */

        private int bonusAmount;
        private int bonusBalance1;
        private int bonusMSecs;
        private int bonusType;

        public int getBonusAmount() {
            return bonusAmount;
        }

        public void setBonusAmount(int bonusAmount) {
            this.bonusAmount = bonusAmount;
        }

        public int getBonusBalance1() {
            return bonusBalance1;
        }

        public void setBonusBalance1(int bonusBalance1) {
            this.bonusBalance1 = bonusBalance1;
        }

        public int getBonusMSecs() {
            return bonusMSecs;
        }

        public void setBonusMSecs(int bonusMSecs) {
            this.bonusMSecs = bonusMSecs;
        }

        public int getBonusType() {
            return bonusType;
        }

        public void setBonusType(int bonusType) {
            this.bonusType = bonusType;
        }
    }

    /**
     * A separate class from AdBonusReadBean with identical fields and the same binding rule for
     * bonusBalance1; edits to one are not shared with the other.
     */
    public static class AdBonusShareBean {
        /**
         * bonusAmount : 3
         * bonusBalance : 10000
         * bonusMSecs : 4000
         * bonusType : 2
         */

        private int bonusAmount;
        private int bonusBalance1;
        private int bonusMSecs;
        private int bonusType;

        public int getBonusAmount() {
            return bonusAmount;
        }

        public void setBonusAmount(int bonusAmount) {
            this.bonusAmount = bonusAmount;
        }

        public int getBonusBalance1() {
            return bonusBalance1;
        }

        public void setBonusBalance1(int bonusBalance1) {
            this.bonusBalance1 = bonusBalance1;
        }

        public int getBonusMSecs() {
            return bonusMSecs;
        }

        public void setBonusMSecs(int bonusMSecs) {
            this.bonusMSecs = bonusMSecs;
        }

        public int getBonusType() {
            return bonusType;
        }

        public void setBonusType(int bonusType) {
            this.bonusType = bonusType;
        }
    }

    /**
     * The adapter calls this for each row to choose the layout, and it returns the value passed to
     * the constructor.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public TTFeedAd getTtFeedAd() {
        return ttFeedAd;
    }

    public void setTtFeedAd(TTFeedAd ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
    }
}

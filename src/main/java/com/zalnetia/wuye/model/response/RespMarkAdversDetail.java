/*
 * Holds one ad info record as plain fields whose names match the JSON keys in the sample below.
 * Nested beans hold the read and share bonus blocks, the correlationList entries each carry a link
 * object, and two ranking lists sit alongside. Gson annotations on the bonus beans decide which
 * key fills the balance field. LinkVOBean has the only logic: it re-parses its untyped linkParam
 * into a map on each read, and it can travel as an Android Parcelable. Everything else is a getter
 * and setter pair with no validation, so values stay exactly as bound or as their Java defaults.
 */
package com.zalnetia.wuye.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Primitive fields fall back to 0 or false when their key is absent, and object fields such as the
 * bonus beans and the three lists stay null. Callers must null-check correlationList, top1 and
 * top100 before iterating.
 */
public class RespMarkAdversDetail {


    /**
     * adBonusRead : {"bonusAmount":60,"bonusBalance":10000,"bonusMSecs":25000,"bonusType":1}
     * adBonusShare : {"bonusAmount":3,"bonusBalance":10000,"bonusMSecs":4000,"bonusType":2}
     * adInfoId : 1
     * correlationList : [{"adCorrelationId":1,"adInfoId":0,"cover":"","deleted":false,"idx":0,"linkVO":{"linkParam":{"infoNo":1},"linkSourceType":0,"linkType":6},"memo":"","subTitle":"虹苑实拍声不卖品质","title":"南山 高新园 中山公园 ","url":""}]
     * correlationTitle : 热门房产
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
    /**
     * adBonusRead and adBonusShare use two separate classes of identical shape. In the sample the
     * read block carries bonusType 1 and the share block bonusType 2.
     */
    private AdBonusShareBean adBonusShare;
    private int adInfoId;
    private String correlationTitle;
    private int cycle;
    private int idx;
    private String infoAbstract;
    private String infoContent;
    private String infoCover;
    private String infoTitle;
    /**
     * readBonus here and readBonusActive further down are independent flags, and nothing in this
     * class keeps them consistent, so each must be read on its own.
     */
    private boolean readBonus;
    private String regional;
    private boolean shareBonus;
    private List<CorrelationListBean> correlationList;
    /**
     * top1 and top100 use different element types whose fields match, except that Top1Bean also
     * has headImgId. A list of one type cannot be assigned to the other.
     */
    private List<Top1Bean> top1;
    private List<Top100Bean> top100;
    private String shareUrl;
    private boolean readBonusActive;
    private boolean shareBonusActive;
    /**
     * contactText and contactNumber are nullable strings, while contactActive and
     * contactNumberActive are separate booleans defaulting to false. A number can therefore be
     * present while its flag is still false.
     */
    private String contactText;
    private String contactNumber;
    private boolean contactActive;
    private boolean contactNumberActive;

    public boolean isContactNumberActive() {
        return contactNumberActive;
    }

    public void setContactNumberActive(boolean contactNumberActive) {
        this.contactNumberActive = contactNumberActive;
    }

    public boolean isContactActive() {
        return contactActive;
    }

    public void setContactActive(boolean contactActive) {
        this.contactActive = contactActive;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactText() {
        return contactText;
    }

    public void setContactText(String contactText) {
        this.contactText = contactText;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isReadBonusActive() {
        return readBonusActive;
    }

    public void setReadBonusActive(boolean readBonusActive) {
        this.readBonusActive = readBonusActive;
    }

    public boolean isShareBonusActive() {
        return shareBonusActive;
    }

    public void setShareBonusActive(boolean shareBonusActive) {
        this.shareBonusActive = shareBonusActive;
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

    public String getCorrelationTitle() {
        return correlationTitle;
    }

    public void setCorrelationTitle(String correlationTitle) {
        this.correlationTitle = correlationTitle;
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
     * Returns the stored list reference itself, so changes a caller makes to it are visible
     * through this object.
     */
    public List<CorrelationListBean> getCorrelationList() {
        return correlationList;
    }

    public void setCorrelationList(List<CorrelationListBean> correlationList) {
        this.correlationList = correlationList;
    }

    public List<Top1Bean> getTop1() {
        return top1;
    }

    public void setTop1(List<Top1Bean> top1) {
        this.top1 = top1;
    }

    public List<Top100Bean> getTop100() {
        return top100;
    }

    public void setTop100(List<Top100Bean> top100) {
        this.top100 = top100;
    }

    /**
     * Bound from the adBonusRead block. All four fields are primitive ints, so a missing key reads
     * as 0, which looks the same as a real zero.
     */
    public static class AdBonusReadBean {
        /**
         * bonusAmount : 60
         * bonusBalance : 10000
         * bonusMSecs : 25000
         * bonusType : 1
         */

        private int bonusAmount;
        /**
         * Gson fills bonusBalance1 from either the key bonusBalance1 or the key bonusBalance. The
         * sample's "bonusBalance":10000 therefore gives getBonusBalance1() == 10000. On
         * serialization the field is written under bonusBalance1, and if both keys appear in one
         * object, the one read last wins.
         */
        @SerializedName(value = "bonusBalance1", alternate = {"bonusBalance"})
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
     * Kept as a class separate from AdBonusReadBean, so a change to one, such as the alternate key
     * on bonusBalance1, must be repeated in the other.
     */
    public static class AdBonusShareBean {
        /**
         * bonusAmount : 3
         * bonusBalance : 10000
         * bonusMSecs : 4000
         * bonusType : 2
         */

        private int bonusAmount;
        @SerializedName(value = "bonusBalance1", alternate = {"bonusBalance"})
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
     * One element of correlationList. In the sample, cover, memo and url are empty strings, and
     * they stay empty strings after binding; only an absent or JSON-null key gives null.
     */
    public static class CorrelationListBean {
        /**
         * adCorrelationId : 1
         * adInfoId : 0
         * deleted : false
         * idx : 0
         * linkVO : {"linkParam":{"infoNo":1},"linkSourceType":0,"linkType":6}
         * memo :
         * subTitle : 虹苑实拍声不卖品质
         * title : 南山 高新园 中山公园
         */

        private int adCorrelationId;
        private int adInfoId;
        private String cover;
        /**
         * deleted is only stored here. The list is not filtered, so entries with deleted true are
         * still returned by getCorrelationList.
         */
        private boolean deleted;
        private int idx;
        /**
         * linkVO is null when an element has no linkVO key, so check it before calling
         * getLinkParam.
         */
        private LinkVOBean linkVO;
        private String memo;
        private String subTitle;
        private String title;
        private String url;

        public int getAdCorrelationId() {
            return adCorrelationId;
        }

        public void setAdCorrelationId(int adCorrelationId) {
            this.adCorrelationId = adCorrelationId;
        }

        public int getAdInfoId() {
            return adInfoId;
        }

        public void setAdInfoId(int adInfoId) {
            this.adInfoId = adInfoId;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public int getIdx() {
            return idx;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public LinkVOBean getLinkVO() {
            return linkVO;
        }

        public void setLinkVO(LinkVOBean linkVO) {
            this.linkVO = linkVO;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Link object of one correlation entry. It implements Parcelable so it can go into an
         * Intent or Bundle, but its parcel form carries only linkSourceType and linkType.
         */
        public static class LinkVOBean implements Parcelable {
            /**
             * linkParam : {"infoNo":1}
             * linkSourceType : 0
             * linkType : 6
             */

            private Object linkParam;
            private int linkSourceType;
            /**
             * linkType is boxed so that an absent value stays null, and the parcel code below
             * encodes that null explicitly. linkSourceType is a plain int and defaults to 0; in
             * the sample it is 0 and linkType is 6.
             */
            private Integer linkType;

            public static class LinkParamBean {
            }

            /**
             * Builds a new map on every call by passing linkParam's toString() text to a fresh
             * Gson instance that parses it as a raw Map. When Gson binds the sample {"infoNo":1}
             * into the Object field, it stores the number as a Double, so infoNo comes back as 1.0
             * rather than the Integer 1. linkParam must be non-null, because calling toString() on
             * null throws NullPointerException. The result is a fresh map, so edits to it leave
             * the stored value unchanged.
             */
            public Map<String,Object> getLinkParam() {
                Gson gson = new Gson();
                return gson.fromJson(linkParam.toString(), Map.class);
            }

            /**
             * Accepts any object. getLinkParam later depends on this object's toString() producing
             * text that Gson can read as a JSON object.
             */
            public void setLinkParam(Object linkParam) {
                this.linkParam = linkParam;
            }

            public int getLinkSourceType() {
                return linkSourceType;
            }

            public void setLinkSourceType(int linkSourceType) {
                this.linkSourceType = linkSourceType;
            }

            public Integer getLinkType() {
                return linkType;
            }

            public void setLinkType(Integer linkType) {
                this.linkType = linkType;
            }


            /**
             * Returns 0 because no file descriptors are written to the parcel.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes linkSourceType, then a presence byte for linkType, then linkType's int only
             * when it is present. For linkType 6 that is byte 1 followed by int 6; for a null
             * linkType it is byte 0 alone. The Parcel constructor must read in exactly this order,
             * and a field written here but not read there shifts every later value.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.linkSourceType);
                if (this.linkType == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(this.linkType);
                }
            }

            /**
             * Reads back in the same order as writeToParcel. A presence byte of 0 means no int
             * follows, so linkType becomes null. linkParam is not part of the parcel form and
             * stays null until setLinkParam is called.
             */
            protected LinkVOBean(Parcel in) {
                this.linkSourceType = in.readInt();
                if (in.readByte() == 0) {
                    this.linkType = null;
                } else {
                    this.linkType = in.readInt();
                }
            }

            /**
             * Android looks up this static CREATOR field to rebuild single instances and typed
             * arrays from a Parcel; it delegates to the protected constructor.
             */
            public static final Creator<LinkVOBean> CREATOR = new Creator<LinkVOBean>() {
                @Override
                public LinkVOBean createFromParcel(Parcel source) {
                    return new LinkVOBean(source);
                }

                @Override
                public LinkVOBean[] newArray(int size) {
                    return new LinkVOBean[size];
                }
            };
        }
    }

    /**
     * Every numeric field except createAt is a boxed Integer, so a JSON null such as the sample's
     * adInfoId stays null. Unboxing one into an int without a check throws NullPointerException.
     */
    public static class Top1Bean {
        /**
         * adInfoId : null
         * bonusAmount : 20
         * bonusLevel : 1
         * bonusType : 1
         * createAt : 1558349782000
         * reward : 1
         * userId : 20
         */

        private Integer adInfoId;
        private Integer bonusAmount;
        private Integer bonusLevel;
        private Integer bonusType;
        /**
         * Declared long because values such as the sample's 1558349782000 exceed the int maximum
         * of 2147483647.
         */
        private long createAt;
        private String headimgurl;
        private String nickname;
        private Integer reward;
        private Integer userId;
        /**
         * Exists only in Top1Bean, not in Top100Bean, and stays null when its key is absent.
         */
        private Integer headImgId;

        /**
         * setReward is overloaded with an int version further down, and both assign the same
         * field. A call with an int argument picks the int overload, because Java prefers an exact
         * primitive match over boxing. Only this Integer overload can store null.
         */
        public void setReward(Integer reward) {
            this.reward = reward;
        }

        public Integer getHeadImgId() {
            return headImgId;
        }

        public void setHeadImgId(Integer headImgId) {
            this.headImgId = headImgId;
        }

        public Integer getAdInfoId() {
            return adInfoId;
        }

        public void setAdInfoId(Integer adInfoId) {
            this.adInfoId = adInfoId;
        }

        public Integer getBonusAmount() {
            return bonusAmount;
        }

        public void setBonusAmount(Integer bonusAmount) {
            this.bonusAmount = bonusAmount;
        }

        public Integer getBonusLevel() {
            return bonusLevel;
        }

        public void setBonusLevel(Integer bonusLevel) {
            this.bonusLevel = bonusLevel;
        }

        public Integer getBonusType() {
            return bonusType;
        }

        public void setBonusType(Integer bonusType) {
            this.bonusType = bonusType;
        }

        public long getCreateAt() {
            return createAt;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public Integer getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

    }

    /**
     * Has the same fields and null rules as Top1Bean, minus headImgId, and its setReward takes
     * only an Integer.
     */
    public static class Top100Bean {
        /**
         * adInfoId : null
         * bonusAmount : 20
         * bonusLevel : 1
         * bonusType : 1
         * createAt : 1558349782000
         * reward : 1
         * userId : 20
         */

        private Integer adInfoId;
        private Integer bonusAmount;
        private Integer bonusLevel;
        private Integer bonusType;
        private long createAt;
        private String headimgurl;
        private String nickname;
        private Integer reward;
        private Integer userId;

        public Integer getAdInfoId() {
            return adInfoId;
        }

        public void setAdInfoId(Integer adInfoId) {
            this.adInfoId = adInfoId;
        }

        public Integer getBonusAmount() {
            return bonusAmount;
        }

        public void setBonusAmount(Integer bonusAmount) {
            this.bonusAmount = bonusAmount;
        }

        public Integer getBonusLevel() {
            return bonusLevel;
        }

        public void setBonusLevel(Integer bonusLevel) {
            this.bonusLevel = bonusLevel;
        }

        public Integer getBonusType() {
            return bonusType;
        }

        public void setBonusType(Integer bonusType) {
            this.bonusType = bonusType;
        }

        public long getCreateAt() {
            return createAt;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public Integer getReward() {
            return reward;
        }

        public void setReward(Integer reward) {
            this.reward = reward;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }
    }

}

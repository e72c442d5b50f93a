/*
 * Wraps one ReceiveMarkBean under the name rewardIVO; it is null until setRewardIVO is called.
 */
package com.zalnetia.wuye.model.bean;

public class ReceiveMarkIvo {

    private ReceiveMarkBean rewardIVO;

    public ReceiveMarkBean getRewardIVO() {
        return rewardIVO;
    }

    public void setRewardIVO(ReceiveMarkBean rewardIVO) {
        this.rewardIVO = rewardIVO;
    }
}

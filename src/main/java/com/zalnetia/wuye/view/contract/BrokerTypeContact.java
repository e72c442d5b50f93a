/*
 * Declares the contract for reading and changing the broker type. The presenter fetches the
 * current type and updates it with an int code, and each call has a success and error callback.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.AgentTypeBean;

public interface BrokerTypeContact {
    interface BrokerTypePresenter extends BaseContract.BasePresenter<BrokerTypeView> {
        /**经纪人类型*/
        void getAgentType();

        /**更新经纪人类型*/
        void updateAgentType(int type);

    }

    interface BrokerTypeView extends BaseContract.BaseView {
        /**动态刷新经纪人类型*/
        void getAgentTypeSuc(AgentTypeBean data);
        void getAgentTypeError(String agentTypeError);

        /**修改经纪人类型*/
        void updateAgentTypeSuc(String data);
        void updateAgentTypeError(String createAgentSerror);

    }
}

/*
 * Reads and changes the current user's agent type on the server, keyed by the telephone of the
 * cached user from UserManager. getAgentType passes an AgentTypeBean to the view. updateAgentType
 * sends a new integer type and passes the server's string reply to the view. A failure in either
 * call reaches the view only as the error message.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.bean.AgentTypeBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.BrokerTypeContact;

public class BrokerTypePresenter extends BasePresenter<BrokerTypeContact.BrokerTypeView> implements BrokerTypeContact.BrokerTypePresenter {


    @Override
    public void getAgentType() {
        // The telephone is read from the cached user on every call, so if the cached user changes
        // between calls, a different record is queried.
        ApiPresenter.getInstance().getAgentType(
                UserManager.getManager().getCachedUserEntity().getTelephone(),
                mView.bindToLife(),
                new MyCall<AgentTypeBean>() {
                    @Override
                    public void onSuccess(BaseResult<AgentTypeBean> baseRet) {
                        mView.getAgentTypeSuc(baseRet.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.getAgentTypeError(e.getMsg());
                    }
                });
    }

    @Override
    public void updateAgentType(int agentType) {
        // agentType is sent as given, with no range check here.
        ApiPresenter.getInstance().updateAgentType(
                UserManager.getManager().getCachedUserEntity().getTelephone(),
                agentType,
                mView.bindToLife(),
                new MyCall<String>() {
                    @Override
                    public void onSuccess(BaseResult<String> baseRet) {
                        mView.updateAgentTypeSuc(baseRet.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.updateAgentTypeError(e.getMsg());
                    }
                });
    }
}

/*
 * Declares a presenter with three contact-list methods and a view that adds no callbacks beyond
 * BaseView. The presenter methods are all void, so no view method declared here can receive their
 * results.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.ContactInfo;

import java.util.List;

public interface MailListVisiteContract {

    interface MailListVisiteView extends BaseContract.BaseView {

    }

    interface MailListVisitePresenter extends BaseContract.BasePresenter<MailListVisiteView> {

        // 获取通讯录
        void getContactsReq();

        void getContactsIndexReq(List<ContactInfo> contactInfoBeans);

        void getContactsPhones(List<ContactInfo> contactInfoBeans);

    }

}

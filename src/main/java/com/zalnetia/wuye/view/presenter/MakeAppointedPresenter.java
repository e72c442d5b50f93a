/*
 * A presenter for the appointed view that adds no requests beyond what BasePresenter provides.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.view.contract.MakeAppointedContact;

public class MakeAppointedPresenter extends BasePresenter<MakeAppointedContact.MakeAppointedView> implements MakeAppointedContact.MakeAppointedPresenter{
}

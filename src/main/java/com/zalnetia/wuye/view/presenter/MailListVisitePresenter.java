/*
 * Reads phone entries from the device contacts provider and reshapes contact lists on background
 * threads. Each result is posted through MyEventBus instead of being handed to the view, so
 * subscribers must listen for event codes 116, 118 and 121. getContactsReq builds the ContactInfo
 * list. The view can pass such a list back into getContactsIndexReq, or pass selected items into
 * getContactsPhones. The presenter keeps no state between calls, so the three methods can be
 * called in any order.
 */
package com.zalnetia.wuye.view.presenter;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.MyApplication;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.ContactInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.view.contract.MailListVisiteContract;

import java.util.ArrayList;
import java.util.List;

public class MailListVisitePresenter extends BasePresenter<MailListVisiteContract.MailListVisiteView> implements MailListVisiteContract.MailListVisitePresenter {


    /**
     * The column order here fixes the cursor indexes below: display name is 0, number is 1, photo
     * id is 2 and contact id is 3. Reordering this array means updating those constants too.
     */
    private static final String[] PHONES_PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID};

    private static final int PHONES_DISPLAY_NAME_INDEX = 0;


    private static final int PHONES_NUMBER_INDEX = 1;



    /**
     * 联系人的ID索引值
     */
    private static final int PHONES_CONTACT_ID_INDEX = 3;




    @Override
    public void getContactsReq() {
        // Querying the content provider can block, so the work runs on a fresh thread and the
        // result leaves through the event bus rather than through the view.
        new Thread(new Runnable() {
            @Override
            public void run() {

                //得到ContentResolver对象
                ContentResolver cr = MyApplication.getApplication().getContentResolver();
                List<ContactInfo>  contactInfos = new ArrayList<>();
                //取得电话本中开始一项的光标
                Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION, null, null, "sort_key");
                // A null cursor skips the loop but still falls through to post an empty list.
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        //取得电话号码
                        String phone_number = cursor.getString(PHONES_NUMBER_INDEX);
                        // Rows whose number is null or empty are dropped before a ContactInfo is
                        // built.
                        if(StringUtils.isEmpty(phone_number)){
                            continue;
                        }
                        //取得联系人名字
                        String cantact_name = cursor.getString(PHONES_DISPLAY_NAME_INDEX);
                        //取得联系人ID
                        String phone_id = String.valueOf(cursor.getLong(PHONES_CONTACT_ID_INDEX));

                        ContactInfo contactInfo = new ContactInfo(phone_id,cantact_name,phone_number);
                        contactInfos.add(contactInfo);

                    }

                    cursor.close();
                }
                // This is posted on every run, even when no row matched, in which case the list is
                // empty.
                MyEventBus.sendEvent(new Event<>(116,contactInfos));
            }
        }).start();
    }

    @Override
    public void getContactsIndexReq(List<ContactInfo> contactInfos) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Builds the positions 0 to size-1 as boxed Integers in a List of Object. For
                // example, three contacts give [0, 1, 2], and an empty list gives an empty result.
                List<Object> positions = new ArrayList<>();
                for(int i = 0 ; i <contactInfos.size(); i++){
                    positions.add(i);
                }
                MyEventBus.sendEvent(new Event<>(118,positions));
            }
        }).start();
    }

    @Override
    public void getContactsPhones(List<ContactInfo> selDatas) {
        new Thread(new Thread(new Runnable() {
            @Override
            public void run() {
                // Each number is followed by a semicolon, so two numbers "111" and "222" give
                // "111;222;". An empty selection posts an empty string.
                StringBuffer stringBuffer = new StringBuffer();
                for(ContactInfo contactInfo : selDatas){
                    stringBuffer.append(contactInfo.phone);
                    stringBuffer.append(";");
                }
                MyEventBus.sendEvent(new Event<>(121,stringBuffer.toString()));
            }
        })).start();
    }
}

/*
 * Wraps a customer list one level deep: the outer bean holds a ListBean, and the ListBean holds
 * the MyCustomerInfo rows.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.MyCustomerInfo;
import java.io.Serializable;
import java.util.List;

/**
 * A page of the broker's customers: the server puts the rows under list.listBackupUser.
 */
public class RespCustomersList implements Serializable {
    /**
     * Either level can be null, so reaching the rows needs getList() checked before
     * getListBackupUser() is called, and the returned list checked before it is used.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private List<MyCustomerInfo> listBackupUser;

        public List<MyCustomerInfo> getListBackupUser() {
            return listBackupUser;
        }

        public void setListBackupUser(List<MyCustomerInfo> listBackupUser) {
            this.listBackupUser = listBackupUser;
        }
    }
}

package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.MarkApartmentBean;

import java.util.List;

/*

{
  "uuid": "0281b4fd-4454-4689-8669-cd22c2325fb5",
  "act": "OK1",
  "idx": "",
  "list": [
    {
      "userId": 20
    },
    {
      "userId": 20
    }
  ],
  "page": {
    "count": 2,
    "pageIndex": 0,
    "pageMax": 1,
    "pageSize": 10
  }
}

    * */
public class RespMarkApartment {


    /**
     * userId : 20
     */

    private List<MarkApartmentBean> list;

    /**
     * Only the "list" array is mapped. uuid, act, idx and page are dropped. Returns null, not an
     * empty list, when the key is absent.
     */
    public List<MarkApartmentBean> getList() {
        return list;
    }

    public void setList(List<MarkApartmentBean> list) {
        this.list = list;
    }

}

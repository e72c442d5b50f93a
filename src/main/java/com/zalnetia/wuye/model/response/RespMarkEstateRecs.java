package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.MarkEstateRecsInfo;

import java.util.List;

/*

{
  "uuid": "dd8454b2-9009-455e-b805-c3d79a85efb6",
  "act": "OK1",
  "idx": "",
  "list": [
    {
      "buildingId": 1,
      "cover": "丽日华居56号楼",
      "idx": 1,
      "name": "j楼盘2",
      "regional": "保利中心",
      "roomId": 5
    },
    {
      "buildingId": 1,
      "cover": "丽日华居56号楼",
      "idx": 1,
      "name": "楼盘2",
      "regional": "保利中心",
      "roomId": 99
    }
  ],
  "page": {
    "count": 0,
    "pageIndex": 0,
    "pageMax": 0,
    "pageSize": 2
  }
}

    * */
public class RespMarkEstateRecs {


    /**
     * buildingId : 1
     * cover : 丽日华居56号楼
     * idx : 1
     * name : j楼盘2
     * regional : 保利中心
     * roomId : 5
     */

    private List<MarkEstateRecsInfo> list;

    /**
     * Only "list" is mapped. The "page" block is dropped, so this object can't tell whether more
     * pages exist. Returns null, not an empty list, when the key is absent.
     */
    public List<MarkEstateRecsInfo> getList() {
        return list;
    }

    public void setList(List<MarkEstateRecsInfo> list) {
        this.list = list;
    }

}

/*
 * Wraps a list of MakeAppointedBean two levels deep: getList returns a LookHouseList, whose
 * getLookHouseList returns the beans, so callers must null-check both steps.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.MakeAppointedBean;

import java.util.List;

public class RespMakeAppoits {
	private LookHouseList list;

	public LookHouseList getList() {
		return list;
	}

	public void setList(LookHouseList list) {
		this.list = list;
	}

	public class LookHouseList {
		private List<MakeAppointedBean> lookHouseList;

		public List<MakeAppointedBean> getLookHouseList() {
			return lookHouseList;
		}

		public void setLookHouseList(List<MakeAppointedBean> lookHouseList) {
			this.lookHouseList = lookHouseList;
		}
	}
}

/*
 * Bundles one ActionInfoEntity with the list of ReportType choices so a single object carries
 * both; either reference stays null until set, and the list setter keeps the given list rather
 * than a copy.
 */
package com.zalnetia.wuye.entity.action;

import java.io.Serializable;
import java.util.List;

/**
 * An activity with the report reasons sent alongside it.
 */
public class ActivityEntity implements Serializable {
    private ActionInfoEntity activity;
    private List<ReportType> reportTypeList;

    public ActionInfoEntity getActivity() {
        return activity;
    }

    public void setActivity(ActionInfoEntity activity) {
        this.activity = activity;
    }

    public List<ReportType> getReportTypeList() {
        return reportTypeList;
    }

    public void setReportTypeList(List<ReportType> reportTypeList) {
        this.reportTypeList = reportTypeList;
    }
}

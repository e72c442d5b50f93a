/*
 * Plain holder for one selectable option: an id, the label shown, and optional nested options for
 * cascading choices.
 */
package com.zalnetia.core.view.form;

import java.util.List;

public class SelectItem {
    private String choiceId;
    private String choiceLabel;
    /**
     * Second-level options under this one; Style.getFirstSecondLabels skips options where this is
     * null.
     */
    private List<SelectItem> secondChoice;

    public String getChoiceId() {
        return choiceId;
    }

    public String getChoiceLabel() {
        return choiceLabel;
    }

    public List<SelectItem> getSecondChoice() {
        return secondChoice;
    }

    public void setChoiceId(String choiceId) {
        this.choiceId = choiceId;
    }

    public void setChoiceLabel(String choiceLabel) {
        this.choiceLabel = choiceLabel;
    }

    public void setSecondChoice(List<SelectItem> secondChoice) {
        this.secondChoice = secondChoice;
    }
}

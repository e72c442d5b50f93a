package com.zalnetia.shoplib.entity.common;

/**
 * A city in the community pickers' city popup.
 */
public class ProjectEntity {
    private int id;
    private String projectName;

    public ProjectEntity(int id, String projectName) {
        this.id = id;
        this.projectName = projectName;
    }

    public int getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }
}
